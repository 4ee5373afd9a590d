/*
 * Holds the debt report being edited on the blacklist report screen, keeps its proof-media list
 * filled, appends uploaded files to that list and submits the whole record as JSON. Either
 * setInfoBean or initInfoBean has to run first, because loadFiles and commitInfo both work on
 * infoBean and loadFiles appends to its proof list. Results reach the view only while mView is
 * non-null.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.ui.view.BlacklistReportView;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BlacklistReportPresenter extends BasePresenter<BlacklistReportView, BlacklistReportActivity> {

    public DebtsBean.DataBean infoBean;

    public DebtsBean.DataBean getInfoBean() {
        return infoBean;
    }

    /**
     * The proof list is rebuilt from debtProofJson, parsed as a list of MediaBean. Null or empty
     * JSON gives an empty list, so a later loadFiles always has a list to append to.
     */
    public void setInfoBean(DebtsBean.DataBean bean) {
        //debtProof
        String debtProofJson = bean.getDebtProofJson();
        if(!TextUtils.isEmpty(debtProofJson)){
            bean.setDebtProofList((List) GsonUtil.getInstance().fromJson(debtProofJson, new TypeToken<List<MediaBean>>(){}.getType()));
        }else {
            bean.setDebtProofList(new ArrayList<>());
        }

        infoBean = bean;
    }

    /**
     * 初始化
     */
    public void  initInfoBean(){
        // A new report starts with an empty proof list, reportStatus true and creditorType 1 as
        // its defaults.
        infoBean = new DebtsBean.DataBean();
        infoBean.setDebtProofList(new ArrayList<>());
        infoBean.setReportStatus(true);
        infoBean.setCreditorType(1);
    }

    //提交
    public void  commitInfo(){
        // The whole infoBean, proof list included, is serialized and sent as one string. A failure
        // reported by StatusFunc or the network ends in onError, which only toasts it, so the view
        // is not told.
        String paramStr = GsonUtil.getInstance().toJson(infoBean);
        Network.createTokenService(NetWorkService.BlackListService.class)
                .commitReport(paramStr)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if(mView != null){
                            mView.onCommitSuccessed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    /**
     * 上传文件
     * @param beans
     * @param type
     */
    public void loadFiles(List<MediaBean> beans,int type){
        FileUploadUtils.compassAndPushFiles(mContext, 2, beans, new ProgressObserver<UpImageSuccessBean>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                // If the view has gone, the uploaded entries are dropped and not added to the
                // report.
                if(mView == null)return;

                // The returned media entries are appended to the existing proofs, so the next
                // commitInfo sends old and new files together.
                infoBean.getDebtProofList().addAll(upImageSuccessBean.getData());

                if(mView != null){
                    mView.onUploadFileSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On upload failure only a toast is shown; the proof list and the view are left
                // unchanged.
                ToastUtil.showTestToast("文件上传失败");
            }

            @Override
            public void onCompleted() {

            }
        },mContext));
    }
}
