/*
 * Detail screen for the selected app item. It shows the item's title, image and three floater
 * texts, each chosen between a non-El and an El variant. The item's entries appear in a vertical
 * list backed by entriesAdapter, which is refreshed on every resume. Three views get a click
 * listener built with this activity and an index from 0 to 2. When no item is selected, the screen
 * closes in onCreate.
 */
package gr.brivetia.injectionservice.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.drawer.AppItemDetailsClickListener;

import app.list.AppItemRecyEntryAdapter;

public class AppItemDetailsActivity extends AppCompatActivity {

    public TextView toolbarTextView, floaterText1View, floaterText2View, floaterText3View;
    public Button addEntryButton;
    public ImageView imageView, statsImageView;
    public RecyclerView recyEntriesRecy;
    public View calendarButtonView;
    /**
     * Taken once at construction; onCreate finishes the activity when it is null.
     */
    public final AppItem appItem = Utils.getSelectedAppItem();

    public AppItemRecyEntryAdapter entriesAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        getWindow().setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));

        setContentView(R.layout.activity_app_item_details);

        if (appItem == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.appItemDetailsToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        }

        LayoutTraverser.traverse(findViewById(R.id.appItemDetailsContainer));

        toolbarTextView = findViewById(R.id.appItemDetailsToolbarTv);
        imageView = findViewById(R.id.appItemDetailsIv);
        floaterText1View = findViewById(R.id.floaterText1Content);
        floaterText2View = findViewById(R.id.floaterText2Content);
        floaterText3View = findViewById(R.id.floaterText3Content);
        recyEntriesRecy = findViewById(R.id.appItemDetailsRecy);
        calendarButtonView = findViewById(R.id.floaterCalendarBtnView);
        statsImageView = findViewById(R.id.appItemDetailsStatsIv);
        addEntryButton = findViewById(R.id.appItemAddRecyEntryBtn);

        // Each text uses the non-El value only when Utils.isGr() is false and that value is
        // non-empty, else the El value. With isGr true, the El value is shown even when the non-El
        // one has text.
        if (!Utils.isGr() && !appItem.getRecyTitle().isEmpty()) toolbarTextView.setText(appItem.getRecyTitle());
        else toolbarTextView.setText(appItem.getRecyTitleEl());

        // The placeholder drawable stays visible until the remote image has loaded.
        Glide.with(this).load(appItem.getImgUrl()).placeholder(R.drawable.aravidis2).into(imageView);

        if (!Utils.isGr() && !appItem.getFloaterText1().isEmpty()) floaterText1View.setText(appItem.getFloaterText1());
        else floaterText1View.setText(appItem.getFloaterText1El());
        if (!Utils.isGr() && !appItem.getFloaterText2().isEmpty()) floaterText2View.setText(appItem.getFloaterText2());
        else floaterText2View.setText(appItem.getFloaterText2El());
        if (!Utils.isGr() && !appItem.getFloaterText3().isEmpty()) floaterText3View.setText(appItem.getFloaterText3());
        else floaterText3View.setText(appItem.getFloaterText3El());

        // Each floater text gets the bounds 10 and 14 for auto sizing, so long texts shrink
        // instead of overflowing.
        Utils.setAutoSizeTextView(floaterText1View, 10, 14);
        Utils.setAutoSizeTextView(floaterText2View, 10, 14);
        Utils.setAutoSizeTextView(floaterText3View, 10, 14);

        recyEntriesRecy.setLayoutManager(new LinearLayoutManager(this));
        // Built over the item's entries list as returned here, and kept in a field so onResume can
        // refresh it.
        entriesAdapter = new AppItemRecyEntryAdapter(this, appItem.getRecyEntries());
        recyEntriesRecy.setAdapter(entriesAdapter);

        // The index is all that tells these listeners apart: 0 for the calendar view, 1 for the
        // stats image, 2 for the add entry button.
        calendarButtonView.setOnClickListener(new AppItemDetailsClickListener(this, 0));
        statsImageView.setOnClickListener(new AppItemDetailsClickListener(this, 1));
        addEntryButton.setOnClickListener(new AppItemDetailsClickListener(this, 2));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // entriesAdapter stays null when onCreate finished early for a missing item, so this check
        // avoids a crash. Otherwise the list is redrawn from its current data each time the screen
        // returns to the foreground.
        if (entriesAdapter != null) entriesAdapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The back button closes the screen; any other item goes to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
