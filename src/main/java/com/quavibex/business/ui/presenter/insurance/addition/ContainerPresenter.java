/*
 * Builds the order being filled in for an add-on insurance purchase and keeps it in two static
 * beans that other presenters read through getDataBean() and getProductBean().
 * pretreatmentIntentInfo takes the product JSON and the previous-order JSON from the activity's
 * intent and passes them to pretreatmentData. pretreatmentData parses both, installs a fresh order
 * bean, and then copies in the product fields, the previous machine fields and the dealer fields,
 * in that order. Each collect step writes through getDataBean(), so it fills whichever order bean
 * is current at the time.
 */
package com.quavibex.business.ui.presenter.insurance.addition;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.ui.activity.insurance.addition.ContainerActivity;
import com.quavibex.business.ui.view.insurance.addition.ContainerView;
import com.quavibex.business.utils.InsuranceWorker;

import java.util.List;

public class ContainerPresenter extends BasePresenter<ContainerView,ContainerActivity> {

    /**
     * Static, so the order outlives this presenter and is shared with WriteInfoPresenter; it
     * changes only through setDataBean or when a getter finds it null.
     */
    public static InsuranceOrderListBean.DataBean dataBean;
    public static InsuranceProductListBean.DataBean productBean;

    /**
     * Creates an empty order on demand, so callers never get null back; after setDataBean(null)
     * the next call starts a new empty order.
     */
    public static InsuranceOrderListBean.DataBean getDataBean() {
        if (dataBean == null) dataBean = new InsuranceOrderListBean.DataBean();
        return dataBean;
    }

    public static void setDataBean(InsuranceOrderListBean.DataBean dataBean) {
        ContainerPresenter.dataBean = dataBean;
    }

    /**
     * Same rule as getDataBean: after setProductBean(null) an empty product bean is created and
     * kept.
     */
    public static InsuranceProductListBean.DataBean getProductBean() {
        if (productBean == null) productBean = new InsuranceProductListBean.DataBean();
        return productBean;
    }

    public static void setProductBean(InsuranceProductListBean.DataBean productBean) {
        ContainerPresenter.productBean = productBean;
    }

    /**
     * 预处理数据
     */
    public void pretreatmentIntentInfo() {
        Intent intent = mContext.getIntent();
        String oldOrderJson = intent.getStringExtra("old_order");
        String productJson = intent.getStringExtra("product");
        pretreatmentData(oldOrderJson, productJson);
    }

    /**
     * 将信息组装到DataBean中
     */
    public void pretreatmentData(String oldOrderJson, String productJson) {
        FactoryInsuranceItemBean.DataBean oldOrder =
                GsonUtil.getInstance().fromJson(oldOrderJson,
                        FactoryInsuranceItemBean.DataBean.class);
        InsuranceProductListBean.DataBean productBean =
                GsonUtil.getInstance().fromJson(productJson,
                        InsuranceProductListBean.DataBean.class);
        setProductBean(productBean);
        // The order bean is replaced before any collect call, so no field from an earlier order
        // can carry over into this one.
        setDataBean(new InsuranceOrderListBean.DataBean());
        // Passing getProductBean() instead of the local variable means a null parse result is
        // swapped for an empty bean, so collectProductInfo still runs on a non-null product.
        collectProductInfo(getProductBean());
        collectOldInfo(oldOrder);
        collectDealerInfo();

    }


    /**
     * 收集产品信息
     */
    public final void collectProductInfo(InsuranceProductListBean.DataBean productBean) {
        // 存储产品id
        getDataBean().setProductId(productBean.getId());
        // 存储产品名称
        getDataBean().setProductName(productBean.getName());
        // 存储产品类型
        getDataBean().setProductType(productBean.getType() + "");
        // 存储产品期限
        getDataBean().setProductTerm(productBean.getTerm() + "");
        // 存储提示
        getDataBean().setProductActiveTips(productBean.getActiveTips());
        // 存储说明
        getDataBean().setProductAppointInfo(productBean.getMemoAppoint());
        // 存储产品返利
        getDataBean().setProductRebateInsurance(productBean.getRebateInsurance() + "");
        // 存储经销商返利
        getDataBean().setProductRebateDealer(productBean.getRebateDealer() + "");
        // 存储产品推荐加保金额
        getDataBean().setProductCountInsurance(productBean.getCountInsurance());
        // 存储产品附件
        getDataBean().setFileJson(productBean.getFileJson());
        // 存储产品备注
        getDataBean().setMemo(productBean.getMemo());
        // 存储产品折旧规则
        getDataBean().setProductDepreciateJson(productBean.getDepreciateJson());
        // 存储产品适应机型
        getDataBean().setProductMachineType(productBean.getMachineType());
        // 存储产品适应场景
        getDataBean().setProductScene(productBean.getScene());
        // 存储产品所属生产工厂
        getDataBean().setFactoryId(productBean.getFactoryId());
        // 存产品险种保存的json
        InsuranceWorker.pretreatmentInsurance(productBean.getInsurances());
        // pretreatmentInsurance is called before the list is stored, and the JSON copy is made
        // afterwards, so both reflect the list as it stands after that call;
        // WriteInfoPresenter.checkFileStatus later walks this list.
        getDataBean().setInsurances(productBean.getInsurances());
        getDataBean().setInsuranceItems(GsonUtil.getInstance().toJson(productBean.getInsurances()));
        // 提取主险的附件列表
        List<InsuranceItemBean.DataBean.FileBean> fileList = GsonUtil.getInstance().fromJson(
                productBean.getFileJson(),
                new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
                }.getType());
        // This proof file list is the candidate set that WriteInfoPresenter.initDatas narrows down
        // to the files the user must upload.
        getDataBean().setProofFileList(fileList);
        // 存主险的适应机型id
        List<InsuranceMachineListBean.DataBean.BrandsBean> brands = productBean.getBrands();
        // Only the first brand's machine type is kept; with a null or empty brand list, the
        // machine type id and name stay unset.
        if (brands != null && brands.size() > 0) {
            getDataBean().setMachineTypeId(brands.get(0).getMachineTypeId() + "");
            getDataBean().setMachineTypeName(brands.get(0).getMachineTypeName());
        }
        // 存储产品状态相关
        getDataBean().setProductDiscountAvailable(productBean.getDiscountAvailable());
        getDataBean().setProductDiscountTime(productBean.getDiscountTime());
        getDataBean().setProductDiscountDealer(productBean.getDiscountDealer());
        // 存储产品图片
        getDataBean().setProductThumb(productBean.getPhotoListJson());
    }

    /**
     * 收集旧工程机械信息
     */
    public final void collectOldInfo(FactoryInsuranceItemBean.DataBean oldOrder) {
        // Without a previous order, the machine id, purchase date, model, engine and frame fields
        // are left unset.
        if (oldOrder == null) return;
        // 存储旧工程机械的id
        getDataBean().setOrderFactoryId(oldOrder.getId());
        // 存储购买日期
        getDataBean().setMachineBuyTime(oldOrder.getMachineBuyTime());
        // 存出厂型号
        getDataBean().setMachineFactoryModel(oldOrder.getMachineFactoryModel());
        // 存发动机号
        getDataBean().setMachineEngine(oldOrder.getMachineEngine());
        // 存车架车号
        getDataBean().setMachineCard(oldOrder.getMachineCard());

    }

    /**
     * 收集经销商信息
     */
    public final void collectDealerInfo() {
        // Looks up the dealer stored for the machine-insurance category; when none is found, every
        // dealer, mailing and customer field below stays unset.
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        if (dataBean != null) {
            // 经销商id
            getDataBean().setDealerId(dataBean.getDealerId());
            // 经销商名称
            getDataBean().setDealerName(dataBean.getDealerName());
            // 经销商代码
            getDataBean().setDealerCode(dataBean.getDealerCode());

            // ems邮寄信息
            // 姓名
            getDataBean().setEmsUserName(dataBean.getMailName());
            // 联系方式
            getDataBean().setEmsUserTelephone(dataBean.getMailTelephone());
            // 详细地址
            getDataBean().setEmsUserAddress(dataBean.getMailAddress());
            // 所属地区
            getDataBean().setEmsZoneId(dataBean.getMailZoneId());
            getDataBean().setEmsZoneName(dataBean.getMailZoneName());
            getDataBean().setEmsZoneIdPath(dataBean.getMailZoneIdPath());
            getDataBean().setEmsZoneNamePath(dataBean.getMailZoneNamePath());

            // 关联客户推广人
            getDataBean().setCustomerUserName(dataBean.getDealerName());
            // The customer promoter is taken from the dealer itself: the card is the dealer code,
            // the telephone is the legal user's telephone, and the address is the dealer's base
            // address.
            getDataBean().setCustomerUserCard(dataBean.getDealerCode());
            getDataBean().setCustomerUserTelephone(dataBean.getLegalUserTelephone());
            getDataBean().setCustomerUserAddress(dataBean.getBaseAddress());
        }
    }
}
