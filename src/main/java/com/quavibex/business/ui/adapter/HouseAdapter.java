/*
 * Backs a ListView of house property entries and edits its list in place. setList, addItem,
 * replyItem and the delete dialog in each row all change that list and then redraw. getList hands
 * the same list back to the owner. Row views are recycled through a ButterKnife-bound ViewHolder
 * stored as the view's tag.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends BaseAdapter {

    public Context context;
    public List<ApplyPropertyBean.HousesBean> list;

    public HouseAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ApplyPropertyBean.HousesBean> list) {
        // A null argument becomes an empty ArrayList, so addItem can append after setList(null). A
        // non-null list is kept by reference.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<ApplyPropertyBean.HousesBean> getList() {
        return list;
    }

    /**
     * Needs setList to have run first; the item is appended at the end.
     */
    public void addItem(ApplyPropertyBean.HousesBean item) {
        list.add(item);
        notifyDataSetChanged();
    }

    /**
     * Removes pos and inserts the replacement there, so the order is kept. For example, replacing
     * index 0 of [A,B,C] with D gives [D,B,C].
     */
    public void replyItem(ApplyPropertyBean.HousesBean item, int pos) {
        list.remove(pos);
        list.add(pos, item);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ApplyPropertyBean.HousesBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final ApplyPropertyBean.HousesBean bean = list.get(i);
        // Inflates and binds only when no recycled view is supplied; otherwise reuses the holder
        // stored in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_car_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.wealthName.setText(bean.getHouseTypeName());
        // The style label of the shared car row layout is hidden for houses.
        holder.styleTv.setVisibility(View.GONE);
        //删除
        holder.detImg.setOnClickListener(v -> {
            CustomDialog.Builder dialog = new CustomDialog.Builder(context);
            dialog.setMessage("确定删除本条信息");
            dialog.setPositive("删除", (dialog1, which) -> {
                dialog1.dismiss();
                list.remove(i);
                notifyDataSetChanged();
            });
            dialog.setNegative("取消", (dialog12, which) -> dialog12.dismiss());
            dialog.create().show();
        });
        return view;
    }

    /**
     * Its fields stay non-private because ButterKnife's generated binding assigns them directly.
     */
    static class ViewHolder {
        // bound by HouseAdapter$ViewHolder_ViewBinding
        public TextView wealthName;
        public ImageView detImg;
        public TextView styleTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
