/*
 * Shows one text setting in tosTv, rendered as HTML when isTosHtml() is set and as plain text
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

public class NavTosFragment extends Fragment {

    private Context context;
    private View view;
    private TextView tosTv;

    public NavTosFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initialize() {
        LayoutTraverser.traverse(((ViewGroup) view));

        tosTv = view.findViewById(R.id.tosTv);

        // Html.fromHtml turns the markup into styled text; without this branch any tags would be
        // shown literally.
        if (Utils.getSettings().isTosHtml()) {
            // The El text is used when Utils.isGr() is true or the plain text is empty, otherwise
            // the plain text; both branches apply the same test.
            if (Utils.isGr() || Utils.getSettings().getTextTos().isEmpty())
                tosTv.setText(Html.fromHtml(Utils.getSettings().getTextTosEl()));
            else
                tosTv.setText(Html.fromHtml(Utils.getSettings().getTextTos()));
        } else {
            if (Utils.isGr() || Utils.getSettings().getTextTos().isEmpty())
                tosTv.setText(Utils.getSettings().getTextTosEl());
            else
                tosTv.setText(Utils.getSettings().getTextTos());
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
        view = inflater.inflate(R.layout.fragment_nav_tos, container, false);
        initialize();
        return view;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }
}
