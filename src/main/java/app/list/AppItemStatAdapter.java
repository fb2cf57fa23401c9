/*
 * Lists item stats as name/value rows, some of whose values can be edited in place. Binding picks
 * primary or El text, then styles the row by isEditable(). Editable rows get the edit icon, the
 * normal text color, multi-line text input, a focus listener and an icon tap that focuses the
 * value. Locked rows hide the icon, use the disabled color and take no keyboard input. Each bound
 * editable value field is also collected in editTexts.
 */
package app.list;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.drawer.KeyboardHidingFocusListener;
import gr.brivetia.aravidis.R;
import gr.brivetia.injectionservice.models.AppItemStat;
import gr.brivetia.injectionservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class AppItemStatAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<AppItemStat> items;
    public final Context context;
    /**
     * Added to on every bind of an editable row; nothing in this class removes from it.
     */
    public final ArrayList<EditText> editTexts = new ArrayList<>();

    /**
     * Takes an ArrayList but stores it as a List; null gives no rows.
     */
    public AppItemStatAdapter(final Context context, final ArrayList<AppItemStat> items) {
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
        final AppItemStatViewHolder appItemStatViewHolder = (AppItemStatViewHolder) holder;

        if (! Utils.isGr()
            && ! items.get(position).getName().isEmpty()) {
            appItemStatViewHolder.name.setText(items.get(position).getName());
        }
        else {
            appItemStatViewHolder.name.setText(items.get(position).getNameEl());
        }

        if (! Utils.isGr()
                && ! items.get(position).getValue().isEmpty()) {
            appItemStatViewHolder.value.setText(items.get(position).getValue());
        }
        else {
            appItemStatViewHolder.value.setText(items.get(position).getValueEl());
        }

        if (items.get(position).isEditable()) {
            editTexts.add(appItemStatViewHolder.value);
            // A recycled holder may have been greyed out for a locked stat: undo that here.
            appItemStatViewHolder.editIcon.setVisibility(View.VISIBLE);
            // Colors come from the settings as strings; Color.parseColor throws
            // IllegalArgumentException on a value it cannot parse.
            appItemStatViewHolder.name.setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            appItemStatViewHolder.value.setTextColor(Color.parseColor(Utils.getSettings().getColorText()));
            // Text input is set here because a locked bind may have left TYPE_NULL on this same
            // EditText.
            appItemStatViewHolder.value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            // The focus listener is replaced on each editable bind, with this adapter and kind 2.
            appItemStatViewHolder.value.setOnFocusChangeListener(
                    new KeyboardHidingFocusListener(this, 2)
            );

            // The (adapter, holder) constructor gives kind 0, so tapping the icon focuses this
            // row's value field and asks for the soft keyboard.
            appItemStatViewHolder.editIcon.setOnClickListener(
                    new StatFocusClickListener(this, appItemStatViewHolder)
            );
        }
        else {
            // Every property is set in this branch too, or a holder last bound to an editable stat
            // would keep its icon, normal color and text input.
            appItemStatViewHolder.editIcon.setVisibility(View.GONE);
            appItemStatViewHolder.name.setTextColor(
                    Color.parseColor(Utils.getSettings().getColorTextDisabled())
            );

            appItemStatViewHolder.value.setTextColor(
                    Color.parseColor(Utils.getSettings().getColorTextDisabled())
            );

            // TYPE_NULL keeps the soft keyboard from opening for a locked value.
            appItemStatViewHolder.value.setInputType(InputType.TYPE_NULL);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_app_item_stats_recy,
                        parent,
                        false);
        // The adapter is passed so the holder can build its row click listener.
        return new AppItemStatViewHolder(this, view);
    }
}
