/*
 * Main screen hosting a navigation drawer and a single fragment container. onCreate colors the
 * window from the Utils settings, wires the toolbar and drawer toggle, shows the home fragment and
 * sets up a push token when a user is stored. Each drawer choice clears the whole fragment back
 * stack before replacing the container, so one entry is left, and onBackPressed relies on this to
 * close the activity. Logout shows a blocking loading dialog and calls UserManager, and
 * handleLogoutResult closes that dialog and reports the outcome.
 */
package gr.brivetia.injectionservice.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.navigation.NavigationView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.fragments.NavHomeFragment;
import gr.brivetia.injectionservice.fragments.NavPpFragment;
import gr.brivetia.injectionservice.fragments.NavProfileFragment;
import gr.brivetia.injectionservice.fragments.NavSettingsFragment;
import gr.brivetia.injectionservice.fragments.NavTosFragment;
import gr.brivetia.injectionservice.managers.UserManager;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.drawer.NavDrawerListener;
import app.drawer.NavigationDrawerStyleRunnable;

public class PrimaryActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public TextView titleText;
    /**
     * Kept so it can be dismissed by handleLogoutResult or replaced before a new one is shown;
     * null when no logout request is pending.
     */
    public SweetAlertDialog loadingDialog;


    /**
     * Receives the logout outcome; the loading dialog is dismissed first in both cases. On success
     * the stored login is cleared, Utils is flagged that the login status changed, and the home
     * fragment is shown again.
     */
    public final void handleLogoutResult(boolean success){
        if (loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (success){
            new DBUtils().dbLogout();
            Dialogs.logoutSuccessDialog(this);
            Utils.setLoginStatusChanged(true);
            showHomeFragment();
        } else {
            Dialogs.logoutFailureDialog(this);
        }
    }

    public final void showHomeFragment() {
        // Pops every entry, including the oldest, so afterwards the stack holds only the HOME
        // entry added below.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NavHomeFragment navHomeFragment = new NavHomeFragment();
        transaction.replace(R.id.primaryContainer, navHomeFragment);
        // The "HOME" name is what onBackPressed checks when deciding whether to close the
        // activity.
        transaction.addToBackStack("HOME");
        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        // The superclass pops the top back-stack entry first, and the checks below look at what is
        // left. Example: showing Profile, the stack has one entry; Back pops it, the count becomes
        // 0 and the activity finishes rather than leaving an empty container.
        super.onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() > 0){
            // Finishes when the only remaining entry is the home screen.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1
                    && getSupportFragmentManager().getBackStackEntryAt(0).getName().equals("HOME")){
                finish();
            }
        } else {
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        window.setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        window.setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));

        setContentView(R.layout.activity_primary);
        Toolbar toolbar = findViewById(R.id.primaryToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);


        // The toggle turns the toolbar's navigation icon into the drawer button; syncState aligns
        // that icon with the drawer's current open state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        LayoutTraverser.traverse(findViewById(R.id.primarySuperContent));


        // Posted to the drawer's message queue, so the styling runs after the current setup in
        // onCreate completes.
        drawerLayout.post(new NavigationDrawerStyleRunnable(this, navigationView));
        drawerLayout.addDrawerListener(new NavDrawerListener(this, navigationView));
        titleText = findViewById(R.id.primaryToolbarTv);

        showHomeFragment();
        // A push token is set up only when a user is stored locally.
        if (new DBUtils().getUser() != null){
            new Utils().setupPushToken(this);

        }
    }

    /**
     * Writes to the custom toolbar TextView; the Toolbar's own title is blanked in onCreate.
     */
    public final void setToolbarTitle(String title){
        titleText.setText(title);
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_home){
            showHomeFragment();
        } else if (item.getItemId() == R.id.nav_profile){
            // Same clear-then-replace pattern as showHomeFragment, but the entry is unnamed, and
            // the toolbar title is set here while showHomeFragment leaves it unchanged.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            NavProfileFragment navProfileFragment = new NavProfileFragment();
            transaction.replace(R.id.primaryContainer, navProfileFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            titleText.setText(getString(R.string.nav_profile));
        } else if (item.getItemId() == R.id.nav_tos){
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            NavTosFragment navTosFragment = new NavTosFragment();
            transaction.replace(R.id.primaryContainer, navTosFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            titleText.setText(getString(R.string.nav_tos));
        } else if (item.getItemId() == R.id.nav_pp){
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            NavPpFragment navPpFragment = new NavPpFragment();
            transaction.replace(R.id.primaryContainer, navPpFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            titleText.setText(getString(R.string.nav_pp));
        } else if (item.getItemId() == R.id.nav_settings){
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            NavSettingsFragment navSettingsFragment = new NavSettingsFragment();
            transaction.replace(R.id.primaryContainer, navSettingsFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            titleText.setText(getString(R.string.nav_settings));
        } else if (item.getItemId() == R.id.nav_logout){
            User dbUser = new DBUtils().getUser();
            // A missing user or a null or empty token means there is no session to end, so the
            // login screen is opened instead.
            if (dbUser == null || dbUser.getToken() == null || dbUser.getToken().isEmpty()){
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                // Any leftover loading dialog is dismissed so only one is on screen.
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                this.loadingDialog = Dialogs.loadingDialog(this);
                // Not cancelable, so the dialog stays up until handleLogoutResult dismisses it.
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();

                new UserManager().logout(this);
            }
        }
        // The drawer is closed after every selection, and returning true marks the item as
        // handled.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
