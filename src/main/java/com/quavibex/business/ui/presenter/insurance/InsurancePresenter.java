/*
 * Builds a new order from product and dealer data through ContainerPresenter, then optionally
 * fills in the insured person from a JSON string. The order lives in a static field, so it
 * outlives any one activity and is shared by every instance. Each pretreatmentData call replaces
 * it.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.activity.insurance.InsuranceActivity;
import com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceView;

/**
 * Holds the order of the purchase wizard (calculation, insured info, confirmation) in a static
 * field that every step reads and fills.
 */
public class InsurancePresenter extends BasePresenter<InsuranceView, InsuranceActivity> {

    /**
     * Public and static, so any step can replace it directly. Readers should use getDataBean,
     * which creates an empty order on demand instead of returning null.
     */
    public static InsuranceOrderListBean.DataBean dataBean;

    public static InsuranceOrderListBean.DataBean getDataBean() {
        if (dataBean == null) dataBean = new InsuranceOrderListBean.DataBean();
        return dataBean;
    }

    public static void setDataBean(InsuranceOrderListBean.DataBean dataBean) {
        InsurancePresenter.dataBean = dataBean;
    }

    /**
     * 预处理数据：新订单 = 产品信息 + 经销商信息 (+ 已知的被保人信息)，前两项与加保流程收集的相同
     */
    public void pretreatmentData(String product, String personInfo) {
        // A new ContainerPresenter, given null as its first argument, prepares its own order from
        // the product string. Whatever ContainerPresenter.getDataBean returns then becomes this
        // wizard's order.
        new ContainerPresenter().pretreatmentData(null, product);
        setDataBean(ContainerPresenter.getDataBean());
        // A null or empty personInfo leaves the insured fields exactly as the product step left
        // them.
        if (!TextUtils.isEmpty(personInfo)) {
            collectPersonInfo(GsonUtil.getInstance().fromJson(personInfo, InsuranceOrderListBean.DataBean.class));
        }
    }

    public final void collectPersonInfo(InsuranceOrderListBean.DataBean person) {
        // A null person changes nothing. Otherwise only the five insured-user fields are copied,
        // and each overwrites the order's value even when the source value is null.
        if (person == null) return;
        getDataBean().setInsuredUserType(person.getInsuredUserType());
        getDataBean().setInsuredUserName(person.getInsuredUserName());
        getDataBean().setInsuredUserCard(person.getInsuredUserCard());
        getDataBean().setInsuredUserTelephone(person.getInsuredUserTelephone());
        getDataBean().setInsuredUserAddress(person.getInsuredUserAddress());
    }
}
