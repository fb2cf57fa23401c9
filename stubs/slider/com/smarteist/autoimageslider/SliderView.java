// Stand-in for the image slider library, which no registry here serves: written from the app's
// callers, not from the library. A pager that shows one of the adapter's pages at a time and
// moves on to the next every few seconds while it is on screen.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    static final long PAGE_MILLIS = 4000;

    private SliderViewAdapter<?> adapter;
    private int currentPosition;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            slideToNextPosition();
            postDelayed(this, PAGE_MILLIS);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attachTo(this);
        currentPosition = 0;
        showPage();
    }

    public void slideToNextPosition() {
        if (adapter == null || adapter.getCount() == 0) return;
        currentPosition = (currentPosition + 1) % adapter.getCount();
        showPage();
    }

    void showPage() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        if (currentPosition >= adapter.getCount()) currentPosition = 0;
        addView(adapter.pageAt(this, currentPosition),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(nextPage, PAGE_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
