/*
 * Backs the renewal premium screen. It turns server and order data into picker entries, computes
 * the discount and difference amounts shown to the user, checks the chosen insurance items, and
 * moves on to the info step. Every value is read from the static order bean held by
 * RenewalContainerPresenter, so that bean must be filled first; otherwise the methods read a
 * freshly created empty bean. The machine category string is fetched once and cached in a field.
 * doNext stores the computed total on the bean before it shows the next fragment.
 */
package com.quavibex.business.renewal.presenter;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.MachineSecondCategoryBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.renewal.fragment.RenewalCalcFragment;
import com.quavibex.business.renewal.fragment.RenewalInfoFragment;
import com.quavibex.business.renewal.view.RenewalCalcView;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.NumberHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenewalCalcPresenter extends BasePresenter<RenewalCalcView, RenewalCalcFragment> {
    /**
     * Raw semicolon-separated category string from the last successful request; once non-empty,
     * requestMachineSecondTypeName answers from it without calling the network.
     */
    public String machineSecondTypeName;

    /**
     * Splits on ';' and numbers the entries by position, so "A;B" gives ids 0 and 1 named A and B.
     * Null or empty input gives an empty list. String.split drops trailing empty pieces, so "A;B;"
     * yields two entries while "A;;B" keeps an empty middle name.
     */
    public final List<NormalListBean.DataBean> handleMachineCategory(String data) {
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        List<String> categoryList = Arrays.asList(data.split(";"));
        List<NormalListBean.DataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setId(i);
            dataBean.setName(categoryList.get(i));
            dataBeanList.add(dataBean);
        }
        return dataBeanList;
    }

    public void requestMachineSecondTypeName() {
        requestMachineSecondTypeName(true);
    }

    /**
     * When the cache is set, the view is answered at once. Otherwise a request is sent with type
     * fixed at "1", plus productId and machineTypeId from the shared bean when they are present.
     * isShow is passed to the view unchanged on both paths.
     */
    public void requestMachineSecondTypeName(boolean isShow) {
        if (!TextUtils.isEmpty(machineSecondTypeName)) {
            mView.onRequestMachineSecondTypeSucceed(handleMachineCategory(machineSecondTypeName), isShow);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        if (RenewalContainerPresenter.getDataBean().getProductId() != null) {
            map.put("productId", RenewalContainerPresenter.getDataBean().getProductId() + "");
        }
        if (!TextUtils.isEmpty(RenewalContainerPresenter.getDataBean().getMachineTypeId())) {
            map.put("machineTypeId", RenewalContainerPresenter.getDataBean().getMachineTypeId());
        }
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks below can touch the view directly.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .requestMachineCategory(map)
                .map(new StatusFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener<MachineSecondCategoryBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A null view means the screen has detached, so the error is dropped
                        // instead of shown.
                        if (mView == null) {
                            return;
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(MachineSecondCategoryBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // The raw string is cached before the view is notified, so any later call
                        // takes the cache branch.
                        machineSecondTypeName = bean.getData();
                        mView.onRequestMachineSecondTypeSucceed(handleMachineCategory(bean.getData()), isShow);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * Each option becomes a picker entry with its name for display and the option object itself as
     * the value, so a selection hands back the full option; ids are left unset. Empty input gives
     * an empty list.
     */
    public List<NormalListBean.DataBean> getItemTypeJson(List<InsuranceItemBean.DataBean.InsuranceItemOption> optionBeanList) {
        List<NormalListBean.DataBean> itemTypeInfo = new ArrayList<>();
        for (InsuranceItemBean.DataBean.InsuranceItemOption bean : optionBeanList) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(bean.getName());
            dataBean.setValue(bean);
            itemTypeInfo.add(dataBean);
        }
        return itemTypeInfo;
    }

    /**
     * Returns the amount saved by the time discount: premium minus the discounted premium. The
     * discount applies only when the available flag is non-zero and the percent is non-null.
     * Example: premium 1000 at 90 gives 900, so 100 is formatted; with no discount the result is
     * 0.
     */
    public String caclDiscountTimeCost() {
        double time = RenewalContainerPresenter.getDataBean().getPremium();
        if (RenewalContainerPresenter.getDataBean().getProductDiscountAvailable() != 0 && RenewalContainerPresenter.getDataBean().getProductDiscountTime() != null) {
            time = time * RenewalContainerPresenter.getDataBean().getProductDiscountTime() / 100.0f;
        }
        return NumberHelper.double2Money(RenewalContainerPresenter.getDataBean().getPremium() - time);
    }

    /**
     * Returns the renewal adjustment measured on the time-discounted premium, or null when the
     * renewal percent is missing or exactly 100. Example: 1000 at 90 is 900, and renewal 110 gives
     * 990 - 900 = 90, returned with a "+" prefix. Renewal 95 gives -45, which is formatted as a
     * negative number with no prefix added.
     */
    public String calcRenewalCost() {
        double renewal = RenewalContainerPresenter.getDataBean().getPremium();
        if (RenewalContainerPresenter.getDataBean().getProductDiscountAvailable() != 0 && RenewalContainerPresenter.getDataBean().getProductDiscountTime() != null) {
            renewal = renewal * RenewalContainerPresenter.getDataBean().getProductDiscountTime() / 100.0f;
        }
        if (RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() == null ||
                RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() == 100.0f) {
            return null;
        }
        double difMoney = RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() * renewal / 100.0f - renewal;
        if (difMoney > 0.0f) {
            return "+" + NumberHelper.double2Money(difMoney);
        }
        return NumberHelper.double2Money(difMoney);
    }

    /**
     * Returns the total change from the original premium after both percentages are applied.
     * Example: 1000 at 90 then 95 gives 855 - 1000 = -145. Unlike calcRenewalCost, this still
     * returns a value when the renewal percent is missing.
     */
    public String calcLastDiffPrice() {
        double renewal = RenewalContainerPresenter.getDataBean().getPremium();
        if (RenewalContainerPresenter.getDataBean().getProductDiscountAvailable() != 0 && RenewalContainerPresenter.getDataBean().getProductDiscountTime() != null) {
            renewal = renewal * RenewalContainerPresenter.getDataBean().getProductDiscountTime() / 100.0f;
        }
        if (RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() != null) {
            if (RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() != 100.0f) {
                renewal = renewal * RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() / 100.0f;
            }
        }
        return NumberHelper.double2Money(renewal - RenewalContainerPresenter.getDataBean().getPremium());
    }

    /**
     * Applies the dealer percent to the price already reduced by the time and renewal percents,
     * and returns the difference, which is zero or negative. Only a dealer percent below 100
     * counts. Example: 855 at 80 gives 684 - 855 = -171; a null percent, or one of 100 or more,
     * gives 0.
     */
    public String calcDiscountFinancialCost() {
        double renewal = RenewalContainerPresenter.getDataBean().getPremium();
        if (RenewalContainerPresenter.getDataBean().getProductDiscountAvailable() != 0 && RenewalContainerPresenter.getDataBean().getProductDiscountTime() != null) {
            renewal = renewal * RenewalContainerPresenter.getDataBean().getProductDiscountTime() / 100.0f;
        }
        if (RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() != null) {
            if (RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() != 100.0f) {
                renewal = renewal * RenewalContainerPresenter.getDataBean().getProductDiscountRenewal() / 100.0f;
            }
        }
        Double tempRenewal = renewal;
        if (RenewalContainerPresenter.getDataBean().getProductDiscountDealer() != null && RenewalContainerPresenter.getDataBean().getProductDiscountDealer() < 100.0f) {
            tempRenewal = renewal * RenewalContainerPresenter.getDataBean().getProductDiscountDealer() / 100.0f;
        }
        return NumberHelper.double2Money(tempRenewal - renewal);
    }

    /**
     * The total comes from InsuranceCalcUtile, with 1003 passed as the second argument when
     * dealerSendType is 1 and 1002 otherwise.
     */
    public final double calcInsureMoney() {
        if (RenewalContainerPresenter.getDataBean().getDealerSendType() == 1) {
            return InsuranceCalcUtile.calcTotalMoney(RenewalContainerPresenter.getDataBean(), 1003);
        }
        return InsuranceCalcUtile.calcTotalMoney(RenewalContainerPresenter.getDataBean(), 1002);
    }

    /**
     * The total is stored first so the new fragment can read it from the shared bean.
     */
    public void doNext() {
        RenewalContainerPresenter.getDataBean().setInsuranceMoney(calcInsureMoney());
        FragmentTransaction ft = mContext.getFragmentManager().beginTransaction();
        RenewalInfoFragment fragment = new RenewalInfoFragment();
        // The fragment is added on top of the layout, not swapped in, and pushed on the back
        // stack, so Back pops it and shows this screen again.
        ft.add(R.id.insurance_layout, fragment).addToBackStack("tag");
        ft.commit();
    }

    /**
     * Requires a non-null insurances list. Each chosen item needs a selected option, and when that
     * option's type is 3 it also needs a non-null, non-zero moneyInsurance. The first failure
     * shows a toast asking for a coverage amount and returns false.
     */
    public boolean checkInfo() {
        List<InsuranceItemBean.DataBean> list = RenewalContainerPresenter.getDataBean().getInsurances();
        int count = 0;
        for (InsuranceItemBean.DataBean data : list) {
            if (data.isChosed()) {
                if (data.getChosedOptionItem() == null) {
                    ToastUtil.showShortlToast("请为所选择的保险选择保额");
                    return false;
                }
                if (data.getChosedOptionItem().getType() == 3) {
                    if (data.getMoneyInsurance() == null || data.getMoneyInsurance() == 0) {
                        ToastUtil.showShortlToast("请为所选择的保险选择保额");
                        return false;
                    }
                }
                count++;
            }
        }
        // The chosen count must reach the smaller of the list size and the product's required
        // count. Example: 5 items and a requirement of 3 need at least 3 chosen; 4 items and a
        // requirement of 6 need all 4. On failure the bean's memo is shown.
        if (count < Math.min(list.size(), RenewalContainerPresenter.getDataBean().getProductCountInsurance())) {
            ToastUtil.showShortlToast(RenewalContainerPresenter.getDataBean().getMemo());
            return false;
        }
        // Runs only after the checks pass. Each item's type list is serialized into itemTypeJson,
        // then the whole list overwrites the insuranceItems JSON written during setup.
        for (InsuranceItemBean.DataBean data : list) {
            data.setItemTypeJson(GsonUtil.getInstance().toJson(data.getItemTypeList()));
        }
        RenewalContainerPresenter.getDataBean().setInsuranceItems(GsonUtil.getInstance().toJson(list));
        return true;
    }
}
