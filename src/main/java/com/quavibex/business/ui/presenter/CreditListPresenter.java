/*
 * Drives a paged list of credit report records plus two summary lookups for one view.
 * quaryRecordsList sends the current page number and page size, then either replaces or extends
 * the shared list, and tells the view whether every record has been loaded. Callers set the page
 * with addPage before each query: addPage(false) before a fresh load and addPage(true) before
 * loading the next page. getMyStatictis and getCreditCensus are independent requests whose results
 * go straight to the view, and their failures are shown as toasts.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.CreditCensusBean;
import com.quavibex.business.model.CreditReportListBean;
import com.quavibex.business.model.CreditSelfReportStatictisBean;
import com.quavibex.business.ui.activity.CreditListActivity;
import com.quavibex.business.ui.view.CreditListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditListPresenter extends BasePresenter<CreditListView, CreditListActivity> {

    /**
     * Page number sent with the next list query; it starts at 1 and is changed only by addPage.
     */
    public int page = 1;
    /**
     * Page size sent as the rows parameter, kept as a string because the query map holds strings.
     */
    public String rows = "20";

    /**
     * Records loaded so far across pages; null until the first page-1 response arrives, after
     * which later pages are appended to it.
     */
    public List<CreditReportListBean.DataBean> list;

    public List<CreditReportListBean.DataBean> getList() {
        return list;
    }

    /**
     * true advances to the next page; false resets to the first page, so the next query replaces
     * the list instead of appending to it.
     */
    public void addPage(boolean plus) {
        if (plus) {
            page += 1;
        } else {
            page = 1;
        }
    }

    public void quaryRecordsList(){
        // Both query parameters are strings, so the page number is converted by concatenating it
        // with an empty string.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("page", page + "");
        stringMap.put("rows", rows);

        Network.createTokenService(NetWorkService.CreditService.class)
                .quaryRecordsList(stringMap)
                .map(new StatusFunc<CreditReportListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<CreditReportListBean>(new ObserverListener<CreditReportListBean>() {
                    @Override
                    public void onNext(CreditReportListBean creditReportListBean) {
                        // The view may be gone by the time the response arrives on the main
                        // thread, so nothing is updated in that case.
                        if (mView == null) {
                            return;
                        }

                        // A null body is reported through an ApiException with code 0 and leaves
                        // the list and the view untouched.
                        if (creditReportListBean == null) {
                            ApiException.toastError(new ApiException(0, "数据请求失败"));
                        } else {

                            // Page 1 replaces the list with the response data; any other page
                            // appends to it, which relies on a page-1 load having already set
                            // list.
                            if (page == 1) {
                                list = creditReportListBean.getData();
                            } else {
                                list.addAll(creditReportListBean.getData());
                            }

                            // Loading is finished once the loaded count reaches the reported
                            // total: with a total of 45 and 20 rows per page, sizes 20 and 40
                            // report false and 45 reports true.
                            if (creditReportListBean.getTotal() <= list.size()) { // 查询到的数量已经超过总数
                                mView.onQuarySuccessed(true);
                            } else {
                                mView.onQuarySuccessed(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }

                        // List failures go to the view, while the two summary requests below only
                        // toast their errors.
                        mView.onQuaryFailed();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));


    }

    public void getMyStatictis() {
        // The third ProgressObserver argument, false, is passed here and in getCreditCensus but
        // not in the list query.
        Network.createTokenService(NetWorkService.CreditService.class)
                .getSelfReportStatictis()
                .map(new StatusFunc<CreditSelfReportStatictisBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<CreditSelfReportStatictisBean>(new ObserverListener<CreditSelfReportStatictisBean>() {
                    @Override
                    public void onNext(CreditSelfReportStatictisBean creditSelfReportStatictisBean) {
                        if (mView != null) {
                            mView.onSelfStatictisSuccessed(creditSelfReportStatictisBean);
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

    public void getCreditCensus() {
            // observeOn comes before subscribeOn here, but in RxJava subscribeOn still runs the
            // request on the io scheduler wherever it sits, and observeOn still delivers results
            // on the main thread.
            Network.createTokenService(NetWorkService.CreditService.class)
                    .getCreditCensus()
                    .map(new StatusFunc<CreditCensusBean>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ProgressObserver<CreditCensusBean>(new ObserverListener<CreditCensusBean>() {
                        @Override
                        public void onNext(CreditCensusBean creditSelfReportStatictisBean) {
                            if (mView != null) {
                                // Only the data part of the census response is handed to the view.
                                mView.onCreditCensusSuccess(creditSelfReportStatictisBean.getData());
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

}
