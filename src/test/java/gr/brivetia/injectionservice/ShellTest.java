/*
 * Tests the parts around the tabs: PrimaryActivity's drawer, login and password reset, logout, the
 * profile and settings screens, push messages and push-token registration, and Greek texts. Drawer
 * items are chosen by calling onNavigationItemSelected directly and idling the main looper, so the
 * item's fragment is in place before its views are looked up. Outcomes that depend on the server
 * are awaited with waitFor on the latest dialog's alert type or on the stored user, because API
 * replies arrive on other threads. Variations of the settings come from storeSettingsWith, which
 * changes one field of the server's settings.
 */
package gr.brivetia.injectionservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.activities.LoginActivity;
import gr.brivetia.injectionservice.activities.MainActivity;
import gr.brivetia.injectionservice.activities.PrimaryActivity;
import gr.brivetia.injectionservice.managers.UserManager;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.MyFirebaseMessagingService;
import gr.brivetia.injectionservice.utils.Utils;

/** The primary screen, the account screens, push and the Greek locale. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppTestBase {

    private static void select(PrimaryActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Calls the listener directly instead of tapping the drawer; the idle runs the fragment
        // change it makes.
        activity.onNavigationItemSelected(navigationView.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastItemTitleOnOpen(PrimaryActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Closes and reopens the drawer without animation, then reads the last item's title; the
        // test expects that title to follow a login made after the screen was created.
        drawer.closeDrawer(GravityCompat.START, false);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        return navigationView.getMenu().findItem(R.id.nav_logout).getTitle().toString();
    }

    @Test
    public void primaryDrawerIsColouredHidesDisabledItemsAndNamesTheLastItemByTheToken() throws Exception {
        storeSettingsWith("navPpEnabled", false);
        PrimaryActivity activity = openPrimary();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // The drawer background is expected to be a ColorDrawable in the colour given by the
        // settings.
        assertEquals(Color.parseColor("#E0F2F1"), ((ColorDrawable) navigationView.getBackground()).getColor());
        Menu menu = navigationView.getMenu();
        // navPpEnabled set to false hides the privacy item, while the terms item stays visible.
        assertFalse(menu.findItem(R.id.nav_pp).isVisible());
        assertTrue(menu.findItem(R.id.nav_tos).isVisible());
        // The same activity shows "Login" before logIn and "Logout" after it, with no restart in
        // between.
        assertEquals("Login", lastItemTitleOnOpen(activity));
        logIn("maria@example.com", "maria-pass");
        assertEquals("Logout", lastItemTitleOnOpen(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginStoresTheUserAndClosesWrongPasswordShowsTheFailureDialog() throws Exception {
        storeSettings();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.emailEditText.setText("maria@example.com");
        // A wrong password shows login_failure, keeps the screen open and stores no user.
        activity.passwordEditText.setText("wrong");
        activity.loginButton.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals(activity.getString(R.string.login_failure), latestDialog().getContentText());
        assertFalse(activity.isFinishing());
        assertNull(new DBUtils().getUser());

        // The right password stores a user with a non-empty token and sets loginStatusChanged,
        // which startServer clears before each test.
        activity.passwordEditText.setText("maria-pass");
        activity.loginButton.performClick();
        waitFor(activity::isFinishing);
        User user = new DBUtils().getUser();
        assertEquals("Maria", user.getFirstName());
        assertFalse(user.getToken().isEmpty());
        assertTrue(Utils.isLoginStatusChanged());
    }

    private static void askReset(LoginActivity activity, String email) {
        // Opens the reset dialog, types into its email field and confirms it with the shared
        // helper.
        activity.changePasswordTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.resetEmailEditText.setText(email);
        confirmLatestDialog();
    }

    @Test
    public void resetPasswordChecksTheEmailThenAsksTheApi() throws Exception {
        storeSettings();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty email shows fill_email; confirming that dialog brings the reset dialog back,
        // titled fill_email and still showing.
        askReset(activity, "");
        assertEquals(activity.getString(R.string.fill_email), latestDialog().getContentText());
        confirmLatestDialog();
        assertEquals(activity.getString(R.string.fill_email), latestDialog().getTitleText());
        assertTrue(latestDialog().isShowing());

        // An address the format check rejects shows fill_valid_email, and confirming it also
        // returns to the reset dialog.
        askReset(activity, "maria@example");
        assertEquals(activity.getString(R.string.fill_valid_email), latestDialog().getContentText());
        confirmLatestDialog();
        assertEquals(activity.getString(R.string.fill_email), latestDialog().getTitleText());

        // An email the server does not know gives the failure dialog; a known one gives the
        // success dialog.
        askReset(activity, "nobody@example.com");
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals(activity.getString(R.string.error_change_password_failure), latestDialog().getContentText());

        askReset(activity, "maria@example.com");
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.SUCCESS_TYPE);
        assertEquals(activity.getString(R.string.success_change_password), latestDialog().getContentText());
    }

    @Test
    public void logoutEndsTheTokenClearsTheUserAndGoesHome() throws Exception {
        storeSettings();
        String token = logIn("maria@example.com", "maria-pass").getToken();
        PrimaryActivity activity = openPrimary();
        // Opens the profile first, then logs out from there: the user is removed, the home tabs
        // return, and the old token now gets a 401 from the server.
        select(activity, R.id.nav_profile);
        select(activity, R.id.nav_logout);
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.SUCCESS_TYPE);
        assertNull(new DBUtils().getUser());
        assertNotNull(activity.findViewById(R.id.navHomeBtmNav));
        assertEquals(401, api().getUserAppItems("u1", token).execute().code());

        // With no user stored, the same drawer item starts LoginActivity instead.
        select(activity, R.id.nav_logout);
        assertEquals(LoginActivity.class.getName(), startedBy(activity));
    }

    @Test
    public void logoutWithAnEndedTokenFailsAndKeepsTheUser() throws Exception {
        storeSettings();
        User user = logIn("maria@example.com", "maria-pass");
        PrimaryActivity activity = openPrimary();
        // Waits for tab 1 so its load finishes with the valid token; ending the token afterwards
        // makes the logout fail with logout_failure while the stored user stays.
        waitFor(() -> activity.findViewById(R.id.btmNav1Recy).getVisibility() == View.VISIBLE);
        api().logout(user).execute();
        select(activity, R.id.nav_logout);
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals(activity.getString(R.string.logout_failure), latestDialog().getContentText());
        assertNotNull(new DBUtils().getUser());
    }

    @Test
    public void profileShowsTheStoredUserOrALoginLink() throws Exception {
        storeSettings();
        PrimaryActivity activity = openPrimary();
        select(activity, R.id.nav_profile);
        // Without a user the profile hides its details and shows only a login link.
        TextView login = activity.findViewById(R.id.profileLoginTv);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.profileScrollView).getVisibility());
        login.performClick();
        assertEquals(LoginActivity.class.getName(), startedBy(activity));

        logIn("nikos@example.com", "nikos-pass");
        // Selecting the profile again after logIn makes it show the stored user's fields.
        select(activity, R.id.nav_profile);
        assertEquals("Nikos", ((TextView) activity.findViewById(R.id.profileFirstNameTv)).getText().toString());
        assertEquals("Georgiou", ((TextView) activity.findViewById(R.id.profileLastNameTv)).getText().toString());
        assertEquals("6900000002", ((TextView) activity.findViewById(R.id.profilePhoneTv)).getText().toString());
        assertEquals("nikos@example.com", ((TextView) activity.findViewById(R.id.profileEmailTv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.profileLoginTv).getVisibility());
    }

    @Test
    public void pushSwitchIsSavedThroughTheApiAndPutBackOnFailure() throws Exception {
        storeSettings();
        PrimaryActivity activity = openPrimary();
        select(activity, R.id.nav_settings);
        // The push switch is disabled while no user is stored.
        assertFalse(activity.findViewById(R.id.settingsNotificationsPushSwitch).isEnabled());

        logIn("nikos@example.com", "nikos-pass");
        select(activity, R.id.nav_settings);
        Switch pushSwitch = activity.findViewById(R.id.settingsNotificationsPushSwitch);
        assertTrue(pushSwitch.isEnabled());
        // This user starts with push off; a click saves the change through the API, so both the
        // stored user and a fresh login show it on, and the switch is enabled again afterwards.
        assertFalse(pushSwitch.isChecked());
        pushSwitch.performClick();
        waitFor(() -> new DBUtils().getUser().isSettingsPushEnabled());
        assertTrue(pushSwitch.isChecked());
        assertTrue(pushSwitch.isEnabled());
        assertTrue(loginAgain("nikos@example.com", "nikos-pass").isSettingsPushEnabled());

        // With the app pointed at a port with no server, the request fails with
        // dialog_connection_error; the switch returns to on, its state before the click, and the
        // stored user is unchanged.
        pointAtNoServer();
        pushSwitch.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals(activity.getString(R.string.dialog_connection_error), latestDialog().getContentText());
        assertTrue(pushSwitch.isChecked());
        assertTrue(new DBUtils().getUser().isSettingsPushEnabled());
        // Putting the switch back sends nothing: no second request, no second error.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> ((SweetAlertDialog) dialog).getAlertType() == SweetAlertDialog.ERROR_TYPE).count());
        assertTrue(pushSwitch.isEnabled());
    }

    @Test
    public void pushSwitchWithAnEndedTokenLogsOutAndShowsTheErrorDialog() throws Exception {
        storeSettings();
        User user = logIn("maria@example.com", "maria-pass");
        PrimaryActivity activity = openPrimary();
        select(activity, R.id.nav_settings);
        Switch pushSwitch = activity.findViewById(R.id.settingsNotificationsPushSwitch);
        // With an ended token the click logs the user out: the error dialog shows, the user is
        // removed, and the switch ends up off and disabled.
        assertTrue(pushSwitch.isChecked());
        api().logout(user).execute();
        pushSwitch.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertNull(new DBUtils().getUser());
        assertFalse(pushSwitch.isChecked());
        assertFalse(pushSwitch.isEnabled());
    }

    @Test
    public void termsShowAsHtmlWhenFlaggedAndPrivacyAsPlainText() throws Exception {
        // The terms text from the server settings is rendered as HTML, so only its text remains,
        // while a privacy text set to markup shows verbatim as plain text.
        storeSettingsWith("textPp", "<b>plain</b>");
        PrimaryActivity activity = openPrimary();
        select(activity, R.id.nav_tos);
        assertEquals("Terms\n\nUse the app fairly.", ((TextView) activity.findViewById(R.id.tosTv)).getText().toString().trim());
        select(activity, R.id.nav_pp);
        assertEquals("<b>plain</b>", ((TextView) activity.findViewById(R.id.ppTv)).getText().toString());
    }

    @Test
    public void pushMessageShowsTheNotificationTextAndTheTokenIsRegistered() throws Exception {
        storeSettings();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A message with an empty bundle still shows a toast, with the default notification text.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You have a new notification", ShadowToast.getTextOfLatestToast());

        logIn("maria@example.com", "maria-pass");
        // registerPushToken sends its request on another thread, so the test polls fresh logins
        // until the server returns the new push token.
        new UserManager().registerPushToken("push-token-1");
        waitFor(() -> "push-token-1".equals(loginAgainQuietly("maria@example.com", "maria-pass").getPushToken()));
    }

    @Test
    public void registeringAPushTokenWithAnEndedTokenLogsOut() throws Exception {
        // No settings are stored here; an ended token is enough to make registration delete the
        // stored user.
        User user = logIn("maria@example.com", "maria-pass");
        api().logout(user).execute();
        new UserManager().registerPushToken("push-token-2");
        waitFor(() -> new DBUtils().getUser() == null);
    }

    @Test
    @Config(qualifiers = "el")
    public void greekLocaleShowsTheElTexts() throws Exception {
        storeSettings();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Utils.isGr());
        PrimaryActivity activity = openPrimary();
        assertEquals("Αρχική", ((TextView) activity.findViewById(R.id.primaryToolbarTv)).getText().toString());
        assertEquals("Τα αντικείμενά μου", ((TextView) activity.findViewById(R.id.btmNav1RecyTitleTv)).getText().toString());
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Έχετε νέα ειδοποίηση", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPlainTextFallsBackToTheElText() throws Exception {
        // The plain title is empty and isGr is false (startServer clears it), so the title falls
        // back to the Greek text while the toolbar stays in English.
        storeSettingsWith("textBtmNav1RecyTitle", "");
        PrimaryActivity activity = openPrimary();
        assertEquals("Τα αντικείμενά μου", ((TextView) activity.findViewById(R.id.btmNav1RecyTitleTv)).getText().toString());
        assertEquals("Home", ((TextView) activity.findViewById(R.id.primaryToolbarTv)).getText().toString());
    }
}
