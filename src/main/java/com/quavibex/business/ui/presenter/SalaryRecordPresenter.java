/*
 * Drives the commission record screen for the dealer's machine-insurance business. It fetches the
 * commission summary, pages through settlement applications, checks whether settling is allowed,
 * loads one application's detail, and withdraws an application. Each call reports to the view
 * through its own callback, while the summary and the list are kept in fields for the view to read
 * back. Paging works as follows: addPage sets page, getSalaryStatisticsList sends it, page 1
 * replaces list and later pages append. The dealer id or code is looked up from DepartmentListBean
 * on every request.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.model.SalaryRecordListBean;
import com.quavibex.business.model.SalaryStatictisMainInfo;
import com.quavibex.business.ui.activity.salary.SalaryRecordActivity;
import com.quavibex.business.ui.view.SalaryRecordView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 佣金余额与结算记录：可申请佣金、结算申请列表（分页）、结算前检查、放弃结算
 */
public class SalaryRecordPresenter extends BasePresenter<SalaryRecordView, SalaryRecordActivity> {

    /**
     * One-based; it steps back by one when a later page fails, so the next load asks for the same
     * page again.
     */
    public int page = 1;
    public String rows = "20";
    public List<SalaryRecordListBean.DataBean> list;
    /**
     * Set by getStatisticsInfo; null until the first summary arrives.
     */
    public SalaryStatictisMainInfo.DataBean statictisMainInfo;

    public List<SalaryRecordListBean.DataBean> getList() {
        return list;
    }

    public SalaryStatictisMainInfo.DataBean getStatictisMainInfo() {
        return statictisMainInfo;
    }

    /**
     * true 下一页，false 回到第一页（下次结果替换列表）
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page++;
        } else {
            page = 1;
        }
    }

    /**
     * 佣金统计（可申请佣金）
     */
    public void getStatisticsInfo() {
        // Sends the same machine-insurance dealer id as the list request, turned into text.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .statisticsInfo(DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE) + "")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryStatictisMainInfo>() {
                    @Override
                    public void onNext(SalaryStatictisMainInfo info) {
                        // Stored before the view check so the field is current even if the view
                        // has gone; the view then reads it through getStatictisMainInfo.
                        statictisMainInfo = info.getData();
                        if (mView != null) {
                            mView.onStatisticMainInfoSuccess();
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
     * 结算申请列表
     */
    public void getSalaryStatisticsList() {
        Map<String, String> map = new HashMap<>();
        map.put("dealerId", DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE) + "");
        map.put("page", page + "");
        map.put("rows", rows);
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getSalaryList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryRecordListBean>() {
                    @Override
                    public void onNext(SalaryRecordListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // The list is also replaced while it is still null, so a page above 1 with
                        // no earlier list starts a fresh list.
                        if (page == 1 || list == null) {
                            list = bean.getData() == null ? new ArrayList<>() : bean.getData();
                        } else if (bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        // True once the list size reaches the server total; with total 30 and 20
                        // rows, page 1 gives false and page 2 gives true.
                        mView.onGetInfoSuccess(bean.getTotal() <= list.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment from addPage(true) so the failed page is asked for
                        // again; page never drops below 1 here.
                        if (page > 1) {
                            page--;
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 结算前检查，通过后选择结算方式
     */
    public void checkSettle() {
        // Unlike the other requests, this one sends the dealer code, not the dealer id.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .checkSettle(DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE).getDealerCode())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            mView.onCheckSuccessed();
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
     * 查询结算详情（退回后修改用）
     */
    public void getSalaryDetail(String settleApplyId) {
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getSalaryDetailInfo(settleApplyId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryDetailBean>() {
                    @Override
                    public void onNext(SalaryDetailBean bean) {
                        if (mView != null) {
                            mView.onGetSalaryDetailInfo(bean.getData());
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
     * 放弃结算：公户与个户各走各的接口
     */
    public void giveUp(SalaryRecordListBean.DataBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("settleApplyId", bean.getId() + "");
        map.put("versionId", bean.getVersionId() + "");
        NetWorkService.InsuranceSalaryService service = Network.createTokenService(NetWorkService.InsuranceSalaryService.class);
        Observable<StatusVo<Object>> call;
        // bankType 1 uses the company endpoint; null or any other value uses the personal one.
        if (bean.getBankType() != null && bean.getBankType() == 1) {
            call = service.giveUpCompany(map);
        } else {
            call = service.giveUpPersonal(map);
        }
        // Both endpoints return the same type, so one pipeline handles either choice.
        call.map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            mView.onGiveUpSuccessed();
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
