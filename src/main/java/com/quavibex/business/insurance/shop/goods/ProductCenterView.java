/*
 * Callbacks the presenter uses to hand results back to the product center fragment: the list is
 * loaded, the serial check passed or failed, or a device with renewable products was found.
 */
package com.quavibex.business.insurance.shop.goods;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;

import java.util.List;

public interface ProductCenterView extends BaseView {
    void onQueryProductCollectListSucceed(List<ProductCollectListBean.DataBean> beans);
    void onRenewalOk(String machineCode);
    void onRenewalError(Throwable e);

    /**
     * 获取对应设备机型有可用产品
     * @param machineCode
     * @param machineTypeId
     */
    void hasProduct4Device(String machineCode, Integer machineTypeId);
}
