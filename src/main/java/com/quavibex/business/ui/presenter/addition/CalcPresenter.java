/*
 * Backs the quote step of an add-on insurance flow by reading and updating the shared data and
 * product beans from ContainerPresenter. dealData picks the machine type text that
 * getMachineClassList splits into choices. The discount methods and calcInsureMoney price the
 * premium. checkInfo validates the chosen items and writes them out as JSON, and doNext then
 * stores the total and pushes WriteInfoFragment.
 */
package com.quavibex.business.ui.presenter.addition;

import static com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter.getDataBean;
import static com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter.getProductBean;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.fragment.addition.CalcFragment;
import com.quavibex.business.ui.fragment.addition.WriteInfoFragment;
import com.quavibex.business.ui.view.addition.CalcView;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.NumberHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalcPresenter extends BasePresenter<CalcView, CalcFragment> {
    /**
     * Semicolon-separated type names. dealData fills this field and getMachineClassList reads it.
     */
    public String machineSecondTypeName;

    public String getMachineSecondTypeName() {
        return machineSecondTypeName;
    }

    public void dealData() {
        List<InsuranceMachineListBean.DataBean.BrandsBean> brands = getProductBean().getBrands();
        if (brands != null && brands.size() > 0) {
            machineSecondTypeName = brands.get(0).getMachineSecondTypeName();
        }
        //          二级机型
        if (getProductBean().getLevelTwoStatus() != null && getProductBean().getLevelTwoStatus() == 1) {
            // When level-two status is 1, the product's level-two text overrides the first brand's
            // name set above.
            machineSecondTypeName = getProductBean().getLevelTwoText();
        }
    }

    public List<NormalListBean.DataBean> getMachineClassList() {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(machineSecondTypeName)) {
            return list;
        }
        // Example: "A;B" yields ids 0 and 1 named A and B. The ids are list positions, not server
        // ids.
        List<String> types = Arrays.asList(machineSecondTypeName.split(";"));
        for (int i = 0; i < types.size(); i++) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setId(i);
            dataBean.setName(types.get(i));
            list.add(dataBean);
        }
        return list;
    }

    /**
     * 转化
     *
     * @param itemList
     * @return
     */
    public List<NormalListBean.DataBean> getItemTypeJson(List<InsuranceItemBean.DataBean.InsuranceItemOption> itemList) {
        List<NormalListBean.DataBean> dataBeans = new ArrayList<>();
        // Each option is stored as its own value, so a selection can be mapped back to the option
        // object.
        for (InsuranceItemBean.DataBean.InsuranceItemOption option : itemList) {
            NormalListBean.DataBean bean = new NormalListBean.DataBean();
            bean.setName(option.getName());
            bean.setValue(option);
            dataBeans.add(bean);
        }
        return dataBeans;
    }

    /**
     * Returns the amount removed by the time discount alone. Example: premium 1000 with discount
     * time 90 gives cost 900 and a result of 100. If the discount is unavailable or its time is
     * null, the result is 0.
     */
    public String caclDiscountTimeCost() {
        double cost = getDataBean().getPremium();
        if (getDataBean().getProductDiscountAvailable() != 0 && getDataBean().getProductDiscountTime() != null) {
            cost = cost * getDataBean().getProductDiscountTime() / 100;
        }
        double discountTime = getDataBean().getPremium() - cost;
        return NumberHelper.double2Money(discountTime);
    }

    public String caclDiscountFinacialCost() {
        //计算原
        double base_cost = getDataBean().getPremium();
        double cost = getDataBean().getPremium();
        double discount_cost = getDataBean().getPremium();
        //计算原 - 活动
        if (getDataBean().getProductDiscountAvailable() != 0 && getDataBean().getProductDiscountTime() != null) {
            discount_cost = getDataBean().getPremium() * getDataBean().getProductDiscountTime() / 100;
            base_cost = cost * getDataBean().getProductDiscountTime() / 100;
        }

        // Only a dealer rate below 100 applies. Example: premium 1000, time 90 and dealer 80 make
        // both costs 900, then base becomes 720, so the result is 180. Without a dealer rate below
        // 100 the two costs stay equal and the result is 0.
        if (getDataBean().getProductDiscountDealer() != null && getDataBean().getProductDiscountDealer() < 100) {
            base_cost = base_cost * getDataBean().getProductDiscountDealer() / 100;
        }
        return NumberHelper.double2Money(discount_cost - base_cost);
    }


    /**
     * 保险费用计算
     */
    public final double calcInsureMoney() {
        //保险费用
        if (getDataBean().getDealerSendType() == 1) {
            // Dealer send type 1 selects one calculation code and any other value selects the
            // other. Both are computed by InsuranceCalcUtile.
            return InsuranceCalcUtile.calcTotalMoney(getDataBean(), 1003);
        } else {
            return InsuranceCalcUtile.calcTotalMoney(getDataBean(), 1002);
        }
    }

    public void doNext() {
        // The total is saved on the shared data bean before the next fragment is shown.
        getDataBean().setInsuranceMoney(calcInsureMoney());
        FragmentTransaction transaction = mContext.getFragmentManager().beginTransaction();
        // The fragment is added rather than replaced and put on the back stack, so pressing back
        // returns to this step.
        transaction.add(R.id.insurance_layout, new WriteInfoFragment()).addToBackStack("tag");
        transaction.commit();
    }

    /**
     * 检查必填项
     *
     * @return
     */
    public boolean checkInfo() {
        boolean allChosed = true;
        int choseCount = 0;
        List<InsuranceItemBean.DataBean> dataBeans = getDataBean().getInsurances();
        //循环检查选中的
        for (InsuranceItemBean.DataBean dataBean : dataBeans) {
            if (dataBean.isChosed()) {
                // A chosen item fails the whole check at once if it has no selected option, or if
                // its option is type 3 and no nonzero amount is set.
                if (dataBean.getChosedOptionItem() == null) {
                    allChosed = false;
                    break;
                }
                if (dataBean.getChosedOptionItem().getType() == 3 && (dataBean.getMoneyInsurance() == null || dataBean.getMoneyInsurance() == 0)) {
                    allChosed = false;
                    break;
                }
                choseCount++;
            }
        }
        if (!allChosed) {
            ToastUtil.showShortlToast("请为所选择的保险选择保额");
            return false;
        }

        //选中个数
        if (choseCount < Math.min(dataBeans.size(), getDataBean().getProductCountInsurance())) {
            // Shown when fewer items are chosen than required. The requirement is the product
            // minimum capped at the item count. Example: 5 items with a minimum of 3 need 3
            // chosen, while 2 items with a minimum of 3 need only 2.
            ToastUtil.showShortlToast(getDataBean().getMemo());
            return false;
        }

        //转json
        for (InsuranceItemBean.DataBean dataBean : dataBeans) {
            // Runs only after validation passes. Each item's type list is stored as JSON, then the
            // whole list is stored as insuranceItems.
            dataBean.setItemTypeJson(GsonUtil.getInstance().toJson(dataBean.getItemTypeList()));
        }
        getDataBean().setInsuranceItems(GsonUtil.getInstance().toJson(dataBeans));
        return true;
    }
}
