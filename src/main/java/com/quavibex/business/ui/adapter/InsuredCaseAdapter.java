/*
 * Lists insured cases. Each row shows the case number, factory model, creation time, a status
 * label and a QR image loaded with Glide. Tapping a row opens InsuredCaseDetailActivity with the
 * whole bean serialized to JSON under "data". Tapping the QR image sends the case id to
 * GeneralNetworkHandler.getRTQrcode and, on a non-empty reply, shows the result in a QCodeDialog.
 * The Activity given to the constructor is used for inflating rows, Glide, starting the detail
 * screen and hosting the dialog and progress observer.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.InsuredCaseBean;
import com.quavibex.business.ui.activity.InsuredCaseDetailActivity;
import com.quavibex.business.views.QCodeDialog;

import java.util.List;

public class InsuredCaseAdapter extends RecyclerView.Adapter<InsuredCaseAdapter.ViewHolder> {

    /**
     * Host screen for every UI action in this adapter, so it must be an Activity, not just a
     * Context.
     */
    public Activity activity;

    public InsuredCaseAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stays null until setList is called; getItemCount returns 0 until then.
     */
    public List<InsuredCaseBean.DataBean> list;

    public void setList(List<InsuredCaseBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_insured_case_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Declared final so the click lambdas below can capture it. Each bind installs fresh
        // listeners bound to this row's bean, replacing those from the holder's previous row.
        final InsuredCaseBean.DataBean bean = list.get(i);
        viewHolder.caseNo.setText(bean.getCaseNo());
        if (TextUtils.isEmpty(bean.getMachineFactoryModel())) {
            viewHolder.machineFactoryModel.setText("--");
        } else {
            viewHolder.machineFactoryModel.setText(bean.getMachineFactoryModel());
        }
        // A null creation time shows "--"; otherwise the value is formatted with the given
        // date-time pattern.
        if (bean.getCreateTime() != null) {
            viewHolder.createTime.setText(StringUtils.transTime(
                    bean.getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        } else {
            viewHolder.createTime.setText("--");
        }
        // Loading into the same ImageView again on rebind makes Glide replace the earlier request
        // for that view, so a recycled row shows this case's code.
        Glide.with(activity).load(bean.getCustomerQrCode()).into(viewHolder.qr_code);
        // Status codes 1 to 5 map to labels. Codes 1, 2 and 3 share the amber colour, 4 is green
        // and 5 is grey. A null status or any other code clears the text.
        viewHolder.status.setText("");
        // The status is a boxed Integer, and checking for null before unboxing it into an int
        // avoids a NullPointerException.
        if (bean.getStatus() != null) {
           int status = bean.getStatus();
            switch (status){
                case 1:
                    viewHolder.status.setText("待审核");
                    viewHolder.status.setTextColor(Color.parseColor("#FFD57B"));
                    break;
                case 2:
                    viewHolder.status.setText("报案中");
                    viewHolder.status.setTextColor(Color.parseColor("#FFD57B"));
                    break;
                case 3:
                    viewHolder.status.setText("理赔中");
                    viewHolder.status.setTextColor(Color.parseColor("#FFD57B"));
                    break;
                case 4:
                    viewHolder.status.setText("已结案");
                    viewHolder.status.setTextColor(Color.parseColor("#4DD96A"));
                    break;
                case 5:
                    viewHolder.status.setText("不予赔付");
                    viewHolder.status.setTextColor(Color.parseColor("#B4C0CE"));
                    break;
            }
        }

        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, InsuredCaseDetailActivity.class);
            // The detail screen receives a JSON string rather than the object, so it must parse
            // the same bean type.
            intent.putExtra("data", GsonUtil.getInstance().toJson(bean));
            activity.startActivity(intent);
        });

        viewHolder.qr_code.setOnClickListener(v -> {
            // Without an id no request is made; the user gets a toast instead.
            if(bean.getId() == null){
                ToastUtil.showShortlToast("数据错误，请联系工作人员");
                return;
            }
            // The id is turned into text by concatenation, so 42 becomes "42".
            String rtNum = ""+bean.getId();

            getRTQrcode(rtNum);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Requests the QR code for the given case number. The remaining arguments are passed as they
     * stand. ProgressObserver wraps the listener together with the activity, and the result
     * arrives in onNext.
     */
    public final void getRTQrcode(String rtNum) {
        GeneralNetworkHandler.getRTQrcode(rtNum, "2", null, new ProgressObserver<>(new ObserverListener<CustomQrcode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(CustomQrcode customQrcode) {
                // A null reply or one with empty data shows a failure toast instead of the dialog.
                if (customQrcode != null && !TextUtils.isEmpty(customQrcode.getData())) {
                    // The reply can arrive after the screen has closed. Showing a dialog on a
                    // destroyed activity throws, so the dialog is shown only while the activity is
                    // alive.
                    if(activity != null && !activity.isDestroyed()){
                        QCodeDialog.Builder builder = new QCodeDialog.Builder(activity);
                        builder.setMessage("请指导用户通过微信扫描二维码关注后续理赔流程。");
                        builder.setNegative("确定", (dialog1, which) -> {
                            dialog1.dismiss();
                        });
                        // The dialog displays the returned data string. Because it is not
                        // cancelable, only the button closes it.
                        builder.setViewPath(customQrcode.getData());
                        builder.setCancleable(false);
                        builder.create().show();
                    }
                } else {
                    ToastUtil.showShortlToast("二维码获取失败");
                }
            }
        }, activity));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView caseNo, createTime;
        public TextView machineFactoryModel;
        public TextView status;
        public ImageView qr_code;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            caseNo = itemView.findViewById(R.id.caseNo);
            machineFactoryModel = itemView.findViewById(R.id.machineFactoryModel);
            createTime = itemView.findViewById(R.id.createTime);
            status = itemView.findViewById(R.id.status);
            qr_code = itemView.findViewById(R.id.qr_code);
        }
    }
}
