/*
 * Feeds an auto image slider from a list of URL strings, loading each page's image with Glide.
 * Each page opens an image screen on tap through RecyItemClickListener kind 3.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import gr.brivetia.aravidis.R;

import java.util.ArrayList;
import java.util.List;

// in this class we will set the images in the slider
public final class SliderAdapter
      extends SliderViewAdapter<SliderViewHolder> {

    public final Context context;
    /**
     * Not final and starts empty, so callers fill or replace it; getCount treats null as no pages.
     */
    public List<String> images = new ArrayList<>();

    public SliderAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public final SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so layout params on the XML root are not applied.
        View view =
              LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.image_slider_layout_item, null);
        return new SliderViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onBindViewHolder(SliderViewHolder viewHolder, final int position) {
        // Glide is bound to the page view rather than the context, and the placeholder shows until
        // the URL loads.
        Glide.with(viewHolder.view)
              .load(images.get(position))
              .placeholder(R.drawable.aravidis2)
              .into(viewHolder.image);

        // Kind 3 sends the listener to its default branch, which passes images.get(position) as
        // the IMG_URL extra.
        viewHolder.view.setOnClickListener(new RecyItemClickListener(this, position, 3));
    }

    @Override
    public final int getCount() {
        // slider view count could be dynamic size
        if (images == null) {
            return 0;
        }
        return images.size();
    }
}
