/*
 * Handles clicks on stat rows, and the constructor used sets the kind: (adapter, holder) gives 0
 * and (holder, adapter) gives 1. Both keep the same two references. Only kind 0 reads the
 * adapter's context, to reach the input method service.
 */
package app.list;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StatFocusClickListener
implements View.OnClickListener {

    public final AppItemStatAdapter adapter;
    public final AppItemStatViewHolder holder;
    public final int kind;

    public StatFocusClickListener(final AppItemStatAdapter adapter, final AppItemStatViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    public StatFocusClickListener(final AppItemStatViewHolder holder, final AppItemStatAdapter adapter) {
        this.kind = 1;
        this.holder = holder;
        this.adapter = adapter;
    }

    // kind 0 focuses the value field and shows the keyboard, kind 1 focuses the clicked view
    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager;

        switch (kind) {
            case 0:
                // Skipped when the value already has focus, so repeated icon taps do not request
                // focus or the keyboard again.
                if (! holder.value.hasFocus()) {
                    holder.value.requestFocus();
                    inputMethodManager = (InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService may return null; focus still moves, but no keyboard is
                    // requested.
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(holder.value, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;

            default:
                view.requestFocus();
                break;
        }
    }
}
