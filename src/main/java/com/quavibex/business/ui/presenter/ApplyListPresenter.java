/*
 * Loads a loan application's full data, keeps a converted copy in `dataInfo` for the view, and
 * submits the application as a whole. `getInfo` fetches the server bean and saves the raw bean
 * through `SPHelper` on an io thread. It then converts the bean with `ApplyHelper` and hands the
 * result to the view on the main thread. `setDataInfo` either takes an already built
 * `ApplyAllInfo` or falls back to `getInfo(loanId)`, so `setLoanId` must run first. `pushDataInfo`
 * sends the cached raw bean, not `dataInfo`, so it depends on an earlier save through `SPHelper`,
 * such as the one in `getInfo`.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.bean.ApplyAllInfo;
import com.quavibex.business.ui.view.ApplyListView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.dataHelper.ApplyHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ApplyListPresenter extends BasePresenter<ApplyListView, ApplyStepContainerActivity> {
    /**
     * Read by the fallback fetch in `setDataInfo` and sent as "loanId" by `pushDataInfo`; 0 until
     * `setLoanId` runs.
     */
    public int loanId;
    public int flowStatus;
    public int loanTaskId;

    /**
     * Null until `setDataInfo` receives a non-null value or `getInfo` succeeds. `getFinishStatus`
     * reads it without a null check, while the two getters at the end return defaults when it is
     * null.
     */
    public ApplyAllInfo dataInfo;

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setLoanTaskId(int loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    public ApplyAllInfo getDataInfo() {
        return dataInfo;
    }

    /**
     * A null argument means nothing was passed in, so data is fetched with the current `loanId`;
     * the view callback then arrives asynchronously from `getInfo` instead of right away.
     */
    public void setDataInfo(ApplyAllInfo dataInfo) {
        if (dataInfo == null) {
            getInfo(loanId);
        } else {
            this.dataInfo = dataInfo;
            mView.onDataSuccessed();
        }
    }

    /**
     * Stages run in order: `StatusFunc` runs on the io thread chosen by `subscribeOn`, and the
     * conversion map also runs on io because of the preceding `observeOn`. The final `observeOn`
     * moves delivery to the main thread so `onNext` can touch the view.
     */
    public void getInfo(int id) {
        NetWorkService.ApplyStepService mService = Network.createTokenService(NetWorkService.ApplyStepService.class);
        mService.getApplyInfo(id)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ApplyAllInfoBean, ApplyAllInfo>() {
                    @Override
                    public ApplyAllInfo apply(ApplyAllInfoBean applyAllInfoBean) {
                        // The raw bean is cached before conversion because submissions, both here
                        // and in `ApplyMachineListPresenter`, read it back through
                        // `SPHelper.getApplyAllInfoBean` and send its data field as JSON.
                        SPHelper.saveApplyAllInfoBean(applyAllInfoBean);
                        return ApplyHelper.transferData(applyAllInfoBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ApplyAllInfo>() {
                    @Override
                    public void onNext(ApplyAllInfo result) {
                        // The view may have detached while the request ran; in that case the
                        // result is dropped and `dataInfo` keeps its old value.
                        if (mView == null)
                            return;
                        dataInfo = result;
                        mView.onDataSuccessed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; `dataInfo` is unchanged and
                        // `onDataSuccessed` is not called.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * Submits the cached application with flag "1" and a fixed `flowStatus` of 1, using `loanId`
     * and `loanTaskId` from the setters; on success it toasts and finishes the host activity.
     */
    public void pushDataInfo() {
        ApplyAllInfoBean detailBean = SPHelper.getApplyAllInfoBean();
        Map<String, String> map = new HashMap<>();
        map.put("loanJSON", GsonUtil.getInstance().toJson(detailBean.getData()));
        map.put("flag", "1");
        map.put("loanId", loanId + "");
        map.put("loanTaskId", loanTaskId + "");
        map.put("flowStatus", 1 + "");
        map.put("handleContent", "提交审核");
        NetWorkService.ApplyStepService mService = Network.createTokenService(NetWorkService.ApplyStepService.class);
        mService.saveApplyInfo(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (mView == null)
                            return;
                        ToastUtil.showShortlToast("提交完毕");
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
     * Each required section must have status 2, which is also the value
     * `ApplyMachineListPresenter` sets when it saves the machine section. `dataInfo` and every
     * section checked must be non-null. The property section counts only for large loans: loan
     * money "80000" skips it, while "150000" requires it to be 2.
     */
    public boolean getFinishStatus() {
        double money = NumberHelper.string2Double(dataInfo.getLoanInfo().getLoanMoney());
        if (dataInfo.getMachineInfo().getStatus() != 2) {
            return false;
        }
        if (dataInfo.getLoanInfo().getStatus() != 2) {
            return false;
        }
        if (dataInfo.getInsuranceModel().getStatus() != 2) {
            return false;
        }
        if (dataInfo.getApplyInfo().getStatus() != 2) {
            return false;
        }
        if (dataInfo.getFamilyInfo().getStatus() != 2) {
            return false;
        }
        if (dataInfo.getGuaranteeInfo().getStatus() != 2) {
            return false;
        }
        //10万以上要有财产信息
        if (money > 100000 && dataInfo.getPropertyInfo().getStatus() != 2) {
            return false;
        }
        if (dataInfo.getVillageCadresInfo().getStatus() != 2) {
            return false;
        }
        if (dataInfo.getFileInfo().getStatus() != 2) {
            return false;
        }
        return true;
    }

    /**
     * 获取 已保存家庭信息的 婚姻状态
     */
    public int getCustomMaritalStatus() {
        // 0 is returned both when nothing has been loaded and when the apply section is missing.
        if (dataInfo == null)
            return 0;
        if (dataInfo.getApplyInfo() == null)
            return 0;
        return dataInfo.getApplyInfo().getStatusMarital();
    }

    /**
     * 获取productId
     */
    public Integer getProductId() {
        // The boxed return lets callers tell a missing loan section (null) apart from a real
        // product id.
        if (dataInfo == null)
            return null;
        if (dataInfo.getLoanInfo() == null)
            return null;
        return dataInfo.getLoanInfo().getLoanProductId();
    }
}
