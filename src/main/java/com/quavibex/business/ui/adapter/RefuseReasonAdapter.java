/*
 * Fills a ListView with the items that were sent back and the reason for each, one row per entry
 * in the list given to setList. Rows are reused through convertView, and both texts are rewritten
 * on every call. Because of that, a reused row never keeps a previous entry's values. A null list
 * counts as zero rows.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.RefuseReasonBean;

import java.util.List;

/**
 * 退回原因列表：每行为被退回的条目及其原因
 */
public class RefuseReasonAdapter extends BaseAdapter {
    public Context context;
    public List<RefuseReasonBean.DataBean.DetailsBean> list;

    public RefuseReasonAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<RefuseReasonBean.DataBean.DetailsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no row to reuse. With attachToRoot false the parent supplies
        // layout params, but the row is not added to it here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refuse_reason_layout, parent, false);
        }
        RefuseReasonBean.DataBean.DetailsBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.refuse_item_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.refuse_item_reason)).setText(bean.getReason());
        return convertView;
    }
}
