/*
 * Loads the finance-progress task list one page at a time and keeps the paging and filter state in
 * public fields between calls. requestProgressList builds the query from curPage, rows, keyword,
 * status and an optional dealer id. It fetches through the token service, maps the reply with
 * StatusFunc on the io scheduler and handles it on the main thread. A successful reply replaces or
 * extends list and tells the view whether every record is now loaded. getFilterList builds the
 * status filter options from a string resource, numbering their codes from 1.
 */
package com.quavibex.business.ui.presenter.loan;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.R;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.enums.ListStatus;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.LoanProgressBean;
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.activity.loan.TaskListActivity;
import com.quavibex.business.ui.view.loan.TaskListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金融进度页面 presenter
 */

public class TaskListPresenter extends BasePresenter<TaskListView, TaskListActivity> {

    /**
     * Page number sent as "page": Refresh sets it to 1, Loadmore adds 1, any other ListStatus
     * resends the same page, and a failed Loadmore subtracts 1 again.
     */
    public int curPage;
    /**
     * Page size, kept as a String because every query map value is a String.
     */
    public String rows = "20";
    public String keyword;
    public String status;
    /**
     * Null until a page-1 reply arrives, so a Loadmore needs an earlier page-1 success to have set
     * it before later pages are appended.
     */
    public List<LoanProgressBean.DataBean> list;

    public List<LoanProgressBean.DataBean> getList() {
        return list;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // 获取金融进度列表
    public void requestProgressList(final ListStatus listStatus) {
        if (listStatus == ListStatus.Refresh) {
            curPage = 1;
        } else if (listStatus == ListStatus.Loadmore) {
            curPage++;
        }
        // A new map is built on every call, so a filter cleared to null or empty is simply left
        // out of the next request.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", curPage + "");
        map.put("rows", rows);
        // Null or empty keyword and status are omitted, so the server gets no filter for them.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        // The dealer id is added only when DepartmentListBean has one for MACHINE_APPLY.
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_APPLY);
        if (dealerId != null) {
            map.put("dealerId", dealerId + "");
        }

        Network.createTokenService(NetWorkService.DealEventListService.class)
                .progressList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<LoanProgressBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more leaves curPage on the last page that loaded.
                        if (listStatus == ListStatus.Loadmore) {
                            curPage--;
                        }
                        // The view may have detached while the request was running, so the
                        // callback does nothing further.
                        if (mView == null) {
                            return;
                        }
                        mView.onProgressFailed();
                    }

                    @Override
                    public void onNext(LoanProgressBean loanProgressBean) {
                        if (mView == null) {
                            return;
                        }

                        // A null reply is reported as a failure, with the same view call used by
                        // onError.
                        if (loanProgressBean == null){
                            mView.onProgressFailed();
                        } else {
                            // Page 1 replaces the whole list, so a refresh drops rows from earlier
                            // pages, while later pages append.
                            if (curPage == 1) {
                                list = loanProgressBean.getData();
                            } else {
                                list.addAll(loanProgressBean.getData());
                            }
                            int total = loanProgressBean.getTotal();
                            // true means nothing is left to load: with total 45 and rows 20, the
                            // list holds 40 after page 2 (false) and 45 after page 3 (true).
                            if (total <= list.size()) {
                                if (mView != null)
                                    mView.onProgressSuccessed(true);
                            } else {
                                if (mView != null)
                                    mView.onProgressSuccessed(false);
                            }
                        }
                    }
                }, mContext));
    }

    public List<StatusFilterBean> getFilterList() {
        String[] financeStatus = mContext.getResources().getStringArray(R.array.progress_status);
        List<StatusFilterBean> statusBeanList = new ArrayList<>();
        for (int i = 0; i < financeStatus.length; i++) {
            // Codes are 1-based strings in array order, so the first entry gets "1" and the third
            // gets "3".
            statusBeanList.add(new StatusFilterBean(financeStatus[i], (i + 1) + ""));
        }
        return statusBeanList;
    }


}
