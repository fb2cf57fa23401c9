/*
 * Shows a switch for push notifications that mirrors the stored user's setting and, when the user
 * flips it, sends the new value through UserManager while a blocking loading dialog is shown.
 * updateSettingsCallback ends that wait: it re-enables the switch and either saves the returned
 * user or restores the switch from storage and shows a connection error. The changeNotFromUser
 * flag is shared between the listener and the code that sets the switch itself, so those
 * programmatic changes are not sent back as user changes.
 */
package gr.brivetia.injectionservice.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.managers.UserManager;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

public class NavSettingsFragment extends Fragment {

    private Context context;
    private View view;
    private Switch settingsNotificationsPushSwitch;
    /**
     * Set to true just before a setChecked that will change the switch, so the listener drops
     * exactly that one call and resets the flag.
     */
    private boolean changeNotFromUser = false;
    /**
     * At most one loading dialog is held; it is dismissed before a new one is shown and again in
     * updateSettingsCallback.
     */
    private SweetAlertDialog loadingDialog;

    public NavSettingsFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initialize() {
        LayoutTraverser.traverse(((ViewGroup) view));
        assignToXml();
        // Installed in onCreateView, before onResume first sets the switch from storage, so every
        // programmatic setChecked passes through this listener.
        settingsNotificationsPushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (changeNotFromUser) {
                changeNotFromUser = false;
                return;
            }
            // The stored user is changed in memory and sent; it is saved again only in
            // updateSettingsCallback, when a user with a token comes back.
            User user = new DBUtils().getUser();
            user.setSettingsPushEnabled(isChecked);
            // Stays disabled until updateSettingsCallback, so the switch cannot be flipped again
            // while the update is pending.
            settingsNotificationsPushSwitch.setEnabled(false);
            new UserManager().updateSettings(this, user);
            // Dismissing a dialog left over from an earlier change keeps only one on screen.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = Dialogs.loadingDialog(context);
            // Not cancellable by back press or an outside touch, so only updateSettingsCallback
            // removes it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        });
    }

    private void assignToXml() {
        settingsNotificationsPushSwitch = view.findViewById(R.id.settingsNotificationsPushSwitch);
    }

    private void setupFragment() {
        User user = new DBUtils().getUser();
        if (user == null || user.getToken() == null || user.getToken().isEmpty()) {
            // Logged out: the switch keeps whatever state it shows and cannot be changed.
            settingsNotificationsPushSwitch.setEnabled(false);
        } else {
            settingsNotificationsPushSwitch.setEnabled(true);
            // Only a setChecked that changes the switch calls the listener, so only then is one
            // call to skip.
            changeNotFromUser = settingsNotificationsPushSwitch.isChecked() != user.isSettingsPushEnabled();
            settingsNotificationsPushSwitch.setChecked(user.isSettingsPushEnabled());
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
        view = inflater.inflate(R.layout.fragment_nav_settings, container, false);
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
        setupFragment();
    }

    /**
     * The switch is enabled first so both branches start from a usable switch; the failure branch
     * may disable it again.
     */
    public void updateSettingsCallback(User user) {
        settingsNotificationsPushSwitch.setEnabled(true);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (user == null || user.getToken() == null || user.getToken().isEmpty()) {
            // With no answer the stored user is kept and the switch goes back to its value. After
            // a 401 the stored user is gone: the switch goes off and is disabled, as when logged out.
            User dbUser = new DBUtils().getUser();
            settingsNotificationsPushSwitch.setEnabled(dbUser != null);
            boolean stored = dbUser != null && dbUser.isSettingsPushEnabled();
            changeNotFromUser = settingsNotificationsPushSwitch.isChecked() != stored;
            settingsNotificationsPushSwitch.setChecked(stored);
            Dialogs.genericConnectionErrorDialog(context);
        } else {
            // Success: the returned user replaces the stored one and the switch shows its value.
            // Example: the user turned the switch on and the returned user has push enabled, so
            // setChecked(true) matches the switch and the listener is not called.
            new DBUtils().saveUser(user);
            settingsNotificationsPushSwitch.setChecked(user.isSettingsPushEnabled());
        }
    }
}
