/*
 * Handles the login screen's taps, using the mode chosen at construction. Mode 0 sends the typed
 * email and password to UserManager.login and shows a non-cancellable loading dialog. Mode 1
 * focuses the tapped view, and any other mode opens the reset-password dialog.
 */
package app.drawer;

import android.view.View;

import gr.brivetia.injectionservice.activities.LoginActivity;

public final class LoginClickListener implements android.view.View.OnClickListener
{

	public final int mode;

	public final gr.brivetia.injectionservice.activities.LoginActivity activity;

	public LoginClickListener(LoginActivity loginActivity, int mode)
	{
		this.mode = mode;
		activity = loginActivity;
	}

	@Override
	public final void onClick(View view)
	{

		switch (mode)
		{
			case 0:
				// The credentials are sent as typed, with no empty or format check in this
				// listener.
				gr.brivetia.injectionservice.models.User tempUser = new gr.brivetia.injectionservice.models.User();
				tempUser.setEmail(activity.emailEditText.getText().toString());
				tempUser.setPassword(activity.passwordEditText.getText().toString());
				gr.brivetia.injectionservice.managers.UserManager manager = new gr.brivetia.injectionservice.managers.UserManager();
				manager.login(activity, tempUser);
				// The login call is made before the loading dialog is created, and any earlier
				// dialog is dismissed so only one stays referenced.
				if (activity.progressDialog != null)
				{
					activity.progressDialog.dismiss();
					activity.progressDialog = null;
				}
				activity.progressDialog = gr.brivetia.injectionservice.utils.Dialogs.loadingDialog(activity);
				activity.progressDialog.setCancelable(false);
				activity.progressDialog.setCanceledOnTouchOutside(false);
				activity.progressDialog.show();
				break;
			case 1:
				view.requestFocus();
				break;
			default:
				activity.showResetPasswordDialog();
		}
	}
}
