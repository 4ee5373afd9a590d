/*
 * Shows one card per dealer user entry. setList swaps in the data and redraws; onCreateViewHolder
 * inflates a row and ViewHolder looks up its views once; onBindViewHolder copies the entry at that
 * position into those views. Most values pass through StringUtils.preTreatString. Brand and
 * factory model are joined into one line, and the origin tag's colour and background are chosen
 * from the origin type.
 */
package com.quavibex.business.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.DealerUserListBean;
import com.quavibex.business.views.FormPreviewView;

import java.util.List;

public class InsureUserCenterAdapter extends RecyclerView.Adapter<InsureUserCenterAdapter.ViewHolder> {


    /**
     * Stays null until setList is called; getItemCount then reports 0, so onBindViewHolder never
     * reads it. Assigning this public field directly does not refresh the list; only setList calls
     * notifyDataSetChanged.
     */
    public List<DealerUserListBean.DataBean> list;

    /**
     * Keeps the caller's list reference and redraws every row. Later changes the caller makes to
     * that list appear only after another notify call.
     */
    public void setList(List<DealerUserListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView without being added to it; the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_insured_center_layout, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DealerUserListBean.DataBean dataBean = list.get(i);

        // TextViews are filled with setText, while FormPreviewView fields are filled with
        // setValueStr.
        viewHolder.insuredUserName.setText(StringUtils.preTreatString(dataBean.getInsuredUserName()));
        viewHolder.originTypeView.setText(StringUtils.preTreatString(dataBean.getOriginTypeView()));
        viewHolder.insuredUserTelephone.setValueStr(StringUtils.preTreatString(dataBean.getInsuredUserTelephoneView()));
        viewHolder.insuredUserAddress.setValueStr(StringUtils.preTreatString(dataBean.getInsuredUserAddress()));
        viewHolder.machineTypeName.setValueStr(StringUtils.preTreatString(dataBean.getMachineTypeName()));


        // TextUtils.isEmpty treats null as empty. With both values empty the row shows "--". With
        // brand "A" and model "X1" it shows "A X1", with only the brand "A " including a trailing
        // space, and with only the model "X1".
        if (TextUtils.isEmpty(dataBean.getMachineBrandName()) && TextUtils.isEmpty(dataBean.getMachineFactoryModel()) ) {
            viewHolder.machineBrandName.setValueStr("--");
        } else {
            StringBuffer machineBrandName = new StringBuffer();
            if(!TextUtils.isEmpty(dataBean.getMachineBrandName())){
                machineBrandName.append(dataBean.getMachineBrandName() + " ");
            }

            if(!TextUtils.isEmpty(dataBean.getMachineFactoryModel())){
                machineBrandName.append(dataBean.getMachineFactoryModel());
            }

            viewHolder.machineBrandName.setValueStr(machineBrandName.toString());
        }

        // The fixed label text is put in front of each value so the row reads as label plus value.
        viewHolder.machineCard.setText("设备编号：" + StringUtils.preTreatString(dataBean.getMachineCard()));
        viewHolder.dealerUserName.setText("办理人：" + StringUtils.preTreatString(dataBean.getDealerUserName()));

        // Origin type 4 gets its own text colour and drawable, and every other value gets the
        // success colour. Both branches set colour and background, so a recycled row never keeps
        // the previous entry's style.
        if (dataBean.getOriginType() == 4) {
            viewHolder.originTypeView.setTextColor(Color.parseColor("#ffa70f"));
            viewHolder.originTypeView.setBackground(viewHolder.originTypeView.getResources().getDrawable(R.drawable.shape_26ffa70f_2));
        } else {
            viewHolder.originTypeView.setTextColor(viewHolder.originTypeView.getContext().getResources().getColor(R.color.base_fun_success));
            viewHolder.originTypeView.setBackground(viewHolder.originTypeView.getResources().getDrawable(R.drawable.case_shape_2607c160_r2));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    /**
     * Inner class that caches each row's views so binding does no repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView insuredUserName;
        public TextView originTypeView;
        public FormPreviewView insuredUserTelephone;
        public FormPreviewView insuredUserAddress;
        public FormPreviewView machineTypeName, machineBrandName;
        public TextView machineCard;
        public TextView dealerUserName ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            insuredUserName = itemView.findViewById(R.id.insuredUserName);
            originTypeView = itemView.findViewById(R.id.originTypeView);
            insuredUserTelephone = itemView.findViewById(R.id.insuredUserTelephone);
            insuredUserAddress = itemView.findViewById(R.id.insuredUserAddress);
            machineTypeName = itemView.findViewById(R.id.machineTypeName);
            machineBrandName = itemView.findViewById(R.id.machineBrandName);
            machineCard = itemView.findViewById(R.id.machineCard);
            dealerUserName = itemView.findViewById(R.id.dealerUserName);
        }
    }
}
