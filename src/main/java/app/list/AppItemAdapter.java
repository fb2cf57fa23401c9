/*
 * Shows a list of AppItem models as single-title rows and opens the item's details screen on tap.
 * Each row is a BtmNav1ViewHolder. Binding picks the title text and sets a click listener of kind
 * 1. That listener reads this adapter's items and context back to store the tapped item and start
 * the details activity.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.AppItem;
import gr.brivetia.injectionservice.utils.Utils;

import java.util.List;

public final class AppItemAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, which shows no rows; the list is kept by reference, not copied.
     */
    public final List<AppItem> items;
    public final Context context;

    public AppItemAdapter(final Context context, final List<AppItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BtmNav1ViewHolder btmNav1ViewHolder = (BtmNav1ViewHolder) holder;

        // The primary title is shown only when isGr() is false and getRecyTitle() is not empty;
        // otherwise getRecyTitleEl() is used. For example, isGr() false with an empty title falls
        // back to the El title. getRecyTitle() must not be null when isGr() is false.
        if (! Utils.isGr()
            && ! items.get(position).getRecyTitle().isEmpty()) {
            btmNav1ViewHolder.title.setText(items.get(position).getRecyTitle());
        }
        else {
            btmNav1ViewHolder.title.setText(items.get(position).getRecyTitleEl());
        }

        // A new listener is set on every bind, so a recycled row opens the item it now shows.
        btmNav1ViewHolder.itemView.setOnClickListener(
                new RecyItemClickListener(this, position, 1)
        );
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_btm_nav_1_recy,
                        parent,
                        false);
        return new BtmNav1ViewHolder(view);
    }
}
