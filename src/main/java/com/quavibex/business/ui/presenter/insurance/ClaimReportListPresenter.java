/*
 * Loads the dealer's claim report list page by page from the insurance service, optionally
 * filtered by a keyword, and keeps the merged rows in list for the view. The caller sets
 * searchCode and moves page with addPage, and requestClaimReportList reads both fields when it
 * builds the request. Each response either replaces or extends list, then tells the view whether
 * every row is loaded. readCaseNews is a separate call whose result and errors are ignored.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ClaimReportListBean;
import com.quavibex.business.ui.activity.insurance.ClaimReportListActivity;
import com.quavibex.business.ui.view.insurance.ClaimReportListView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 理赔报案列表：分页、按关键字搜索
 */
public class ClaimReportListPresenter extends BasePresenter<ClaimReportListView, ClaimReportListActivity> {

    /**
     * Holds page one's rows after the first success and grows with each later page; null until a
     * response arrives.
     */
    public List<ClaimReportListBean.DataBean> list;
    public int page = 1;
    /**
     * Page size sent as the rows parameter; kept as text because the request map holds strings.
     */
    public String rows = "20";
    public String searchCode;

    public List<ClaimReportListBean.DataBean> getList() {
        return list;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    /**
     * true 下一页，false 回到第一页
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page += 1;
        } else {
            page = 1;
        }
    }

    public void requestClaimReportList() {
        // Captures the page at call time, so the response is merged against the page it asked for
        // even if page changes before it returns.
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows);
        map.put("dealerCode", SPHelper.getCurCompany().getDealerCode() + "");
        // isEmpty covers both null and "", so a cleared search drops the keyword parameter and
        // lists everything.
        if (!TextUtils.isEmpty(searchCode)) {
            map.put("keyword", searchCode);
        }
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .requestClaimReportList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ClaimReportListBean>() {
                    @Override
                    public void onNext(ClaimReportListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // Page 1 replaces the list, so a new search or refresh discards old rows;
                        // later pages append to it.
                        if (requestPage == 1) {
                            list = bean.getData();
                        } else {
                            // For example, with total 45 and 20 rows per page the list holds 20,
                            // 40 and then 45 rows, so only the third response reports everything
                            // loaded.
                            list.addAll(bean.getData());
                        }
                        // 全部加载完时传 true，不再加载更多
                        mView.onRequestListSuccessed(bean.getTotal() <= list.size());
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
     * 标记理赔消息已读
     */
    public void readCaseNews() {
        // Marks the dealer's claim messages as read; all three callbacks are empty, so neither
        // success nor failure reaches the view, and the extra false argument matches the
        // per-keystroke company search whose comment says no progress dialog is shown.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .readCaseNews(SPHelper.getCurCompany().getDealerCode())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }
}
