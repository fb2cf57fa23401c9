// Stand-in for the image slider library, which no registry here serves: written from the app's
// callers (SliderAdapter, SliderViewHolder), not from the library. SliderView shows its pages.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and binds the slider's pages; notifyDataSetChanged redraws the slider it is set on.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        if (sliderView != null) sliderView.showPage();
    }

    void attachTo(SliderView sliderView) {
        this.sliderView = sliderView;
    }

    View pageAt(ViewGroup parent, int position) {
        // Every call builds and binds a new holder, with no recycling, unlike the library, which
        // reuses holders of destroyed pages.
        VH viewHolder = onCreateViewHolder(parent);
        onBindViewHolder(viewHolder, position);
        return viewHolder.itemView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
