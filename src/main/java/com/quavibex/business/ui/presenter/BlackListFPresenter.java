/*
 * Loads a paged list of debt reports, optionally filtered by status, and cancels single reports.
 * addPage sets the page before getBlackList sends it. Page 1 replaces list and later pages append
 * to it. The view is told whether all results are loaded by comparing the server total with the
 * list size. A failed load of a later page steps page back so the same page can be requested
 * again.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.ui.fragment.BlackListFragment;
import com.quavibex.business.ui.view.BlackListFView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListFPresenter extends BasePresenter<BlackListFView, BlackListFragment> {

    public String status;
    /**
     * Starts at 1 and changes only through addPage and the error rollback; rows fixes the page
     * size at 20.
     */
    public int page = 1;//分页
    public String rows = "20";
    /**
     * Null until the first successful load; getDataList returns this same list.
     */
    public List<DebtsBean.DataBean> list;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * true advances to the next page and false resets to page 1 for a refresh; call it before
     * getBlackList.
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page++;
        } else {
            page = 1;
        }
    }

    public List<DebtsBean.DataBean> getDataList() {
        return list;
    }

    public void getBlackList() {
        // Remembers which page this request asked for, so the error handler rolls back only its
        // own page.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("rows", rows);
        // Status is sent only when non-empty, so a null or empty status asks for reports of every
        // status.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        Network.createTokenService(NetWorkService.BlackListService.class)
                .getBlackListInfo(params)
                .map(new StatusFunc<DebtsBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<DebtsBean>() {
                    @Override
                    public void onNext(DebtsBean debtsBean) {
                        if (mView == null) {
                            return;
                        }
                        // A null body is shown as an error toast and the view is not notified.
                        if (debtsBean == null) {
                            ApiException.toastError(new ApiException(0, "数据请求失败"));
                        } else {
                            // Reads page at callback time: page 1 takes the response list as is,
                            // and any later page appends, which needs list set by an earlier load.
                            if (page == 1) {
                                list = debtsBean.getData();
                            } else {
                                list.addAll(debtsBean.getData());
                            }
                            // True means no more pages. E.g. with total 45, two pages of 20 give
                            // 40 loaded and false; the third page gives 45 and true.
                            if (debtsBean.getTotal() <= list.size()) {
                                mView.onGetInfoSuccess(true);
                            } else {
                                mView.onGetInfoSuccess(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // E.g. a request for page 3 fails while page is still 3: page drops to 2,
                        // so the next addPage(true) asks for 3 again; page 1 is never lowered.
                        if (page == requestPage && page > 1) {
                            page--;
                        }
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));

    }

    /**
     * Cancels one report by id and tells the view on success; an error only shows a toast.
     */
    public void cancelReport(int debtsId) {
        Network.createTokenService(NetWorkService.BlackListService.class)
                .cancelReport(debtsId)
                .map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        mView.onCancleSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
