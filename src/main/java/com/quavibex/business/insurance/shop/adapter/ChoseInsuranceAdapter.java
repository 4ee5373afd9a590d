/*
 * Renders a selectable list of insurance items. Each row shows a chosen or unchosen check image,
 * an optional header marking the item as required or optional, the item name, the name of the
 * current option and an amount field. The adapter keeps no per-row state: every visual comes from
 * flags on the InsurancesBean (customIsChose, customShowTitle, customCurOption). Taps are only
 * forwarded to InsurancePayClickListener, so the caller must change the beans and call setList
 * again to see the result.
 */
package com.quavibex.business.insurance.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class ChoseInsuranceAdapter extends RecyclerView.Adapter<ChoseInsuranceAdapter.ViewHolder> {
    public Context context;
    public InsurancePayClickListener changeListener;
    public List<ProductBean.DataBean.InsurancesBean> list;

    public ChoseInsuranceAdapter(Context context, InsurancePayClickListener changeListener) {
        this.context = context;
        this.changeListener = changeListener;
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws every row.
     */
    public void setList(List<ProductBean.DataBean.InsurancesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.insured_item_chose_insurance_layout, viewGroup,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes straight into the list, so the list must not shrink without a notify
        // call, or get throws.
        ProductBean.DataBean.InsurancesBean item = list.get(position);
        if (item.isCustomIsChose()) {
            holder.is_choosed.setImageResource(R.mipmap.block);
        } else {
            holder.is_choosed.setImageResource(R.mipmap.block_un);
        }
        // Only rows flagged customShowTitle show a section header. isRequired == 1 labels the row
        // as a required type; any other value labels it optional.
        if (item.isCustomShowTitle()) {
            holder.type_tip.setVisibility(View.VISIBLE);
            if (item.getIsRequired() == 1) {
                holder.type_tip.setText("必选险种");
            } else {
                holder.type_tip.setText("可选险种");
            }
        } else {
            holder.type_tip.setVisibility(View.GONE);
        }

        // A missing insurance item clears the name so a recycled holder does not keep the previous
        // row's text.
        if (item.getInsuranceItem() != null)
            holder.itemName.setText(item.getInsuranceItem().getItemNameWnong());
        else {
            holder.itemName.setText("");
        }
        //投保选项
        ProductBean.DataBean.InsurancesBean.OptionBean optionBean = item.getCustomCurOption();
        // With no current option, both the option text and the custom-amount row are cleared or
        // hidden.
        if (optionBean == null) {
            holder.moneyInsurance.setText("");
            holder.customMoneyLy.setVisibility(View.GONE);
        } else {
            holder.moneyInsurance.setText(optionBean.getName());
            // A non-null amount is formatted through NumberHelper.double2Money; a null amount
            // empties the field.
            if (item.getMoneyInsurance() == null) {
                holder.money.setText(null);
            } else {
                holder.money.setText(NumberHelper.double2Money(Double.valueOf(item.getMoneyInsurance().doubleValue())));
            }

            // The custom-amount row appears only for option type 3 on a chosen item. When the
            // option's status is set, the hint includes its minimum; for example, money 5000 gives
            // "请输入不少于5000的保额".
            if (optionBean.getType() == 3 && item.isCustomIsChose()) {
                holder.customMoneyLy.setVisibility(View.VISIBLE);
                if (optionBean.isStatus()) {
                    holder.money.setHint("请输入不少于" + optionBean.getMoney() + "的保额");
                } else {
                    holder.money.setHint("请输入保额");
                }
            } else {
                holder.customMoneyLy.setVisibility(View.GONE);
                holder.money.setHint("请输入保额");
            }
        }


        // Taps on required items (isRequired == 1) are ignored, so they stay in whatever choice
        // state the beans hold.
        holder.chooseLy.setOnClickListener(view -> {
            if (item.getIsRequired() == 1) {
                return;
            }
            if (null != changeListener) {
                changeListener.onItemChooseChanged(item);
            }
        });

        // The position is captured at bind time and is only refreshed when the row is rebound.
        holder.moneyInsurance.setOnClickListener(view -> {
            if (null != changeListener) {
                changeListener.onPayClicked(position);
            }
        });
        // Passes the option captured at bind time, which is null when the item had no current
        // option.
        holder.money.setOnClickListener(view -> {
            changeListener.onMoneyClicked(optionBean, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before setList is called.
        return list == null ? 0 : list.size();
    }

    /**
     * Receives option-picker taps, amount-field taps and choice toggles. The last carries the
     * whole InsurancesBean row.
     */
    public interface InsurancePayClickListener {
        void onPayClicked(int position);

        void onMoneyClicked(ProductBean.DataBean.InsurancesBean.OptionBean e, int position);

        void onItemChooseChanged(ProductBean.DataBean.InsurancesBean optionBean);
    }

    /**
     * Caches the row's views once per inflated layout so binding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout chooseLy;
        public TextView itemName;
        public ImageView is_choosed;
        public TextView moneyInsurance;
        public TextView money;
        public TextView type_tip;
        public LinearLayout customMoneyLy;

        public ViewHolder(View itemView) {
            super(itemView);
            chooseLy = (LinearLayout) itemView.findViewById(R.id.chooseLy);
            itemName = (TextView) itemView.findViewById(R.id.itemName);
            is_choosed = (ImageView) itemView.findViewById(R.id.is_choosed);
            moneyInsurance = (TextView) itemView.findViewById(R.id.moneyInsurance);
            customMoneyLy = (LinearLayout) itemView.findViewById(R.id.customMoneyLy);
            money = (TextView) itemView.findViewById(R.id.money);
            type_tip = (TextView) itemView.findViewById(R.id.type_tip);
        }
    }
}
