/*
 * Edits the property section of a locally stored loan application. reciverDataInfo reads the loan
 * ids from the launching Intent, and parseDataInfo parses the property JSON out of the stored
 * application. pushDataInfo then writes the edited bean back into that application and submits its
 * whole data block to the server. reciverDataInfo should run before pushDataInfo, because the
 * request takes loanId and taskId from the fields it fills; otherwise both are sent as 0. The
 * stored application is replaced only after the server accepts the submit, and the screen then
 * finishes with RESULT_OK.
 */
package com.quavibex.business.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.activity.apply.PropertyActivity;
import com.quavibex.business.ui.view.ProertyView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 家庭财产信息（P层）：从本地保存的申请资料读出财产信息，保存后写回并提交
 */
public class ProertyPresenter extends BasePresenter<ProertyView, PropertyActivity> {

    public int loanId;
    public int taskId;
    public int flowStatus;
    /**
     * Starts as an empty bean so the view can bind before parseDataInfo runs; parseDataInfo
     * replaces it and never leaves it null.
     */
    public ApplyPropertyBean infoBean = new ApplyPropertyBean();

    public ApplyPropertyBean getInfoBean() {
        return infoBean;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public void reciverDataInfo() {
        Intent intent = mContext.getIntent();
        // Each extra falls back to 0 when the Intent does not carry it.
        loanId = intent.getIntExtra("loan_id", 0);
        taskId = intent.getIntExtra("loan_task_id", 0);
        flowStatus = intent.getIntExtra("flow_status", 0);
    }

    /**
     * 解析本地申请资料中的财产信息，没有时为空的财产信息
     */
    public void parseDataInfo() {
        ApplyAllInfoBean applyAllInfoBean = SPHelper.getApplyAllInfoBean();
        ApplyPropertyBean bean = null;
        if (applyAllInfoBean != null && applyAllInfoBean.getData() != null) {
            // The property section is kept as a JSON string inside the application data, so it is
            // parsed on its own; a null parse result falls through to the empty bean below.
            bean = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getPropertyInfo(), ApplyPropertyBean.class);
        }
        infoBean = bean == null ? new ApplyPropertyBean() : bean;
    }

    public void pushDataInfo() {
        // Status 2 is set before serialising, so it appears in both the saved and the submitted
        // JSON; the in-memory bean keeps it even if the request fails.
        infoBean.setStatus(2);
        ApplyAllInfoBean storedBean = SPHelper.getApplyAllInfoBean();
        // A missing stored application or data block is created here, so the property JSON always
        // has a place to go.
        ApplyAllInfoBean applyAllInfoBean = storedBean == null ? new ApplyAllInfoBean() : storedBean;
        if (applyAllInfoBean.getData() == null) {
            applyAllInfoBean.data = new ApplyAllInfoBean.DataBean();
        }
        applyAllInfoBean.getData().setPropertyInfo(GsonUtil.getInstance().toJson(infoBean));

        Map<String, String> params = new HashMap<>();
        // The whole data block is sent, not just the property section; the other sections go as
        // they were last stored.
        params.put("loanJSON", GsonUtil.getInstance().toJson(applyAllInfoBean.getData()));
        params.put("flag", "0");
        params.put("loanId", loanId + "");
        params.put("loanTaskId", taskId + "");
        // Sent as the literal 1, not the flowStatus field read from the Intent.
        params.put("flowStatus", "1");
        params.put("handleContent", "提交审核");
        Network.createTokenService(NetWorkService.ApplyStepService.class)
                .saveApplyInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Persisted only on success, so a failed submit leaves the stored
                        // application unchanged; it is saved before the view check, so it happens
                        // even if the screen has gone.
                        SPHelper.saveApplyAllInfoBean(applyAllInfoBean);
                        if (mView == null) {
                            return;
                        }
                        // Returns RESULT_OK to the launching activity; the Intent names
                        // ApplyStepContainerActivity as its component.
                        mContext.setResult(Activity.RESULT_OK, new Intent(mContext, ApplyStepContainerActivity.class));
                        mContext.finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }
}
