/*
 * Shows a list of ApplyPropertyBean.CattleBean entries in a BaseAdapter list view. Each row shows
 * the type name, count and unit, and has a delete icon that asks for confirmation in a
 * CustomDialog. setList, addItem, replyItem and the confirmed delete each change the list in place
 * and call notifyDataSetChanged so the rows redraw. The list starts out null. getCount then
 * reports zero, but addItem, replyItem and getItem need setList to have been called first.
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
import com.quavibex.business.enums.CattleEnum;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class CattleListAdapter extends BaseAdapter {
    public Context context;
    public List<ApplyPropertyBean.CattleBean> list;

    public void setList(List<ApplyPropertyBean.CattleBean> outCarList) {
        // A null argument becomes a new empty list, so after setList the adapter always holds a
        // list that addItem can append to.
        this.list = outCarList == null ? new ArrayList<ApplyPropertyBean.CattleBean>() : outCarList;
        notifyDataSetChanged();
    }

    public List<ApplyPropertyBean.CattleBean> getList() {
        return list;
    }

    public void addItem(ApplyPropertyBean.CattleBean bean) {
        list.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Overwrites the entry at position, which must be in 0..size-1 as List.set requires.
     */
    public void replyItem(ApplyPropertyBean.CattleBean bean, int position) {
        list.set(position, bean);
        notifyDataSetChanged();
    }

    public CattleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ApplyPropertyBean.CattleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an entry's id changes when an entry before it is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ApplyPropertyBean.CattleBean outCarBean = list.get(position);
        ViewHolder holder;
        // Inflates a row only when no recycled view is passed in. The holder is stored in the
        // view's tag, so the ButterKnife lookups run once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row text is the type name, a space, the count and the unit. For name "X" and count 3
        // it starts "X 3". The unit comes from CattleEnum.getCattleUnit, called with the type id
        // string converted by NumberHelper.string2Int.
        holder.wealthName.setText(outCarBean.getCattleTypeName() + " " + outCarBean.getCattleCount() +
                CattleEnum.getCattleUnit(NumberHelper.string2Int(outCarBean.getCattleTypeId())).getUnit());
        holder.styleTv.setVisibility(View.GONE);
        holder.detImg.setOnClickListener(v -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage("确定删除本条信息");
            builder.setPositive("删除", (arg0, arg1) -> {
                arg0.dismiss();
                // Removes by the position captured when this row was bound, then redraws so the
                // remaining rows rebind with their new positions.
                list.remove(position);
                notifyDataSetChanged();
            });
            builder.setNegative("取消", (arg0, arg1) -> arg0.dismiss());
            builder.create().show();
        });
        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated
     * CattleListAdapter$ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.wealth_name)
        public TextView wealthName;
        @BindView(R.id.det_img)
        public ImageView detImg;
        @BindView(R.id.style_tv)
        public TextView styleTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
