/*
 * Lists Tab2Item models as rows with a Glide-loaded image, a title and content, and opens the
 * item's details screen on tap. Rows are Tab2ItemViewHolder instances. The click listener of kind
 * 2 reads this adapter's items and context back to store the tapped item in Utils and start the
 * details activity.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.Tab2Item;
import gr.brivetia.injectionservice.utils.Utils;

import java.util.List;

public final class Tab2ItemAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null shows no rows; the list is kept by reference.
     */
    public final List<Tab2Item> items;
    public final Context context;

    public Tab2ItemAdapter(final Context context, final List<Tab2Item> items) {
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
        final Tab2ItemViewHolder btmNav2ViewHolder = (Tab2ItemViewHolder) holder;

        Glide.with(context)
                .load(items.get(position).getImgUrl())
                .placeholder(R.drawable.aravidis2)
                .into(btmNav2ViewHolder.icon);

        // Title and content are chosen separately: the primary text when isGr() is false and it is
        // not empty, otherwise the El text. For example, isGr() false with title "A" and empty
        // content shows "A" with the El content.
        if (! Utils.isGr()
            && ! items.get(position).getTitle().isEmpty()) {
            btmNav2ViewHolder.title.setText(items.get(position).getTitle());
        }
        else {
            btmNav2ViewHolder.title.setText(items.get(position).getTitleEl());
        }

        if (! Utils.isGr()
                && ! items.get(position).getContent().isEmpty()) {
            btmNav2ViewHolder.content.setText(items.get(position).getContent());
        }
        else {
            btmNav2ViewHolder.content.setText(items.get(position).getContentEl());
        }

        // Set again on every bind, so a recycled row carries the position it now shows.
        btmNav2ViewHolder.itemView.setOnClickListener(
                new RecyItemClickListener(this, position, 2)
        );
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_btm_nav_2_recy,
                        parent,
                        false);
        return new Tab2ItemViewHolder(view);
    }
}
