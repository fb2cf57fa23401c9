/*
 * Holds the image, title and content views of a Tab2Item row, found once by id after
 * LayoutTraverser, so Tab2ItemAdapter binds need no lookups. The root must be a ViewGroup for the
 * cast.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

public final class Tab2ItemViewHolder
        extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView title;

    public final TextView content;

    public Tab2ItemViewHolder(@NonNull View view) {
        super(view);
        LayoutTraverser.traverse((ViewGroup) view);
        icon = view.findViewById(R.id.btmNav2RecyIv);
        title = view.findViewById(R.id.btmNav2RecyTitleTv);
        content = view.findViewById(R.id.btmNav2RecyContentTv);
    }
}
