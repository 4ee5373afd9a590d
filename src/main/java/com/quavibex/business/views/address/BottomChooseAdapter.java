/*
 * Supplies the ListView rows for the sibling nodes of the current level and highlights the flagged
 * one. A tap makes the tapped node the only flagged sibling and then passes it to the
 * BottomCallback. Because the flag lives on the shared DataBean, the selection stays recorded in
 * the tree for the pickers and TopChooseAdapter to read.
 */
package com.quavibex.business.views.address;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.AddressListBean;

import java.util.List;

/**
 * 地址联动选择框
 */

public class BottomChooseAdapter
        extends BaseAdapter {
    public Context context;
    public List<AddressListBean.DataBean> list;
    public BottomCallback listener;

    public BottomChooseAdapter(Context context) {

        this.context = context;
    }

    /**
     * Replaces the rows and redraws. The pickers pass null on dismiss, which getCount reports as
     * zero rows.
     */
    public void setList(List<AddressListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the position rather than the node; nodes reach callers through the callback instead.
     */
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

        AddressListBean.DataBean bean = list.get(position);
        ViewHolder holder;
        // Recycled rows keep their holder in the tag, so the text, colour and check image are all
        // reset on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_single_picker_layout, null);
            holder = new ViewHolder();
            holder.choosed = (ImageView) convertView.findViewById(R.id.choosed_img);
            holder.optionName = (TextView) convertView.findViewById(R.id.option_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.optionName.setText(bean.getData().getName());

        if (bean.isChoosed()) {
            holder.choosed.setVisibility(View.VISIBLE);
            holder.optionName.setTextColor(Color.parseColor("#FF2094D2"));
        } else {
            holder.choosed.setVisibility(View.GONE);
            holder.optionName.setTextColor(Color.parseColor("#FF666666"));

        }

        // The click does not redraw the list itself. The redraw happens when the listener's picker
        // code calls setList.
        convertView.setOnClickListener(v -> {

            // Tapping a node that is already flagged skips the reset but still reports it, so the
            // picker can reopen that level.
            if (!bean.isChoosed()) {
                resetChoosedBean(position);
            }
            if (listener != null) {
                listener.onItemChoosed(bean, position);
            }
        });

        return convertView;
    }

    /**
     * Flags only the given index and clears every other entry. The list must not be null.
     */
    public final void resetChoosedBean(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChoosed(position == i);
        }
    }

    public void setListener(BottomCallback listener) {
        this.listener = listener;
    }

    public class ViewHolder {
        public ImageView choosed;
        public TextView optionName;
    }

    public interface BottomCallback {
        void onItemChoosed(AddressListBean.DataBean bean, int position);
    }
}
