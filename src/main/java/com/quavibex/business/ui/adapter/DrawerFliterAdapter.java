/*
 * Shows status filters as a single-choice list of CheckBoxes, keeping the chosen row index in
 * curChoosed, where -1 means nothing chosen. getChooseStatus turns that index back into the chosen
 * StatusFilterBean.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.quavibex.business.R;
import com.quavibex.business.model.StatusFilterBean;

import java.util.List;

public class DrawerFliterAdapter extends BaseAdapter {
    public Context context;
    public List<StatusFilterBean> list;
    public int curChoosed = -1;

    public DrawerFliterAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<StatusFilterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setChoosed(int choosed) {
        this.curChoosed = choosed;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatusFilterBean bean = list.get(position);
        // A fresh row is inflated on every call, and setChecked runs before the listener is
        // attached, so drawing a row never fires the listener.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_dawer_layout, null);

        CheckBox statusText = (CheckBox) convertView.findViewById(R.id.status_text);
        statusText.setText(bean.getName());
        statusText.setChecked(curChoosed == position);
        // Any change, unchecking included, selects this row; with curChoosed at 2, tapping row 2
        // leaves curChoosed at 2 and the refresh draws it checked again.
        statusText.setOnCheckedChangeListener((compoundButton, b) -> {
            curChoosed = position;
            notifyDataSetChanged();
        });

        return convertView;
    }

    /**
     * setChoosed does not check its range, so the stored index must lie within the current list
     * when this is called.
     */
    public StatusFilterBean getChooseStatus() {
        if (curChoosed == -1) {
            return null;
        }
        return list.get(curChoosed);
    }
}
