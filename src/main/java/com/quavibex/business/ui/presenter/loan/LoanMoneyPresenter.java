/*
 * Handles the receipt-voucher step of a loan. requestInfo loads a BondBean by loanId and passes it
 * to the view. uploadImages uploads the picked media and returns the resulting entries to the
 * view. pushInfo sends a caller-built file string with the task id, stage and flow values. The
 * presenter keeps no upload results, so the view must assemble the file string. setLoanId and
 * setLoanTaskId must be called before the matching requests, because those fields are sent as they
 * are.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.BondBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.loan.LoanMoneyActivity;
import com.quavibex.business.ui.view.loan.LoanMoneyView;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanMoneyPresenter extends BasePresenter<LoanMoneyView,LoanMoneyActivity> {

    public String loanId;//贷款单号
    public String loanTaskId;//贷款任务
    /**
     * Sent unchanged in pushInfo, along with flowStatus below.
     */
    public String category = "55";//审核阶段id
    public String flowStatus = "1";//贷款流水
    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setLoanTaskId(String loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    /**
     * Uses PayBusinessService keyed by loanId; the result runs through StatusFunc before it
     * reaches the observer on the main thread.
     */
    public void requestInfo(){
        Network.createTokenService(NetWorkService.PayBusinessService.class)
        .requestInfo(loanId).map(new StatusFunc<BondBean>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<BondBean>(new ObserverListener<BondBean>(){
            @Override
            public void onNext(BondBean bondBean) {
                // The view can be detached by the time the response arrives, and then the result
                // is dropped.
                if (mView == null) return;
                mView.onPullInfoSuccess(bondBean);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        },mContext));

    }

    /**
     * The files argument goes out unchanged as the "file" parameter; the caller is responsible for
     * building it from earlier upload results.
     */
    public void pushInfo(String files) {
        Map<String,String> params=new HashMap<String, String>();
        params.put("loanTaskId", loanTaskId);
        params.put("category", category);
        params.put("flowStatus", flowStatus);
        params.put("file", files);
        // handleContent is a fixed label for this step, sent with every push.
        params.put("handleContent","上传收款凭证");
        Network.createTokenService(NetWorkService.PayBusinessService.class)
        .pushBondInfo(params).map(new StatusFunc<Object>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>(){
            @Override
            public void onNext(Object o) {
                if (mView == null) return;
                mView.onPushInfoSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        },mContext));


    }


    /**
     * Each successful upload batch is handed straight to the view; nothing is stored here.
     */
    public void uploadImages(List<MediaBean> files) {
        FileUploadUtils.compassAndPushFiles(mContext, 1, files,
        new ProgressObserver<UpImageSuccessBean>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if(mView==null)return;
                mView.onUploadIdcardSuccessed(upImageSuccessBean.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Upload failures are reported through ApiException.toastError, as request
                // failures are.
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {
                
            }
        },mContext));
    }
}
