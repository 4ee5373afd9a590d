package com.quavibex.business.ui.presenter.insurance;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.ui.activity.insurance.InsuranceActivity;
import com.quavibex.business.ui.view.insurance.InsuranceView;
import com.quavibex.business.utils.InsuranceWorker;

import java.util.List;

/**
 * Holds the order of the purchase wizard (calculation, insured info, confirmation) in a static
 * field that every step reads and fills.
 */
public class InsurancePresenter extends BasePresenter<InsuranceView, InsuranceActivity> {

    public static InsuranceOrderListBean.DataBean dataBean;

    public static InsuranceOrderListBean.DataBean getDataBean() {
        if (dataBean == null) dataBean = new InsuranceOrderListBean.DataBean();
        return dataBean;
    }

    public static void setDataBean(InsuranceOrderListBean.DataBean dataBean) {
        InsurancePresenter.dataBean = dataBean;
    }

    /**
     * 预处理数据：新订单 = 产品信息 + 经销商信息 (+ 已知的被保人信息)
     */
    public void pretreatmentData(String product, String personInfo) {
        InsuranceProductListBean.DataBean productBean =
                GsonUtil.getInstance().fromJson(product, InsuranceProductListBean.DataBean.class);
        setDataBean(new InsuranceOrderListBean.DataBean());
        collectProductInfo(productBean);
        collectDealerInfo();
        if (!TextUtils.isEmpty(personInfo)) {
            collectPersonInfo(GsonUtil.getInstance().fromJson(personInfo, InsuranceOrderListBean.DataBean.class));
        }
    }

    public final void collectProductInfo(InsuranceProductListBean.DataBean productBean) {
        getDataBean().setProductId(productBean.getId());
        getDataBean().setProductName(productBean.getName());
        getDataBean().setProductType(productBean.getType() + "");
        getDataBean().setProductTerm(productBean.getTerm() + "");
        getDataBean().setProductActiveTips(productBean.getActiveTips());
        getDataBean().setProductAppointInfo(productBean.getMemoAppoint());
        getDataBean().setProductRebateInsurance(productBean.getRebateInsurance() + "");
        getDataBean().setProductRebateDealer(productBean.getRebateDealer() + "");
        getDataBean().setProductCountInsurance(productBean.getCountInsurance());
        getDataBean().setFileJson(productBean.getFileJson());
        getDataBean().setMemo(productBean.getMemo());
        getDataBean().setProductDepreciateJson(productBean.getDepreciateJson());
        getDataBean().setProductMachineType(productBean.getMachineType());
        getDataBean().setProductScene(productBean.getScene());
        getDataBean().setFactoryId(productBean.getFactoryId());
        // 险种：必选项在前，单一选项默认选中
        InsuranceWorker.pretreatmentInsurance(productBean.getInsurances());
        getDataBean().setInsurances(productBean.getInsurances());
        getDataBean().setInsuranceItems(GsonUtil.getInstance().toJson(productBean.getInsurances()));
        List<InsuranceItemBean.DataBean.FileBean> fileList = GsonUtil.getInstance().fromJson(
                productBean.getFileJson(),
                new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
                }.getType());
        getDataBean().setProofFileList(fileList);
    }

    public final void collectDealerInfo() {
        DepartmentListBean.DataBean dealer = DepartmentListBean.getDealerBean(2);
        if (dealer == null) return;
        getDataBean().setDealerId(dealer.getDealerId());
        getDataBean().setDealerName(dealer.getDealerName());
        getDataBean().setDealerCode(dealer.getDealerCode());
        // ems邮寄信息
        getDataBean().setEmsUserName(dealer.getMailName());
        getDataBean().setEmsUserTelephone(dealer.getMailTelephone());
        getDataBean().setEmsUserAddress(dealer.getMailAddress());
        getDataBean().setEmsZoneId(dealer.getMailZoneId());
        getDataBean().setEmsZoneName(dealer.getMailZoneName());
        getDataBean().setEmsZoneIdPath(dealer.getMailZoneIdPath());
        getDataBean().setEmsZoneNamePath(dealer.getMailZoneNamePath());
        // 关联客户推广人
        getDataBean().setCustomerUserName(dealer.getDealerName());
        getDataBean().setCustomerUserCard(dealer.getDealerCode());
        getDataBean().setCustomerUserTelephone(dealer.getLegalUserTelephone());
        getDataBean().setCustomerUserAddress(dealer.getBaseAddress());
    }

    public final void collectPersonInfo(InsuranceOrderListBean.DataBean person) {
        if (person == null) return;
        getDataBean().setInsuredUserType(person.getInsuredUserType());
        getDataBean().setInsuredUserName(person.getInsuredUserName());
        getDataBean().setInsuredUserCard(person.getInsuredUserCard());
        getDataBean().setInsuredUserTelephone(person.getInsuredUserTelephone());
        getDataBean().setInsuredUserAddress(person.getInsuredUserAddress());
    }
}
