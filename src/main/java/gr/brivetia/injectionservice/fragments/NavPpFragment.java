/*
 * Shows one text setting in ppTv, rendered as HTML when isPpHtml() is set and as plain text
 * otherwise. The text is chosen once in initialize, called from onCreateView after inflation, so a
 * settings change only shows when the view is created again.
 */
package gr.brivetia.injectionservice.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

public class NavPpFragment extends Fragment {

    private Context context;
    private View view;
    private TextView ppTv;

    public NavPpFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initialize() {
        LayoutTraverser.traverse(((ViewGroup) view));

        ppTv = view.findViewById(R.id.ppTv);

        // Html.fromHtml turns the markup into styled text; without this branch any tags would be
        // shown literally.
        if (Utils.getSettings().isPpHtml()) {
            // The El text is used when Utils.isGr() is true or the plain text is empty, otherwise
            // the plain text; both branches apply the same test.
            if (Utils.isGr() || Utils.getSettings().getTextPp().isEmpty())
                ppTv.setText(Html.fromHtml(Utils.getSettings().getTextPpEl()));
            else
                ppTv.setText(Html.fromHtml(Utils.getSettings().getTextPp()));
        } else {
            if (Utils.isGr() || Utils.getSettings().getTextPp().isEmpty())
                ppTv.setText(Utils.getSettings().getTextPpEl());
            else
                ppTv.setText(Utils.getSettings().getTextPp());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nav_pp, container, false);
        initialize();
        return view;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }


}
