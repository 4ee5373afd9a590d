/*
 * Builds the local order from earlier order details and from a product fetched over the network,
 * then checks it before the user moves on. queryHistoryInfo and requestProductInfo each run on an
 * IO thread and deliver on the main thread. Each writes into one lazily created OrderLocalModule
 * and then notifies the view. History should be applied before collectProductInfo, because the
 * product step only sets a temporary machine type when no machine type id is set yet. Pickers,
 * dealer collection, checkInfo and doNext follow, ending with the order handed to
 * WriteInfoActivity.
 */
package com.quavibex.business.insurance.shop.buy;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.InsuranceNetBackFileModule;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.bean.RenewalHistoryInfoBean;
import com.quavibex.business.insurance.shop.worker.InsuranceWorker;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.NormalListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 逻辑封装
 */
public class PerCalcPresenter extends BasePresenter<PerCalcView, PerCalcActivity> {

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
     * Stores the collect id on the order, creating the order first if needed.
     */
    public void setProductCollectId(int collectId) {
        getOrderBean().setProductCollectId(collectId);
    }


    /**
     * 查询历史信息
     */
    public void queryHistoryInfo(String orderId) {
        // The request runs on an IO thread, and its results arrive on the main thread through a
        // ProgressObserver bound to mContext.
        Network.createTokenService(InsuranceNetService.class).queryRenewalMachineDefault(orderId).map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ProgressObserver(new ObserverListener<RenewalHistoryInfoBean>() {
            @Override
            public void onError(Throwable e) {
                // Returns early once the view is detached, so neither a toast nor an update
                // reaches a closed screen.
                if (mView == null) {
                    return;
                }
                ApiException.toastError(e);
            }

            @Override
            public void onNext(RenewalHistoryInfoBean dataBean) {
                if (mView == null) {
                    return;
                }
                // The order is filled before the view is told, so queryHistoryInfoSucceed can read
                // the updated order.
                setHistoryInfo(dataBean.getData());
                mView.queryHistoryInfoSucceed(dataBean.getData());
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));
    }


    /**
     * @param id 产品id
     */
    public void requestProductInfo(int id) {
        // Only negative ids are rejected with a toast; an id of 0 is still requested.
        if (id < 0) {
            ToastUtil.showShortlToast("请选择产品");
            return;
        }
        Network.createTokenService(InsuranceNetService.class).requestProductDetailInfo(id).map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ProgressObserver(new ObserverListener<ProductBean>() {
            @Override
            public void onError(Throwable e) {
                // Unlike onNext, this shows the error toast even when no view is attached.
                ApiException.toastError(e);
            }

            @Override
            public void onNext(ProductBean dataModule) {
                if (mView == null) {
                    return;
                }
                // collectProductInfo ignores null data, but the view is still notified.
                collectProductInfo(dataModule.getData());
                mView.onRequestProductSucceed();
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));
    }

    /**
     * 设置历史信息
     */
    public final void setHistoryInfo(RenewalHistoryInfoBean.DataBean historyInfo) {
        if (null == historyInfo) {
            return;
        }
        getOrderBean().setInsuredUserType(historyInfo.getInsuredUserType());
        getOrderBean().setInsuredUserName(historyInfo.getInsuredUserName());
        getOrderBean().setInsuredUserCard(historyInfo.getInsuredUserCard());
        getOrderBean().setInsuredUserAddress(historyInfo.getInsuredUserAddress());
        getOrderBean().setInsuredUserTelephone(historyInfo.getInsuredUserTelephone());
        getOrderBean().setInsuredUserFile(historyInfo.getInsuredUserFile());

        getOrderBean().setMachineTypeId(historyInfo.getMachineTypeId());
        getOrderBean().setMachineTypeName(historyInfo.getMachineTypeName());
        getOrderBean().setMachineCard(historyInfo.getMachineCard());
        getOrderBean().setMachineBuyTime(historyInfo.getMachineBuyTime());
        getOrderBean().setMachineEngine(historyInfo.getMachineEngine());
        getOrderBean().setMachineFactoryModel(historyInfo.getMachineFactoryModel());
        getOrderBean().setInsuranceLimitAssignTime(historyInfo.getInsuranceAssignTime());

        //续保折扣
        getOrderBean().setProductDiscountRenewal(historyInfo.getProductDiscountRenewal());
        //提示
        getOrderBean().setCustomTipText(historyInfo.getTipText());

        // The raw file JSON is stored first. When it is non-empty, it is replaced by JSON of the
        // local file models converted from each network entry. If parsing yields no entries, the
        // stored value becomes the serialized empty list rather than the raw text.
        getOrderBean().setFileJson(historyInfo.getFileJson());
        if (!TextUtils.isEmpty(historyInfo.getFileJson())) {
            List<Object> files = new ArrayList<>();

            List<InsuranceNetBackFileModule> fileList = GsonUtil.getInstance().fromJson(historyInfo.getFileJson(),
                    new TypeToken<ArrayList<InsuranceNetBackFileModule>>() {
                    }.getType());
            if (null != fileList && fileList.size() > 0) {
                for (InsuranceNetBackFileModule module : fileList) {
                    Object file = module.transferToLocalFileModel();
                    files.add(file);
                }
            }
            getOrderBean().setFileJson(GsonUtil.getInstance().toJson(files));
        }
    }


    /**
     * 收集请求到的产品信息
     */
    public final void collectProductInfo(ProductBean.DataBean product) {
        if (null == product) {
            return;
        }
        // Product fields always overwrite whatever is in the order; the machine type is handled
        // separately below.
        OrderLocalModule tempModule = getOrderBean();
        tempModule.setProductId(product.getId());
        tempModule.setProductName(product.getName());
        tempModule.setProductType(product.getType());
        tempModule.setProductTerm(product.getTerm());
        tempModule.setProductDiscountDealer(product.getDiscountDealer());
        tempModule.setProductActiveTips(product.getActiveTips());
        tempModule.setProductAppointInfo(product.getMemoAppoint());
        tempModule.setProductCountInsurance(product.getCountInsurance());
        tempModule.setProductRebateDealer(product.getRebateDealer());
        tempModule.setProductDiscountAvailable(product.getDiscountAvailable());
        tempModule.setProductDiscountTime(product.getDiscountTime());
        tempModule.setProductDepreciateJson(product.getDepreciateJson());
        tempModule.setProductMachineType(product.getMachineType());
        tempModule.setInsuranceItems(GsonUtil.getInstance().toJson(product.getInsurances()));
        tempModule.setProductThumb(product.getPhotoListJson());
        tempModule.setCustomMemo(product.getMemo());
        tempModule.setBrands(product.getBrands());

        // 设置临时的规则型号信息  历史信息没有填写的，可以由这儿提供
        if (tempModule.getMachineTypeId() == null) {
            // This only runs when history gave no machine type id. A single brand becomes the
            // temporary machine type, while zero or several brands clear both temporary fields to
            // null.
            ProductBean.DataBean.BrandsBean bean = getMachineTypeName(product.getBrands());
            if (bean != null) {
                tempModule.setTempMachineTypeId(bean.getMachineTypeId());
                tempModule.setTempMachineTypeName(bean.getMachineTypeName());
            } else {
                tempModule.setTempMachineTypeId(null);
                tempModule.setTempMachineTypeName(null);
            }
        }

        //添加自己的二级保险列表
        List<ProductBean.DataBean.InsurancesBean> customInsuranceList = GsonUtil.getInstance()
                .fromJson(tempModule.getInsuranceItems(), new TypeToken<List<ProductBean.DataBean.InsurancesBean>>() {
                }.getType());
        // The list is parsed back from the JSON just stored, so it holds newly built objects.
        tempModule.setCustomInsuranceList(customInsuranceList);
        //预处理信息
        InsuranceWorker.pretreatmentInsurance(tempModule.getCustomInsuranceList());
    }


    /**
     * 用户选项
     */
    public List<NormalListBean.DataBean> getItemTypeJson(List<ProductBean.DataBean.InsurancesBean.OptionBean> selectArray) {
        // Each row keeps its OptionBean as its value, so a picked row gives back the original
        // option.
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
     * 机械型号
     */
    public List<NormalListBean.DataBean> getBrandList(List<ProductBean.DataBean.BrandsBean> selectArray) {
        // Rows carry the machine type id and name. Unlike getItemTypeJson, the BrandsBean itself
        // is not kept as the value.
        List<NormalListBean.DataBean> per = new ArrayList<>();
        for (ProductBean.DataBean.BrandsBean selectBean : selectArray) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setId(selectBean.getMachineTypeId());
            dataBean.setName(selectBean.getMachineTypeName());
            per.add(dataBean);
        }
        return per;
    }

    /**
     * 如果是一个型号，那么直接显示这一个型号，如果是多个型号则应该选择
     */
    public final ProductBean.DataBean.BrandsBean getMachineTypeName(List<ProductBean.DataBean.BrandsBean> list) {
        // Returns the brand only when there is exactly one; a null list, an empty list or two or
        // more brands give null.
        if (list != null && list.size() == 1) {
            return list.get(0);
        }

        return null;
    }

    /**
     * 提交信息之前，用户填写的信息进行校验
     */
    public boolean checkInfo() {
        // A chosen insurance needs an option, a type 3 option needs a non-zero moneyInsurance, and
        // the chosen count must reach the product count capped by the list size. For example, 4
        // insurances with a count of 6 require all 4 to be chosen. A null or empty list returns
        // false with no toast.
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
            // itemTypeJson is written for every insurance only once validation has passed.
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
        // Hands the order on under "order" and finishes this screen.
        Intent intent = new Intent(mContext, WriteInfoActivity.class);
        intent.putExtra("order", getOrderBean());
        mContext.startActivity(intent);
        mContext.finish();
    }

    /**
     * 为订单收集经销商信息
     */
    public void collectDealerInfo() {
        // When no dealer is found, the dealer and customer fields are left untouched. Otherwise
        // the dealer's name, code and legal user telephone also become the customer's.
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
                // Removes each ">" from the zone path and then appends the base address, with
                // nulls treated as empty: "A>B" plus "C" gives "ABC".
                path = path.replaceAll(">", "");
            }
            String baseAddress = dealerBean.getBaseAddress();
            String address = (path == null ? "" : path) + (baseAddress == null ? "" : baseAddress);
            getOrderBean().setCustomerUserAddress(address);
        }
    }


}
