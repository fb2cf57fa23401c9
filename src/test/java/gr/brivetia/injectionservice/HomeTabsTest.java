/*
 * Tests the home screen's four bottom-navigation tabs against the local API server: tab 1 with its
 * image slider and the user's items, tab 2 with public items and their details, tab 3 with contact
 * texts and the intents their taps send, and tab 4 with the user's dated items. Each test stores
 * settings, logs in if needed, opens PrimaryActivity and waits on the main looper for lists to
 * become visible, because their data arrives on other threads. Logged-out and ended-token cases
 * check that lists stay hidden and that an error or a login prompt shows instead. A token is ended
 * by calling logout on the API directly, which leaves the stored user in the database.
 */
package gr.brivetia.injectionservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.smarteist.autoimageslider.SliderView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.activities.AppItemDetailsActivity;
import gr.brivetia.injectionservice.activities.ImageViewActivity;
import gr.brivetia.injectionservice.activities.LoginActivity;
import gr.brivetia.injectionservice.activities.PrimaryActivity;
import gr.brivetia.injectionservice.activities.Tab2ItemDetailsActivity;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.Configuration;
import gr.brivetia.injectionservice.utils.DBUtils;
import gr.brivetia.injectionservice.utils.Utils;

/** The four tabs of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends AppTestBase {

    /**
     * Selecting the item id switches the tab; the idle runs the resulting fragment change before
     * views are looked up.
     */
    private static PrimaryActivity openTab(int tab) {
        PrimaryActivity activity = openPrimary();
        ((BottomNavigationView) activity.findViewById(R.id.navHomeBtmNav)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView shownList(PrimaryActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Waits for visibility first because the list only shows once the API replies; settle()
        // then lays out the rows so that their view holders exist.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        settle();
        return list;
    }

    private static String rowText(RecyclerView list, int row, int viewId) {
        // Holders exist only for rows that are laid out, so this relies on shownList having
        // settled the list.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId)).getText().toString();
    }

    /**
     * Checks that the prompt shows the login_message_long text and that tapping it starts
     * LoginActivity.
     */
    private static void assertLoginPrompt(PrimaryActivity activity, int errorId) {
        TextView prompt = activity.findViewById(errorId);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(activity.getString(R.string.login_message_long), prompt.getText().toString());
        prompt.performClick();
        assertEquals(LoginActivity.class.getName(), startedBy(activity));
    }

    @Test
    public void tab1SlidesTheSettingsImagesAndListsTheUsersItems() throws Exception {
        storeSettings();
        logIn("maria@example.com", "maria-pass");
        PrimaryActivity activity = openPrimary();
        SliderView slider = activity.findViewById(R.id.btmNav1ImageSlideshow);
        // The first child is clicked twice with 5 virtual seconds between the clicks; the second
        // click opens the second slide, so the slider moves on within that time.
        slider.getChildAt(0).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://images.example/slide1.jpg", image.getStringExtra("IMG_URL"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        slider.getChildAt(0).performClick();
        assertEquals("https://images.example/slide2.jpg", shadowOf(activity).getNextStartedActivity().getStringExtra("IMG_URL"));

        RecyclerView list = shownList(activity, R.id.btmNav1Recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Physiotherapy", rowText(list, 0, R.id.btmNav1RecyItemTv));
        // Tapping row 1 puts the second item into Utils before details start, and the details
        // screen reads it from there.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(AppItemDetailsActivity.class.getName(), startedBy(activity));
        assertEquals("item-2", Utils.getSelectedAppItem().getId());
    }

    @Test
    public void tab1LoggedOutPromptsALoginAndA401LogsOut() throws Exception {
        storeSettings();
        assertLoginPrompt(openPrimary(), R.id.btmNav1ErrorTv);

        User user = logIn("maria@example.com", "maria-pass");
        // Ends the token on the server while the stored user remains; opening the screen then
        // fails the items request, the stored user is deleted, the list hides and the login prompt
        // returns.
        api().logout(user).execute();
        PrimaryActivity activity = openPrimary();
        waitFor(() -> new DBUtils().getUser() == null);
        assertEquals(View.GONE, activity.findViewById(R.id.btmNav1Recy).getVisibility());
        assertLoginPrompt(activity, R.id.btmNav1ErrorTv);
    }

    @Test
    public void tab2ListsThePublicItemsAndOpensTheirDetails() throws Exception {
        storeSettings();
        PrimaryActivity activity = openTab(R.id.btm_nav_2);
        RecyclerView list = shownList(activity, R.id.btmNav2Recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Flu season", rowText(list, 1, R.id.btmNav2RecyTitleTv));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Tab2ItemDetailsActivity.class.getName(), startedBy(activity));

        Tab2ItemDetailsActivity details = Robolectric.buildActivity(Tab2ItemDetailsActivity.class).setup().get();
        assertEquals("Flu season", details.toolbarTitleTv.getText().toString());
        assertEquals("Flu season", details.itemTitleTv.getText().toString());
        assertEquals("Book your flu shot.", details.contentTv.getText().toString());
    }

    @Test
    public void tab2WithAWrongApiKeyShowsTheErrorText() throws Exception {
        storeSettings();
        // apiKey is a static field; the finally block puts the real key back so that later tests
        // use it even when an assertion fails.
        String key = Configuration.apiKey;
        Configuration.apiKey = "wrong-key";
        try {
            PrimaryActivity activity = openTab(R.id.btm_nav_2);
            waitFor(() -> activity.findViewById(R.id.btmNav2ErrorTv).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.findViewById(R.id.btmNav2Recy).getVisibility());
        } finally {
            Configuration.apiKey = key;
        }
    }

    @Test
    public void tab3ShowsTheContactTextsAndSendsTheirIntents() throws Exception {
        storeSettings();
        PrimaryActivity activity = openTab(R.id.btm_nav_3);
        TextView address = activity.findViewById(R.id.btmNavContactAddressTv);
        assertEquals("1 Example Street, Athens", address.getText().toString());
        assertEquals("Mon-Fri 9:00-17:00", ((TextView) activity.findViewById(R.id.btmNavContactScheduleTv)).getText().toString());
        address.performClick();
        Intent geo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // The geo URI repeats the coordinates as the query, with the comma encoded as %2C.
        assertEquals("geo:37.9838,23.7275?q=37.9838%2C23.7275", geo.getDataString());
        activity.findViewById(R.id.btmNavContactEmailTv).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@example.com", mail.getDataString());
        activity.findViewById(R.id.btmNavContactPhoneTv).performClick();
        assertEquals("tel:+302100000000", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btmNavContactWebsiteTv).performClick();
        assertEquals("https://www.example.com", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void tab3TapOnAnEmptyContactSettingSendsNothing() throws Exception {
        // Only the phone intent is blanked. The phone text is still tapped, and no activity may
        // start.
        storeSettingsWith("contactPhoneIntent", "");
        PrimaryActivity activity = openTab(R.id.btm_nav_3);
        activity.findViewById(R.id.btmNavContactPhoneTv).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tab4ListsTheUsersDatedItemsOrPromptsALogin() throws Exception {
        storeSettings();
        // Tab 4 shows the same login prompt as tab 1 while no user is stored.
        assertLoginPrompt(openTab(R.id.btm_nav_4), R.id.btmNav4ErrorTv);

        logIn("maria@example.com", "maria-pass");
        PrimaryActivity activity = openTab(R.id.btm_nav_4);
        RecyclerView list = shownList(activity, R.id.btmNav4Recy);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0's date, title and content come from the first dated item the server returns for
        // this user.
        assertEquals("01/12/2026", rowText(list, 0, R.id.btmNav4RecyDateTv));
        assertEquals("Session booked", rowText(list, 0, R.id.btmNav4RecyTitleTv));
        assertEquals("Physiotherapy at 10:00", rowText(list, 0, R.id.btmNav4RecyContentTv));
    }

    @Test
    public void tab4WithAnEndedTokenShowsTheErrorText() throws Exception {
        storeSettings();
        User user = logIn("maria@example.com", "maria-pass");
        // Tab 1's list is awaited first so that its load finishes while the token is still valid;
        // only then is the token ended.
        PrimaryActivity activity = openPrimary();
        shownList(activity, R.id.btmNav1Recy);
        api().logout(user).execute();
        ((BottomNavigationView) activity.findViewById(R.id.navHomeBtmNav)).setSelectedItemId(R.id.btm_nav_4);
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = activity.findViewById(R.id.btmNav4ErrorTv);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // An ended token gives tab 4 the btm_nav_1_error_text string, not the login prompt, and
        // its list stays hidden.
        assertEquals(activity.getString(R.string.btm_nav_1_error_text), error.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btmNav4Recy).getVisibility());
    }
}
