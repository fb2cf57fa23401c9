/*
 * Stats screen for the selected app item. At creation, the item's stats are split by isEditable
 * into two lists, each shown in its own vertical list. Clicks on the container and the button go
 * to a listener built with this activity and index 0 or 1. When a change finishes, onStatsModified
 * receives the changed item or null and closes any progress dialog. On success it stores the new
 * stats on appItem, refills the editable list and shows a success dialog; null shows a failure
 * dialog.
 */
package gr.brivetia.injectionservice.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.models.AppItemStat;
import gr.brivetia.injectionservice.utils.Dialogs;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.drawer.AppItemStatsClickListener;

import app.list.AppItemStatAdapter;

import java.util.ArrayList;

public class AppItemStatsActivity extends AppCompatActivity {

    public TextView toolbarTextView;
    public ConstraintLayout container;
    public RecyclerView lockedRecy, editableRecy;
    public Button button;
    /**
     * Read once at construction; a null value makes onCreate close the screen before any list is
     * built.
     */
    public final AppItem appItem = Utils.getSelectedAppItem();

    /**
     * These lists are final, so the adapters built over them in onCreate keep working with the
     * same list objects when their contents change.
     */
    public final ArrayList<AppItemStat> lockedStats = new ArrayList<>();
    public final ArrayList<AppItemStat> editableStats = new ArrayList<>();
    /**
     * onStatsModified empties this list after every result, whether it succeeded or failed.
     */
    public final ArrayList<AppItemStat> pendingStats = new ArrayList<>();

    /**
     * Kept as a field, unlike the locked adapter, because onStatsModified must notify it after
     * refilling editableStats.
     */
    public AppItemStatAdapter editableAdapter;
    public SweetAlertDialog progressDialog;


    public final void onStatsModified(AppItem modifiedAppItem) {
        if (progressDialog != null) {
            progressDialog.dismiss(); progressDialog = null;
        }
        pendingStats.clear();

        if (modifiedAppItem != null) {
            // Update app item locally
            appItem.setStats(modifiedAppItem.getStats());
            // Clearing before refilling keeps stats from being listed twice. With two editable
            // stats before and three after, the list ends with three rows, not five.
            editableStats.clear();
            for (AppItemStat stat : appItem.getStats()) if (stat.isEditable()) editableStats.add(stat);
            editableAdapter.notifyDataSetChanged();
            Dialogs.appItemModifySuccessDialog(this);
        } else {
            Dialogs.appItemModifyFailureDialog(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        getWindow().setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));

        setContentView(R.layout.activity_app_item_stats);

        if (appItem == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.appItemStatsToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        }

        container = findViewById(R.id.appItemStatsContainer);
        LayoutTraverser.traverse(container);

        toolbarTextView = findViewById(R.id.appItemStatsToolbarTv);
        lockedRecy = findViewById(R.id.appItemStatsLockedRecy);
        editableRecy = findViewById(R.id.appItemStatsEditableRecy);
        button = findViewById(R.id.appItemStatsBtn);

        if (!Utils.isGr() && !Utils.getSettings().getTextAppItemRecyStatsActivityToolbar().isEmpty())
            toolbarTextView.setText(Utils.getSettings().getTextAppItemRecyStatsActivityToolbar());
        else toolbarTextView.setText(Utils.getSettings().getTextAppItemRecyStatsActivityToolbarEl());

        // Runs once per creation; a stat whose isEditable is true goes to editableStats, and any
        // other stat goes to lockedStats.
        for (AppItemStat stat : appItem.getStats()) { if (stat.isEditable()) editableStats.add(stat); else lockedStats.add(stat); }

        lockedRecy.setLayoutManager(new LinearLayoutManager(this));
        editableRecy.setLayoutManager(new LinearLayoutManager(this));
        AppItemStatAdapter lockedAdapter = new AppItemStatAdapter(this, lockedStats);
        editableAdapter = new AppItemStatAdapter(this, editableStats);
        lockedRecy.setAdapter(lockedAdapter);
        editableRecy.setAdapter(editableAdapter);

        // Index 0 marks the container click and index 1 the button click for the shared listener
        // class.
        container.setOnClickListener(new AppItemStatsClickListener(this, 0));
        button.setOnClickListener(new AppItemStatsClickListener(this, 1));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The back button closes the screen; other items go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
