/*
 * Builds the local order model for a new insurance purchase and checks it before the user moves
 * on. perDealData reads the chosen product and an optional earlier order from the launching
 * Intent. It copies the product fields first and then the machine details from the earlier order,
 * all into one lazily created OrderLocalModule. The screen fills its pickers from
 * getMachineClassList and getItemTypeJson, and collectDealerInfo adds dealer and customer details.
 * checkInfo validates the insurance choices before doNext hands that same order object to
 * WriteInfoActivity and closes this screen.
 */
package com.quavibex.business.insurance.shop.buy;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.worker.InsuranceWorker;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.NormalListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新增流程  逻辑封装
 */
public class PerCalcAddPresenter extends BasePresenter<PerCalcAddView, PerCalcAddActivity> {

    /**
     * Methods here reach this through getOrderBean, which creates it on first use, so none of them
     * sees null.
     */
    public OrderLocalModule orderBean;

    public OrderLocalModule getOrderBean() {
        if (orderBean == null) {
            orderBean = new OrderLocalModule();
        }
        return orderBean;
    }

    public void setOrderBean(OrderLocalModule orderBean) {
        this.orderBean = orderBean;
    }


    /**
     * The product must be collected first, because it builds the custom insurance list and machine
     * fields; collectOldInfo then only adds purchase details and the earlier order's id. The
     * earlier order arrives as a JSON string under "old_order_info", and a null result leaves the
     * order untouched.
     */
    public void perDealData(Intent intent) {
        ProductBean.DataBean product = (ProductBean.DataBean) intent.getSerializableExtra("product");
        String oldOrderInfo = intent.getStringExtra("old_order_info");
        FactoryInsuranceItemBean.DataBean oldInfo = GsonUtil.getInstance().fromJson(oldOrderInfo, FactoryInsuranceItemBean.DataBean.class);

        collectProductInfo(product);
        collectOldInfo(oldInfo);
    }


    /**
     * 收集上一页面传递过来的产品信息
     */
    public final void collectProductInfo(ProductBean.DataBean product) {
        getOrderBean().setProductId(product.getId());
        getOrderBean().setProductH5Url(product.getH5Url());
        getOrderBean().setProductName(product.getName());
        getOrderBean().setProductType(product.getType());
        getOrderBean().setProductTerm(product.getTerm());
        getOrderBean().setProductDiscountDealer(product.getDiscountDealer());
        getOrderBean().setProductActiveTips(product.getActiveTips());
        getOrderBean().setProductAppointInfo(product.getMemoAppoint());
        getOrderBean().setProductCountInsurance(product.getCountInsurance());
        getOrderBean().setProductRebateDealer(product.getRebateDealer());
        getOrderBean().setProductDiscountAvailable(product.getDiscountAvailable());
        getOrderBean().setProductDiscountTime(product.getDiscountTime());
        getOrderBean().setProductDepreciateJson(product.getDepreciateJson());
        getOrderBean().setProductMachineType(product.getMachineType());
        // The insurances are stored as JSON here and parsed back below, so the custom list holds
        // newly built objects rather than the product's own entries.
        getOrderBean().setInsuranceItems(GsonUtil.getInstance().toJson(product.getInsurances()));
        getOrderBean().setProductThumb(product.getPhotoListJson());
        getOrderBean().setCustomMemo(product.getMemo());
        getOrderBean().setBrands(product.getBrands());
        //产品线
        getOrderBean().setFactoryId(product.getFactoryId());
        //机械类型以及二级机械类型
        List<ProductBean.DataBean.BrandsBean> brands = product.getBrands();
        // Only the first brand supplies the machine type and the level-two text; any later brands
        // are kept in the brands list but are not read here.
        if (brands != null && brands.size() > 0) {
            ProductBean.DataBean.BrandsBean brandsBean = brands.get(0);
            getOrderBean().setMachineTypeId(brandsBean.getMachineTypeId());
            getOrderBean().setMachineTypeName(brandsBean.getMachineTypeName());
            getOrderBean().setLevelTwoText(brandsBean.getMachineSecondTypeName());
        }
        // This must run after the brand step: when the status is 1, the product's own level-two
        // text replaces the first brand's second type name.
        if (product.getLevelTwoStatus() == 1) {
            getOrderBean().setLevelTwoText(product.getLevelTwoText());
        }
        //添加自己的二级保险列表
        List<ProductBean.DataBean.InsurancesBean> customInsuranceList = GsonUtil.getInstance()
                .fromJson(getOrderBean().getInsuranceItems(), new TypeToken<List<ProductBean.DataBean.InsurancesBean>>() {
                }.getType());
        getOrderBean().setCustomInsuranceList(customInsuranceList);
        //预处理信息
        InsuranceWorker.pretreatmentInsurance(getOrderBean().getCustomInsuranceList());
    }


    /**
     * 收集老信息
     */
    public final void collectOldInfo(FactoryInsuranceItemBean.DataBean oldInfo) {
        if (null == oldInfo) {
            return;
        }
        getOrderBean().setMachineBuyTime(oldInfo.getMachineBuyTime());
        getOrderBean().setMachineFactoryModel(oldInfo.getMachineFactoryModel());
        getOrderBean().setMachineEngine(oldInfo.getMachineEngine());
        getOrderBean().setMachineCard(oldInfo.getMachineCard());
        // The earlier order's id is stored as orderFactoryId, which is separate from the product's
        // factoryId set earlier.
        getOrderBean().setOrderFactoryId(oldInfo.getId());
    }


    /**
     * Turns the semicolon-separated level-two text into picker rows whose id is their position:
     * "A;B" gives ids 0 and 1. String.split drops trailing empties, so "A;B;" gives the same two
     * rows. Returns null, not an empty list, when the text is empty.
     */
    public List<NormalListBean.DataBean> getMachineClassList() {
        if (TextUtils.isEmpty(getOrderBean().getLevelTwoText())) {
            return null;
        }
        String textStr = getOrderBean().getLevelTwoText();
        List<String> textList = Arrays.asList(textStr.split(";"));
        List<NormalListBean.DataBean> machineClassList = new ArrayList<>();
        for (int i = 0; i < textList.size(); i++) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setId(i);
            dataBean.setName(textList.get(i));
            machineClassList.add(dataBean);
        }
        return machineClassList;
    }

    /**
     * 用户选项
     */
    public List<NormalListBean.DataBean> getItemTypeJson(List<ProductBean.DataBean.InsurancesBean.OptionBean> selectArray) {
        // Each row keeps its OptionBean as its value, so a picked row gives back the original
        // option while only its name is shown.
        List<NormalListBean.DataBean> per = new ArrayList<>();
        for (ProductBean.DataBean.InsurancesBean.OptionBean selectBean : selectArray) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(selectBean.getName());
            dataBean.setValue(selectBean);
            per.add(dataBean);
        }
        return per;
    }

    /**
     * 提交信息之前，用户填写的信息进行校验
     */
    public boolean checkInfo() {
        // Each chosen insurance needs an option, and an option of type 3 also needs a non-null,
        // non-zero moneyInsurance. The first failure shows a toast and stops. A null or empty list
        // returns false with no toast.
        List<ProductBean.DataBean.InsurancesBean> list = getOrderBean().getCustomInsuranceList();
        if (list != null && list.size() > 0) {
            int selectCount = 0;
            for (ProductBean.DataBean.InsurancesBean itemBean : list) {
                if (itemBean.isCustomIsChose()) {
                    if (itemBean.getCustomCurOption() == null) {
                        ToastUtil.showShortlToast("请为所选择的保险选择保额");
                        return false;
                    }
                    if (itemBean.getCustomCurOption().getType() == 3) {
                        // compareTo treats 0 and 0.00 as equal, which BigDecimal.equals would not.
                        if (itemBean.getMoneyInsurance() == null || (itemBean.getMoneyInsurance().compareTo(new BigDecimal(0)) == 0)) {//判断是否为0
                            ToastUtil.showShortlToast("请为所选择的保险选择保额");
                            return false;
                        }
                    }
                    selectCount++;
                }
            }
            //可选保险计算
            int perMinCount = Math.min(list.size(), getOrderBean().getProductCountInsurance().intValue());
            if (selectCount < perMinCount) {
                ToastUtil.showShortlToast(getOrderBean().getCustomMemo());
                return false;
            }

            // Each insurance's option list is serialized into itemTypeJson only after every check
            // has passed, and unchosen insurances are included.
            for (ProductBean.DataBean.InsurancesBean bean : list) {
                bean.setItemTypeJson(GsonUtil.getInstance().toJson(bean.getCustomOptionList()));
            }

            return true;
        }
        return false;
    }

    /**
     * 下一步
     */
    public void doNext() {
        // Passes the whole order under "order", then finishes this screen, so going back from the
        // next screen does not return here.
        Intent intent = new Intent(mContext, WriteInfoActivity.class);
        intent.putExtra("order", getOrderBean());
        mContext.startActivity(intent);
        mContext.finish();
    }

    /**
     * 为订单收集经销商信息
     */
    public void collectDealerInfo() {
        // When no dealer is found for machine insurance, nothing changes. Otherwise the dealer's
        // name, code and legal user telephone also fill the customer fields.
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        if (null != dealerBean) {
            getOrderBean().setDealerId(dealerBean.getDealerId());
            getOrderBean().setDealerName(dealerBean.getDealerName());
            getOrderBean().setDealerCode(dealerBean.getDealerCode());

            getOrderBean().setCustomerUserName(dealerBean.getDealerName());
            getOrderBean().setCustomerUserCard(dealerBean.getDealerCode());
            getOrderBean().setCustomerUserTelephone(dealerBean.getLegalUserTelephone());

            String path = dealerBean.getBaseZoneNamePath();
            if (!TextUtils.isEmpty(path)) {
                // Strips every ">" from the zone path, then appends the base address, treating
                // null parts as empty: path "A>B" with address "C" gives "ABC".
                path = path.replaceAll(">", "");
            }
            String baseAddress = dealerBean.getBaseAddress();
            String address = (path == null ? "" : path) + (baseAddress == null ? "" : baseAddress);
            getOrderBean().setCustomerUserAddress(address);
        }
    }


}
