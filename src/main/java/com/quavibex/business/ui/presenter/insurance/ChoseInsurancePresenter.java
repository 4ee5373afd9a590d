/*
 * Drives the insurance-choice step. dealData reads the selected product and machine from the
 * fragment arguments and writes the machine type, second-level class text and discount settings
 * into the shared bean from InsurancePresenter.getDataBean(). The list builders turn that state
 * into NormalListBean picker rows, and the two cacl methods derive discount amounts from the
 * premium. checkInfo validates and serializes the chosen insurance items, and doNext stores the
 * computed insurance money and opens UserInfoFragment.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.fragment.insurance.ChoseInsuranceFragment;
import com.quavibex.business.ui.fragment.insurance.UserInfoFragment;
import com.quavibex.business.ui.view.insurance.ChoseInsuranceView;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.NumberHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChoseInsurancePresenter extends BasePresenter<ChoseInsuranceView, ChoseInsuranceFragment> {

    /**
     * Parsed from the "data" argument in dealData; getBranceList dereferences it, so dealData must
     * run first.
     */
    public InsuranceProductListBean.DataBean productBean;

    public void dealData() {
        String str = mContext.getArguments().getString("data");
        String machine_type = mContext.getArguments().getString("machine_data");
        int choseBrandType = mContext.getArguments().getInt("type");
        productBean = GsonUtil.getInstance().fromJson(str, InsuranceProductListBean.DataBean.class);
        // Preselects the machine type only when none is set yet and the product has exactly one
        // brand; with several brands nothing is preselected.
        if(TextUtils.isEmpty(InsurancePresenter.getDataBean().getMachineTypeName())) {
            if (productBean.getBrands() != null && productBean.getBrands().size() == 1) {
                InsurancePresenter.getDataBean().setMachineTypeId(productBean.getBrands().get(0).getMachineTypeId() + "");
                InsurancePresenter.getDataBean().setMachineTypeName(productBean.getBrands().get(0).getMachineTypeName());
                setMachineSecondTypeName(productBean.getBrands().get(0).getMachineSecondTypeName());
            }
        }
        // Type 0 marks arrival from brand-type selection. The machine in machine_data overrides
        // any preselection, and its second-level names come from the first product brand with the
        // same machine type id.
        if(choseBrandType == 0) {
            //选择品牌类型 而来的
            InsuranceMachineListBean.DataBean data = null;
            if(!TextUtils.isEmpty(machine_type)) {
                data = GsonUtil.getInstance().fromJson(machine_type, InsuranceMachineListBean.DataBean.class);
            }
            if (data != null) {
                InsurancePresenter.getDataBean().setMachineTypeId(data.getId() + "");
                List<InsuranceMachineListBean.DataBean.BrandsBean> brands = productBean.getBrands() != null
                        ? productBean.getBrands() : new ArrayList<InsuranceMachineListBean.DataBean.BrandsBean>();
                InsurancePresenter.getDataBean().setMachineTypeName(data.getName());
                for(InsuranceMachineListBean.DataBean.BrandsBean brandsBean : brands) {
                    if(brandsBean.getMachineTypeId() == data.getId()) {
                        setMachineSecondTypeName(brandsBean.getMachineSecondTypeName() );
                        break;
                    }
                }
            }
        }
        // Runs after the steps above, so when levelTwoStatus is 1 the product's levelTwoText
        // replaces any second-level names set earlier.
        if(productBean.getLevelTwoStatus() != null && productBean.getLevelTwoStatus() == 1) {
            // 有二级分类
            setMachineSecondTypeName(productBean.getLevelTwoText());
        }
        // Copied to the shared bean because the cacl methods read the discount values from there,
        // not from productBean.
        InsurancePresenter.getDataBean().setProductDiscountAvailable(productBean.getDiscountAvailable());
        InsurancePresenter.getDataBean().setProductDiscountTime(productBean.getDiscountTime());
        InsurancePresenter.getDataBean().setProductDiscountDealer(productBean.getDiscountDealer());
        InsurancePresenter.getDataBean().setProductThumb(productBean.getPhotoListJson());
    }

    /**
     * Semicolon-separated second-level class names, turned into picker rows by
     * getMachineClassList.
     */
    public String machineSecondTypeName;

    public String getMachineSecondTypeName() {
        return machineSecondTypeName;
    }

    public void setMachineSecondTypeName(String machineSecondTypeName) {
        this.machineSecondTypeName = machineSecondTypeName;
    }

    public InsuranceProductListBean.DataBean getProductBean() {
        return productBean;
    }

    //获取机器二级分类列表
    public List<NormalListBean.DataBean> getMachineClassList() {
        // Ids are list positions, so "A;B" gives rows (0, A) and (1, B); String.split drops
        // trailing empty parts, so "A;B;" gives the same two rows.
        if(TextUtils.isEmpty(machineSecondTypeName)) {
            return new ArrayList<>();
        }
        //分割并转数组
        List<String> list = Arrays.asList(machineSecondTypeName.split(";"));
        List<NormalListBean.DataBean> tempList = new ArrayList<>();
        for(int i=0; i<list.size(); i++) {
            NormalListBean.DataBean data = new NormalListBean.DataBean();
            data.setId(i);
            data.setName(list.get(i));
            tempList.add(data);
        }
        return tempList;
    }

    /**
     * Each row keeps its brand bean as value so a selection maps back to it; ids are machine type
     * ids.
     */
    public List<NormalListBean.DataBean> getBranceList() {
        List<NormalListBean.DataBean> tempList = new ArrayList<>();
        if (productBean.getBrands() == null) {
            return tempList;
        }
        for(InsuranceMachineListBean.DataBean.BrandsBean brandsBean : productBean.getBrands()) {
            NormalListBean.DataBean data = new NormalListBean.DataBean();
            data.setId(brandsBean.getMachineTypeId());
            data.setName(brandsBean.getMachineTypeName());
            data.setValue(brandsBean);
            tempList.add(data);
        }
        return tempList;
    }

    public List<NormalListBean.DataBean> getItemTypeJson(List<InsuranceItemBean.DataBean.InsuranceItemOption> items) {
        List<NormalListBean.DataBean> tempList = new ArrayList<>();
        for(InsuranceItemBean.DataBean.InsuranceItemOption brandsBean : items) {
            NormalListBean.DataBean data = new NormalListBean.DataBean();
            data.setName(brandsBean.getName());
            data.setValue(brandsBean);
            tempList.add(data);
        }
        return tempList;
    }

    /**
     * Returns the amount saved by the time discount: premium 1000 with discount time 90 gives 1000
     * − 900 = 100. With the discount unavailable or no discount time set, it returns the formatted
     * value of 0.
     */
    public String caclDiscountTimeCost() {
        double price = InsurancePresenter.getDataBean().getPremium();
        double money = price;
        if (InsurancePresenter.getDataBean().getProductDiscountAvailable() != 0 && InsurancePresenter.getDataBean().getProductDiscountTime() != null) {
            money = price * InsurancePresenter.getDataBean().getProductDiscountTime() / 100;
        }
        return NumberHelper.double2Money(InsurancePresenter.getDataBean().getPremium() - money);
    }

    /**
     * Returns the extra amount the dealer discount saves on top of the time discount: premium
     * 1000, time 90 and dealer 95 give money1 900, money2 855, result 45. A dealer value that is
     * null or at least 100 leaves both equal, giving 0.
     */
    public String caclDiscountFinacialCost() {
        double price = InsurancePresenter.getDataBean().getPremium();
        double money1 = 0, money2 = 0;
        money1 = price;
        money2 = price;
        if (InsurancePresenter.getDataBean().getProductDiscountAvailable() != 0 && InsurancePresenter.getDataBean().getProductDiscountTime() != null) {
            money1 = price * InsurancePresenter.getDataBean().getProductDiscountTime() / 100;
            money2 = price * InsurancePresenter.getDataBean().getProductDiscountTime() / 100;
        }
        if(InsurancePresenter.getDataBean().getProductDiscountDealer() != null && InsurancePresenter.getDataBean().getProductDiscountDealer() < 100) {
            money2 = money2 * InsurancePresenter.getDataBean().getProductDiscountDealer() / 100;
        }
        double result = money1 - money2;
        return NumberHelper.double2Money (result);
    }

    //计算商业险
    public final double calcInsureMoney() {
        // The two branches differ only in the code passed to InsuranceCalcUtile.calcTotalMoney.
        if(InsurancePresenter.getDataBean().getDealerSendType() == 1) {
            //按金融的还款
            return InsuranceCalcUtile.calcTotalMoney(InsurancePresenter.getDataBean(), 1003);
        } else {
            return InsuranceCalcUtile.calcTotalMoney(InsurancePresenter.getDataBean(), 1002);
        }
    }

    /**
     * The total is stored in the shared bean before navigating. The next fragment is added, not
     * replaced, into insurance_layout and put on the back stack, so Back returns here.
     */
    public void doNext() {
        InsurancePresenter.getDataBean().setInsuranceMoney(calcInsureMoney());
        FragmentManager fm = mContext.getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.insurance_layout, new UserInfoFragment()).addToBackStack("tag");
        fragmentTransaction.commit();
    }

    /**
     * Stops with a toast at the first chosen item that has no chosen option, or whose type 3
     * option has a null or zero moneyInsurance. At least min(item count, productCountInsurance)
     * items must be chosen: with 5 items, a requirement of 3 needs 3 and a requirement of 8 needs
     * 5; otherwise the memo is toasted.
     */
    public boolean checkInfo() {
        List<InsuranceItemBean.DataBean> items = InsurancePresenter.getDataBean().getInsurances();
        int count = 0;
        for(InsuranceItemBean.DataBean item : items) {
            if(item.isChosed()) {
                if(item.getChosedOptionItem() == null) {
                    ToastUtil.showShortlToast("请为所选择的保险选择保额");
                    return false;
                }
                if(item.getChosedOptionItem().getType() == 3) {
                    if (item.getMoneyInsurance() == null || item.getMoneyInsurance() == 0) {
                        ToastUtil.showShortlToast("请为所选择的保险选择保额");
                        return false;
                    }
                }
                count ++;
            }
        }
        if(count < Math.min(items.size(), InsurancePresenter.getDataBean().getProductCountInsurance())) {
            ToastUtil.showShortlToast(InsurancePresenter.getDataBean().getMemo());
            return false;
        }
        // Reached only after every check passes: each item's type list is stored as JSON on the
        // item first, so those strings are inside the list serialized into insuranceItems.
        for (InsuranceItemBean.DataBean item : items) {
            item.setItemTypeJson(GsonUtil.getInstance().toJson(item.getItemTypeList()));
        }
        InsurancePresenter.getDataBean().setInsuranceItems(GsonUtil.getInstance().toJson(items));
        return true;
    }
}
