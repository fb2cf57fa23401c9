/*
 * Handles the confirm button of the reset-password dialog. It checks the typed email is non-empty
 * and matches Utils.pattern, and shows an error dialog for whichever check fails first. If both
 * pass, it calls UserManager.changePassword with the email and shows a loading dialog. The prompt
 * itself is dismissed in every case.
 */
package app.drawer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.injectionservice.activities.LoginActivity;

public final class LoginEmailSweetClickListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener
{

	public final gr.brivetia.injectionservice.activities.LoginActivity activity;

	public LoginEmailSweetClickListener(LoginActivity loginActivity)
	{
		activity = loginActivity;
	}

	@Override
	public final void onClick(SweetAlertDialog sweetAlertDialog)
	{
		// Validity is computed once here; the checks below only choose which error message to
		// show.
		boolean isValid = !activity.resetEmailEditText.getText().toString().isEmpty() && gr.brivetia.injectionservice.utils.Utils.pattern.matcher(activity.resetEmailEditText.getText().toString()).matches();
		if (activity.resetEmailEditText.getText().toString().isEmpty())
		{
			// The error dialog's confirm handler reopens the reset dialog, so the user can retype
			// the email after an empty submit.
			gr.brivetia.injectionservice.utils.Dialogs.invalidInputDialog(activity, activity.getString(gr.brivetia.aravidis.R.string.fill_email)).setConfirmClickListener(new LoginEmptyEmailDialogListener(activity)).show();
		}
		else if (!gr.brivetia.injectionservice.utils.Utils.pattern.matcher(activity.resetEmailEditText.getText().toString()).matches())
		{
			// Same reopen behaviour after an address that does not match Utils.pattern.
			gr.brivetia.injectionservice.utils.Dialogs.invalidInputDialog(activity, activity.getString(gr.brivetia.aravidis.R.string.fill_valid_email)).setConfirmClickListener(new LoginInvalidEmailDialogListener(activity)).show();
		}

		if (isValid)
		{
			gr.brivetia.injectionservice.managers.UserManager manager = new gr.brivetia.injectionservice.managers.UserManager();
			manager.changePassword(activity.resetEmailEditText.getText().toString(), activity);
			if (activity.progressDialog != null)
			{
				activity.progressDialog.dismiss();
				activity.progressDialog = null;
			}
			activity.progressDialog = gr.brivetia.injectionservice.utils.Dialogs.loadingDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setCanceledOnTouchOutside(false);
			activity.progressDialog.show();
		}
		// Closing the prompt after the checks means an invalid entry is answered by the error
		// dialog alone, and the prompt comes back only through that dialog's handler.
		sweetAlertDialog.dismiss();
	}
}
