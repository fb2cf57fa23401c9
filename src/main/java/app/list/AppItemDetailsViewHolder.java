/*
 * Holds the views of one details row: an icon and three title/content text pairs. They are looked
 * up once by id when the holder is created, so binds need no searches.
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

public final class AppItemDetailsViewHolder
        extends RecyclerView.ViewHolder {

    /**
     * Target of the Glide icon load in AppItemRecyEntryAdapter.
     */
    public final ImageView icon;
    public final TextView text1Title;
    public final TextView text1Content;
    public final TextView text2Title;
    public final TextView text2Content;
    public final TextView text3Title;
    public final TextView text3Content;

    public AppItemDetailsViewHolder(@NonNull View view) {
        super(view);
        // The inflated root must be a ViewGroup for this cast, and the traversal runs before the
        // lookups below.
        LayoutTraverser.traverse((ViewGroup) view);
        icon = view.findViewById(R.id.appItemDetailsRecyIconIv);
        text1Title = view.findViewById(R.id.appItemDetailsRecyText1TitleTv);
        text1Content = view.findViewById(R.id.appItemDetailsRecyText1ContentTv);
        text2Title = view.findViewById(R.id.appItemDetailsRecyText2TitleTv);
        text2Content = view.findViewById(R.id.appItemDetailsRecyText2ContentTv);
        text3Title = view.findViewById(R.id.appItemDetailsRecyText3TitleTv);
        text3Content = view.findViewById(R.id.appItemDetailsRecyText3ContentTv);
    }
}
