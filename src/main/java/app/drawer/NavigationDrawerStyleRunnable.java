/*
 * Applies the loaded settings to the navigation drawer. It sets the background, item text and icon
 * colours, header colour and header image, then hides the menu entries the settings disable. It
 * reads every value from Utils.getSettings() and the activity's views, so the settings and the
 * drawer layout must already exist when it runs.
 */
package app.drawer;

import gr.brivetia.injectionservice.activities.PrimaryActivity;

public final class NavigationDrawerStyleRunnable implements Runnable
{
	public final com.google.android.material.navigation.NavigationView navigationView;

	public final gr.brivetia.injectionservice.activities.PrimaryActivity activity;

	public NavigationDrawerStyleRunnable(PrimaryActivity primaryActivity, com.google.android.material.navigation.NavigationView view)
	{
		activity = primaryActivity;
		navigationView = view;
	}

	@Override
	public final void run()
	{

		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
		// stops the rest of this method.
		navigationView.setBackgroundColor(android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawer()));

		// ColorStateList uses the first row whose states all match the item, so this order decides
		// which colour applies. Every row gets the same colour here, so checked, enabled, pressed
		// and focused items look alike.
		int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled}, new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_pressed}};
		// Five entries, one for each state row, each parsed from the same text colour setting.
		int[] colors = new int[]{android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerText()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerText()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerText()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerText()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerText())};
		android.content.res.ColorStateList textStateList = new android.content.res.ColorStateList(states, colors);
		navigationView.setItemTextColor(textStateList);
		// The same state rows are reused with the icon colour setting, so icons follow the same
		// state rules as text.
		colors = new int[]{android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerIcon()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerIcon()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerIcon()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerIcon()), android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerIcon())};
		android.content.res.ColorStateList iconStateList = new android.content.res.ColorStateList(states, colors);
		navigationView.setItemIconTintList(iconStateList);

		// findViewById returns null when the activity's layout has no view with this id, and the
		// next line would then throw.
		android.view.View navHeaderLayout = activity.findViewById(gr.brivetia.aravidis.R.id.navHeaderLayout);
		navHeaderLayout.setBackgroundColor(android.graphics.Color.parseColor(gr.brivetia.injectionservice.utils.Utils.getSettings().getColorNavDrawerHeader()));

		android.widget.ImageView navHeaderIv = activity.findViewById(gr.brivetia.aravidis.R.id.navHeaderIv);
		// Glide shows the bundled placeholder drawable until the header image URL loads, and keeps
		// it if the load fails.
		com.bumptech.glide.Glide.with(activity).load(gr.brivetia.injectionservice.utils.Utils.getSettings().getNavHeaderImageUrl()).placeholder(gr.brivetia.aravidis.R.drawable.aravidis2).into(navHeaderIv);

		// Hide menu entries that the settings disable
		for (int j = 0; j < navigationView.getMenu().size(); j++)
		{

			// Matches each item by id, so the order of the menu does not matter. Items whose ids
			// are not listed are left untouched.
			int itemId = navigationView.getMenu().getItem(j).getItemId();
			// A disabled entry is made both disabled and invisible. Nothing here sets visible
			// again, so enabled entries keep the state the menu already had.
			if (itemId == gr.brivetia.aravidis.R.id.nav_home && !gr.brivetia.injectionservice.utils.Utils.getSettings().isNavHomeEnabled())
			{
				navigationView.getMenu().getItem(j).setEnabled(false);
				navigationView.getMenu().getItem(j).setVisible(false);
			}
			else if (itemId == gr.brivetia.aravidis.R.id.nav_profile && !gr.brivetia.injectionservice.utils.Utils.getSettings().isNavProfileEnabled())
			{
				navigationView.getMenu().getItem(j).setEnabled(false);
				navigationView.getMenu().getItem(j).setVisible(false);
			}
			else if (itemId == gr.brivetia.aravidis.R.id.nav_tos && !gr.brivetia.injectionservice.utils.Utils.getSettings().isNavTosEnabled())
			{
				navigationView.getMenu().getItem(j).setEnabled(false);
				navigationView.getMenu().getItem(j).setVisible(false);
			}
			else if (itemId == gr.brivetia.aravidis.R.id.nav_pp && !gr.brivetia.injectionservice.utils.Utils.getSettings().isNavPpEnabled())
			{
				navigationView.getMenu().getItem(j).setEnabled(false);
				navigationView.getMenu().getItem(j).setVisible(false);
			}
			else if (itemId == gr.brivetia.aravidis.R.id.nav_settings && !gr.brivetia.injectionservice.utils.Utils.getSettings().isNavSettingsEnabled())
			{
				navigationView.getMenu().getItem(j).setEnabled(false);
				navigationView.getMenu().getItem(j).setVisible(false);
			}
			else if (itemId == gr.brivetia.aravidis.R.id.nav_logout && !gr.brivetia.injectionservice.utils.Utils.getSettings().isNavLogoutEnabled())
			{
				navigationView.getMenu().getItem(j).setEnabled(false);
				navigationView.getMenu().getItem(j).setVisible(false);
			}
		}
	}
}
