/*
 * Shows machine entries in an AdapterView, one row per entry, and removes an entry after the user
 * confirms a dialog opened from that row's delete icon. Callers fill the adapter with setList,
 * then may append entries with addItem or swap one with replyItem. Each change calls
 * notifyDataSetChanged so the view redraws. Rows reuse their views through a ViewHolder kept in
 * the view's tag.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class MachioneListAdapter extends BaseAdapter {
    private List<ApplyPropertyBean.MachinesBean> list;
    private Context context;

    public void setList(List<ApplyPropertyBean.MachinesBean> list) {
        // A null argument becomes an empty ArrayList, so addItem and getItem have a list after any
        // setList call. Before the first setList the field is null, and only getCount checks for
        // that.
        this.list = list == null ? new ArrayList<>() : list;

        notifyDataSetChanged();
    }

    public List<ApplyPropertyBean.MachinesBean> getList() {
        return list;
    }

    public void addItem(ApplyPropertyBean.MachinesBean item) {
        list.add(item);
        notifyDataSetChanged();
    }

    /**
     * The old entry is removed and the new one inserted at the same position, so the list order is
     * kept.
     */
    public void replyItem(ApplyPropertyBean.MachinesBean item, int position) {
        // position must be a valid index from 0 to size-1, otherwise remove throws.
        list.remove(position);
        list.add(position, item);
        notifyDataSetChanged();
    }

    public MachioneListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ApplyPropertyBean.MachinesBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // The position is copied into a final local so the delete listener below can capture it.
        // The listener removes the index this row had when it was last bound.
        final int myposition = position;
        final ApplyPropertyBean.MachinesBean bean = list.get(position);
        ViewHolder viewHolder;
        if (null == contentView) {
            // The row is inflated without a parent, so layout params from the root of
            // item_car_layout are not applied.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_car_layout, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        // Joins buy year, brand, model, type and count with spaces, then appends 台. For example,
        // 2018, A, B, C and 2 give "2018 A B C 2台".
        viewHolder.wealthName.setText(bean.getBuyYear() + " "
                + bean.getMachineBrandName() + " " + bean.getMachineModel() + " "
                + bean.getMachineTypeName() + " " + bean.getBuyCount() + "台");
        // The style label is always hidden in this list.
        viewHolder.styleTv.setVisibility(View.GONE);
        viewHolder.detImg.setOnClickListener(v -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage("确定删除本条信息");
            builder.setPositive("删除", (dialog, which) -> {
                dialog.dismiss();
                // Removing an entry shifts later entries down one index. notifyDataSetChanged
                // rebinds every row, so each listener captures its new position.
                list.remove(myposition);
                notifyDataSetChanged();
            });
            builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        });
        return contentView;
    }

    static class ViewHolder {
        @BindView(R.id.wealth_name)
        TextView wealthName;
        @BindView(R.id.det_img)
        ImageView detImg;
        @BindView(R.id.style_tv)
        TextView styleTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
