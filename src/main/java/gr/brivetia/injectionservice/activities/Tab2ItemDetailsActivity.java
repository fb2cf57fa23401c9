/*
 * Detail screen for the Tab2Item stored in Utils, showing its image, title and content under a
 * toolbar with an Up button. Each text picks the Greek variant when Utils.isGr() is true or when
 * the other variant is empty.
 */
package gr.brivetia.injectionservice.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.Tab2Item;
import gr.brivetia.injectionservice.utils.LayoutTraverser;
import gr.brivetia.injectionservice.utils.Utils;

public class Tab2ItemDetailsActivity extends AppCompatActivity {

    /**
     * Read when the activity object is constructed, before onCreate runs, so the item must already
     * be stored in Utils by then.
     */
    public final Tab2Item selectedItem = Utils.getSelectedTab2item();
    public TextView toolbarTitleTv;
    public TextView itemTitleTv;
    public TextView contentTv;
    public ImageView itemImageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));
        getWindow().setNavigationBarColor(Color.parseColor(Utils.getSettings().getColorPrimaryDark()));


        setContentView(R.layout.activity_tab2_item_details);
        // With no selected item the screen closes right after its layout is set, before any field
        // is read.
        if (selectedItem == null){
            finish();
            return;
        }

        // SETUP TOOLBAR
        Toolbar toolbar = findViewById(R.id.tab2DetailsToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LayoutTraverser.traverse(findViewById(R.id.tab2DetailsContainer));

        toolbarTitleTv = findViewById(R.id.tab2DetailsToolbarTv);
        itemTitleTv = findViewById(R.id.tab2ItemDetailsTitleTv);
        contentTv = findViewById(R.id.tab2ItemDetailsContentTv);

        itemImageView = findViewById(R.id.tab2ItemDetailsIv);
        // Example: with a non-Greek locale and an empty title, getTitleEl() is shown instead of a
        // blank toolbar title.
        if (Utils.isGr() || selectedItem.getTitle().isEmpty()){
            toolbarTitleTv.setText(selectedItem.getTitleEl());
        } else {
            toolbarTitleTv.setText(selectedItem.getTitle());
        }


        // The logo drawable shows until the image at getImgUrl() has loaded.
        Glide.with(this).load(selectedItem.getImgUrl()).placeholder(R.drawable.aravidis2).into(itemImageView);

        if (Utils.isGr() || selectedItem.getTitle().isEmpty()){
            itemTitleTv.setText(selectedItem.getTitleEl());
        } else {
            itemTitleTv.setText(selectedItem.getTitle());
        }
        // Content follows the same rule as the titles, checked on its own, so a title and its
        // content can come from different languages.
        if (Utils.isGr() || selectedItem.getContent().isEmpty()){
            contentTv.setText(selectedItem.getContentEl());
        } else {
            contentTv.setText(selectedItem.getContent());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow finishes the activity, returning to whichever screen started it.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }
}
