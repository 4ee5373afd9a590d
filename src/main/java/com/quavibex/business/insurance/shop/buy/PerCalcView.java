/*
 * Callbacks the presenter makes on the main thread after history or product details have been
 * written into the order.
 */
package com.quavibex.business.insurance.shop.buy;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.insurance.shop.bean.RenewalHistoryInfoBean;

public interface PerCalcView  extends BaseView {

    /**
     * 成功获取续保历史信息
     */
    void queryHistoryInfoSucceed(RenewalHistoryInfoBean.DataBean dataBean);

    void onRequestProductSucceed();
}
