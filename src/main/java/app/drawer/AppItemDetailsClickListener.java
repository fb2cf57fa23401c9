/*
 * Handles the buttons on an item's details screen, using the mode chosen at construction. Mode 0
 * hands the item's event to a calendar app, mode 1 opens the stats screen, and any other mode
 * opens the add-entry screen. The screens opened by modes 1 and 2 get no extras, so any item data
 * they need must reach them some other way.
 */
package app.drawer;

import android.view.View;

import gr.brivetia.injectionservice.activities.AppItemDetailsActivity;

public final class AppItemDetailsClickListener implements android.view.View.OnClickListener
{

	public final int mode;

	public final gr.brivetia.injectionservice.activities.AppItemDetailsActivity activity;

	public AppItemDetailsClickListener(AppItemDetailsActivity appItemDetailsActivity, int mode)
	{
		this.mode = mode;
		activity = appItemDetailsActivity;
	}

	@Override
	public final void onClick(View v)
	{

		switch (mode)
		{
			case 0:
				// Both start and end times must be positive milliseconds. If either is 0 or
				// negative, the tap does nothing.
				if (activity.appItem.getCalendarStartUnixMillis() > 0 && activity.appItem.getCalendarEndUnixMillis() > 0)
				{
					android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_EDIT);
					// An ACTION_EDIT intent with this event item type asks a calendar app to open
					// a prefilled event editor, not to save silently.
					intent.setType("vnd.android.cursor.item/event");
					intent.putExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, activity.appItem.getCalendarStartUnixMillis());
					intent.putExtra(android.provider.CalendarContract.EXTRA_EVENT_END_TIME, activity.appItem.getCalendarEndUnixMillis());
					intent.putExtra("allDay", false);
					// The plain title and description are used only when Utils.isGr() is false and
					// the plain calendar title is non-empty; otherwise both El values are used.
					if (!gr.brivetia.injectionservice.utils.Utils.isGr() && !activity.appItem.getCalendarIntentTitle().isEmpty())
					{
						intent.putExtra("title", activity.appItem.getCalendarIntentTitle());
						intent.putExtra("description", activity.appItem.getRecyTitle());
					}
					else
					{
						intent.putExtra("title", activity.appItem.getCalendarIntentTitleEl());
						intent.putExtra("description", activity.appItem.getRecyTitleEl());
					}
					// startActivity throws when no app handles the intent, so the failure is
					// caught and reported with a short error toast and the app does not crash.
					try
					{
						activity.startActivity(intent);
					}
					catch (Exception e)
					{
						android.widget.Toast.makeText(activity, "Σφάλμα κατά το άνοιγμα του calendar", android.widget.Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case 1:
				android.content.Intent appItemStatsIntent = new android.content.Intent(activity, gr.brivetia.injectionservice.activities.AppItemStatsActivity.class);
				activity.startActivity(appItemStatsIntent);
				break;
			default:
				android.content.Intent appItemRecyEntryIntent = new android.content.Intent(activity, gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity.class);
				activity.startActivity(appItemRecyEntryIntent);
		}
	}

}
