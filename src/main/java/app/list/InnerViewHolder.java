/*
 * Holds the one text view of a string row, found by id once after LayoutTraverser; InnerAdapter
 * sets its text.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.utils.LayoutTraverser;

public final class InnerViewHolder
        extends RecyclerView.ViewHolder {

    public final TextView text;

    public InnerViewHolder(@NonNull View view) {
        super(view);
        LayoutTraverser.traverse((ViewGroup) view);
        text = view.findViewById(R.id.innerRecyTv);
    }
}
