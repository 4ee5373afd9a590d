/*
 * Lists insurance items in a RecyclerView for the user to pick. Each row shows a chosen or
 * unchosen mark, an optional section title, the item name, the selected option and an optional
 * custom amount field. The adapter only draws state kept in InsuranceItemBean.DataBean. Toggling,
 * option picking and amount entry are passed to InsurancePayClickListener, which has to update the
 * beans and then call setList again to redraw. Required items cannot be toggled from a row.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

/**
 * 保险列表
 */
public class ChoseInsuranceAdapter extends RecyclerView.Adapter<ChoseInsuranceAdapter.ViewHolder> {

    public List<InsuranceItemBean.DataBean> list;
    public Context context;
    /**
     * Receives every row action. The choose and option taps skip the call when it is null.
     */
    public InsurancePayClickListener changeListener;

    /**
     * onPayClicked and onMoneyClicked get the row position, while onItemChooseChanged gets the
     * bean itself.
     */
    public interface InsurancePayClickListener {
        void onPayClicked(int position);

        void onMoneyClicked(int position);

        void onItemChooseChanged(InsuranceItemBean.DataBean bean);

    }

    public ChoseInsuranceAdapter(Context context, InsurancePayClickListener changeListener) {
        this.context = context;
        this.changeListener = changeListener;
    }

    public void setList(List<InsuranceItemBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chose_insurance_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final InsuranceItemBean.DataBean bean = list.get(position);
        if (bean.isChosed()) {
            holder.is_choosed.setImageResource(R.mipmap.block);
        } else {
            holder.is_choosed.setImageResource(R.mipmap.block_un);
        }
        // A title is drawn only on items flagged showTitle, and it takes the place of the divider.
        // isRequired 1 labels the section as required, and any other value as optional.
        if (bean.isShowTitle()) {
            holder.type_tip.setVisibility(View.VISIBLE);
            holder.dividerLine.setVisibility(View.GONE);
            if (bean.getIsRequired() == 1) {
                holder.type_tip.setText("必选险种");
            } else {
                holder.type_tip.setText("可选险种");
            }
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
            holder.type_tip.setVisibility(View.GONE);
        }
        // An item without an InsuranceItem gets an empty name rather than keeping a recycled row's
        // text.
        if (bean.getInsuranceItem() != null) {
            holder.itemName.setText(bean.getInsuranceItem().getItemNameWnong());//险种名称
        } else {
            holder.itemName.setText("");
        }
        InsuranceItemBean.DataBean.InsuranceItemOption option = bean.getChosedOptionItem();
        // With no chosen option, both the option text and the custom amount block are cleared.
        if (option == null) {
            holder.moneyInsurance.setText("");
            holder.customMoneyLy.setVisibility(View.GONE);
        } else {
            holder.moneyInsurance.setText(option.getName());//方案名称
            // A null amount clears the field; otherwise the amount is formatted with
            // NumberHelper.double2Money.
            if (bean.getMoneyInsurance() == null) {
                holder.money.setText(null);//保额
            } else {
                holder.money.setText(NumberHelper.double2Money(bean.getMoneyInsurance()));//保额
            }
            // The custom amount block appears only when the option type is 3 and the item is
            // chosen. If the option's status is set, the hint names the option's money value as
            // the minimum amount.
            if (option.getType() == 3 && bean.isChosed()) {
                holder.customMoneyLy.setVisibility(View.VISIBLE);
                if (option.isStatus()) {
                    // 保额有最低限制
                    holder.money.setHint("请输入不少于" + option.getMoney() + "的保额");
                } else {
                    holder.money.setHint("请输入保额");
                }
            } else {
                holder.customMoneyLy.setVisibility(View.GONE);
                holder.money.setHint("请输入保额");
            }
        }

        holder.chooseLy.setOnClickListener(v -> {
            // Taps on required items (isRequired 1) are ignored, so they keep whatever chosen
            // state the data gives them.
            if (bean.getIsRequired() == 1)
                return;
            if (changeListener != null) {
                changeListener.onItemChooseChanged(bean);
            }
        });
        holder.moneyInsurance.setOnClickListener(view -> {
            if (changeListener != null) {
                changeListener.onPayClicked(position);
            }
        });
        // Passes the position captured at bind time, which the listener uses to find the bean in
        // its own list.
        holder.money.setOnClickListener(view -> changeListener.onMoneyClicked(position));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList has supplied a list.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout chooseLy;
        public View dividerLine;
        public TextView itemName;
        public ImageView is_choosed;
        public TextView moneyInsurance;
        public LinearLayout customMoneyLy;
        public TextView money;
        public TextView type_tip;

        public ViewHolder(View itemView) {
            super(itemView);
            chooseLy = (LinearLayout) itemView.findViewById(R.id.chooseLy);
            dividerLine = (View) itemView.findViewById(R.id.dividerLine);
            itemName = (TextView) itemView.findViewById(R.id.itemName);
            is_choosed = (ImageView) itemView.findViewById(R.id.is_choosed);
            moneyInsurance = (TextView) itemView.findViewById(R.id.moneyInsurance);
            customMoneyLy = (LinearLayout) itemView.findViewById(R.id.customMoneyLy);
            money = (TextView) itemView.findViewById(R.id.money);
            type_tip = (TextView) itemView.findViewById(R.id.type_tip);
        }
    }
}
