/*
 * Lists AppItemRecyEntry models. Each row shows a Glide-loaded icon and three title/content pairs
 * and opens the entry's details screen on tap. Rows are AppItemDetailsViewHolder instances, and
 * binding fills each of the six text views with either the primary text or its El counterpart. The
 * click listener of kind 0 reads this adapter's items and context back to store the tapped entry
 * in Utils and start the details activity.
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
import gr.brivetia.injectionservice.models.AppItemRecyEntry;
import gr.brivetia.injectionservice.utils.Utils;

import java.util.List;

public final class AppItemRecyEntryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null is treated as an empty list by getItemCount. The list is kept by reference, so changes
     * show only after the RecyclerView is notified.
     */
    public final List<AppItemRecyEntry> items;
    public final Context context;

    public AppItemRecyEntryAdapter(final Context context, final List<AppItemRecyEntry> items) {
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
        final AppItemDetailsViewHolder appItemDetailsViewHolder = (AppItemDetailsViewHolder) holder;

        // Glide shows the placeholder drawable until the icon URL has loaded into the row's image
        // view.
        Glide.with(context)
                .load(items.get(position).getIconUrl())
                .placeholder(R.drawable.aravidis2)
                .into(appItemDetailsViewHolder.icon);

        // All six fields follow one rule: the primary text is shown only when isGr() is false and
        // that text is not empty; otherwise the El text is shown. For example, with isGr() false,
        // an empty text1Title and a set text1TitleEl, the El title is shown. With isGr() true the
        // primary getter is never called.
        if (! Utils.isGr()
            && ! items.get(position).getText1Title().isEmpty()) {
            appItemDetailsViewHolder.text1Title.setText(items.get(position).getText1Title());
        }
        else {
            appItemDetailsViewHolder.text1Title.setText(items.get(position).getText1TitleEl());
        }

        // Each field is decided on its own, so a row can mix primary and El texts when only some
        // primary texts are empty.
        if (! Utils.isGr()
                && ! items.get(position).getText1Content().isEmpty()) {
            appItemDetailsViewHolder.text1Content.setText(items.get(position).getText1Content());
        }
        else {
            appItemDetailsViewHolder.text1Content.setText(items.get(position).getText1ContentEl());
        }

        if (! Utils.isGr()
                && ! items.get(position).getText2Title().isEmpty()) {
            appItemDetailsViewHolder.text2Title.setText(items.get(position).getText2Title());
        }
        else {
            appItemDetailsViewHolder.text2Title.setText(items.get(position).getText2TitleEl());
        }

        if (! Utils.isGr()
                && ! items.get(position).getText2Content().isEmpty()) {
            appItemDetailsViewHolder.text2Content.setText(items.get(position).getText2Content());
        }
        else {
            appItemDetailsViewHolder.text2Content.setText(items.get(position).getText2ContentEl());
        }

        if (! Utils.isGr()
                && ! items.get(position).getText3Title().isEmpty()) {
            appItemDetailsViewHolder.text3Title.setText(items.get(position).getText3Title());
        }
        else {
            appItemDetailsViewHolder.text3Title.setText(items.get(position).getText3TitleEl());
        }

        if (! Utils.isGr()
                && ! items.get(position).getText3Content().isEmpty()) {
            appItemDetailsViewHolder.text3Content.setText(items.get(position).getText3Content());
        }
        else {
            appItemDetailsViewHolder.text3Content.setText(items.get(position).getText3ContentEl());
        }

        // Kind 0 makes RecyItemClickListener cast its target to this adapter; the position is the
        // one bound now.
        appItemDetailsViewHolder.itemView.setOnClickListener(
                new RecyItemClickListener(this, position, 0)
        );
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_app_item_details_recy,
                        parent,
                        false);
        return new AppItemDetailsViewHolder(view);
    }
}
