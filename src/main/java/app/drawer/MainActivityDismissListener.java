/*
 * When its dialog is dismissed, this listener requests settings again through
 * SettingsManager.getSettings, passing the activity so the response can reach it.
 */
package app.drawer;

import android.content.DialogInterface;

import gr.brivetia.injectionservice.activities.MainActivity;

public final class MainActivityDismissListener implements android.content.DialogInterface.OnDismissListener
{

	public final gr.brivetia.injectionservice.activities.MainActivity activity;

	public MainActivityDismissListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		dialog.dismiss();
		gr.brivetia.injectionservice.managers.SettingsManager settingsManager = new gr.brivetia.injectionservice.managers.SettingsManager();
		// A new manager is created for each dismissal, so each dismissal starts a separate
		// settings request.
		settingsManager.getSettings(activity);
	}
}
