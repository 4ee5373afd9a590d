/*
 * Shows ApplyMaterialActivity's material list under an optional header view. With a header,
 * position 0 is the header (view type 2) and each later position p reads list index p-1. Without a
 * header, positions map directly to the list (type 1). Items not marked as chosen keep their slot
 * but are collapsed. Each row's delete button hands its bean to the listener, and setList also
 * asks the activity to update its empty view.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.ui.activity.shop.ApplyMaterialActivity;

import java.util.List;

public class ApplyFoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //界面
    public ApplyMaterialActivity activity;
    //数据
    public List<ResourceBean.DataBean> list;
    //头部
    public View mHeaderView;

    public ItemDeletListener listener;
    public ApplyFoodsAdapter(ApplyMaterialActivity activity, ItemDeletListener listener){
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * @description: 设置数据信息
     */
    public void setList(List<ResourceBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
        // The activity is told about every new list, including null, so its empty view follows the
        // data.
        activity.setEmptyView();
    }

    /**
     * @description: 设置头部
     */
    public void setHeaderView(View header){
        mHeaderView = header;
        // The header adds one to getItemCount, and that extra row is reported as an insert at
        // position 0.
        notifyItemInserted(0);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 wraps the stored header view itself instead of inflating a layout, so the header
        // holder always uses that one view.
        if (viewType == 2) {
            return new HeaderViewHolder(mHeaderView);
        }
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_apply_foods_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header needs no binding, and it must not be cast to ViewHolder below.
        if (getItemViewType(position) == 2) {

            return;
        }

        ViewHolder viewHolder = (ViewHolder) holder;
        // Example: with a header, position 3 reads list index 2; without one, it reads index 3.
        int position2 =  position;
        if(mHeaderView!=null){
            position2 = position-1;
        }
        ResourceBean.DataBean bean = list.get(position2);
        // Unchosen items stay in the count and are hidden only by collapsing their container. Both
        // branches set visibility because holders are recycled.
        if(bean.isChoosed()){
            viewHolder.contanierLy.setVisibility(View.VISIBLE);
        }else{
            viewHolder.contanierLy.setVisibility(View.GONE);
        }
        viewHolder.name.setText(bean.getName());

        // The listener receives the bean, not a position, so the header offset plays no part in
        // deletion.
        viewHolder.delet.setOnClickListener(v -> listener.onItemDelet(bean));
    }
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return 1;
        }
        if (position == 0) {
            return 2;
        }
        return 1;
    }
    @Override
    public int getItemCount() {
        if(mHeaderView!=null){
            // Example: a header with 3 items gives 4 rows. A header with a null or empty list
            // gives 1 row, the header alone.
            return list!=null&&list.size()>0?1+list.size():1;
        }
        if(list == null) return 0;
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contanierLy;
        public TextView name;
        public TextView delet;

        public ViewHolder(View itemView) {
            super(itemView);
            contanierLy = itemView.findViewById(R.id.contanierLy);
            name = itemView.findViewById(R.id.name);
            delet= itemView.findViewById(R.id.delet);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View headview) {
            super(headview);
        }
    }

    //删除申请物料
    public interface ItemDeletListener{
        void onItemDelet(ResourceBean.DataBean bean);
    }

}
