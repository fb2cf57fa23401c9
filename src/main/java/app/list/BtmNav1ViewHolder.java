/*
 * Holds the single title view of an AppItem row, found once after the root passes through
 * LayoutTraverser; AppItemAdapter fills it.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

public final class BtmNav1ViewHolder
        extends RecyclerView.ViewHolder {

    public final TextView title;

    public BtmNav1ViewHolder(@NonNull View view) {
        super(view);
        LayoutTraverser.traverse((ViewGroup) view);
        title = view.findViewById(R.id.btmNav1RecyItemTv);
    }
}
