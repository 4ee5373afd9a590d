/*
 * Shows a list of material applications in a RecyclerView owned by a MaterialListActivity, one row
 * per FoodsDetailBean.DataBean. The activity hands in data through setList, which replaces the
 * whole list and redraws it. onBindViewHolder fills each row's text from the bean and uses the
 * bean's status code to pick the status label, its color, the optional action text and whether the
 * shipping rows show. Taps go back through the same activity: the action text either calls
 * giveUpApply on it or, like a tap on the whole row, opens ApplyFoodsDetailsActivity through
 * jump2Detail with an open_type of 1 or 0.
 */
package com.quavibex.business.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.ui.activity.shop.ApplyFoodsDetailsActivity;
import com.quavibex.business.ui.activity.shop.MaterialListActivity;

import java.util.List;

public class ApplyMaterialAdapter extends RecyclerView.Adapter<ApplyMaterialAdapter .ViewHolder> {
    /**
     * Host screen, used as the inflation context, as the receiver of giveUpApply and as the
     * context that starts the detail screen.
     */
    public MaterialListActivity activity;
    /**
     * Held by reference from setList, not copied; it is null until setList is called, which
     * getItemCount treats as zero rows.
     */
    public List<FoodsDetailBean.DataBean> list;

    public ApplyMaterialAdapter(MaterialListActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the data and redraws every row, because notifyDataSetChanged carries no per-item
     * change details.
     */
    public void setList(List<FoodsDetailBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_apply_material_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodsDetailBean.DataBean detailBean = list.get(position);
        holder.code.setText(detailBean.getCode());

        // A null count shows as empty text rather than the word null that string concatenation
        // would produce, and setting it either way keeps a recycled row from showing the previous
        // item's value.
        if (detailBean.getApplyCategoryCount() != null) {
            // Concatenating with an empty string turns the number into its decimal text, e.g. 12
            // becomes "12".
            holder.applyCategoryCount.setText(detailBean.getApplyCategoryCount() + "");
        } else {
            holder.applyCategoryCount.setText("");
        }
        // The requested-count row shows only for beans of type 2 and is hidden for every other
        // type; both branches set visibility, so a reused row never keeps an earlier state.
        if (detailBean.getType() == 2) {
            holder.applyCategoryCountLy.setVisibility(View.VISIBLE);
        } else {
            holder.applyCategoryCountLy.setVisibility(View.GONE);
        }

        if (detailBean.getShippingCategoryCount() != null) {
            holder.shippingCategoryCount.setText(detailBean.getShippingCategoryCount() + "");
        } else {
            holder.shippingCategoryCount.setText("");
        }
        if (detailBean.getShippingResCount() != null) {
            holder.shippingResCount.setText(detailBean.getShippingResCount() + "");
        } else {
            holder.shippingResCount.setText("");
        }

        // StringUtils.transTime formats the time with the given pattern; a missing time clears the
        // text so a reused row does not keep the previous row's time.
        if (detailBean.getApplyTime() != null) {
            holder.applyTime.setText(StringUtils.transTime(detailBean.getApplyTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            holder.applyTime.setText("");
        }
        holder.applyUserName.setText(detailBean.getApplyUserName());
        // The status code decides the label, its color and which extra parts show. Codes -1 and 0
        // hide the action text and both shipping rows. Codes 2 and 3 show the action text for
        // giving up and hide shipping. Code 4 shows shipping with no action, and codes 5 and 6
        // show shipping plus an action text. Any other code clears the label and hides the action
        // text.
        switch (detailBean.getStatus()) {
            case -1:
                holder.status.setText("已放弃");
                holder.status.setTextColor(Color.parseColor("#B4C0CE"));
                holder.optionTxt.setVisibility(View.GONE);
                holder.shippingResCountLy.setVisibility(View.GONE);
                holder.shippingCategoryCountLy.setVisibility(View.GONE);
                break;
            case 0:
                holder.status.setText("已驳回");
                holder.status.setTextColor(Color.parseColor("#FD6411"));
                holder.optionTxt.setVisibility(View.GONE);
                holder.shippingResCountLy.setVisibility(View.GONE);
                holder.shippingCategoryCountLy.setVisibility(View.GONE);
                break;
            case 2:
                holder.status.setText("物料核对中");
                holder.status.setTextColor(Color.parseColor("#FFD57B"));
                holder.optionTxt.setVisibility(View.VISIBLE);
                holder.optionTxt.setText("放弃申请");
                holder.shippingResCountLy.setVisibility(View.GONE);
                holder.shippingCategoryCountLy.setVisibility(View.GONE);
                break;
            case 3:
                holder.status.setText("审批中");
                holder.status.setTextColor(Color.parseColor("#FFD57B"));
                holder.optionTxt.setVisibility(View.VISIBLE);
                holder.optionTxt.setText("放弃申请");
                holder.shippingResCountLy.setVisibility(View.GONE);
                holder.shippingCategoryCountLy.setVisibility(View.GONE);
                break;
            case 4:
                holder.status.setText("待发货");
                holder.status.setTextColor(Color.parseColor("#FFD57B"));
                holder.optionTxt.setVisibility(View.GONE);
                holder.shippingResCountLy.setVisibility(View.VISIBLE);
                holder.shippingCategoryCountLy.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.status.setText("待收货");
                holder.status.setTextColor(Color.parseColor("#FFD57B"));
                holder.optionTxt.setVisibility(View.VISIBLE);
                holder.optionTxt.setText("收货确认");
                holder.shippingResCountLy.setVisibility(View.VISIBLE);
                holder.shippingCategoryCountLy.setVisibility(View.VISIBLE);
                break;
            case 6:
                holder.status.setText("已收货");
                holder.status.setTextColor(Color.parseColor("#4DD96A"));
                holder.optionTxt.setVisibility(View.VISIBLE);
                holder.optionTxt.setText("提交使用照片");
                holder.shippingResCountLy.setVisibility(View.VISIBLE);
                holder.shippingCategoryCountLy.setVisibility(View.VISIBLE);
                break;
            default:
                holder.status.setText("");
                holder.optionTxt.setVisibility(View.GONE);
                break;
        }

        // The listener is set again on each bind so the lambda captures the bean now in this row
        // rather than one from before recycling. The status is read at click time: 2 or 3 gives up
        // the application through the activity using the id of the bean's ResTask, 5 or 6 opens
        // the detail screen with open_type 1, and any other status does nothing.
        holder.optionTxt.setOnClickListener(v -> {
            if(detailBean.getStatus() == 2 || detailBean.getStatus() == 3){
                // 放弃申请
                activity.giveUpApply(detailBean.getResTask().getId());
            }else if(detailBean.getStatus() == 5 || detailBean.getStatus() ==6){
                // 提交使用照片  收货确认
                jump2Detail(detailBean,1);
            }
        });
        // A tap anywhere else on the row opens the detail screen with open_type 0.
        holder.itemView.setOnClickListener(v -> jump2Detail(detailBean,0));
    }

    /**
     * Starts ApplyFoodsDetailsActivity with the bean's id, its status and open_type as extras
     * under the keys "id", "status" and "open_type"; open_type is 0 from a row tap and 1 from the
     * action text.
     */
    public final void jump2Detail(FoodsDetailBean.DataBean detailBean,int open_type){
        Intent intent = new Intent(activity, ApplyFoodsDetailsActivity.class);
        intent.putExtra("id",detailBean.getId());
        intent.putExtra("status",detailBean.getStatus());
        intent.putExtra("open_type",open_type);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return list == null ? 0 :list.size();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does not search
     * the layout again. The LinearLayout fields are shown or hidden as a whole, while the TextView
     * fields receive the values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView code;
        public TextView status;
        public TextView applyCategoryCount;
        public TextView shippingCategoryCount;
        public LinearLayout shippingCategoryCountLy;
        public TextView shippingResCount;
        public LinearLayout shippingResCountLy;
        public TextView applyTime;
        public TextView applyUserName;
        public TextView optionTxt;
        public LinearLayout applyCategoryCountLy;
        public ViewHolder(View itemView) {
            super(itemView);
            code = (TextView) itemView.findViewById(R.id.code);
            status = (TextView) itemView.findViewById(R.id.status);
            applyCategoryCount = (TextView) itemView.findViewById(R.id.applyCategoryCount);
            shippingCategoryCount = (TextView) itemView.findViewById(R.id.shippingCategoryCount);
            shippingCategoryCountLy = (LinearLayout) itemView.findViewById(R.id.shippingCategoryCountLy);
            shippingResCount = (TextView) itemView.findViewById(R.id.shippingResCount);
            shippingResCountLy = (LinearLayout) itemView.findViewById(R.id.shippingResCountLy);
            applyTime = (TextView) itemView.findViewById(R.id.applyTime);
            applyUserName = (TextView) itemView.findViewById(R.id.applyUserName);
            optionTxt = (TextView) itemView.findViewById(R.id.optionTxt);
            applyCategoryCountLy = (LinearLayout) itemView.findViewById(R.id.applyCategoryCountLy);
        }
    }
}
