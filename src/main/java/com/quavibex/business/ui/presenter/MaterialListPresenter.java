/*
 * Pages through a dealer's material requests and lets one be withdrawn. The caller sets
 * dealerCode, calls addPage(false) or addPage(true) to pick the page, then calls getFoodsList.
 * getFoodsList replaces list on page 1 and appends on later pages, then tells the view whether
 * everything has loaded. page, list and dealerCode are state shared between these calls and the
 * asynchronous callbacks.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.ui.activity.shop.MaterialListActivity;
import com.quavibex.business.ui.view.MaterialListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物料申请列表：按经销商分页加载，可放弃审核中的申请
 */
public class MaterialListPresenter extends BasePresenter<MaterialListView, MaterialListActivity> {

    /**
     * Counted from 1, and page 1 means a fresh load.
     */
    public int page = 1;
    /**
     * The page size, sent as a string like the other parameters.
     */
    public String rows = "20";
    public String dealerCode;
    /**
     * Null until the first page 1 response. Later pages append to it, so page 1 must load first.
     */
    public List<FoodsDetailBean.DataBean> list;

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public List<FoodsDetailBean.DataBean> getList() {
        return list;
    }

    /**
     * Example: from page 2, addPage(true) gives 3 and addPage(false) gives 1.
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page++;
        } else {
            page = 1;
        }
    }

    public void getFoodsList() {
        Map<String, String> params = new HashMap<>();
        // page is read again in onNext to choose between replacing and appending. Its value when
        // the response arrives is what counts.
        params.put("page", page + "");
        params.put("rows", rows);
        params.put("dealerCode", dealerCode);

        Network.createTokenService(NetWorkService.ResourceService.class)
                .getFoodsList(params)
                .map(new StatusFunc<FoodsDetailBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FoodsDetailBean>() {
                    @Override
                    public void onNext(FoodsDetailBean bean) {
                        if (mView == null) {
                            return;
                        }
                        if (page == 1) {
                            list = bean.getData();
                        } else {
                            list.addAll(bean.getData());
                        }
                        // Example with total 45 and rows 20: page 1 leaves 20 items, so false.
                        // Page 2 gives 40, still false. Page 3 gives 45, so true, and there are no
                        // more pages.
                        mView.onGetInfoSuccess(bean.getTotal() <= list.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the increment made before a failed load, so the next
                        // addPage(true) asks for the same page again. Page 1 stays 1.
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
     * 放弃申请，id 为申请当前审核任务的 id
     */
    public void giveUpApply(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("resTaskId", id + "");

        Network.createTokenService(NetWorkService.ResourceService.class)
                .giveUpApply(params)
                .map(new StatusFunc<Object>())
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
