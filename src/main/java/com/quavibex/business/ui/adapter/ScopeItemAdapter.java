/*
 * Shows a list of selectable name chips. Each tap flips the chosen flag on that item's bean and
 * redraws the whole list. The constructor keeps the caller's list by reference, so the caller
 * reads the selection by checking each bean's chosen flag.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.TreeListBean;

import java.util.List;

public class ScopeItemAdapter extends BaseAdapter {
    public Activity activity;
    public List<TreeListBean.DataBean> list;

    public ScopeItemAdapter(Activity activity, List<TreeListBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the bean, so code that needs the item reads it
        // from list directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TreeListBean.DataBean bean = list.get(position);
        ViewHolder holder;
        // The ViewHolder is kept in the view tag, so addressName is looked up only once for each
        // inflated row and reused when the row is recycled.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_subsidy_address_layout, null);
            holder.addressName = convertView.findViewById(R.id.addressName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.addressName.setText(bean.getName());
        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous item's highlight.
        if (bean.isChoosed()) {
            holder.addressName.setTextColor(Color.parseColor("#0099FF"));
            holder.addressName.setBackground(activity.getResources().getDrawable(R.drawable.corner_shape_260099ff_5));
        } else {
            holder.addressName.setTextColor(Color.parseColor("#7383A2"));
            holder.addressName.setBackground(activity.getResources().getDrawable(R.drawable.corner_shape_eee_5));
        }
        // The listener is set again on every call, so it acts on the bean for this position and
        // not on one the row showed earlier.
        holder.addressName.setOnClickListener(v -> {
            bean.setChoosed(!bean.isChoosed());
            notifyDataSetChanged();
        });
        return convertView;
    }

    public static class ViewHolder {
        public TextView addressName;
    }
}
