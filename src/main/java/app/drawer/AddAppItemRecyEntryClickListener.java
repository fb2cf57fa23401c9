/*
 * Handles the taps on the add-entry screen, using the mode chosen at construction to pick what a
 * tap does. Mode 0 focuses the tapped view, and mode 1 opens the date picker. Every other mode
 * checks that the three required fields are filled. It then builds a minimal AppItem holding one
 * new AppItemRecyEntry and passes it to AppItemManager.addRecyEntry, with a loading dialog showing
 * until that manager's response handling deals with it.
 */
package app.drawer;

import android.view.View;

import gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity;

public final class AddAppItemRecyEntryClickListener implements android.view.View.OnClickListener
{

	/**
	 * Selects the action in onClick. Values 0 and 1 are special cases, and any other value,
	 * negative ones included, means submit.
	 */
	public final int mode;

	public final gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity activity;

	public AddAppItemRecyEntryClickListener(AddAppItemRecyEntryActivity addAppItemRecyEntryActivity, int mode)
	{
		this.mode = mode;
		activity = addAppItemRecyEntryActivity;
	}

	@Override
	public final void onClick(View v)
	{

		switch (mode)
		{
			case 0:
				v.requestFocus();
				break;
			case 1:
				// A new DatePickerFragment is created on each tap and shown under the tag
				// "datePicker" through the activity's support fragment manager.
				gr.brivetia.injectionservice.fragments.DatePickerFragment.newInstance().show(activity.getSupportFragmentManager(), "datePicker");
				break;
			default:
				// All three required fields must be non-empty; a single empty one shows the
				// fill-required dialog and nothing is sent. Extra comments and extra details are
				// optional.
				if (activity.content1EditText.getText().toString().isEmpty() || activity.content2EditText.getText().toString().isEmpty() || activity.content3EditText.getText().toString().isEmpty())
				{
					gr.brivetia.injectionservice.utils.Dialogs.fillRequiredFieldsDialog(activity);
				}
				else
				{
					// Dismisses any loading dialog still held before replacing it, so an earlier
					// one is not left on screen without a reference.
					if (activity.progressDialog != null)
					{
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					}
					activity.progressDialog = gr.brivetia.injectionservice.utils.Dialogs.loadingDialog(activity);
					// The dialog cannot be cancelled by Back or an outside touch, so the user
					// waits for the request to finish.
					activity.progressDialog.setCancelable(false);
					activity.progressDialog.setCanceledOnTouchOutside(false);
					activity.progressDialog.show();

					// Only the id and userId are copied from the loaded item, so the request
					// object carries the item's identity plus the single new entry.
					gr.brivetia.injectionservice.models.AppItem appItem = new gr.brivetia.injectionservice.models.AppItem();
					appItem.setId(activity.appItem.getId());
					appItem.setUserId(activity.appItem.getUserId());

					gr.brivetia.injectionservice.models.AppItemRecyEntry appItemRecyEntry = new gr.brivetia.injectionservice.models.AppItemRecyEntry();
					appItemRecyEntry.setIconUrl(gr.brivetia.injectionservice.utils.Utils.getSettings().getAddAppItemRecyEntryDefaultIconUrl());
					// The plain title and content setters are used only when Utils.isGr() is false
					// and the loaded item's recy title is non-empty; otherwise the El setters
					// receive the same field text. Extra comments go through the same setter in
					// both branches.
					if (!gr.brivetia.injectionservice.utils.Utils.isGr() && !activity.appItem.getRecyTitle().isEmpty())
					{
						appItemRecyEntry.setText1Title(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryJsonTitle1());
						appItemRecyEntry.setText2Title(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryJsonTitle2());
						appItemRecyEntry.setText3Title(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryJsonTitle3());
						appItemRecyEntry.setText1Content(activity.content1EditText.getText().toString());
						appItemRecyEntry.setText2Content(activity.content2EditText.getText().toString());
						appItemRecyEntry.setText3Content(activity.content3EditText.getText().toString());
						appItemRecyEntry.setExtraComments(activity.extraCommentsEditText.getText().toString());

						// Extra details become one list element per line. For example "a\nb\n"
						// gives ["a", "b"] because String.split drops trailing empty strings,
						// while an empty field gives [""].
						appItemRecyEntry.setExtraDetails(java.util.Arrays.asList(activity.extraDetailsEditText.getText().toString().split(java.util.regex.Pattern.quote("\n"))));
					}
					else
					{
						appItemRecyEntry.setText1TitleEl(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryJsonTitle1El());
						appItemRecyEntry.setText2TitleEl(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryJsonTitle2El());
						appItemRecyEntry.setText3TitleEl(gr.brivetia.injectionservice.utils.Utils.getSettings().getTextAddAppItemRecyEntryJsonTitle3El());
						appItemRecyEntry.setText1ContentEl(activity.content1EditText.getText().toString());
						appItemRecyEntry.setText2ContentEl(activity.content2EditText.getText().toString());
						appItemRecyEntry.setText3ContentEl(activity.content3EditText.getText().toString());
						appItemRecyEntry.setExtraComments(activity.extraCommentsEditText.getText().toString());

						appItemRecyEntry.setExtraDetailsEl(java.util.Arrays.asList(activity.extraDetailsEditText.getText().toString().split(java.util.regex.Pattern.quote("\n"))));
					}
					java.util.ArrayList<gr.brivetia.injectionservice.models.AppItemRecyEntry> recyEntries = new java.util.ArrayList<>();
					recyEntries.add(appItemRecyEntry);
					appItem.setRecyEntries(recyEntries);
					gr.brivetia.injectionservice.managers.AppItemManager manager = new gr.brivetia.injectionservice.managers.AppItemManager();
					// A fresh manager is created for each submit and given the activity, so it can
					// reach the progress dialog and the screen.
					manager.addRecyEntry(activity, appItem);
				}
		}
	}
}
