/*
 * Login screen with email and password fields and a link that opens a reset password dialog.
 * Clicks and focus changes go to listener objects built with this activity and an index. Results
 * arrive through onLoginResult and onChangePasswordResult, which each first close any progress
 * dialog held in progressDialog. A login succeeds only with a non-empty token; then the user is
 * saved, the login flag is set, push token setup starts and the screen closes.
 */
package gr.brivetia.injectionservice.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.drawer.KeyboardHidingFocusListener;
import app.drawer.LoginClickListener;
import app.drawer.LoginEmailSweetClickListener;

public class LoginActivity extends AppCompatActivity {

    public ConstraintLayout container;
    public EditText emailEditText, passwordEditText, resetEmailEditText;
    public Button loginButton;
    public TextView changePasswordTv;

    public SweetAlertDialog progressDialog;

    /**
     * false shows the failure dialog and true the success dialog; the screen stays open either
     * way.
     */
    public final void onChangePasswordResult (boolean success) {
        if (progressDialog != null) {
            progressDialog.dismiss(); progressDialog = null;
        }

        if (!success) Dialogs.changePasswordFailureDialog(this);
        else Dialogs.changePasswordSuccessDialog(this);
    }

    public final void onLoginResult (User user) {
        if (progressDialog != null) {
            progressDialog.dismiss(); progressDialog = null;
        }

        // A null user, a null token and an empty token all count as failure. For example, a user
        // with token "" gets the failure dialog, and the screen stays open for another try.
        if (user == null || user.getToken() == null || user.getToken().isEmpty()) Dialogs.loginFailureDialog(this);
        else {
            // All three steps run before finish closes the screen.
            new DBUtils().saveUser(user);
            Utils.setLoginStatusChanged(true);
            new Utils().setupPushToken(this);
            finish();
        }
    }

    public final void showResetPasswordDialog() {
        // A new field is made for each dialog and stored in resetEmailEditText, replacing any
        // earlier one. The activity therefore holds the field shown in the current dialog after
        // this method returns.
        resetEmailEditText = new EditText(this);

        SweetAlertDialog resetEmailDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        resetEmailDialog.setTitleText(getString(R.string.fill_email))
                .setConfirmText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel))
                .setCustomView(resetEmailEditText)
                .setConfirmClickListener(new LoginEmailSweetClickListener(this)).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        getWindow().setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));

        setContentView(R.layout.activity_login);

        Toolbar toolbar = findViewById(R.id.loginToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        }

        container = findViewById(R.id.loginContainer);
        LayoutTraverser.traverse(container);

        emailEditText = findViewById(R.id.loginEmailEt);
        passwordEditText = findViewById(R.id.loginPasswordEt);
        loginButton = findViewById(R.id.loginBtn);
        changePasswordTv = findViewById(R.id.textViewChangePassword);
        TextView loginToolbarTv = findViewById(R.id.loginToolbarTv);

        loginToolbarTv.setText(getString(R.string.login));

        // Click index 0 is the login button, 1 the container and 2 the change password text; focus
        // index 0 is the email field and 1 the password field.
        loginButton.setOnClickListener(new LoginClickListener(this, 0));
        container.setOnClickListener(new LoginClickListener(this, 1));
        emailEditText.setOnFocusChangeListener(new KeyboardHidingFocusListener(this, 0));
        passwordEditText.setOnFocusChangeListener(new KeyboardHidingFocusListener(this, 1));
        changePasswordTv.setOnClickListener(new LoginClickListener(this, 2));


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The back button closes the screen without logging in; other items go to the default
        // handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
