/*
 * Turns the order filled in by the input form into the data the preview shows and the payload that
 * is submitted. initData, which the activity calls before building its views, writes derived
 * fields onto the shared order: static, depreciation and beneficiary clause text, the split clause
 * list, the estimated premium, the selected insurance items and their JSON. getTableData and
 * getAppoints then feed the activity's table and clause list. commitInsuranceInfo sends a copy
 * built by collectInfo on an IO thread and reports success back through PreviewView.commitSucceed
 * on the main thread.
 */
package com.quavibex.business.insurance.shop.buy;

import android.content.Intent;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.InsuranceBuyResultBean;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.OrderNetModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.worker.InsuranceCalcWorker;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：预览物保险单
 */
public class PreviewPresenter extends BasePresenter<PreviewView, PreviewActivity> {
    /**
     * Shared with the activity, which reads it through getOrder while filling its views.
     */
    public OrderLocalModule order; //购物车清单
    /**
     * Stays null until initData runs; the activity hides the clause section while it is null or
     * empty.
     */
    public List<String> appoints; //附加条款列表

    public void setOrder(OrderLocalModule order) {
        this.order = order;
    }

    /**
     * Never returns null: a missing order is replaced by an empty one that later calls fill in.
     */
    public OrderLocalModule getOrder() {
        if (order == null) {
            order = new OrderLocalModule();
        }
        return order;
    }

    public List<String> getAppoints() {
        return appoints;
    }

    /**
     * All three clause strings are computed first, because the appoint fields and the displayed
     * list are built from them. The premium is computed before the items and their JSON are set.
     */
    public void initData() {
        String appointStrStatic = getStaticAppointInfo(); //静态附加条款
        String appointStrDepreciate = getDepreciateInfo(); //折旧比例
        String appointStrBenefit = calcBenefitAppoint(); //第一受益人
        //静态附加条款组成的字符串数组
        getOrder().setAppointInfo(GsonUtil.getInstance().toJson(new String[]{appointStrStatic}));
        //拼接折旧和受益人附加条款，提交接口使用
        getOrder().setAppointExtraInfo(appointStrDepreciate + appointStrBenefit);
        getOrder().setDepreciateInfo(appointStrDepreciate); //设置深度折旧的字段
        //为方便显示，拆分字符串，生成显示的附加条款
        appoints = getAppointList(appointStrStatic, appointStrDepreciate, appointStrBenefit);
        BigDecimal totalMoney = new BigDecimal(0);
        // A null send type takes the else branch, the same as any value other than 1.
        if (getOrder().getDealerSendType() != null && getOrder().getDealerSendType() == 1) {
            totalMoney = InsuranceCalcWorker.calcTotalMoney(order, 1003);
        } else {
            totalMoney = InsuranceCalcWorker.calcTotalMoney(order, 1002);
        }
        // getTableData puts this value in the premium cell, so it must be set before the activity
        // builds the table.
        getOrder().setPremiumEstimated(totalMoney);
        try {
            // handleItem also copies the option rates onto each chosen bean, so the insurance JSON
            // written next includes them. If it throws, the items keep their previous value.
            getOrder().setItems(handleItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
        getOrder().setInsuranceItems(GsonUtil.getInstance().toJson(getOrder().getCustomInsuranceList()));
    }

    /**
     * Builds one submission item per chosen insurance, taking the rates from its current option
     * and the amount and rebate from the insurance itself.
     */
    public final List<OrderNetModule.NetOrderInsuranceItem> handleItem() throws Exception {
        List<ProductBean.DataBean.InsurancesBean> insurances = getOrder().getCustomInsuranceList();
        List<OrderNetModule.NetOrderInsuranceItem> unit = new ArrayList<>();
        for(ProductBean.DataBean.InsurancesBean bean : insurances) {
            // Unchosen insurances are skipped; chosen ones must have a current option, or the next
            // line throws.
            if(!bean.isCustomIsChose()) {
                continue;
            }
            bean.setRateDenominator(bean.getCustomCurOption().getRateDenominator());
            bean.setRateNumerator(bean.getCustomCurOption().getRateNumerator());

            OrderNetModule.NetOrderInsuranceItem item = new OrderNetModule.NetOrderInsuranceItem();
            item.setItemCode(bean.getInsuranceItem().getItemCode());
            item.setItemNameCpic(bean.getInsuranceItem().getItemNameCpic());
            item.setItemNameWnong(bean.getInsuranceItem().getItemNameWnong());
            item.setMoneyInsurance(bean.getMoneyInsurance());
            item.setRateDenominator(bean.getCustomCurOption().getRateDenominator());
            item.setRateNumerator(bean.getCustomCurOption().getRateNumerator());
            item.setRebate(bean.getRebateInsurance());
            unit.add(item);
        }
        return unit;
    }

    /**
     * 获取静态附加条款信息(产品/险种静态)
     */
    public final String getStaticAppointInfo() {
        // The product text comes first, then each chosen insurance's text, joined with no
        // separator; the later split on "。" depends on the full stops inside these texts.
        StringBuffer appointInfo = new StringBuffer();
        //获取产品附加条款 productAppointInfo
        if (null != getOrder().getProductAppointInfo()) {
            appointInfo.append(getOrder().getProductAppointInfo());
        }
        //获取自定义的险种附加条款
        List<ProductBean.DataBean.InsurancesBean> insurances = getOrder().getCustomInsuranceList();
        for (ProductBean.DataBean.InsurancesBean insuranceChild : insurances) {
            if (!insuranceChild.isCustomIsChose()) {
                continue;
            }
            ProductBean.DataBean.InsurancesBean.OptionBean optionBean = insuranceChild.getCustomCurOption();
            //保费或保额当档标准显示附加条款
            if (null != optionBean.getIsAppointed() && 1 == optionBean.getIsAppointed()) {
                if(null != optionBean.getMemoAppoint()) {
                    appointInfo.append(optionBean.getMemoAppoint());
                }
            } else { //保费保额整单默认标准显示附加条款
                if (1 == insuranceChild.getIsAppointed() && null != insuranceChild.getMemoAppoint()) {
                    appointInfo.append(insuranceChild.getMemoAppoint());
                }
            }
        }

        return appointInfo.toString();
    }

    /**
     * 折旧比例
     */
    public final String getDepreciateInfo() {
        // Returns the depreciation clause with its placeholders filled, or "" when the ratio is
        // "100".
        String depreciateTemp = "";
        StringBuffer appointInfo = new StringBuffer();
        //获取自定义的险种附加条款
        List<ProductBean.DataBean.InsurancesBean> insurances = order.getCustomInsuranceList();
        for (ProductBean.DataBean.InsurancesBean insuranceChild : insurances) {
            // Only the first chosen, depreciated insurance counts; the loop stops there even when
            // its memo is null.
            if (!insuranceChild.isCustomIsChose() || insuranceChild.getIsDepreciated() != 1) {
                continue;
            }
            if(null != insuranceChild.getMemoDepreciate()) {
                appointInfo.append(insuranceChild.getMemoDepreciate());
            }
            break;
        }
        //折旧比例字段
        int carBuyYear = AnyUtils.getCarBuyYear(new Date(getOrder().getMachineBuyTime()), new Date(getOrder().getInsuranceAssignTime()));
        // Years are capped at 5, so for example 7 years of use looks up the key "year5".
        carBuyYear = Math.min(carBuyYear, 5);

        String depreciateRatio = "";
        try {
            // If parsing fails or the key is absent, the ratio stays "", which is not "100", so
            // the clause is still built with an empty percentage.
            JSONObject jsonObj = new JSONObject(getOrder().getProductDepreciateJson());
            depreciateRatio = jsonObj.getString("year" + carBuyYear); //折旧百分比
        } catch (Exception e) {
            e.printStackTrace();
        }

        //折旧比例为100时不添加附加条款
        if( !TextUtils.equals(depreciateRatio, "100") ) {
            String usedYear = carBuyYear+"";

            // Both upper and lower case placeholders are replaced. For example, "used %Y years,
            // rate %P" with 3 years and ratio "70" gives "used 3 years, rate 70".
            depreciateTemp = appointInfo.toString().replaceAll("%Y", usedYear)
                    .replaceAll("%P", depreciateRatio)
                    .replaceAll("%y", usedYear)
                    .replaceAll("%p", depreciateRatio);
        }

        return depreciateTemp;
    }

    /**
     * 计算第一受益人附加条款
     */
    public final String calcBenefitAppoint() {
        // Stays empty unless the beneficiary type is 2; the sentence has no closing "。", so it
        // ends up as the last list entry.
        String benefitStr = "";

        if (getOrder().getBenefitUserType() != null && getOrder().getBenefitUserType() == 2) {
            benefitStr = "本保单第一受益人为：" + getOrder().getBenefitUserName();
        }
        return benefitStr;
    }

    /**
     * 拼接附加条款
     *
     * @param maintenance  静态附加条款
     * @param depreciation 深度折旧
     * @param beneficiary  保单受益人
     */
    public final List<String> getAppointList(String maintenance, String depreciation, String beneficiary) {
        // Each text is split on "。", trimmed, and blank pieces are dropped, then "。" is added
        // back. For example, "A。 B。 " gives "A。" and "B。".
        List<String> listTemp = new ArrayList<>();
        if (!TextUtils.isEmpty(maintenance)) {
            String[] maintenances = maintenance.split("。");
            for (String str : maintenances) {
                if (!TextUtils.isEmpty(str.trim())) {
                    listTemp.add(str.trim() + "。");
                }
            }
        }

        // Depreciation and beneficiary text are joined before splitting, so a depreciation text
        // without a final "。" shares one entry with the beneficiary sentence.
        String appoint = depreciation + beneficiary;
        if (!TextUtils.isEmpty(appoint)) {
            String[] split = appoint.split("。");
            for (String str : split) {
                if (!TextUtils.isEmpty(str.trim())) {
                    listTemp.add(str.trim() + "。");
                }
            }
        }
        return listTemp;
    }

    public List<TableCellData> getTableData() {
        List<ProductBean.DataBean.InsurancesBean> insurances = order.getCustomInsuranceList();
        List<TableCellData> data = new ArrayList<>();
        // Counts only the chosen insurances, so rows stay contiguous even when unchosen ones sit
        // between them.
        int i = 0;
        for (ProductBean.DataBean.InsurancesBean bean : insurances) {
            if (bean.isCustomIsChose()) {
                data.add(new TableCellData(bean.getInsuranceItem().getItemNameWnong(), i, 0));
                //数据列
                data.add(new TableCellData(NumberHelper.double2Money(bean.getMoneyInsurance().doubleValue()), i, 1));
                // After the loop, i equals the number of table rows and is passed to the premium
                // cell; with 3 chosen insurances it is 3, and with none it is 0.
                i++;
            }
        }

        //保费列合并全部行
        data.add(new TableCellData(NumberHelper.double2Money(order.getPremiumEstimated().doubleValue()), 0, 2, i, 1));
        return data;
    }

    public void goBack() {
        // The form reopens with the order as it is now, including the fields initData derived.
        Intent intent = new Intent(mContext, WriteInfoActivity.class);
        intent.putExtra("order", getOrder());
        mContext.startActivity(intent);
        mContext.finish();
    }

    public void commitInsuranceInfo() {
        // The emitted order is ignored; collectInfo runs inside flatMap, so the copy is built on
        // the IO scheduler just before the request.
        Observable.just(getOrder())
                .flatMap(t -> Network.createTokenService(InsuranceNetService.class)
                        .buyInsurance(GsonUtil.getInstance().toJson(collectInfo())))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceBuyResultBean>() {
                    @Override
                    public void onNext(InsuranceBuyResultBean bean) {
                        // The view may already be detached when the response arrives; nothing is
                        // shown then.
                        if (PreviewPresenter.this.mView == null) {
                            return;
                        }
                        // The response data is the path the success dialog displays.
                        PreviewPresenter.this.mView.commitSucceed(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported as a toast; the preview stays open, so the
                        // user can confirm again.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 复制订单并整理提交数据
     */
    public final OrderLocalModule collectInfo() {
        // A Gson round trip gives a separate copy, so the filling and upper-casing below do not
        // change the order the preview and the back navigation use.
        String temp = GsonUtil.getInstance().toJson(getOrder());
        OrderLocalModule mTemp = GsonUtil.getInstance().fromJson(temp, OrderLocalModule.class);
        //设备type
        if (mTemp.getMachineTypeId() == null) {
            mTemp.setMachineTypeId(mTemp.getTempMachineTypeId());
            mTemp.setMachineTypeName(mTemp.getTempMachineTypeName());
        }
        // Customer type 1 means the customer is the insured person, so the insured fields are
        // copied over and the card number is upper-cased.
        if (mTemp.getCustomerUserType() == 1) {
            mTemp.setCustomerUserName(mTemp.getInsuredUserName());
            mTemp.setCustomerUserCard(StringUtils.toUpperCase(mTemp.getInsuredUserCard()));
            mTemp.setCustomerUserAddress(mTemp.getInsuredUserAddress());
            mTemp.setCustomerUserTelephone(mTemp.getInsuredUserTelephone());
        }

        // Insured and beneficiary card numbers are upper-cased for every customer type.
        mTemp.setInsuredUserCard(StringUtils.toUpperCase(mTemp.getInsuredUserCard()));
        mTemp.setBenefitUserCard(StringUtils.toUpperCase(mTemp.getBenefitUserCard()));
        return mTemp;
    }

}
