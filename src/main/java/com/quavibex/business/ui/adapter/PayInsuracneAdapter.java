/*
 * Renders insurance line items as option rows, each showing the item's display name and its
 * formatted amount, and reports a tap on a row by the item's id. The host passes the list in
 * through setInsurances and the tap handler through setClickedListener. The list reference is kept
 * as given rather than copied, so edits to the same list show up after the next
 * notifyDataSetChanged. Rows of item type 1 get a "choose" prompt and a right arrow. Every other
 * type gets a "fill in" prompt and no arrow.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

public class PayInsuracneAdapter extends RecyclerView.Adapter<PayInsuracneAdapter.ViewHolder> {
    private Activity content;
     private List<InsuranceItemBean.DataBean> insurances;
    private InsurancePayClickListener changeListener;

    /**
     * Swaps in the new list and redraws every row. Passing null gives an empty list, because
     * getItemCount returns 0 for null.
     */
    public void setInsurances(List<InsuranceItemBean.DataBean> insurances) {
        this.insurances = insurances;
        notifyDataSetChanged();
    }

    public PayInsuracneAdapter(Activity content) {
        this.content = content;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(content).inflate(R.layout.item_pay_insurance_layout, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        InsuranceItemBean.DataBean dataBean = insurances.get(position);
        holder.item.setOptionNameText(dataBean.getInsuranceTypeShow());
        // A null amount clears the value text rather than formatting a missing number through
        // double2Money.
        if(dataBean.getMoneyInsurance() == null){
            holder.item.setOptionValuesText(null);
        } else {
        holder.item.setOptionValuesText(NumberHelper.double2Money(dataBean.getMoneyInsurance()));

        }
        // Type 1 rows take their amount from a picker, so they show the choose prompt and the
        // arrow. Any other type is typed in by hand, so the arrow is hidden.
        if(dataBean.getItemType() == 1){
            holder.item.setOptionValueHint("请选择");
            holder.item.setOptionTipTv("请选择" + dataBean.getInsuranceTypeShow());
            holder.item.showRightImg(true);

        } else {
            holder.item.setOptionValueHint("请填写");
            holder.item.setOptionTipTv("请填写" + dataBean.getInsuranceTypeShow());
            holder.item.showRightImg(false);


        }
        // The listener field is read when the click happens, so a listener set after binding still
        // gets taps. The item's id is reported, not its adapter position.
        holder.itemView.setOnClickListener( l->{
            if(changeListener != null){
                changeListener.onPayClicked(dataBean.getId());
            }

        });
    }

    @Override
    public int getItemCount() {
        return insurances == null ? 0 : insurances.size();
    }

    public void setClickedListener(InsurancePayClickListener changeListener){
        this.changeListener = changeListener;


    }

    /**
     * Receives the id of the tapped item's DataBean, which the host uses to find the item again.
     */
    public interface InsurancePayClickListener{
        void onPayClicked(int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private OptionItemView item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = (OptionItemView) itemView.findViewById(R.id.insurance);
        }
    }
}
