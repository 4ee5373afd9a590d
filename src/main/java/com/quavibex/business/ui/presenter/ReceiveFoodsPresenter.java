/*
 * Loads the current dealer's receive list page by page for a fragment. The caller sets status,
 * then calls addPage(false) to refresh or addPage(true) for the next page, and then getFoodsList.
 * Page 1 replaces list and later pages append to it. After each page the view is told whether the
 * server total has been reached. Errors always reach the view as an ApiException.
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
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.ui.fragment.ReceiveFoodsFragment;
import com.quavibex.business.ui.view.ReceiveFoodsView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货列表：status 为空时查全部，"2" 待确认，"3" 已确认；分页加载
 */
public class ReceiveFoodsPresenter extends BasePresenter<ReceiveFoodsView, ReceiveFoodsFragment> {

    /**
     * One-based page number; addPage changes it, and getFoodsList reads it both when building the
     * request and when the reply arrives.
     */
    public int page = 1;
    public String rows = "20";
    /**
     * Null or empty leaves the status filter out of the request, which lists every status.
     */
    public String status;
    public List<ErpFoodsListBean.DataBean> list;

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ErpFoodsListBean.DataBean> getList() {
        return list;
    }

    public void addPage(boolean isAdd) {
        if (isAdd) {
            page++;
        } else {
            page = 1;
        }
    }

    public void getFoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("rows", rows);
        // The dealer code is read from the stored current company on each call, so a company
        // switch takes effect on the next request.
        params.put("dealerCode", SPHelper.getCurCompany().getDealerCode());
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }

        Network.createTokenService(NetWorkService.FactoryService.class)
                .getReceiveFoodsList(params)
                .map(new StatusFunc<ErpFoodsListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ErpFoodsListBean>() {
                    @Override
                    public void onNext(ErpFoodsListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // page is read when the reply arrives, not captured when the request was
                        // made.
                        if (page == 1) {
                            list = bean.getData() != null ? bean.getData() : new ArrayList<>();
                        } else {
                            list.addAll(bean.getData());
                        }
                        // True when everything has loaded. With total 45 and 20 rows, after page 2
                        // the size is 40 and 45 <= 40 is false; after page 3 the size is 45 and it
                        // is true.
                        mView.onGetInfoSuccess(bean.getTotal() <= list.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onGetInfoError((ApiException) e);
                        } else {
                            // Any non-API error is wrapped with code 0, so the view always
                            // receives an ApiException.
                            mView.onGetInfoError(new ApiException(0, "数据请求失败"));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
