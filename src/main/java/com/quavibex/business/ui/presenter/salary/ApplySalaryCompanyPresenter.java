/*
 * Drives the company settlement application screen by gathering what a submission needs and then
 * posting it. mainData must come from initMainData for a new application or from setMainData for
 * an existing one. wnBillInfoBean comes from requestWnBillInfo, and the dealer is looked up lazily
 * from DepartmentListBean; commitCompanySalary reads all three. requestSmsCode starts a timer
 * after a successful send, loadFiles returns uploaded photo paths to the view, and the commit
 * reads photos only from mainData's photo list. Each network call maps through StatusFunc, runs on
 * the io scheduler and delivers on the main thread.
 */
package com.quavibex.business.ui.presenter.salary;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.BillInfoBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NoticeCodeBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.salary.ApplySalaryCompanyActivity;
import com.quavibex.business.ui.bean.SalaryBankHistoryBean;
import com.quavibex.business.ui.view.salary.ApplySalaryCompanyView;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplySalaryCompanyPresenter extends BasePresenter<ApplySalaryCompanyView, ApplySalaryCompanyActivity> {
    /**
     * Bill target data from requestWnBillInfo, serialized as billTargetJson on a new application
     * and null until that request succeeds.
     */
    public BillInfoBean.DataBean wnBillInfoBean;
    public SalaryDetailBean.DataBean mainData;
    public NoticeCodeBean noticeCodeBean;
    public DepartmentListBean.DataBean dealerBean;

    public ApplySalaryCompanyPresenter() {
    }

    public BillInfoBean.DataBean getWnBillInfoBean() {
        return wnBillInfoBean;
    }

    public DepartmentListBean.DataBean getDealerBean() {
        // Looked up once for the MACHINE_INSURANCE key and cached for the presenter's life, though
        // requestSmsCode does its own lookup instead of using this cache.
        if (dealerBean == null) {
            dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        }
        return dealerBean;
    }

    public SalaryDetailBean.DataBean getMainData() {
        return mainData;
    }

    /**
     * Starts a new application: the amount and the dealer id, code and name go into a fresh bean,
     * and the photo list begins empty so the commit has a list to serialize.
     */
    public void initMainData(double settleMoney) {
        mainData = new SalaryDetailBean.DataBean();
        mainData.setSettleMoney(settleMoney);
        mainData.setDealerId(getDealerBean().getDealerId());
        mainData.setDealerCode(getDealerBean().getDealerCode());
        mainData.setDealerName(getDealerBean().getDealerName());
        List<MediaBean> list = new ArrayList<>();
        mainData.setBillPhotoList(list);
    }

    public void setMainData(SalaryDetailBean.DataBean mainData) {
        this.mainData = mainData;
        // billPhoto holds a JSON array of MediaBean that is parsed into the list, and an empty or
        // null value gives an empty list instead of leaving it unset.
        if (!TextUtils.isEmpty(this.mainData.getBillPhoto())) {
            this.mainData.setBillPhotoList(GsonUtil.getInstance().fromJson(this.mainData.getBillPhoto(), new TypeToken<List<MediaBean>>() {
            }.getType()));
        } else {
            this.mainData.setBillPhotoList(new ArrayList<>());
        }
    }

    /**
     * 结算信息
     */
    public void requestStoryBankInfo() {
        Map<String, String> data = new HashMap<>();
        // Sends the fixed filters settleType 1 and bankType 1 with the cached dealer code, where
        // the personal flow sends bankType 2.
        data.put("settleType", "1");
        data.put("bankType", "1");
        data.put("dealerCode", getDealerBean().getDealerCode());
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class).findHistoricalInfo(data)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryBankHistoryBean>() {
                    @Override
                    public void onNext(SalaryBankHistoryBean salaryBankHistoryBean) {
                        if (mView == null) {
                            return;
                        }
                        // The view gets the data part of the history response, and errors only
                        // show a toast.
                        mView.onStoryBankInfoSucceed(salaryBankHistoryBean.getData());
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
     * 获取结算单据信息
     */
    public void requestWnBillInfo() {
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class).getBillInfo()
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<BillInfoBean>() {
                    @Override
                    public void onNext(BillInfoBean billInfoBean) {
                        // Stored even when the view is gone, so a later commit can still serialize
                        // it.
                        wnBillInfoBean = billInfoBean.getData();
                        if (mView != null) {
                            mView.onBillInfoSuccess();
                        }
                    }

                    // On failure the error is shown as a toast: wnBillInfoBean keeps its old value
                    // and the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }

    /**
     * 获取验证码
     */
    public void requestSmsCode(String smsKey, String smsCode, TimerUtils.TimerCallback callback) {
        // A fresh dealer lookup whose legal user telephone is the first argument of sendNoticeCode
        // and, in commitCompanySalary, the smsKey value.
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        Network.createTokenService(NetWorkService.InsuranceService.class).sendNoticeCode(dealerBean.getLegalUserTelephone(), smsKey, smsCode, "保险结算申请")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<NoticeCodeBean>() {
                    @Override
                    public void onNext(NoticeCodeBean noticeCodeBean) {
                        ApplySalaryCompanyPresenter.this.noticeCodeBean = noticeCodeBean;
                        // The TimerUtils timer starts with 60 through the caller's callback only
                        // after a successful send, so a failed send starts no timer.
                        TimerUtils.getInstance(callback).startTime(60);
                        if (mView != null) {
                            mView.onGetCodeSuccessed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other calls, a failure here goes to the view with the
                        // throwable instead of a toast.
                        if (mView != null) {
                            mView.onGetCodeFailed(e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 上传图片
     */
    public void loadFiles(List<MediaBean> images, int pos) {
        // Compresses and uploads the images through FileUploadUtils. Only the first path in the
        // response is passed back, together with the caller's pos unchanged.
        FileUploadUtils.compassAndPushFiles(mContext, 2,
                images, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
                    @Override
                    public void onNext(UpImageSuccessBean res) {
                        if (mView != null) {
                            mView.onUploadIdcardSuccessed(res.getData().get(0).getPath(), pos);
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
     * 企业参户提交
     */
    public void commitCompanySalary(int commitType, String bankAccountCard, String bankAccountName, String bankInfo, String smsCode, String settleMoney) {
        // Observable.just plus flatMap builds the JSON only when the chain is subscribed. Because
        // of subscribeOn, that work runs on the io scheduler, including the reads of mainData,
        // wnBillInfoBean and the dealer.
        Observable.just(commitType)
                .flatMap(new Function<Integer, ObservableSource<StatusVo<Object>>>() {
                    @Override
                    public ObservableSource<StatusVo<Object>> apply(Integer integer) throws Exception {
                        JsonObject jo = new JsonObject();
                        jo.addProperty("bankAccountName", bankAccountName);
                        jo.addProperty("bankAccountCard", bankAccountCard);
                        jo.addProperty("bankInfo", bankInfo);
                        jo.addProperty("smsKey", getDealerBean().getLegalUserTelephone());
                        jo.addProperty("smsCode", smsCode);
                        // Both branches send the bank fields, the dealer's telephone as smsKey,
                        // the code and the photo list serialized from mainData, so mainData must
                        // be set first.
                        jo.addProperty("billPhoto", GsonUtil.getInstance().toJson(mainData.getBillPhotoList()));
                        // commitType 0 posts a new application with the amount, dealer code and
                        // bill target, and any other value resubmits an existing one by id and
                        // versionId. Both branches pass mainData's dealer code as the second
                        // argument.
                        if (commitType == 0) {
                            jo.addProperty("type", "1");
                            jo.addProperty("dealerCode", getDealerBean().getDealerCode());
                            jo.addProperty("settleMoney", settleMoney);
                            jo.addProperty("billTargetJson", GsonUtil.getInstance().toJson(wnBillInfoBean));
                            return Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                                    .commitCompanyApply(jo.toString(), mainData.getDealerCode());
                        } else {
                            jo.addProperty("id", mainData.getId());
                            jo.addProperty("versionId", mainData.getVersionId());
                            return Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                                    .reCommitCompanyApply(jo.toString(), mainData.getDealerCode());
                        }
                    }
                })
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            // Success only tells the view, and the response body is not read.
                            mView.onApplySuccess();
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
}
