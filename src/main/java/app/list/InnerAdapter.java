/*
 * Shows a plain list of strings, one text row each, with no click handling. Rows come from the
 * inner row layout and are held by InnerViewHolder. Binding sets the string at the row's position.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;

import java.util.List;

public final class InnerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null gives no rows; each entry is shown as it is, with no primary/El choice.
     */
    public final List<String> items;

    public InnerAdapter(final List<String> items) {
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
        final InnerViewHolder innerViewHolder = (InnerViewHolder) holder;
        innerViewHolder.text.setText(items.get(position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // while the RecyclerView does the adding.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_inner_recy,
                        parent,
                        false);
        return new InnerViewHolder(view);
    }
}
