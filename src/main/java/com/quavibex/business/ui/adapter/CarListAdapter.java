/*
 * Backs a list of car entries; each row shows the buy year, brand and model, whether the car is on
 * loan or paid in full, and a delete icon behind a confirmation dialog. The adapter edits the same
 * list object that getList returns, so callers and the adapter see each other's changes. setList
 * must come before addItem or replyItem, since the list is null until then.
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

public class CarListAdapter extends BaseAdapter {
    public List<ApplyPropertyBean.CarsBean> list;
    public Context context;

    public void setList(List<ApplyPropertyBean.CarsBean> list) {
        // Null becomes an empty list so later add, replace and delete calls have a list to work
        // on.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ApplyPropertyBean.CarsBean> getList() {
        return list;
    }

    public void addItem(ApplyPropertyBean.CarsBean bean) {
        list.add(bean);
        notifyDataSetChanged();
    }

    /**
     * The entry at position is removed and the new bean is inserted at the same position, so the
     * list order is kept.
     */
    public void replyItem(ApplyPropertyBean.CarsBean bean, int position) {
        // A position outside the list throws from remove before anything is inserted.
        list.remove(position);
        list.add(position, bean);
        notifyDataSetChanged();
    }

    public CarListAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ApplyPropertyBean.CarsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ApplyPropertyBean.CarsBean carsBean = list.get(position);
        CarListAdapter.ViewHolder holder;
        // Only a fresh row is inflated and given a holder in its tag; a recycled convertView
        // reuses its holder, so views are looked up once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_layout, null);
            holder = new CarListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CarListAdapter.ViewHolder) convertView.getTag();
        }
        // A null year, brand or model is joined in as the text null.
        holder.wealthName.setText(carsBean.getBuyYear() + " " + carsBean.getCarBrandName() + " " + carsBean.getCarModel());
        holder.styleTv.setText(carsBean.isLoan() ? "按揭" : "全款");
        // The listener captures this bind's position; after a delete, notifyDataSetChanged rebinds
        // every row so the remaining listeners get their new positions.
        holder.detImg.setOnClickListener((v) -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage("确定删除本条信息");
            builder.setPositive("删除", (di, which) -> {
                di.dismiss();
                list.remove(position);
                CarListAdapter.this.notifyDataSetChanged();
            });
            builder.setNegative("取消", (di, which) -> di.dismiss());
            builder.create().show();
        });
        return convertView;
    }

    static class ViewHolder {
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.wealth_name)
        public TextView wealthName;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.det_img)
        public ImageView detImg;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.style_tv)
        public TextView styleTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
