/*
 * Holds one stat row's value field, edit icon and name, each found by id once. It also makes a tap
 * on the row focus the tapped view. Which features are active for a row is set later by
 * AppItemStatAdapter's bind.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

public final class AppItemStatViewHolder
        extends RecyclerView.ViewHolder {

    public final EditText value;
    public final ImageView editIcon;
    public final TextView name;

    public AppItemStatViewHolder(final AppItemStatAdapter adapter,
                                 @NonNull View view) {
        super(view);
        LayoutTraverser.traverse((ViewGroup) view);
        editIcon = view.findViewById(R.id.appItemStatsRecyEditIv);
        name = view.findViewById(R.id.appItemStatsRecyNameTv);
        value = view.findViewById(R.id.appItemStatsRecyValueEt);
        // The (holder, adapter) argument order selects kind 1, which focuses the clicked row view
        // rather than the value field.
        view.setOnClickListener(
                new StatFocusClickListener(this, adapter)
        );
    }
}
