/*
 * Tests the screens reached from a tab 1 item: details, stats editing, adding an entry and entry
 * details. Each test logs a user in, fetches that user's items from the server and selects one
 * with Utils.setSelectedAppItem, because these screens read the selected item, and for entry
 * details the selected entry, from Utils. Server state is checked by fetching the items again
 * through api(), so the assertions see what the server stored and not only what the screen shows.
 * Failure paths end the token with api().logout before the action under test.
 */
package gr.brivetia.injectionservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.activities.AddAppItemRecyEntryActivity;
import gr.brivetia.injectionservice.activities.AppItemDetailsActivity;
import gr.brivetia.injectionservice.activities.AppItemRecyEntryDetailsActivity;
import gr.brivetia.injectionservice.activities.AppItemStatsActivity;
import gr.brivetia.injectionservice.activities.ImageViewActivity;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.models.AppItemStat;
import gr.brivetia.injectionservice.models.User;
import gr.brivetia.injectionservice.utils.Utils;

/** Item details, stats, adding an entry and entry details. */
@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest extends AppTestBase {

    /**
     * Set by selectItem; serverItems needs its token, so selectItem must run first in every test.
     */
    private User user;

    /** Logs Maria in and selects one of her items, as a tap in tab 1 does. */
    private AppItem selectItem(int index) throws IOException {
        storeSettings();
        user = logIn("maria@example.com", "maria-pass");
        // Item 0 has entries, stats and both calendar times; item 1 lacks at least one of the
        // calendar times, as calendarButtonSendsNothingWithoutBothTimes relies on.
        AppItem item = serverItems().get(index);
        Utils.setSelectedAppItem(item);
        return item;
    }

    private List<AppItem> serverItems() throws IOException {
        // Every call sends a new request with the fixed user id "u1" and the current token, so the
        // result reflects changes made since the last call.
        return api().getUserAppItems("u1", user.getToken()).execute().body();
    }

    private static EditText editableValue(AppItemStatsActivity activity, int row) {
        // Editable row 0 maps to stats index 1 on the server and row 1 to index 2, because index 0
        // is the single locked stat shown in lockedRecy.
        return (EditText) activity.editableRecy.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.appItemStatsRecyValueEt);
    }

    @Test
    public void itemDetailsShowTheItemAndOpenCalendarStatsAndAddEntry() throws Exception {
        selectItem(0);
        ActivityController<AppItemDetailsActivity> controller = Robolectric.buildActivity(AppItemDetailsActivity.class).setup();
        AppItemDetailsActivity activity = controller.get();
        // Lays out the entries list so that row 0 has a holder for the click at the end of this
        // test.
        settle();
        assertEquals("Physiotherapy", activity.toolbarTextView.getText().toString());
        assertEquals("01/12/2026", activity.floaterText1View.getText().toString());
        assertEquals("Active", activity.floaterText3View.getText().toString());
        assertEquals("Start", ((TextView) activity.findViewById(R.id.floaterText1Title)).getText().toString());
        assertEquals(2, activity.recyEntriesRecy.getAdapter().getItemCount());

        // Expects an ACTION_EDIT intent with the calendar event type; the begin and end extras
        // differ by 3600000 ms, which is one hour.
        activity.calendarButtonView.performClick();
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, calendar.getAction());
        assertEquals("vnd.android.cursor.item/event", calendar.getType());
        assertEquals(1798794000000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1798797600000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Physiotherapy appointment", calendar.getStringExtra("title"));
        activity.statsImageView.performClick();
        assertEquals(AppItemStatsActivity.class.getName(), startedBy(activity));
        activity.addEntryButton.performClick();
        assertEquals(AddAppItemRecyEntryActivity.class.getName(), startedBy(activity));

        // Tapping row 0 puts that entry into Utils before entry details start.
        activity.recyEntriesRecy.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(AppItemRecyEntryDetailsActivity.class.getName(), startedBy(activity));
        assertEquals("First session", Utils.getSelectedAppItemRecyEntry().getText2Content());
    }

    @Test
    public void calendarButtonSendsNothingWithoutBothTimes() throws Exception {
        selectItem(1);
        AppItemDetailsActivity activity = Robolectric.buildActivity(AppItemDetailsActivity.class).setup().get();
        activity.calendarButtonView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void statsSaveSendsOnlyChangedValuesAndShowTheServersValues() throws Exception {
        AppItem item = selectItem(0);
        AppItemStatsActivity activity = Robolectric.buildActivity(AppItemStatsActivity.class).setup().get();
        settle();
        assertEquals(1, activity.lockedRecy.getAdapter().getItemCount());
        assertEquals(2, activity.editableRecy.getAdapter().getItemCount());

        // Saving with nothing edited sends no request and shows app_item_update_none.
        activity.button.performClick();
        assertEquals(activity.getString(R.string.app_item_update_none), latestDialog().getContentText());

        // Another device changes the goal meanwhile: saving the weight alone must keep it.
        AppItem other = new AppItem();
        other.setId(item.getId());
        // Built from stat index 2, the goal, so only its value differs when the server receives
        // it.
        AppItemStat goal = new AppItemStat(item.getStats().get(2));
        goal.setValue("Run 10 km");
        other.setStats(java.util.Collections.singletonList(goal));
        api().modifyAppItem(user.getToken(), other).execute();

        // Only the weight is edited here. The server keeping the other device's goal shows that
        // the save sent just the changed stat, and row 1 then shows the server's goal.
        editableValue(activity, 0).setText("72 kg");
        activity.button.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.SUCCESS_TYPE);
        settle();
        List<AppItemStat> stats = serverItems().get(0).getStats();
        assertEquals("72 kg", stats.get(1).getValue());
        assertEquals("Run 10 km", stats.get(2).getValue());
        assertEquals("Run 10 km", editableValue(activity, 1).getText().toString());
        // The selected item in memory is updated to the saved weight as well.
        assertEquals("72 kg", item.getStats().get(1).getValue());

        // With the token ended, the next save fails and shows app_item_update_failure.
        api().logout(user).execute();
        editableValue(activity, 0).setText("73 kg");
        activity.button.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals(activity.getString(R.string.app_item_update_failure), latestDialog().getContentText());
    }

    @Test
    public void statsInGreekChangeTheElValue() throws Exception {
        selectItem(0);
        // With isGr set, the stats screen shows and edits valueEl; saving changes valueEl on the
        // server while value keeps its English text.
        Utils.setIsGr(true);
        AppItemStatsActivity activity = Robolectric.buildActivity(AppItemStatsActivity.class).setup().get();
        settle();
        assertEquals("Στατιστικά", activity.toolbarTextView.getText().toString());
        assertEquals("70 κιλά", editableValue(activity, 0).getText().toString());
        editableValue(activity, 0).setText("72 κιλά");
        activity.button.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.SUCCESS_TYPE);
        AppItemStat weight = serverItems().get(0).getStats().get(1);
        assertEquals("72 κιλά", weight.getValueEl());
        assertEquals("70 kg", weight.getValue());
    }

    @Test
    public void addEntryTakesThePickedDateRequiresTheFieldsAndListsTheNewEntry() throws Exception {
        selectItem(0);
        ActivityController<AppItemDetailsActivity> details = Robolectric.buildActivity(AppItemDetailsActivity.class).setup();
        AddAppItemRecyEntryActivity activity = Robolectric.buildActivity(AddAppItemRecyEntryActivity.class).setup().get();

        // Tapping the first field opens a DatePickerDialog inside a fragment tagged "datePicker".
        activity.content1EditText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // DatePicker months start at 0, so month index 2 shows as 03 in the field.
        dialog.updateDate(2026, 2, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/03/2026", activity.content1EditText.getText().toString());

        activity.content2EditText.setText("Third session");
        // content3 is still empty, so the add is refused with dialog_fill_required_fields and the
        // server keeps its 2 entries.
        activity.addButton.performClick();
        assertEquals(activity.getString(R.string.dialog_fill_required_fields), latestDialog().getContentText());
        assertEquals(2, serverItems().get(0).getRecyEntries().size());

        activity.content3EditText.setText("Stairs");
        // A two-line text arrives on the server as two extra details, one per line.
        activity.extraDetailsEditText.setText("Pain 1/10\nDuration 30 min");
        activity.addButton.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.SUCCESS_TYPE);
        assertEquals(3, serverItems().get(0).getRecyEntries().size());
        assertEquals("Third session", serverItems().get(0).getRecyEntries().get(2).getText2Content());
        assertEquals(2, serverItems().get(0).getRecyEntries().get(2).getExtraDetails().size());
        // Confirming the success dialog finishes the add screen.
        confirmLatestDialog();
        waitFor(activity::isFinishing);

        // The details screen was built before the add; pausing and resuming it reloads its list,
        // which then shows the new third entry.
        details.pause().resume();
        settle();
        assertEquals(3, details.get().recyEntriesRecy.getAdapter().getItemCount());
    }

    @Test
    public void addEntryWithAnEndedTokenShowsTheFailureDialog() throws Exception {
        selectItem(0);
        AddAppItemRecyEntryActivity activity = Robolectric.buildActivity(AddAppItemRecyEntryActivity.class).setup().get();
        api().logout(user).execute();
        // Sets the date through the picker's callback directly, without opening the dialog.
        activity.onFragmentInteraction(2026, 3, 1);
        activity.content2EditText.setText("Session");
        activity.content3EditText.setText("Notes");
        activity.addButton.performClick();
        waitFor(() -> latestDialog().getAlertType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals(activity.getString(R.string.app_add_recy_entry_failure), latestDialog().getContentText());
        // After the failure the add screen stays open, so the user can try again.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void entryDetailsShowTextsDetailsCommentsAndASlideshowThatOpensTheImage() throws Exception {
        // Entry 0 has extra details, comments and images; entry 1 has no images.
        Utils.setSelectedAppItemRecyEntry(selectItem(0).getRecyEntries().get(0));
        AppItemRecyEntryDetailsActivity activity = Robolectric.buildActivity(AppItemRecyEntryDetailsActivity.class).setup().get();
        settle();
        assertEquals("Entry", activity.toolbarTextView.getText().toString());
        assertEquals("Subject", activity.text2TitleTv.getText().toString());
        assertEquals("First session", activity.text2ContentTv.getText().toString());
        assertEquals("Bring the X-rays", activity.extraCommentsTv.getText().toString());
        RecyclerView details = activity.extraDetailsRecy;
        assertEquals(2, details.getAdapter().getItemCount());
        assertEquals("Pain 4/10", ((TextView) details.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.innerRecyTv)).getText().toString());
        assertEquals(View.VISIBLE, activity.slideshow.getVisibility());

        activity.slideshow.getChildAt(0).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://images.example/knee-1.jpg", image.getStringExtra("IMG_URL"));
        // Builds ImageViewActivity from the intent that the slide tap sent, so that IMG_URL
        // reaches it; the exit button finishes it.
        ImageViewActivity imageView = Robolectric.buildActivity(ImageViewActivity.class, image).setup().get();
        imageView.findViewById(R.id.imageActivityExitBtn).performClick();
        assertTrue(imageView.isFinishing());
    }

    @Test
    public void entryWithoutImagesHidesTheSlideshow() throws Exception {
        Utils.setSelectedAppItemRecyEntry(selectItem(0).getRecyEntries().get(1));
        AppItemRecyEntryDetailsActivity activity = Robolectric.buildActivity(AppItemRecyEntryDetailsActivity.class).setup().get();
        assertEquals(View.GONE, activity.slideshow.getVisibility());
    }
}
