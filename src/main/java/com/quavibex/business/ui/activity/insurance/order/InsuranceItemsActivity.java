/*
 * Lists coverage items as rows of a name and an amount of money, built from Intent extras.
 * onCreate binds the views, and initView attaches a vertical layout manager and an empty
 * ItemAdapter. initData then asks InsuranceItemsPresenter to turn the "data", "flag" and "from"
 * extras into ItemBeans and hands them to the adapter. initView must run before initData, because
 * initData writes into the adapter initView creates. initData also needs mPresenter, which
 * initPresenter creates, to exist before it runs.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.ui.presenter.insurance.order.InsuranceItemsPresenter;
import com.quavibex.business.ui.view.insurance.order.InsuranceItemsView;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class InsuranceItemsActivity extends MBaseActivity<InsuranceItemsPresenter> implements InsuranceItemsView {
    public RecyclerView insuranceItems;

    public ItemAdapter insuranceAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceItemsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_items);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceItems.setLayoutManager(layoutManager);
        insuranceAdapter = new ItemAdapter();
        insuranceItems.setAdapter(insuranceAdapter);
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        // Defaults when the launcher omits these extras: flag is 274 and from is 1. Both are
        // passed as-is to getInsuranceList.
        int flag = getIntent().getIntExtra("flag", 274);
        int from = getIntent().getIntExtra("from", 1);
        List<InsuranceItemsPresenter.ItemBean> insurances = mPresenter.getInsuranceList(data, flag, from);
        insuranceAdapter.setInsurances(insurances);
    }


    public void onViewClicked() {
        finish();
    }

    /**
     * Holds whatever list setInsurances was given. Until then getItemCount reports 0, so
     * onBindViewHolder is never reached with a null list.
     */
    public static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        public List<InsuranceItemsPresenter.ItemBean> insurances;

        public void setInsurances(List<InsuranceItemsPresenter.ItemBean> insurances) {
            this.insurances = insurances;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config_layout, parent, false);
            return new ViewHolder(inflateView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // One row per item: the label comes from getName, and the value is getMoney formatted
            // by NumberHelper.double2Money.
            InsuranceItemsPresenter.ItemBean insuranceItem = insurances.get(position);
            holder.option_name.setText(insuranceItem.getName());
            holder.option_value.setText(NumberHelper.double2Money(insuranceItem.getMoney()));

        }

        @Override
        public int getItemCount() {
            return null == insurances ? 0 : insurances.size();
        }


        /**
         * Looks up its two TextViews once, when the holder is created, so binding a recycled row
         * only has to set text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView option_name, option_value;

            public ViewHolder(View itemView) {
                super(itemView);
                option_name = ((TextView) itemView.findViewById(R.id.option_name));
                option_value = ((TextView) itemView.findViewById(R.id.option_value));
            }
        }
    }
}
