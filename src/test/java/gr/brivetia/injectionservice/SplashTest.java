/*
 * Drives MainActivity, the splash, under Robolectric through three startup paths: settings fetched
 * and stored before PrimaryActivity opens; stored settings applied at once and kept when the API
 * gives no answer; and no settings at all, which shows a SweetAlertDialog. The API answers off the
 * main thread, so each test waits on activity.settingsLoaded or on the dialog before reading the
 * stored settings through DBUtils.
 */
package gr.brivetia.injectionservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import gr.brivetia.injectionservice.activities.MainActivity;
import gr.brivetia.injectionservice.activities.PrimaryActivity;
import gr.brivetia.injectionservice.utils.DBUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestBase {

    @Test
    public void splashStoresFreshSettingsAndOpensPrimaryAfterTheFade() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.settingsLoaded);
        assertEquals("#00796B", new DBUtils().getSettings().getColorPrimary());
        // Moves the main looper's clock on by three seconds so that work the splash posted with a
        // delay runs before the started activity is read; without it no next activity would be
        // recorded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrimaryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedSettingsAreAppliedAndKeptWhenTheApiDoesNotAnswer() throws Exception {
        storeSettingsWith("colorWhite", "#FFF3E0");
        pointAtNoServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Checked right after setup and before waiting for settingsLoaded, so it shows the stored
        // colour is applied when the screen is created, not after the API call.
        assertEquals(Color.parseColor("#FFF3E0"), ((ColorDrawable) activity.rootLayout.getBackground()).getColor());
        waitFor(() -> activity.settingsLoaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(PrimaryActivity.class.getName(), startedBy(activity));
        // The failed call must leave the stored row as it was, so the value written by
        // storeSettingsWith is still read back.
        assertEquals("#FFF3E0", new DBUtils().getSettings().getColorWhite());
    }

    @Test
    public void noStoredSettingsAndNoAnswerShowsTheInternetDialogThatAsksAgain() throws Exception {
        pointAtNoServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // With no server and nothing stored beforehand, nothing has been saved, so getSettings
        // gives null.
        assertNull(new DBUtils().getSettings());
        // The property is set before the dismiss because dismissing is what makes the splash ask
        // again, and that new request must reach the running server.
        System.setProperty("api.url", server.url());
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> activity.settingsLoaded);
        assertEquals("#00796B", new DBUtils().getSettings().getColorPrimary());
    }
}
