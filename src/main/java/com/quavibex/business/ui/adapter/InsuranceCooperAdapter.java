/*
 * Lists insurance cooperation steps in a ListView, colouring and labelling each row's status from
 * its numeric status code. On tap it opens either the contract screen (row 0) or the address
 * screen (rows 1 and 2), passing the row's data as JSON. Screens are started for result with
 * request code 111 on the hosting activity, so that activity receives the outcome. Data arrives
 * through setData, which refreshes the list.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.ui.activity.insurance.InsuranceAddressActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceContractActivity;

import java.util.List;

public class InsuranceCooperAdapter extends BaseAdapter {


    public Activity mCxt;
    public List<InsuranceCooperBean.DataBeanX> data;


    public InsuranceCooperAdapter(Activity cxt) {
        mCxt = cxt;
    }


    public void setData(List<InsuranceCooperBean.DataBeanX> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        final InsuranceCooperBean.DataBeanX bean = data.get(position);
        // Inflates only when no recycled row is supplied; a recycled row reuses the ViewHolder
        // kept in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mCxt).inflate(R.layout.item_insurance_cooper_layout, null);
            vh = new ViewHolder();
            vh.name = (TextView) convertView.findViewById(R.id.name);
            vh.status = (TextView) convertView.findViewById(R.id.status);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.name.setText(bean.getName());
        // The status label is built from a prefix chosen by status and a suffix chosen by
        // position. For example, status 0 on row 0 gives 未签署, status 1 on row 2 gives 已填写, and
        // status -1 adds no prefix.
        StringBuffer name = new StringBuffer();


        //未完成，已完成
        if (bean.getStatus() == 0) {
            vh.status.setTextColor(Color.parseColor("#F89E24"));
            name.append("未");
        } else if (bean.getStatus() == 1) {
            vh.status.setTextColor(Color.parseColor("#33BE4B"));
            name.append("已");
        }else if(bean.getStatus()==-1){
            vh.status.setTextColor(Color.parseColor("#F89E24"));
        }

        // Only row 0 has a fallback: with no prefix, as for status -1, it shows 联系我们 instead of a
        // bare 签署.
        if (position == 0) {
            if (TextUtils.isEmpty(name)) {
                vh.status.setText("联系我们");
            } else {
                name.append("签署");
                vh.status.setText(name.toString());
            }

        } else {
            name.append("填写");
            vh.status.setText(name.toString());
        }

        convertView.setOnClickListener(view -> {
            Intent intent = new Intent();

            if (position == 0) {
                // A negative status on row 0 ignores the tap, so the row labelled 联系我们 for status
                // -1 opens nothing.
                if (bean.getStatus()<0){
                    return;
                }
                intent.setClass(mCxt, InsuranceContractActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(bean));
            } else if (position == 1) {
                intent.setClass(mCxt, InsuranceAddressActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(bean.getData()));
            } else if (position == 2) {
                intent.setClass(mCxt, InsuranceAddressActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(bean.getData()));
            }

            mCxt.startActivityForResult(intent, 111);
        });
        return convertView;
    }

    public class ViewHolder {
        public TextView name;
        public TextView status;
    }
}
