/*
 * Turns the shared insurance order held by InsurancePresenter.getDataBean() into confirmation
 * text, a premium table, and a save request. initData has to run first: it writes the depreciation
 * memo, which getChangedAppointInfo then reads, and it also stores the combined agreed terms in
 * several forms. getTableData lists the chosen items for display. commitInsuranceInfo fills in the
 * customer fields, upper-cases the ID cards, and posts the whole bean as JSON.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceCommitSuccessedModel;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.ui.fragment.insurance.InsuranceSureFragment;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.quavibex.business.ui.view.InsuranceSureView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class InsuranceSurePresenter extends BasePresenter<InsuranceSureView, InsuranceSureFragment> {


    /**
     * The depreciation memo must be stored before getChangedAppointInfo runs, because that method
     * reads it back from the bean. appointInfo keeps the static text as a one-element JSON array,
     * and appoints keeps every sentence from both parts.
     */
    public void initData() {
        InsurancePresenter.getDataBean().setMemoDepreciate(getDepreciateInfo());
        String staticAppointInfo = getStaticAppointInfo();
        String changedAppointInfo = getChangedAppointInfo();
        InsurancePresenter.getDataBean().setMemoAppoint(staticAppointInfo + changedAppointInfo);
        InsurancePresenter.getDataBean().setAppointInfo(GsonUtil.getInstance().toJson(new String[]{staticAppointInfo}));
        InsurancePresenter.getDataBean().setAppointExtraInfo(changedAppointInfo);
        InsurancePresenter.getDataBean().setAppoints(getAppointList(staticAppointInfo,changedAppointInfo));
    }

    /**
     * Takes the depreciation memo template from the first chosen item flagged as depreciated. Only
     * the first such item is used, even when its memo is null.
     */
    public final String getDepreciateInfo() {
        StringBuffer sb = new StringBuffer();

        for (InsuranceItemBean.DataBean insurance : InsurancePresenter.getDataBean().getInsurances()) {
            if(!insurance.isChosed()){
                continue;
            }
            if(insurance.getIsDepreciated() != null && insurance.getIsDepreciated() == 1){
                if(insurance.getMemoDepreciate() != null ){
                    sb.append(insurance.getMemoDepreciate());
                }
                break;
            }
        }


        // The years between machine purchase and insurance assignment are capped at 5, so the
        // lookup key runs no higher than "year5". For example, 7 years gives 5.
        int carBuyYear = AnyUtils.getCarBuyYear(
                new Date(InsurancePresenter.getDataBean().getMachineBuyTime()), new Date(InsurancePresenter.getDataBean().getInsuranceAssignTime()));
        int buyYear = Math.min(carBuyYear, 5);

        String depreciate = "";

        JSONObject object ;
        // If the JSON is missing or lacks the key, depreciate stays empty, and the template is
        // still filled with that empty rate.
        try {
            object = new JSONObject(InsurancePresenter.getDataBean().getProductDepreciateJson());
            depreciate  = object.getString("year" + buyYear);
        }catch (Exception e){
            e.printStackTrace();
        }

        // A rate of "100" means no depreciation memo. Otherwise the year and rate replace the
        // placeholders in either letter case: with year 3 and rate "80", %Y becomes 3 and %P
        // becomes 80.
        if(!TextUtils.equals(depreciate,"100")){

            return   sb.toString().replaceAll("%Y",buyYear+"").replaceAll("%P",depreciate)
                    .replaceAll("%y",buyYear+"").replaceAll("%p",depreciate);
        }

        return "";
    }

    /**
     * Starts with the product-level agreed terms and then adds the terms of each chosen item. An
     * item's chosen option takes priority: the item's own memo is used only when that option is
     * not flagged as appointed.
     */
    public final String getStaticAppointInfo() {
        StringBuffer sb = new StringBuffer();

        if(InsurancePresenter.getDataBean().getProductAppointInfo() != null){
            sb.append(InsurancePresenter.getDataBean().getProductAppointInfo());
        }

        for (InsuranceItemBean.DataBean insurance : InsurancePresenter.getDataBean().getInsurances()) {
            if(insurance.isChosed()){
                if(insurance.getChosedOptionItem().getIsAppointed() != null && insurance.getChosedOptionItem().getIsAppointed() == 1){
                    if(insurance.getChosedOptionItem().getMemoAppoint() != null ){
                        sb.append(insurance.getChosedOptionItem().getMemoAppoint());
                    }
                }else if(insurance.getIsAppointed() != null && insurance.getIsAppointed() == 1 ){
                    if(insurance.getMemoAppoint() != null){
                        sb.append(insurance.getMemoAppoint());
                    }

                }
            }

        }

        return sb.toString();
    }


    /**
     * Puts together the terms that depend on this order: the depreciation memo, then a
     * first-beneficiary line when the beneficiary type is 2.
     */
    public final String getChangedAppointInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append(InsurancePresenter.getDataBean().getMemoDepreciate());
        if(InsurancePresenter.getDataBean().getBenefitUserType() != null && InsurancePresenter.getDataBean().getBenefitUserType() == 2){
            sb.append("本保单第一受益人为："+InsurancePresenter.getDataBean().getBenefitUserName());
        }
        return sb.toString();
    }

    /**
     * Gives two cells per chosen item, its name in column 0 and its premium in column 1, on rows
     * counted from 0. It then adds a total-premium cell at row 0, column 2, which also receives
     * the number of chosen rows. With three chosen items that number is 3.
     */
    public List<TableCellData> getTableData() {
        List<InsuranceItemBean.DataBean> insurances = InsurancePresenter.getDataBean().getInsurances();
        List<TableCellData> list = new ArrayList<>();

        int row = 0;
        for (InsuranceItemBean.DataBean insurance : insurances) {
            if(insurance.isChosed()){
                list.add(new TableCellData(insurance.getInsuranceItem().getItemNameWnong(),row,0));
                list.add(new TableCellData(NumberHelper.double2Money(insurance.getMoneyInsurance()),row,1));
                row ++;
            }
        }
        list.add(new TableCellData(NumberHelper.double2Money(InsurancePresenter.getDataBean().getInsuranceMoney()),0,2,row,1));

        return list;
    }

    /**
     * Splits each part at the ideographic full stop, drops blank pieces, and puts the stop back on
     * each one. For example, "A。 B。" gives "A。" and "B。", with the static sentences first.
     */
    public final List<String> getAppointList(String staticAppointInfo, String changedAppointInfo) {
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(staticAppointInfo)){
            String[] appoints = staticAppointInfo.split("。");
            for (String appoint : appoints) {
                if(!TextUtils.isEmpty(appoint.trim())){
                    list.add(appoint.trim()+"。");
                }
            }
        }

        if(!TextUtils.isEmpty(changedAppointInfo)){
            String[] appoints = changedAppointInfo.split("。");
            for (String appoint : appoints) {
                if(!TextUtils.isEmpty(appoint.trim())){
                    list.add(appoint.trim() + "。");
                }
            }
        }

        return list;
    }

    public void commitInsuranceInfo() {
        // Starting from just(1) lets the changes to the bean run inside flatMap, so with
        // subscribeOn they happen on the io thread just before the request is built.
        Observable.just(1)
        .flatMap(b ->{
            // For customer type 1, product type "1" copies the insured person's details into the
            // customer fields. Any other product type writes fixed values into them.
            if(InsurancePresenter.getDataBean().getCustomerUserType() == 1){

                if(TextUtils.equals("1" , InsurancePresenter.getDataBean().getProductType())){
                    InsurancePresenter.getDataBean().setCustomerUserName(InsurancePresenter.getDataBean().getInsuredUserName());
                    InsurancePresenter.getDataBean().setCustomerUserCard(StringUtils.toUpperCase(InsurancePresenter.getDataBean().getInsuredUserCard()));
                    InsurancePresenter.getDataBean().setCustomerUserAddress(InsurancePresenter.getDataBean().getInsuredUserAddress());
                    InsurancePresenter.getDataBean().setCustomerUserTelephone(InsurancePresenter.getDataBean().getInsuredUserTelephone());
                } else {
                    InsurancePresenter.getDataBean().setCustomerUserName("示例企业");
                    InsurancePresenter.getDataBean().setCustomerUserCard("000000000000000000");
                    InsurancePresenter.getDataBean().setCustomerUserAddress("示例地址");
                    InsurancePresenter.getDataBean().setCustomerUserTelephone("00000000000");

                }

            }

            // Both ID cards are upper-cased just before the bean is serialized, so the saved JSON
            // holds the upper-case form.
            InsurancePresenter.getDataBean().setBenefitUserCard(StringUtils.toUpperCase(InsurancePresenter.getDataBean().getBenefitUserCard()));
            InsurancePresenter.getDataBean().setInsuredUserCard(StringUtils.toUpperCase(InsurancePresenter.getDataBean().getInsuredUserCard()));

            return Network.createTokenService(NetWorkService.InsuranceService.class)
                    .saveInsurance(GsonUtil.getInstance().toJson(InsurancePresenter.getDataBean()));
        })
        .map(new StatusFunc<>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceCommitSuccessedModel>() {
            @Override
            public void onNext(InsuranceCommitSuccessedModel successedModel) {

                if (mView != null) {
                    mView.commitSuccessed(successedModel.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        }, mContext.getActivity()));
    }
}
