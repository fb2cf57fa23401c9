/*
 * Confirm handler for the empty-email error: it closes the error dialog and then reopens the
 * reset-password dialog so the user can enter an address.
 */
package app.drawer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.injectionservice.activities.LoginActivity;

public final class LoginEmptyEmailDialogListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
{

	public final gr.brivetia.injectionservice.activities.LoginActivity activity;

	public LoginEmptyEmailDialogListener(LoginActivity loginActivity)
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
