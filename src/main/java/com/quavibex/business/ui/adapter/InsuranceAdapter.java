/*
 * Fills a ListView with one row per insurance line of an application. Rows are reused through
 * convertView and filled again on every call. Money values go through NumberHelper.double2Money,
 * while rate and term are printed as received with a suffix. The whole data list is swapped
 * through setDatas, and a null list counts as zero rows.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.ApplyInsuranceModel;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

/**
 * 借款申请的险种列表：险种、保额、费率、年限、保费
 */
public class InsuranceAdapter extends BaseAdapter {
    public Context context;
    public List<ApplyInsuranceModel.DataBean> datas;

    public InsuranceAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ApplyInsuranceModel.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is none to reuse; a reused row keeps its old texts
        // until each field below overwrites it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_insurance_layout, parent, false);
        }
        // Each field is found again by id on every call. The rate and term are printed as received
        // plus a suffix, so a rate of 1.5 and a term of 3 show as "1.5%" and "3年".
        ApplyInsuranceModel.DataBean bean = datas.get(position);
        ((TextView) convertView.findViewById(R.id.insurance_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.insurance_money)).setText(NumberHelper.double2Money(bean.getMoney()));
        ((TextView) convertView.findViewById(R.id.insurance_rate)).setText(bean.getRate() + "%");
        ((TextView) convertView.findViewById(R.id.insurance_year)).setText(bean.getYear() + "年");
        ((TextView) convertView.findViewById(R.id.insurance_cost)).setText(NumberHelper.double2Money(bean.getCost()));
        return convertView;
    }
}
