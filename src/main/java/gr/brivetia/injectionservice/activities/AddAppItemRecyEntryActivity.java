/*
 * Screen for adding a new entry to the selected app item. It fills a form's title texts from
 * settings or from the item, and wires listener objects that each receive this activity and an
 * index. The first field cannot be typed into and is filled from a date picker through
 * onFragmentInteraction. When a submission finishes, onRecyEntryResult receives the changed item
 * or null, closes any progress dialog, copies the returned entries into appItem and shows a
 * success or failure dialog. Without a selected item the screen closes during onCreate.
 */
package gr.brivetia.injectionservice.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.fragments.DatePickerFragment;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.drawer.AddAppItemRecyEntryClickListener;
import app.drawer.AddAppItemRecyEntryDismissListener;
import app.drawer.AddAppItemRecyEntryFocusListener;
import app.drawer.AddAppItemRecyEntryTextWatcher;

import java.util.Locale;

public class AddAppItemRecyEntryActivity extends AppCompatActivity implements DatePickerFragment.OnFragmentInteractionListener {

    /**
     * Writes the picked date as day/month/year with day and month padded to two digits, so day 5
     * and month 3 give "05/03/" followed by the year; the month is printed exactly as received.
     */
    @Override
    public final void onFragmentInteraction(int year, int month, int dayOfMonth) {
        String date = String.format(Locale.getDefault(),"%02d",dayOfMonth) + "/" + String.format(Locale.getDefault(), "%02d", month) + "/" + year;
        content1EditText.setText(date);
    }

    public ImageView bgImageView;
    public ConstraintLayout scrollableContainer;
    public TextView toolbarTextView, contentTextView;
    public EditText content1EditText, content2EditText, content3EditText, extraDetailsEditText, extraCommentsEditText;
    public Button addButton;
    /**
     * Read once when the activity object is constructed, before onCreate runs; null makes onCreate
     * close the screen.
     */
    public final AppItem appItem = Utils.getSelectedAppItem();

    public SweetAlertDialog progressDialog;

    /**
     * A null argument counts as a failed request. The progress dialog is reset to null after
     * dismissing, so a second result finds nothing to dismiss. On success, the success dialog's
     * dismiss listener, built with this activity, decides what happens after the user closes it.
     */
    public final void onRecyEntryResult(AppItem modifiedAppItem) {
        if (progressDialog != null) {
            progressDialog.dismiss(); progressDialog = null;
        }

        if (modifiedAppItem != null) {
            // Update app item locally
            appItem.updateRecyEntries(modifiedAppItem.getRecyEntries());
            Dialog dialog = Dialogs.appAddRecyEntrySuccessDialog(this);
            dialog.setOnDismissListener(new AddAppItemRecyEntryDismissListener(this));
            dialog.show();
        } else {
            Dialogs.appAddRecyEntryFailureDialog(this);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both bar colors are set before the layout and the item check, so they apply even when
        // the screen closes at once.
        getWindow().setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        getWindow().setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));

        setContentView(R.layout.activity_add_app_item_recy_entry);

        // Checked after setContentView, so the layout is inflated even when the screen then
        // finishes; returning here skips every view lookup that needs appItem.
        if (appItem == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.addRecyEntryToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        }

        LayoutTraverser.traverse(findViewById(R.id.addRecyEntryContainer));

        bgImageView = findViewById(R.id.addRecyEntryBgIv);
        scrollableContainer = findViewById(R.id.addRecyEntryScrollableContainer);
        toolbarTextView = findViewById(R.id.addRecyEntryToolbarTv);
        contentTextView = findViewById(R.id.addRecyEntryContentTv);
        content1EditText = findViewById(R.id.addRecyEntryContent1Et);
        content2EditText = findViewById(R.id.addRecyEntryContent2Et);
        content3EditText = findViewById(R.id.addRecyEntryContent3Et);
        extraDetailsEditText = findViewById(R.id.addRecyEntryExtraDetailsContentEt);
        addButton = findViewById(R.id.addRecyEntryBtn);
        extraCommentsEditText = findViewById(R.id.addRecyEntryExtraCommentsContentEt);

        // The non-El text is used only when Utils.isGr() is false and that text is non-empty;
        // otherwise the El text is shown, so an empty non-El text falls back to El.
        if (!Utils.isGr() && !Utils.getSettings().getTextAddAppItemRecyEntryActivityToolbar().isEmpty())
            toolbarTextView.setText(Utils.getSettings().getTextAddAppItemRecyEntryActivityToolbar());
        else toolbarTextView.setText(Utils.getSettings().getTextAddAppItemRecyEntryActivityToolbarEl());

        Glide.with(this).load(Utils.getSettings().getAddAppItemRecyBgUrl()).into(bgImageView);

        if (!Utils.isGr() && !appItem.getRecyTitle().isEmpty()) contentTextView.setText(appItem.getRecyTitle());
        else contentTextView.setText(appItem.getRecyTitleEl());

        // A null key listener blocks keyboard input, so this field changes only through code such
        // as onFragmentInteraction.
        content1EditText.setKeyListener(null);

        // Listeners of one class are told apart only by this index. Click index 0 goes to the
        // container, 1 to the first field and 2 to the add button, while focus indexes 0 to 4
        // follow the five text fields.
        scrollableContainer.setOnClickListener(new AddAppItemRecyEntryClickListener(this, 0));
        content1EditText.setOnFocusChangeListener(new AddAppItemRecyEntryFocusListener(this, 0));
        content1EditText.setOnClickListener(new AddAppItemRecyEntryClickListener(this, 1));
        content2EditText.setOnFocusChangeListener(new AddAppItemRecyEntryFocusListener(this, 1));
        content3EditText.setOnFocusChangeListener(new AddAppItemRecyEntryFocusListener(this, 2));
        extraDetailsEditText.setOnFocusChangeListener(new AddAppItemRecyEntryFocusListener(this, 3));
        extraCommentsEditText.setOnFocusChangeListener(new AddAppItemRecyEntryFocusListener(this, 4));
        extraDetailsEditText.addTextChangedListener(new AddAppItemRecyEntryTextWatcher(this));
        addButton.setOnClickListener(new AddAppItemRecyEntryClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The toolbar's back button arrives as android.R.id.home and closes the screen; other
        // items go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
