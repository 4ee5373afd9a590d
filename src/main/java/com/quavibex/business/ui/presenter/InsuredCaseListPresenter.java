/*
 * Loads the machine-insurance dealer's accident cases page by page for a list screen. The caller
 * sets page with addPage, and qureyInsuredCaseList then sends page, rows and the dealer id. A
 * page-1 response replaces the shared list and a later page appends to it. The view learns through
 * onQureySuccessed whether the server total has been reached.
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
import com.quavibex.business.model.InsuredCaseBean;
import com.quavibex.business.model.InsuredCaseListBean;
import com.quavibex.business.ui.activity.InsuredCaseListActivity;
import com.quavibex.business.ui.view.InsuredCaseListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuredCaseListPresenter extends BasePresenter<InsuredCaseListView, InsuredCaseListActivity> {
    /**
     * Null until the first page-1 response; later pages add to whatever list that response
     * supplied.
     */
    public List<InsuredCaseBean.DataBean> list;
    public int page = 1;
    public String rows = "20";

    public List<InsuredCaseBean.DataBean> getList() {
        return list;
    }

    /**
     * True moves forward one page for load-more; false resets to 1 for a refresh.
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page += 1;
        } else {
            page = 1;
        }
    }

    public void qureyInsuredCaseList() {
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE);
        // Held in a final local because the observer reads it after this method has returned.
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows);
        // A null dealer id becomes the text null here rather than throwing.
        map.put("dealerId", dealerId + "");

        Network.createTokenService(NetWorkService.InsuredCaseService.class)
                .queryCaseList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<InsuredCaseListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(InsuredCaseListBean insuredCaseListBean) {
                        // A detached view drops the response and leaves list unchanged.
                        if (mView == null) {
                            return;
                        }
                        if (insuredCaseListBean != null) {
                            // The page the request was sent with decides replace or append.
                            if (requestPage == 1) {
                                list = insuredCaseListBean.getData();
                            } else {
                                list.addAll(insuredCaseListBean.getData());
                            }
                            // With a total of 30 and pages of 20, page 1 holds 20 and reports
                            // false, and page 2 brings the count to 30 and reports true.
                            if (insuredCaseListBean.getTotal() <= list.size()) {
                                mView.onQureySuccessed(true);
                            } else {
                                mView.onQureySuccessed(false);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
