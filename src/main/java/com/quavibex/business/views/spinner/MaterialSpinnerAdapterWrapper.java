/*
 * Adapts an existing ListAdapter for the material spinner with the same row mapping as the
 * list-backed adapter: when the hint is off and more than one item exists, the entry at
 * getSelectedIndex() is left out, so the count drops by one and later rows are shifted past it.
 */
package com.quavibex.business.views.spinner;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MaterialSpinnerAdapterWrapper extends MaterialSpinnerBaseAdapter {

    public final ListAdapter listAdapter;

    public MaterialSpinnerAdapterWrapper(final Context context, final ListAdapter listAdapter) {
        super(context);
        this.listAdapter = listAdapter;
    }

    @Override
    public int getCount() {
        return listAdapter.getCount() == 1 || isHintEnabled()
                ? listAdapter.getCount()
                : listAdapter.getCount() - 1;
    }

    @Override
    public Object getItem(final int index) {
        if (isHintEnabled()) {
            return listAdapter.getItem(index);
        }

        return index >= getSelectedIndex() && listAdapter.getCount() != 1
                ? listAdapter.getItem(index + 1)
                : listAdapter.getItem(index);
    }

    @Override
    public Object get(final int index) {
        // Reads the wrapped adapter by raw index, without skipping the selected entry.
        return listAdapter.getItem(index);
    }

    @Override
    public List<Object> getItems() {
        // Builds a fresh list on every call by copying each item of the wrapped adapter, so
        // changes to the returned list don't reach the adapter.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < listAdapter.getCount(); i++) {
            items.add(listAdapter.getItem(i));
        }
        return items;
    }
}
