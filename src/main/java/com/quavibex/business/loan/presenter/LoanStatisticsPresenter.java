/*
 * Loads loan statistics for the current dealer from two token-authenticated endpoints and passes
 * the results to the attached LoanStatisticsView. Both methods follow the same pattern. The dealer
 * code is read from SPHelper's current company at call time and StatusFunc is applied to the
 * response. The request runs on the io scheduler, callbacks arrive on the Android main thread, and
 * the listener is wrapped in a ProgressObserver bound to the host activity. The two calls are
 * independent and can be made in any order.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.activity.LoanStatisticsActivity;
import com.quavibex.business.loan.view.LoanStatisticsView;
import com.quavibex.business.model.LoanStaticInfoBean;
import com.quavibex.business.model.LoanStatusCountBean;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoanStatisticsPresenter extends BasePresenter<LoanStatisticsView, LoanStatisticsActivity> {

    /**
     * 获取贷款信息
     */
    public void getLoanInfo() {
        // The dealer code is read again on every call, so switching the current company changes
        // which dealer the next request targets.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .getLoanInfo(SPHelper.getCurCompany().getDealerCode())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<LoanStaticInfoBean>() {
                    @Override
                    public void onNext(LoanStaticInfoBean bean) {
                        // The view may already be detached when the response arrives, leaving
                        // mView null; the result is then dropped instead of being dereferenced.
                        if (mView == null)
                            return;
                        mView.loanInfoResult(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error code 10009 gets its own one-button dialog saying credit has not
                        // been granted and there is no loan data. Every other error, whether an
                        // ApiException or not, goes to the generic toast.
                        if (e instanceof ApiException && ((ApiException)e).getCode() == 10009) {
                            // The dialog is built on mContext, the host activity, and never
                            // touches mView, so this branch does not need the null check used in
                            // onNext.
                            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                            builder.setTitle("提示");
                            builder.setMessage("尚未完成授信，没有贷款数据");
                            builder.setPositive("确定",(dialog, which) -> dialog.dismiss());
                            builder.create().show();
                        }else {
                            ApiException.toastError(e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    /**
     * 获取各状态的贷款数量
     */
    public void getTabCount() {
        // Same pipeline as getLoanInfo, except that every error is toasted with no special case.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .queryLoanStatusCount(SPHelper.getCurCompany().getDealerCode())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<LoanStatusCountBean>() {
                    @Override
                    public void onNext(LoanStatusCountBean bean) {
                        if (mView == null)
                            return;
                        mView.tabCountResultSucceed(bean.getData());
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
}
