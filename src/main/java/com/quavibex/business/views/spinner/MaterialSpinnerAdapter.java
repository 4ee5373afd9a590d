/*
 * Adapts a plain list for the material spinner, hiding the entry at getSelectedIndex() from the
 * visible rows unless the hint is enabled or the list holds a single item.
 */
package com.quavibex.business.views.spinner;

import android.content.Context;

import java.util.List;

public class MaterialSpinnerAdapter<T> extends MaterialSpinnerBaseAdapter {

    public final List<T> items;

    public MaterialSpinnerAdapter(final Context context, final List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size() == 1 || isHintEnabled()
                ? items.size()
                : items.size() - 1;
    }

    @Override
    public T getItem(final int index) {
        if (isHintEnabled()) {
            return items.get(index);
        }

        // Rows at or after the hidden index shift up by one: with [A, B, C] and index 1 selected,
        // row 0 maps to A and row 1 maps to C.
        return index >= getSelectedIndex() && items.size() != 1
                ? items.get(index + 1)
                : items.get(index);
    }

    @Override
    public T get(final int index) {
        return items.get(index);
    }

    @Override
    public List<T> getItems() {
        return items;
    }
}
