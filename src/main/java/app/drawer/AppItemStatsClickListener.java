/*
 * Handles the stats screen's buttons: mode 0 focuses the tapped view, and any other mode saves
 * edits. Saving compares each edit box in editableAdapter.editTexts with the stat at the same
 * index in editableStats. It adds a copy of each changed stat to pendingStats and sends them in
 * one modifyAppItem call behind a loading dialog. When nothing differs, it shows the no-changes
 * dialog.
 */
package app.drawer;

import android.view.View;

import gr.brivetia.injectionservice.activities.AppItemStatsActivity;

public final class AppItemStatsClickListener implements android.view.View.OnClickListener
{

	public final int mode;

	public final gr.brivetia.injectionservice.activities.AppItemStatsActivity activity;

	public AppItemStatsClickListener(AppItemStatsActivity appItemStatsActivity, int mode)
	{
		this.mode = mode;
		activity = appItemStatsActivity;
	}

	@Override
	public final void onClick(View view)
	{

		switch (mode)
		{
			case 0:
				view.requestFocus();
				break;
			default:
			{
				// Collect every stat whose edited text differs from the stored value
				for (int i = 0; i < activity.editableAdapter.editTexts.size(); i++)
				{
					// Stops at the shorter of the two lists, so an edit box without a matching
					// stat is ignored and never causes an IndexOutOfBoundsException.
					if (i >= activity.editableStats.size())
					{
						break;
					}

					// The El value is compared whenever Utils.isGr() is true or the stat's plain
					// value is empty. For example, with value "" and valueEl "5", typing "7"
					// stores a copy with valueEl "7".
					boolean isElMode = gr.brivetia.injectionservice.utils.Utils.isGr() || activity.editableStats.get(i).getValue().isEmpty();
					// Only a stat whose edited text differs from its stored text is collected, and
					// unchanged rows are left out of the request.
					if (!isElMode && !activity.editableAdapter.editTexts.get(i).getText().toString().equals(activity.editableStats.get(i).getValue()))
					{
						// Works on a copy made from the stored stat so the stat in editableStats
						// keeps its old value until the server confirms.
						gr.brivetia.injectionservice.models.AppItemStat tempStat = new gr.brivetia.injectionservice.models.AppItemStat(activity.editableStats.get(i));
						tempStat.setValue(activity.editableAdapter.editTexts.get(i).getText().toString());
						activity.pendingStats.add(tempStat);
					}
					else if (isElMode && !activity.editableAdapter.editTexts.get(i).getText().toString().equals(activity.editableStats.get(i).getValueEl()))
					{
						gr.brivetia.injectionservice.models.AppItemStat tempStat = new gr.brivetia.injectionservice.models.AppItemStat(activity.editableStats.get(i));
						tempStat.setValueEl(activity.editableAdapter.editTexts.get(i).getText().toString());
						activity.pendingStats.add(tempStat);
					}
				}

				// Any non-empty pending list triggers a request, including items left in
				// pendingStats by an earlier tap.
				if (activity.pendingStats.size() > 0)
				{
					if (activity.progressDialog != null)
					{
						activity.progressDialog.dismiss();
						activity.progressDialog = null;
					}
					activity.progressDialog = gr.brivetia.injectionservice.utils.Dialogs.loadingDialog(activity);
					activity.progressDialog.setCancelable(false);
					activity.progressDialog.setCanceledOnTouchOutside(false);
					activity.progressDialog.show();
					// The request carries only the id, userId and the changed stats, not the
					// item's other data.
					gr.brivetia.injectionservice.models.AppItem appItem = new gr.brivetia.injectionservice.models.AppItem();
					appItem.setId(activity.appItem.getId());
					appItem.setUserId(activity.appItem.getUserId());
					appItem.setStats(activity.pendingStats);
					gr.brivetia.injectionservice.managers.AppItemManager appItemManager = new gr.brivetia.injectionservice.managers.AppItemManager();
					appItemManager.modifyAppItem(activity, appItem);
				}
				else
				{
					gr.brivetia.injectionservice.utils.Dialogs.appItemModifyNoneDialog(activity);
				}
				break;
			}
		}
	}
}
