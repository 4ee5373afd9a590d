/*
 * Lists user records, one row each, showing buyer, address, machine type, machine count, machine
 * name, detail address, dealer and year. The machine type, machine name, detail address and dealer
 * fields show a fixed placeholder text when empty instead of a blank. setDatas replaces the
 * backing list and redraws every row; while no list is set the adapter reports zero rows.
 */
package com.quavibex.business.ui.adapter.general;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.BigDataUserBean;

import java.util.Calendar;
import java.util.List;

public class UserDataAdapter extends RecyclerView.Adapter<UserDataAdapter.UserDataHolder>{

    public List<BigDataUserBean.DataBean> datas;
    public Context context;

    public UserDataAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<BigDataUserBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public UserDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself;
        // passing parent still lets the layout's params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_data, parent, false);
        return new UserDataHolder(v);
    }

    @Override
    public void onBindViewHolder(UserDataHolder holder, int position) {
        BigDataUserBean.DataBean data = datas.get(position);
        holder.buyerName.setText(data.getBuyerName());
        holder.address.setText(data.getAddress());

        // TextUtils.isEmpty is true for both null and "", so a missing value and an empty one both
        // get the placeholder.
        if(TextUtils.isEmpty(data.getMachineType())){
            holder.machineType.setText("无机具类型信息");
        }else {
            holder.machineType.setText(data.getMachineType());
        }
        // The count is turned into text with a unit suffix appended.
        holder.machineCount.setText(data.getMachineCount()+"台");
        if(TextUtils.isEmpty(data.getMachineName())){
            holder.machineName.setText("无设备详细信息");
        }else {
            holder.machineName.setText(data.getMachineName());
        }
        if(TextUtils.isEmpty(data.getDetailAddress())){
            holder.detailAddress.setText("无详细地址");
        }else {
            holder.detailAddress.setText(data.getDetailAddress());
        }
        if(TextUtils.isEmpty(data.getDealerName())){
            holder.dealerName.setText("无经销商信息");
        }else {
            holder.dealerName.setText(data.getDealerName());
        }
        // Concatenating with "" turns the year into a string; passing a plain int to setText would
        // be read as a string resource id.
        holder.year.setText(""+data.getYear());
        // The current year comes from the device clock in the default time zone.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        if(year == data.getYear()){
            holder.year.setBackground(context.getResources().getDrawable(R.drawable.shape_4dd96a_half));
          }else {
            holder.year.setBackground(context.getResources().getDrawable(R.drawable.shape_4dd96a_half));
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class UserDataHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.buyerName)
        public TextView buyerName;
        @BindView(R.id.address)
        public TextView address;
        @BindView(R.id.machineType)
        public TextView machineType;
        @BindView(R.id.machineCount)
        public TextView machineCount;
        @BindView(R.id.machineName)
        public TextView machineName;
        @BindView(R.id.detailAddress)
        public TextView detailAddress;
        @BindView(R.id.dealerName)
        public TextView dealerName;
        @BindView(R.id.year)
        public TextView year;

        public UserDataHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the generated ViewBinding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
