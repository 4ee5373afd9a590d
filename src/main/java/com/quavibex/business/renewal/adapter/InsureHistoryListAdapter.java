/*
 * Lists a user's past insurance applications in an AdapterView, one row per bean showing the
 * product name and the application time. Rows are recycled through a ViewHolder stored in each
 * view's tag, and a null list shows as empty.
 */
package com.quavibex.business.renewal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;

import java.util.List;

public class InsureHistoryListAdapter extends BaseAdapter {

    public List<RenewalUserHistoryInsuredBean.DataBean> list;

    public InsureHistoryListAdapter(List<RenewalUserHistoryInsuredBean.DataBean> list) {
        this.list = list;

    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean; callers must read list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        RenewalUserHistoryInsuredBean.DataBean dataBean = list.get(position);
        if (convertView == null) {
            // The row is inflated with a null parent, so the layout params on the row root in XML
            // are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insure_history_layout, null);
            holder = new ViewHolder();
            holder.createTime = (TextView) convertView.findViewById(R.id.createTime);
            holder.productName = (TextView) convertView.findViewById(R.id.productName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.productName.setText(StringUtils.preTreatString(dataBean.getProductName()));
        // A missing time still shows the label, followed by "--"; otherwise the value is formatted
        // by StringUtils.transTime with a date-and-seconds pattern.
        if (dataBean.getCreateTime() == null) {
            holder.createTime.setText("投保时间：--");
        } else {
            holder.createTime.setText("投保时间：" + StringUtils.transTime(dataBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        return convertView;
    }

    /**
     * Caches the two text views so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public TextView productName;
        public TextView createTime;
    }
}
