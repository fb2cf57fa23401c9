/*
 * Holds the date, title and content views of a Tab4Item row, looked up by id once after the root
 * passes through LayoutTraverser; Tab4ItemAdapter writes to them on each bind.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

public final class Tab4ItemViewHolder
        extends RecyclerView.ViewHolder {

    public final TextView date;
    public final TextView title;
    public final TextView content;

    public Tab4ItemViewHolder(@NonNull View view) {
        super(view);
        LayoutTraverser.traverse((ViewGroup) view);
        date = view.findViewById(R.id.btmNav4RecyDateTv);
        title = view.findViewById(R.id.btmNav4RecyTitleTv);
        content = view.findViewById(R.id.btmNav4RecyContentTv);
    }
}
