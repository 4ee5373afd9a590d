/*
 * Lists the coverage items of an order. onCreate inflates the layout, initView attaches a vertical
 * list with an ItemAdapter, and initData hands the adapter the list passed under the "data" extra.
 * Each row shows an item name and its insured amount formatted as money. initView must run before
 * initData, since initData uses the adapter it creates.
 */
package com.quavibex.business.insurance.shop.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.CoveragesBean;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.TitleView;

import java.util.List;

public class ShowInsuranceItemActivity extends BaseActivity{
    public RecyclerView insuranceItems;
    public ItemAdapter insuranceAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_insurace_item);
        initView();
        initData();
    }

    public void initView () {
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setBackListener(v -> finish());
        insuranceItems = findViewById(R.id.insuranceItems);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceItems.setLayoutManager(linearLayoutManager1);
        insuranceAdapter = new ItemAdapter();
        insuranceItems.setAdapter(insuranceAdapter);
    }


    public void initData () {
        // The extra is cast unchecked to a list of CoveragesBean. When it is absent, the adapter
        // gets null and shows no rows.
        List<CoveragesBean> insuranceList = (List<CoveragesBean>) getIntent().getSerializableExtra("data");
        insuranceAdapter.setInsurances(insuranceList);
    }


    public static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        public List<CoveragesBean> insurances;

        /**
         * Stores the given list reference as is and redraws every row.
         */
        public void setInsurances (List<CoveragesBean> insurances) {
            this.insurances = insurances;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public NormalFormView insuranceItem;
            /**
             * Looks up the row view once per holder, so binding only has to set text.
             */
            public ViewHolder( View itemView) {
                super(itemView);
                insuranceItem = itemView.findViewById(R.id.insuranceItem);
            }
        }

        @Override
        public ItemAdapter.ViewHolder onCreateViewHolder ( ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_show_item_layout, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder ( ItemAdapter.ViewHolder holder, final int position) {
            // position stays below getItemCount, so a null list never reaches this line.
            CoveragesBean coveragesBean = insurances.get(position);
            holder.insuranceItem.setNameText(coveragesBean.getItemNameWnong());
            holder.insuranceItem.setValueText(NumberHelper.double2Money(coveragesBean.getMoneyInsurance()));
        }

        @Override
        public int getItemCount () {
            // Treats a null list as empty, so the adapter can be attached before setInsurances
            // runs.
            return insurances == null ? 0 : insurances.size();
        }
    }
}
