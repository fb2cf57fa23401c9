/*
 * Lists Tab4Item models as date, title and content rows, with no click handling and no context.
 * Rows are held by Tab4ItemViewHolder. Binding shows the date as given and picks title and content
 * each from its primary or El text.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.Tab4Item;
import gr.brivetia.injectionservice.utils.Utils;

import java.util.List;

public final class Tab4ItemAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Tab4Item> items;

    public Tab4ItemAdapter(final List<Tab4Item> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                       final int position) {
        final Tab4ItemViewHolder tab4ViewHolder = (Tab4ItemViewHolder) holder;
        // The date has a single getter, so it is shown the same whatever isGr() returns.
        tab4ViewHolder.date.setText(items.get(position).getDate());

        // The primary text is shown only when isGr() is false and it is not empty. For example,
        // isGr() true always shows the El title without calling the primary getter.
        if (! Utils.isGr()
                && ! items.get(position).getTitle().isEmpty()) {
            tab4ViewHolder.title.setText(items.get(position).getTitle());
        }
        else {
            tab4ViewHolder.title.setText(items.get(position).getTitleEl());
        }

        if (! Utils.isGr()
                && ! items.get(position).getContent().isEmpty()) {
            tab4ViewHolder.content.setText(items.get(position).getContent());
        }
        else {
            tab4ViewHolder.content.setText(items.get(position).getContentEl());
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_btm_nav_4_recy,
                        parent,
                        false);
        return new Tab4ItemViewHolder(view);
    }
}
