/*
 * Loads the material categories for MaterialShopActivity and holds them in data. The activity can
 * read or replace data through getData and setData. getResourceList overwrites data on success and
 * then calls onFoodsSuccessed. Errors go to ApiException.toastError.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.ui.activity.shop.MaterialShopActivity;
import com.quavibex.business.ui.view.MaterialShopView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 物料商店：物料分类及其下的物料，选中状态保存在列表里
 */
public class MaterialShopPresenter extends BasePresenter<MaterialShopView, MaterialShopActivity> {

    /**
     * Null until getResourceList succeeds or setData is called. A later successful load discards
     * whatever was set before, including any selection state kept in the items.
     */
    public List<ResourceBean.DataBean> data;

    public List<ResourceBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ResourceBean.DataBean> data) {
        this.data = data;
    }

    /**
     * 获取物料分类列表
     */
    public void getResourceList() {
        Network.createTokenService(NetWorkService.ResourceService.class).getResourceList()
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ResourceBean>() {
                    @Override
                    public void onNext(ResourceBean bean) {
                        // Returning here also skips storing data. A response that arrives after
                        // the view detaches leaves data unchanged.
                        if (null == mView) {
                            return;
                        }
                        // Stored before onFoodsSuccessed, so the view can read it through getData
                        // inside that callback.
                        data = bean.getData();
                        mView.onFoodsSuccessed();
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
