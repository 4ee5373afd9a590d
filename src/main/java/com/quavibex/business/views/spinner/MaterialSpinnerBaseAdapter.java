/*
 * Base for the spinner's list adapters. Each row is the platform simple_list_item_1 view showing
 * String.valueOf of getItem, ids equal positions, and notifyItemSelected stores the selected index
 * and refreshes the list. Subclasses supply getItem, get and getItems; MaterialSpinner uses
 * getItems for bounds and get for the chosen item.
 */
package com.quavibex.business.views.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉框列表的基类：记住选中下标，子类按选中下标跳过当前项
 */
public abstract class MaterialSpinnerBaseAdapter extends BaseAdapter {

    public Context context;
    public int selectedIndex;

    public MaterialSpinnerBaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Every row comes from this single TextView layout, so the cast below holds for reused
            // views too.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getItem(position)));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void notifyItemSelected(int index) {
        selectedIndex = index;
        // Forces the list to redraw its rows for the new selection.
        notifyDataSetChanged();
    }

    /**
     * 这里的下拉框不带提示项，选中项总是从列表中隐去
     */
    public boolean isHintEnabled() {
        return false;
    }

    @Override
    public abstract Object getItem(int position);

    public abstract Object get(int index);

    public abstract List<?> getItems();
}
