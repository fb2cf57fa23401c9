/*
 * Shows the logged-in user's tab-4 items, or a login prompt when no token is stored. onCreateView
 * inflates the layout, and initialize hides the list and error text and then calls performApiCall.
 * performApiCall either shows the login prompt or opens a blocking loading dialog and starts
 * Tab4ItemManager.getTab4Items with this fragment. getTab4ItemsCallback dismisses the dialog and
 * shows the list or the error text. onResume repeats the request when the shared login-changed
 * flag in Utils is set, and clears the flag first.
 */
package gr.brivetia.injectionservice.fragments;

import android.content.Context;
import android.content.Intent;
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
import gr.brivetia.injectionservice.activities.LoginActivity;
import gr.brivetia.injectionservice.managers.Tab4ItemManager;
import gr.brivetia.injectionservice.models.Tab4Item;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.list.Tab4ItemAdapter;

import java.util.List;

public class BottomNav4Fragment extends Fragment {

    private Context context;
    /**
     * At most one dialog is kept. A repeated request closes the previous one before opening its
     * own.
     */
    private SweetAlertDialog loadingDialog;

    private View view;

    private RecyclerView btmNav4Recy;
    private TextView btmNav4ErrorTv;

    private void initialize() {
        LayoutTraverser.traverse((ViewGroup) view);

        btmNav4Recy = view.findViewById(R.id.btmNav4Recy);
        btmNav4ErrorTv = view.findViewById(R.id.btmNav4ErrorTv);

        // Both views start hidden. performApiCall's logged-out branch or the callback makes one of
        // them visible.
        btmNav4Recy.setVisibility(View.GONE);
        btmNav4ErrorTv.setVisibility(View.GONE);
        btmNav4Recy.setLayoutManager(new LinearLayoutManager(context));

        performApiCall();
    }

    private void performApiCall() {
        User user = new DBUtils().getUser();
        // A null user, null token or empty token all lead to the login prompt, and no request is
        // sent.
        if (user == null || user.getToken() == null || user.getToken().isEmpty() ) {
            btmNav4ErrorTv.setText(getString(R.string.login_message_long));
            btmNav4Recy.setVisibility(View.GONE);
            btmNav4ErrorTv.setVisibility(View.VISIBLE);
            // Tapping the prompt starts LoginActivity through the context field, which is set in
            // onAttach.
            btmNav4ErrorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, LoginActivity.class);
                    context.startActivity(i);
                }
            });
        } else {
            // Dismisses a dialog that may still be open from an earlier request, such as one
            // started before an onResume refresh.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = Dialogs.loadingDialog(context);
            // Neither the back key nor an outside touch closes it. Only the callback dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            new Tab4ItemManager().getTab4Items(context, this);
            // Removes the login handler and text left over from an earlier logged-out state.
            btmNav4ErrorTv.setOnClickListener(null);
            // This uses the same string resource as BottomNav1Fragment's no-items text.
            btmNav4ErrorTv.setText(getString(R.string.btm_nav_1_error_text));
        }
    }

    /**
     * Unlike BottomNav1Fragment, there is no status code here, so a 401 is not handled. A failure
     * shows the error view with the no-items text that performApiCall set.
     */
    public void getTab4ItemsCallback(List<Tab4Item> items) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (items != null && items.size() > 0) {
            btmNav4Recy.setVisibility(View.VISIBLE);
            btmNav4ErrorTv.setVisibility(View.GONE);
            // This adapter is built from the items alone, without the context that the other tabs'
            // adapters take.
            Tab4ItemAdapter myAdapter = new Tab4ItemAdapter(items);
            btmNav4Recy.setAdapter(myAdapter);
        } else {
            btmNav4Recy.setVisibility(View.GONE);
            btmNav4ErrorTv.setVisibility(View.VISIBLE);
        }
    }

    public BottomNav4Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the layout manager, the loading dialog and the login handler. onDetach sets it
        // to null.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bottom_nav4, container, false);
        // Runs on every view creation, so a recreated view sends a fresh request or shows the
        // prompt again.
        initialize();
        return view;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // BottomNav1Fragment reads and clears this same flag. Whichever fragment resumes first
        // after a login change resets it before sending its request.
        if (Utils.isLoginStatusChanged()) {
            Utils.setLoginStatusChanged(false);
            performApiCall();
        }
    }
}
