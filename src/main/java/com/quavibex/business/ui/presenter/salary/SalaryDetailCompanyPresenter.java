/*
 * Drives a company salary-settlement detail screen. getSalaryDetail loads the record through the
 * token-authenticated service and caches its DataBean. giveUpCompanyApply and commitMailInfo then
 * read settleApplyId and versionId from that cache, so the detail load must succeed before either
 * is called. Each network call runs its request on the io scheduler, delivers on the main thread,
 * and is wrapped in a ProgressObserver bound to mContext, with errors shown by
 * ApiException.toastError. Both write actions end by finishing the activity, while loadFiles
 * uploads media and hands the uploaded list back to the view.
 */
package com.quavibex.business.ui.presenter.salary;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.base.BaseView;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.salary.SalaryDetailCompanyActivity;
import com.quavibex.business.ui.view.salary.SalaryDetailCompanyView;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mView and mContext come from BasePresenter, typed to the company detail view and activity.
 */
public class SalaryDetailCompanyPresenter extends BasePresenter<SalaryDetailCompanyView, SalaryDetailCompanyActivity> {

    /**
     * Cached detail data; it stays null until the first getSalaryDetail response arrives, and each
     * later response overwrites it.
     */
    public SalaryDetailBean.DataBean dataBean;

    /**
     * Returns the cached bean, which is null before any successful load.
     */
    public SalaryDetailBean.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * 查询详情
     *
     * @param workbenchId
     */
    public void getSalaryDetail(String workbenchId) {
        // Placing subscribeOn after observeOn still runs the request on io and delivers onNext on
        // the main thread, the same outcome as the reverse order used in commitMailInfo.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getSalaryDetailInfo(workbenchId)
                .map(new StatusFunc<SalaryDetailBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryDetailBean>() {
                    @Override
                    public void onNext(SalaryDetailBean salaryDetailBean) {
                        // The bean is stored before the view check, so the data is kept even if
                        // the screen has detached. The callback carries no argument, so the view
                        // must read the cached bean itself.
                        dataBean = salaryDetailBean.getData();
                        if (mView == null) return;
                        mView.onGetSalaryDetailInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast; the view gets no callback, and dataBean
                        // keeps its previous value.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * 放弃申请
     */
    public void giveUpCompanyApply() {
        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns each id into the String the form map needs; both ids
        // come from the cached detail.
        map.put("settleApplyId", dataBean.getId()+"");
        map.put("versionId", dataBean.getVersionId()+"");
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .giveUpCompany(map).map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) return;
                        // Success gives the view no callback; the activity is closed instead.
                        mContext.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * 提交邮寄信息
     *
     * @param logisticsCompany 物流公司
     * @param logisticsNumber  物流单号
     * @param logisticsPhoto   物流单照片
     */
    public void commitMailInfo(String logisticsCompany, String logisticsNumber, String logisticsPhoto) {
        Map<String, String> params = new HashMap<>();
        params.put("settleApplyId", dataBean.getId() + "");
        params.put("versionId", dataBean.getVersionId() + "");
        // A fixed event id and event name are sent with every mail submission.
        params.put("eventId", "1");
        params.put("eventName", "提交邮寄信息");
        params.put("emsName", logisticsCompany);
        params.put("emsCode", logisticsNumber);
        params.put("emsPhoto", logisticsPhoto);
        // Here subscribeOn comes before observeOn; the threading result matches the other calls.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .commitMail(params)
                .map(new StatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // This guards on mContext rather than mView, then shows a toast and closes
                        // the activity.
                        if (mContext != null) {
                            ToastUtil.showShortlToast("提交成功！");
                            mContext.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * 上传文件
     *
     * @param list 图片列表
     */
    public void loadFiles(List<MediaBean> list, int type) {
        // The media list goes to FileUploadUtils.compassAndPushFiles with the constant 2. onNext
        // forwards result.getData() to onUploadIdcardSuccessed only while the view is still
        // attached.
        FileUploadUtils.compassAndPushFiles(mContext, 2, list, new ProgressObserver<UpImageSuccessBean>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean result) {
                if (mView == null) return;
                mView.onUploadIdcardSuccessed(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {
            }
        }, mContext));
    }


}
