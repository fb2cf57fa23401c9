/*
 * Handles taps on rows from four adapters, chosen by an int kind fixed at construction. Each case
 * casts the stored target to the adapter that kind stands for. It then either stores the tapped
 * model in Utils and starts its details activity, or, for the slider, passes the image URL as an
 * intent extra. The kind and target type must match, or the cast throws ClassCastException.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import gr.brivetia.injectionservice.activities.AppItemDetailsActivity;
import gr.brivetia.injectionservice.activities.AppItemRecyEntryDetailsActivity;
import gr.brivetia.injectionservice.activities.ImageViewActivity;
import gr.brivetia.injectionservice.activities.Tab2ItemDetailsActivity;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.models.AppItemRecyEntry;
import gr.brivetia.injectionservice.models.Tab2Item;
import gr.brivetia.injectionservice.utils.Utils;

public final class RecyItemClickListener
implements View.OnClickListener {

    /**
     * Typed as Object so one listener class serves all four adapters; only kind says which one it
     * is.
     */
    public final Object target;
    /**
     * Position captured at bind time; if the list changes without a rebind, get(position) can
     * return another item or throw IndexOutOfBoundsException.
     */
    public final int position;
    public final int kind;

    public RecyItemClickListener(final Object target, final int position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    // kind 0: recy entry, 1: app item, 2: tab2 item, otherwise: slider image
    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (kind) {
            case 0:
                // The selection is stored before startActivity, so it is already in place when the
                // details activity launches.
                Utils.setSelectedAppItemRecyEntry(((AppItemRecyEntryAdapter) target).items.get(position));
                intent = new Intent(((AppItemRecyEntryAdapter) target).context, AppItemRecyEntryDetailsActivity.class);
                ((AppItemRecyEntryAdapter) target).context.startActivity(intent);
                break;
            case 1:
                Utils.setSelectedAppItem(((AppItemAdapter) target).items.get(position));
                intent = new Intent(((AppItemAdapter) target).context, AppItemDetailsActivity.class);
                ((AppItemAdapter) target).context.startActivity(intent);
                break;
            case 2:
                Utils.setSelectedTab2item(((Tab2ItemAdapter) target).items.get(position));
                intent = new Intent(((Tab2ItemAdapter) target).context, Tab2ItemDetailsActivity.class);
                ((Tab2ItemAdapter) target).context.startActivity(intent);
                break;
            // Any kind other than 0, 1 or 2 lands here, and SliderAdapter passes 3. The URL
            // travels as the IMG_URL extra instead of through Utils.
            default:
                intent = new Intent(((SliderAdapter) target).context, ImageViewActivity.class);
                intent.putExtra("IMG_URL",((SliderAdapter) target).images.get(position));
                ((SliderAdapter) target).context.startActivity(intent);
                break;
        }
    }
}
