/*
 * Lists selectable ResourceBean items in a RecyclerView, each row with a logo, a name, purpose
 * text and a check icon. Selection is stored in each bean's choosed flag. Tapping a row's choose
 * area flips that flag, notifies the ItemChoseChanged listener and redraws every row. setList
 * keeps the caller's list reference, so the caller sees the flags change.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavibex.business.R;
import com.quavibex.business.model.ResourceBean;

import java.util.List;

public class FoodsAdapter extends RecyclerView.Adapter<FoodsAdapter.ViewHolder> {

    public Activity activity;
    public List<ResourceBean.DataBean> list;
    /**
     * Called on every toggle without a null check, so it has to be supplied at construction.
     */
    public ItemChoseChanged listener;

    public FoodsAdapter(Activity activity, ItemChoseChanged listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setList(List<ResourceBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_foods_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResourceBean.DataBean bean = list.get(position);
        // The icon is chosen from the bean's flag on every bind, so a recycled holder never keeps
        // the previous row's icon.
        if (bean.isChoosed()) {
            holder.choosedImg.setImageDrawable(activity.getResources().getDrawable(R.mipmap.agree));
        } else {
            holder.choosedImg.setImageDrawable(activity.getResources().getDrawable(R.mipmap.disagree));
        }
        // The placeholder shows until the logo loads. Glide.with(activity) ties the request to the
        // activity's lifecycle.
        Glide.with(activity)
                .load(bean.getLogo())
                .placeholder(R.drawable.corner_shape_eaebee_5)
                .into(holder.logo);
        holder.name.setText(bean.getName());
        holder.purpose.setText(bean.getPurpose());
        // The flag is flipped before the listener runs, so the listener sees the new state; the
        // full redraw then updates the icon.
        holder.chooseLy.setOnClickListener(v -> {
            bean.setChoosed(!bean.isChoosed());
            listener.onItemChoseChanged();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView choosedImg;
        public ImageView logo;
        public TextView name;
        public TextView purpose;
        public LinearLayout chooseLy;

        public ViewHolder(View itemView) {
            super(itemView);
            choosedImg = (ImageView) itemView.findViewById(R.id.choosedImg);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            name = (TextView) itemView.findViewById(R.id.name);
            chooseLy = (LinearLayout) itemView.findViewById(R.id.chooseLy);
            purpose = (TextView) itemView.findViewById(R.id.purpose);
        }
    }

    /**
     * Carries no arguments; the new selection exists only in the beans' flags.
     */
    public interface ItemChoseChanged {
        void onItemChoseChanged();
    }
}
