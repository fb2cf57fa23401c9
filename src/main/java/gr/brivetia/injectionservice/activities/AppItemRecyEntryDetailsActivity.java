/*
 * Read-only detail screen for the selected entry of an app item. It fills a toolbar title from
 * settings, then three title and content pairs, a list of extra details, the extra comments text
 * and an image slideshow from the entry. Each text is chosen between a non-El and an El variant,
 * except the extra comments, which are shown as stored. The entry is read once at construction,
 * and the screen closes in onCreate when it is null.
 */
package gr.brivetia.injectionservice.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.AppItemRecyEntry;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

import app.list.InnerAdapter;
import app.list.SliderAdapter;

import java.util.List;

public class AppItemRecyEntryDetailsActivity extends AppCompatActivity {

    public TextView toolbarTextView, text1TitleTv, text1ContentTv, text2TitleTv, text2ContentTv, text3TitleTv, text3ContentTv, extraCommentsTv;
    public RecyclerView extraDetailsRecy;
    public SliderView slideshow;
    /**
     * Fixed when the activity object is built; onCreate checks it for null before any view is
     * filled.
     */
    public final AppItemRecyEntry recyEntry = Utils.getSelectedAppItemRecyEntry();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bar colors come from the settings string and are set before the layout and before
        // the entry check.
        getWindow().setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        getWindow().setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));

        setContentView(R.layout.activity_app_item_recy_entry_details);

        // The layout is already set when this runs; returning early skips every lookup that reads
        // recyEntry.
        if (recyEntry == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.appItemRecyEntryDetailsToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        }

        LayoutTraverser.traverse(findViewById(R.id.appItemRecyEntryDetailsContainer));

        toolbarTextView = findViewById(R.id.appItemRecyEntryDetailsToolbarTv);
        text1TitleTv = findViewById(R.id.appItemRecyEntryDetailsText1TitleTv);
        text1ContentTv = findViewById(R.id.appItemRecyEntryDetailsText1ContentTv);
        text2TitleTv = findViewById(R.id.appItemRecyEntryDetailsText2TitleTv);
        text2ContentTv = findViewById(R.id.appItemRecyEntryDetailsText2ContentTv);
        text3TitleTv = findViewById(R.id.appItemRecyEntryDetailsText3TitleTv);
        text3ContentTv = findViewById(R.id.appItemRecyEntryDetailsText3ContentTv);
        extraDetailsRecy = findViewById(R.id.appItemRecyEntryDetailsInnerRecy);
        slideshow = findViewById(R.id.appItemRecyEntryDetailsSlideshow);
        extraCommentsTv = findViewById(R.id.appItemRecyExtraCommentsTv);

        // The non-El text is picked only when Utils.isGr() is false and that text is non-empty.
        // For example, isGr false with an empty non-El toolbar text shows the El text.
        if (!Utils.isGr() && !Utils.getSettings().getTextAppItemRecyEntryDetailsActivityToolbar().isEmpty())
            toolbarTextView.setText(Utils.getSettings().getTextAppItemRecyEntryDetailsActivityToolbar());
        else toolbarTextView.setText(Utils.getSettings().getTextAppItemRecyEntryDetailsActivityToolbarEl());

        // The same rule runs separately for each of the six title and content texts, so one screen
        // can mix non-El and El values when some non-El fields are empty.
        if (!Utils.isGr() && !recyEntry.getText1Title().isEmpty()) text1TitleTv.setText(recyEntry.getText1Title());
        else text1TitleTv.setText(recyEntry.getText1TitleEl());
        if (!Utils.isGr() && !recyEntry.getText1Content().isEmpty()) text1ContentTv.setText(recyEntry.getText1Content());
        else text1ContentTv.setText(recyEntry.getText1ContentEl());
        if (!Utils.isGr() && !recyEntry.getText2Title().isEmpty()) text2TitleTv.setText(recyEntry.getText2Title());
        else text2TitleTv.setText(recyEntry.getText2TitleEl());
        if (!Utils.isGr() && !recyEntry.getText2Content().isEmpty()) text2ContentTv.setText(recyEntry.getText2Content());
        else text2ContentTv.setText(recyEntry.getText2ContentEl());
        if (!Utils.isGr() && !recyEntry.getText3Title().isEmpty()) text3TitleTv.setText(recyEntry.getText3Title());
        else text3TitleTv.setText(recyEntry.getText3TitleEl());
        if (!Utils.isGr() && !recyEntry.getText3Content().isEmpty()) text3ContentTv.setText(recyEntry.getText3Content());
        else text3ContentTv.setText(recyEntry.getText3ContentEl());


        extraDetailsRecy.setLayoutManager(new LinearLayoutManager(this));
        // The details list follows the same rule: the non-El list is used when isGr is false and
        // that list holds at least one item, otherwise the El list, so an empty non-El list falls
        // back to El.
        List<String> strings;
        if (!Utils.isGr() && !recyEntry.getExtraDetails().isEmpty()) strings = recyEntry.getExtraDetails();
        else strings = recyEntry.getExtraDetailsEl();
        // Extra comments are shown as stored, with no language choice.
        extraCommentsTv.setText(recyEntry.getExtraComments());
        InnerAdapter adapter = new InnerAdapter(strings);
        extraDetailsRecy.setAdapter(adapter);

        // Show/hide slideshow
        if (recyEntry.getImages().size() > 0) {
            // The slider is visible only when the entry has at least one image; with zero images
            // it is set to GONE and takes no space.
            slideshow.setVisibility(View.VISIBLE);
            // The images are assigned to the adapter and announced before the adapter is attached,
            // so the slider starts with the full list.
            SliderAdapter sliderAdapter = new SliderAdapter(this);
            sliderAdapter.images = recyEntry.getImages();
            sliderAdapter.notifyDataSetChanged();
            slideshow.setSliderAdapter(sliderAdapter);
        } else slideshow.setVisibility(View.GONE);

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
