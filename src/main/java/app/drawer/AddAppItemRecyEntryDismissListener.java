/*
 * Finishes the add-entry activity when the dialog this listener is attached to is dismissed,
 * whatever caused the dismissal.
 */
package app.drawer;

import android.content.DialogInterface;

import gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity;

public final class AddAppItemRecyEntryDismissListener implements android.content.DialogInterface.OnDismissListener
{

	public final gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity activity;

	public AddAppItemRecyEntryDismissListener(AddAppItemRecyEntryActivity addAppItemRecyEntryActivity)
	{
		activity = addAppItemRecyEntryActivity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		// Ending the activity here returns the user to the previous screen once the dialog closes.
		activity.finish();
	}

}
