/*
 * Shows a list of tab-2 items that is loaded with no login check. onCreateView inflates the
 * layout, and initialize hides both the list and the error text. It then opens a blocking loading
 * dialog and starts Tab2ItemManager.getTab2Items with this fragment. getTab2ItemsCallback receives
 * the list, dismisses the dialog and shows either the list or the error text. The request runs
 * once each time a view is created, because no onResume refresh exists.
 */
package gr.brivetia.injectionservice.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.managers.Tab2ItemManager;
import gr.brivetia.injectionservice.models.Tab2Item;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

import app.list.Tab2ItemAdapter;

import java.util.List;

public class BottomNav2Fragment extends Fragment {

    private Context context;
    /**
     * Set in initialize and cleared by the callback. Because the field outlives the view, a dialog
     * left from an earlier view is dismissed before a new one is made.
     */
    private SweetAlertDialog loadingDialog;

    private View view;

    private RecyclerView btmNav2Recy;
    private TextView btmNav2ErrorTv;

    private void initialize() {
        LayoutTraverser.traverse((ViewGroup) view);

        btmNav2Recy = view.findViewById(R.id.btmNav2Recy);
        btmNav2ErrorTv = view.findViewById(R.id.btmNav2ErrorTv);

        // Both views stay hidden until the callback picks one, so the error text never shows while
        // loading.
        btmNav2Recy.setVisibility(View.GONE);
        btmNav2ErrorTv.setVisibility(View.GONE);
        btmNav2Recy.setLayoutManager(new LinearLayoutManager(context));

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = Dialogs.loadingDialog(context);
        // The dialog can't be cancelled by the user. Only the callback dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        new Tab2ItemManager().getTab2Items(context, this);
    }

    /**
     * The error text's wording comes from the layout, because this class never sets it. Each
     * non-empty result builds a new adapter with the fragment's context.
     */
    public void getTab2ItemsCallback(List<Tab2Item> items) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (items != null && items.size() > 0) {
            btmNav2Recy.setVisibility(View.VISIBLE);
            btmNav2ErrorTv.setVisibility(View.GONE);
            Tab2ItemAdapter myAdapter = new Tab2ItemAdapter(context, items);
            btmNav2Recy.setAdapter(myAdapter);
        } else {
            btmNav2Recy.setVisibility(View.GONE);
            btmNav2ErrorTv.setVisibility(View.VISIBLE);
        }
    }

    public BottomNav2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that initialize and the callback can build the layout manager, the dialog and
        // the adapter. onDetach sets it to null.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bottom_nav2, container, false);
        initialize();
        return view;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }
}
