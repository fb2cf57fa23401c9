/*
 * Keeps the navigation drawer's logout entry in step with the stored login. Each time the drawer
 * finishes opening, the current user is read from the database helper, and the entry's title is
 * switched between the logout and login strings. The other three drawer callbacks do nothing.
 */
package app.drawer;

import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.activities.PrimaryActivity;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;

public final class NavDrawerListener
implements DrawerLayout.DrawerListener {

    public final NavigationView navigationView;
    public final PrimaryActivity activity;

    public NavDrawerListener(final PrimaryActivity activity, final NavigationView navigationView) {
        this.activity = activity;
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) { }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // The user is read fresh on each opening, so a login or logout made since the last opening
        // shows up.
        final User user = new DBUtils().getUser();
        // The drawer menu must contain nav_logout; otherwise findItem returns null and setTitle
        // throws.
        final MenuItem item = navigationView.getMenu().findItem(R.id.nav_logout);

        if (user != null
                && user.getToken() != null
                && ! user.getToken().isEmpty()) {
            item.setTitle(R.string.nav_logout);
        }
        else {
            item.setTitle(activity.getString(R.string.login));
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) { }

    @Override
    public final void onDrawerStateChanged(int newState) { }
}
