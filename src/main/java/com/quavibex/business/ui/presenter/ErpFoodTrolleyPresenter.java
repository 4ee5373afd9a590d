/*
 * Prepares a factory picker list and submits a stock item application. getFactoryList reads the
 * children of the dealer entry for MACHINE_SERVICE from DepartmentListBean and maps each one into
 * a generic list entry, returning an empty list when that entry or its children are missing.
 * commitInfo serializes the application to JSON with Gson, sends it, tells the view on success and
 * toasts any error.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.factory.ErpFoodTrolleyActivity;
import com.quavibex.business.ui.view.ErpFoodTrolleyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ErpFoodTrolleyPresenter extends BasePresenter<ErpFoodTrolleyView, ErpFoodTrolleyActivity> {

    public List<NormalListBean.DataBean> getFactoryList() {
        List<NormalListBean.DataBean> items = new ArrayList<>();
        DepartmentListBean.DataBean factoryBeans = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_SERVICE);
        if (factoryBeans == null) {
            return items;
        }
        List<DepartmentListBean.DataBean> children = factoryBeans.getChildren();

        if (children == null) {
            return items;
        }

        for (DepartmentListBean.DataBean item: children) {
            NormalListBean.DataBean normalBean = new NormalListBean.DataBean();
            // Factory fields become the id and name, and the dealer id, name and code go into the
            // seq, describe and code fields, so each picked entry carries both factory and dealer.
            normalBean.setId(item.getFactoryId());
            normalBean.setName(item.getFactoryName());

            normalBean.setSeq(item.getDealerId());
            normalBean.setDescribe(item.getDealerName());
            normalBean.setCode(item.getDealerCode());
            items.add(normalBean);
        }

        return items;
    }

    public void commitInfo(ErpFoodsListBean.DataBean dataBean) {
        // The whole data bean is sent as one JSON string, and the response value is not used
        // beyond signalling success.
        Network.createTokenService(NetWorkService.FactoryService.class)
                .submitStockFoodsApply(GsonUtil.getInstance().toJson(dataBean))
                .map(new StatusFunc<Object>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object object) {
                        if (mView != null) {
                            mView.onCommitSuccess();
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
