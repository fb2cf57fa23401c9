/*
 * Keeps a slider page's root view and its image view; SliderAdapter loads into the image and sets
 * the click on the root.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import gr.brivetia.aravidis.R;

public final class SliderViewHolder
      extends SliderViewAdapter.ViewHolder {

    public final ImageView image;
    public final View view;

    public SliderViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_auto_image_slider);
        view = itemView;
    }
}
