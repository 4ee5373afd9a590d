/*
 * Loads commission statistics for one dealer: summary totals, the count of settlement
 * applications, and ranked lists by salesperson, product and secondary agent. initParams must run
 * first, because every request reads dealerId. The three list calls share params, which turns the
 * time setting into the type field. A null timeType means a custom range with start and end dates;
 * any other value is sent as the type itself. The view gets each result through its own callback.
 * Errors show a toast, except for the application count, which fails silently.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.SalaryRecordCountBean;
import com.quavibex.business.model.SalaryStatictisMainInfo;
import com.quavibex.business.model.SalaryStatisticPersonListBean;
import com.quavibex.business.model.SalaryStatisticProductListBean;
import com.quavibex.business.ui.activity.salary.StatisticsActivity;
import com.quavibex.business.ui.view.SalaryStatisticsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 佣金统计：各项佣金合计、结算申请数，以及按业务员、产品、二级代理的统计列表。
 * 时间范围：1 本月，2 本年，3 自定义（开始、截止日期 yyyy-MM-dd）。
 */
public class SalaryStatisticsPresenter extends BasePresenter<SalaryStatisticsView, StatisticsActivity> {

    /**
     * Filled by initParams, and read by every request in this class.
     */
    public String dealerId;
    /* 1 月 2 年 null 自定义 */
    public Integer timeType = 1;
    /**
     * Used only when timeType is null; startTime and endTime go out as given, so the caller
     * formats them.
     */
    public String startTime;
    public String endTime;

    /**
     * 取当前经销商的保险业务
     */
    public void initParams() {
        // Appending to an empty string turns the number into text; the value stays fixed until
        // initParams runs again.
        dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE) + "";
    }

    /**
     * A null timeType switches params to the custom range; a non-null type keeps startTime and
     * endTime stored but unsent.
     */
    public void setTimes(Integer timeType, String startTime, String endTime) {
        this.timeType = timeType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void getStatictisInfo() {
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .statisticsInfo(dealerId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryStatictisMainInfo>() {
                    @Override
                    public void onNext(SalaryStatictisMainInfo info) {
                        // The summary reaches the view only when the reply carries data.
                        if (mView != null && info.getData() != null) {
                            mView.onStatisticMainInfoSuccess(info.getData());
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
     * Errors are dropped silently here, so the count simply does not update.
     */
    public void getApplyCount() {
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getApplyCount(dealerId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryRecordCountBean>() {
                    @Override
                    public void onNext(SalaryRecordCountBean bean) {
                        if (mView != null) {
                            mView.onRecordCountSuccess(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }

    /**
     * 按业务员统计
     */
    public void totalUserList(int orderBy, String seq) {
        // Sorting and the time filter come from params, so setTimes should be called before
        // reloading after a range change.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .totalUserList(params(orderBy, seq))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryStatisticPersonListBean>() {
                    @Override
                    public void onNext(SalaryStatisticPersonListBean bean) {
                        if (mView != null) {
                            mView.onPersonStatisticSuccess(bean.getData());
                        }
                    }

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
     * 按产品统计
     */
    public void totalProductList(int orderBy, String seq) {
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .totalProductList(params(orderBy, seq))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryStatisticProductListBean>() {
                    @Override
                    public void onNext(SalaryStatisticProductListBean bean) {
                        if (mView != null) {
                            mView.onProductStatisticSuccess(bean.getData());
                        }
                    }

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
     * 按二级代理统计
     */
    public void totalAgentList(int orderBy, String seq) {
        // The agent list reuses the salesperson list bean but reports through its own view
        // callback.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .statisticsAgentList(params(orderBy, seq))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryStatisticPersonListBean>() {
                    @Override
                    public void onNext(SalaryStatisticPersonListBean bean) {
                        if (mView != null) {
                            mView.onAgentStatisticSuccess(bean.getData());
                        }
                    }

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
     * 统计条件：经销商、时间范围、排序列（1 保费 2 佣金）与方向（asc / desc）
     */
    public final Map<String, String> params(int orderBy, String seq) {
        Map<String, String> map = new HashMap<>();
        map.put("dealerId", dealerId);
        // For example, setTimes(null, start, end) sends type 3 with both dates, while setTimes(2,
        // …) sends type 2 and no dates.
        if (timeType == null) {
            map.put("type", "3");
            map.put("startTime", startTime);
            map.put("endTime", endTime);
        } else {
            map.put("type", timeType + "");
        }
        map.put("orderBy", orderBy + "");
        // seq is put in the map as given, with no check of its value.
        map.put("seq", seq);
        return map;
    }
}
