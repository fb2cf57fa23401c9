/*
 * Confirm handler for the invalid-email error: it closes the error dialog and then reopens the
 * reset-password dialog for a new attempt.
 */
package app.drawer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.injectionservice.activities.LoginActivity;

public final class LoginInvalidEmailDialogListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
{

	public final gr.brivetia.injectionservice.activities.LoginActivity activity;

	public LoginInvalidEmailDialogListener(LoginActivity loginActivity)
	{
		activity = loginActivity;
	}

	@Override
	public final void onClick(SweetAlertDialog sweetAlertDialog)
	{
		sweetAlertDialog.dismiss();
		activity.showResetPasswordDialog();
	}
}
