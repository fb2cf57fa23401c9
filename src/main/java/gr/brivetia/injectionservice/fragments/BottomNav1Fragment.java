/*
 * Shows a tab with an image slider fed from a settings value and a list of the logged-in user's
 * app items. onCreateView inflates the layout and calls initialize, which sets up the slider and
 * list and then calls performApiCall. With no stored token, performApiCall shows a login prompt.
 * Otherwise it shows a blocking loading dialog and starts AppItemManager.getUserAppItems with this
 * fragment. getUserAppItemsCallback takes the items and a status code, and switches between the
 * list and the error text. onResume re-runs performApiCall once when the shared login-changed flag
 * in Utils is set.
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

import com.smarteist.autoimageslider.SliderView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.activities.LoginActivity;
import gr.brivetia.injectionservice.managers.AppItemManager;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.list.AppItemAdapter;
import app.list.SliderAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class BottomNav1Fragment extends Fragment {

    /**
     * Set in onAttach and set to null in onDetach. The login click handlers and the callback's
     * adapter read it, so they need the fragment attached.
     */
    private Context context;
    /**
     * Holds at most one dialog. Each request dismisses any earlier dialog before creating its own,
     * and the callback dismisses and clears it.
     */
    private SweetAlertDialog loadingDialog;

    private View view;

    private RecyclerView btmNav1Recy;
    private SliderView btmNav1ImageSlideshow;
    private TextView btmNav1ErrorTv;

    private void initialize() {
        btmNav1ImageSlideshow = view.findViewById(R.id.btmNav1ImageSlideshow);
        SliderAdapter sliderAdapter = new SliderAdapter(this.context);
        // Pattern.quote makes the comma a literal separator. For example, "a.jpg,b.jpg" gives two
        // slides. Spaces around the commas are kept as part of each URL.
        sliderAdapter.images = Arrays.asList(Utils.getSettings().getBottomNav1MainImageUrls().split(Pattern.quote(",")));
        sliderAdapter.notifyDataSetChanged();
        btmNav1ImageSlideshow.setSliderAdapter(sliderAdapter);

        LayoutTraverser.traverse((ViewGroup) view);

        btmNav1Recy = view.findViewById(R.id.btmNav1Recy);
        btmNav1ErrorTv = view.findViewById(R.id.btmNav1ErrorTv);

        // Both start hidden. performApiCall or the callback then decides which of the two becomes
        // visible.
        btmNav1Recy.setVisibility(View.GONE);
        btmNav1ErrorTv.setVisibility(View.GONE);
        btmNav1Recy.setLayoutManager(new LinearLayoutManager(context));

        performApiCall();
    }

    private void performApiCall() {
        User user = new DBUtils().getUser();
        // A missing user, a null token and an empty token are all treated as logged out, and no
        // request is made.
        if (user == null || user.getToken() == null || user.getToken().isEmpty() ) {
            btmNav1ErrorTv.setText(getString(R.string.login_message_long));
            btmNav1Recy.setVisibility(View.GONE);
            btmNav1ErrorTv.setVisibility(View.VISIBLE);
            // Tapping the prompt opens LoginActivity, using the context field.
            btmNav1ErrorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, LoginActivity.class);
                    context.startActivity(i);
                }
            });
        } else {
            // When onResume re-runs this method, a dialog from an earlier request may still be
            // open. It is closed first so only one is ever showing.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = Dialogs.loadingDialog(context);
            // The dialog can't be dismissed by the back key or an outside touch, so it stays up
            // until the callback dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            new AppItemManager().getUserAppItems(context, this);
            // Drops the login click handler and text that a logged-out state may have set on the
            // error text.
            btmNav1ErrorTv.setOnClickListener(null);
            btmNav1ErrorTv.setText(getString(R.string.btm_nav_1_error_text));
        }
    }

    /**
     * A null or empty list shows the error text. A non-empty list replaces the adapter with a new
     * one built from these items.
     */
    public void getUserAppItemsCallback(List<AppItem> items, int statusCode) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (items != null && items.size() > 0) {
            btmNav1Recy.setVisibility(View.VISIBLE);
            btmNav1ErrorTv.setVisibility(View.GONE);
            AppItemAdapter myAdapter = new AppItemAdapter(context, items);
            btmNav1Recy.setAdapter(myAdapter);
        } else {
            btmNav1Recy.setVisibility(View.GONE);
            btmNav1ErrorTv.setVisibility(View.VISIBLE);
            // A 401 logs the local user out and turns the text into a login prompt. Other failures
            // keep the no-items text that performApiCall set.
            if (statusCode == 401) {
                new DBUtils().dbLogout();
                btmNav1ErrorTv.setText(getString(R.string.login_message_long));
                // This is the same login handler that performApiCall installs. The next
                // performApiCall that finds a token sets it back to null.
                btmNav1ErrorTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);
                    }
                });
            }
        }
    }

    public BottomNav1Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bottom_nav1, container, false);
        // initialize runs on every view creation, so a recreated view re-reads the slider settings
        // and sends a new request.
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
        // BottomNav4Fragment checks and clears this same flag. The first of the two fragments to
        // resume after a login change resets it to false before it runs its own request.
        if (Utils.isLoginStatusChanged()) {
            Utils.setLoginStatusChanged(false);
            performApiCall();
        }
    }
}
