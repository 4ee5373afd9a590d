/*
 * Holds the single order bean that the renewal screens share in a static field, and fills it when
 * the flow starts. pretreatmentData resets the bean and parses the product, machine and
 * previous-order JSON. It then copies them in a fixed order: machine type, product terms, the
 * stored dealer details, then last year's order. The order matters because the product step builds
 * the proof file list that the last step fills with the old files. Being static, the bean outlives
 * this presenter, and later screens read and change the same instance.
 */
package com.quavibex.business.renewal.presenter;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.renewal.FileBean;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.renewal.view.RenewalContainerView;
import com.quavibex.business.utils.InsuranceWorker;

import java.util.List;

public class RenewalContainerPresenter extends BasePresenter<RenewalContainerView, RenewalContainerActivity> {

    /**
     * One per process; any call to setDataBean replaces it for every reader.
     */
    public static InsuranceOrderListBean.DataBean dataBean;

    /**
     * Creates an empty bean on first use so callers never get null; its fields stay unset until
     * pretreatmentData runs.
     */
    public static InsuranceOrderListBean.DataBean getDataBean() {
        if (dataBean == null) {
            dataBean = new InsuranceOrderListBean.DataBean();
        }
        return dataBean;
    }

    public static void setDataBean(InsuranceOrderListBean.DataBean bean) {
        dataBean = bean;
    }

    /**
     * Reads the three JSON extras "product", "machine_data" and "old_order" and hands them to
     * pretreatmentData.
     */
    public void pretreatmentIntentInfo() {
        Intent intent = mContext.getIntent();
        String product = intent.getStringExtra("product");
        String machine = intent.getStringExtra("machine_data");
        String oldOrderJson = intent.getStringExtra("old_order");
        pretreatmentData(product, machine, oldOrderJson);
    }

    public void pretreatmentData(String product, String machine, String oldOrderJson) {
        // Resetting first is required because the setters below write to the dataBean field
        // directly. Each string must parse to a non-null object, since those setters dereference
        // their argument without checks.
        setDataBean(new InsuranceOrderListBean.DataBean());
        InsuranceProductListBean.DataBean productBean = GsonUtil.getInstance().fromJson(product, InsuranceProductListBean.DataBean.class);
        InsuranceMachineListBean.DataBean machineBean = GsonUtil.getInstance().fromJson(machine, InsuranceMachineListBean.DataBean.class);
        RenewalMachineDefefualBean.DataBean oldOrderBean = GsonUtil.getInstance().fromJson(oldOrderJson, RenewalMachineDefefualBean.DataBean.class);
        setMachineTypeInfo(machineBean);
        setProductInfo(productBean);
        setDealerInfo();
        collectMachineDefaultInfo(oldOrderBean);
    }

    public final void setMachineTypeInfo(InsuranceMachineListBean.DataBean machineBean) {
        // The numeric id is stored as a String by concatenation.
        dataBean.setMachineTypeId(machineBean.getId() + "");
        dataBean.setMachineTypeName(machineBean.getName());
    }

    /**
     * Numeric product fields are stored as strings by concatenation, and the scene is fixed at 3.
     * The discount percents copied at the end feed the calculations in RenewalCalcPresenter.
     */
    public final void setProductInfo(InsuranceProductListBean.DataBean productBean) {
        dataBean.setProductId(productBean.getId());
        dataBean.setProductName(productBean.getName());
        dataBean.setProductType(productBean.getType() + "");
        dataBean.setProductTerm(productBean.getTerm() + "");
        dataBean.setProductActiveTips(productBean.getActiveTips());
        dataBean.setProductAppointInfo(productBean.getMemoAppoint());
        dataBean.setProductRebateInsurance(productBean.getRebateInsurance() + "");
        dataBean.setProductRebateDealer(productBean.getRebateDealer() + "");
        dataBean.setProductCountInsurance(productBean.getCountInsurance());
        dataBean.setFileJson(productBean.getFileJson());
        dataBean.setMemo(productBean.getMemo());
        dataBean.setProductDepreciateJson(productBean.getDepreciateJson());
        dataBean.setProductMachineType(productBean.getMachineType());
        dataBean.setProductScene(3);
        dataBean.setFactoryId(productBean.getFactoryId());
        // The list is passed to InsuranceWorker before it is stored and serialized, so both the
        // bean's list and the insuranceItems JSON are taken after that call.
        InsuranceWorker.pretreatmentInsurance(productBean.getInsurances());
        dataBean.setInsurances(productBean.getInsurances());
        dataBean.setInsuranceItems(GsonUtil.getInstance().toJson(productBean.getInsurances()));
        // The product's fileJson becomes the proof file entries, which collectMachineDefaultInfo
        // later fills with last year's files, matching them by id.
        List<InsuranceItemBean.DataBean.FileBean> fileBeans
                = GsonUtil.getInstance().fromJson(productBean.getFileJson(), new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
        }.getType());
        dataBean.setProofFileList(fileBeans);
        dataBean.setProductDiscountAvailable(productBean.getDiscountAvailable());
        dataBean.setProductDiscountTime(productBean.getDiscountTime());
        dataBean.setProductDiscountDealer(productBean.getDiscountDealer());
        dataBean.setProductThumb(productBean.getPhotoListJson());
    }

    public final void setDealerInfo() {
        // The dealer is looked up for MACHINE_INSURANCE; when none is found, the dealer, mail and
        // customer fields all stay unset.
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        if (dealerBean != null) {
            //收件人信息
            dataBean.setDealerId(dealerBean.getDealerId());
            dataBean.setDealerName(dealerBean.getDealerName());
            dataBean.setDealerCode(dealerBean.getDealerCode());
            dataBean.setEmsUserName(dealerBean.getMailName());
            dataBean.setEmsUserTelephone(dealerBean.getMailTelephone());
            dataBean.setEmsUserAddress(dealerBean.getMailAddress());
            //配送信息
            dataBean.setEmsZoneId(dealerBean.getMailZoneId());
            dataBean.setEmsZoneName(dealerBean.getMailZoneName());
            dataBean.setEmsZoneIdPath(dealerBean.getMailZoneIdPath());
            dataBean.setEmsZoneNamePath(dealerBean.getMailZoneNamePath());
            //客户信息
            dataBean.setCustomerUserName(dealerBean.getDealerName());
            dataBean.setCustomerUserCard(dealerBean.getDealerCode());
            dataBean.setCustomerUserTelephone(dealerBean.getLegalUserTelephone());
            dataBean.setCustomerUserAddress(dealerBean.getBaseAddress());
        }
    }

    /**
     * 搜集查询到的机械数据
     */
    public final void collectMachineDefaultInfo(RenewalMachineDefefualBean.DataBean fileBean) {
        //提取上年投保时的投保人、被保人、收益人信息
        dataBean.setInsuredUserType(fileBean.getInsuredUserType());
        dataBean.setInsuredUserName(fileBean.getInsuredUserName());
        dataBean.setInsuredUserCard(fileBean.getInsuredUserCard());
        dataBean.setInsuredUserAddress(fileBean.getInsuredUserAddress());
        dataBean.setInsuredUserTelephone(fileBean.getInsuredUserTelephone());
        dataBean.setInsuredUserFile(fileBean.getInsuredUserFile());
        // insuredUserFile holds a JSON list of paths, and the first one becomes the ID file path.
        // A null or empty list leaves the path unset, and a parse error is printed so the copying
        // below still runs.
        try {
            List<String> url = GsonUtil.getInstance().fromJson(
                    fileBean.getInsuredUserFile(),
                    new TypeToken<List<String>>() {
                    }.getType()
            );
            if (url != null && url.size() > 0) {
                dataBean.setUserIdFilePath(url.get(0));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dataBean.setBenefitUserType(fileBean.getBenefitUserType());
        dataBean.setBenefitUserName(fileBean.getBenefitUserName());
        dataBean.setBenefitUserCard(fileBean.getBenefitUserCard());
        //提取机械信息
        dataBean.setMachineCard(fileBean.getMachineCard());
        dataBean.setMachineEngine(fileBean.getMachineEngine());
        dataBean.setMachineFactoryModel(fileBean.getMachineFactoryModel());
        dataBean.setMachineBuyTime(fileBean.getMachineBuyTime());
        dataBean.setInsuranceAssignTime(fileBean.getInsuranceAssignTime());
        // The limit assign time is set to the same assign time as the previous order.
        dataBean.setInsuranceLimitAssignTime(fileBean.getInsuranceAssignTime());
        //设置抵扣
        dataBean.setProductDiscountRenewal(fileBean.getProductDiscountRenewal());
        dataBean.setTipText(fileBean.getTipText());
        //设置其余文件
        try {
            // For each proof file entry, an old entry with the same non-zero id has its files JSON
            // parsed into MediaBean objects, which replace the entry's files. Id 0 never matches,
            // and unmatched entries keep the product's files. Any exception stops the merge where
            // it is, and entries already filled stay filled.
            List<FileBean> fileBeanList = GsonUtil.getInstance().fromJson(fileBean.getFileJson(), new TypeToken<List<FileBean>>() {
            }.getType());
            for (InsuranceItemBean.DataBean.FileBean oldItemBean : dataBean.getProofFileList()) {
                for (FileBean fileBean1 : fileBeanList) {
                    if (oldItemBean.getId() == fileBean1.getId() && oldItemBean.getId() != 0) {
                        oldItemBean.setFiles(GsonUtil.getInstance().fromJson(fileBean1.getFiles(), new TypeToken<List<MediaBean>>() {
                        }.getType()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
