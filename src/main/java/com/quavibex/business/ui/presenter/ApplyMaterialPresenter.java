/*
 * Prepares and submits a supplies request and loads the address tree for it. `initApplyFoodsBean`
 * builds a fresh request and copies contact, dealer and zone fields into it from the dealer record
 * that `DepartmentListBean.getDealerBean(MACHINE_INSURANCE)` returns. `commitFoodsInfo` posts that
 * request as JSON and finishes the activity on success. `getCommitFoodsList` collects the chosen
 * items from the two-level `foodsList`. `requestAddressTree` passes the cached tree and this
 * presenter, as `AddressHandler`, to `GeneralNetworkHandler`; `modifyAddressInfo` wraps a response
 * in a root node and caches it.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.ui.activity.shop.ApplyMaterialActivity;
import com.quavibex.business.ui.view.ApplyMaterialView;
import com.quavibex.business.utils.AnyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ApplyMaterialPresenter extends BasePresenter<ApplyMaterialView, ApplyMaterialActivity> implements GeneralNetworkHandler.AddressHandler {
    /**
     * Null until `modifyAddressInfo` succeeds; it then holds the root node built there and is
     * passed to every later `requestAddressTree` call.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;//装配之后的

    public List<ResourceBean.DataBean> foodsList;
    public FoodsDetailBean.DataBean applyFoodsBean;

    /**
     * Each call replaces the request. When no dealer record exists, the new bean stays empty and
     * gets no `ApplyMemoBean`, because that is set only on the copy path.
     */
    public void initApplyFoodsBean() {
        applyFoodsBean = new FoodsDetailBean.DataBean();
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        if (dataBean == null)
            return;
        applyFoodsBean.setLinkUserName(dataBean.getMailName());
        applyFoodsBean.setLinkAddress(dataBean.getMailAddress());
        applyFoodsBean.setLinkUserTelephone(dataBean.getMailTelephone());
        applyFoodsBean.setLinkZoneId(dataBean.getMailZoneId());
        applyFoodsBean.setLinkZoneIdPath(dataBean.getMailZoneIdPath());
        applyFoodsBean.setLinkZoneName(dataBean.getMailZoneName());
        applyFoodsBean.setLinkZoneNamePath(dataBean.getMailZoneNamePath());
        applyFoodsBean.setDealerId(dataBean.getDealerId());
        applyFoodsBean.setDealerCode(dataBean.getDealerCode());
        applyFoodsBean.setDealerName(dataBean.getDealerName());
        applyFoodsBean.setBaseZoneId(dataBean.getBaseZoneId());
        applyFoodsBean.setBaseZoneName(dataBean.getBaseZoneName());
        applyFoodsBean.setBaseZoneIdPath(dataBean.getBaseZoneIdPath());
        applyFoodsBean.setBaseZoneNamePath(dataBean.getBaseZoneNamePath());
        applyFoodsBean.setBaseZoneNamePathView(dataBean.getBaseZoneNamePathView());
        applyFoodsBean.setApplyMemoBean(new FoodsDetailBean.DataBean.ApplyMemoBean());
        applyFoodsBean.setDealerStoreId(dataBean.getDealerStoreId());
    }

    public List<ResourceBean.DataBean> getFoodsList() {
        return foodsList;
    }

    public void setFoodsList(List<ResourceBean.DataBean> foodsList) {
        this.foodsList = foodsList;
    }

    public FoodsDetailBean.DataBean getApplyFoodsBean() {
        return applyFoodsBean;
    }

    /**
     * Only second-level entries are collected; top-level entries serve as groups and their own
     * `isChoosed` is ignored. For example, group A with chosen a1 and unchosen a2, plus group B
     * with null children, gives [a1]. A new list is returned on each call, and it is empty when
     * `foodsList` is null.
     */
    public List<ResourceBean.DataBean> getCommitFoodsList() {
        List<ResourceBean.DataBean> commitList = new ArrayList<>();
        if (foodsList == null)
            return commitList;
        for (ResourceBean.DataBean dataBean : foodsList) {
            if (dataBean.getChildren() == null)
                continue;
            for (ResourceBean.DataBean child : dataBean.getChildren()) {
                if (child.isChoosed()) {
                    commitList.add(child);
                }
            }
        }
        return commitList;
    }

    /**
     * 提交用品
     */
    public void commitFoodsInfo() {
        // `applyFoodsBean` is sent as it stands, so callers must fill it, through
        // `getApplyFoodsBean`, after `initApplyFoodsBean`.
        String data = GsonUtil.getInstance().toJson(applyFoodsBean);
        NetWorkService.ResourceService mService = Network.createTokenService(NetWorkService.ResourceService.class);
        mService.commitFoodsInfo(data)
                .map(new StatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // If the view detached during the request, neither the toast nor the
                        // finish happens.
                        if (mView == null) {
                            return;
                        }
                        ToastUtil.showShortlToast("提交成功");
                        mContext.finish();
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

    public void requestAddressTree() {
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this, new ProgressObserver<AddressListBean.DataBean>(new ObserverListener<AddressListBean.DataBean>() {
            @Override
            public void onNext(AddressListBean.DataBean result) {
                // The address result reaches the view only while it is attached; errors are only
                // toasted.
                if (mView != null)
                    mView.requstAddressSuccessed(result);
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


    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean bean) {
        AddressListBean.DataBean dataBean = new AddressListBean.DataBean();
        dataBean.setLeaf(false);
        dataBean.setChildren(bean.getData());
        try {
            AnyUtils.resetData(dataBean);
            LIMIT_ADDRESS_DATA = dataBean;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

}
