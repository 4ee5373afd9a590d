/*
 * Works out insurance amounts for the old pay step, using the shared wizard order held in
 * InsurancePresenter. getInsurances reads that order's item list. caclTotalCost sums the item
 * amounts and writes the total back into the same order. getItemTypeJson turns an options JSON
 * string into name and amount entries for a picker.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.fragment.insurance.PayFragment;
import com.quavibex.business.ui.view.insurance.PayView;

import java.util.ArrayList;
import java.util.List;

/**
 * 各险种保额与合计（旧）
 */
@Deprecated
public class PayPresenter extends BasePresenter<PayView, PayFragment> {

    public List<InsuranceItemBean.DataBean> getInsurances() {
        return InsurancePresenter.getDataBean().getInsurances();
    }

    //合计 = 各险种保额之和
    public void caclTotalCost() {
        // Items with a null amount are skipped, and a null list gives 0. For example, amounts
        // 100.0, null and 50.5 give a total of 150.5.
        double total = 0;
        if (getInsurances() != null) {
            for (InsuranceItemBean.DataBean item : getInsurances()) {
                if (item.getMoneyInsurance() != null) {
                    total += item.getMoneyInsurance();
                }
            }
        }
        // The total is written to the shared order, so every later step that reads
        // InsurancePresenter.getDataBean sees it.
        InsurancePresenter.getDataBean().setInsuranceMoney(total);
    }

    //可选保额：名称与金额（describe）
    public List<NormalListBean.DataBean> getItemTypeJson(String itemTypeJson) {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        List<InsuranceItemBean.DataBean.InsuranceItemOption> options = GsonUtil.getInstance().fromJson(itemTypeJson,
                new TypeToken<List<InsuranceItemBean.DataBean.InsuranceItemOption>>() {
                }.getType());
        // Gson can return null, for example for empty input, and that case returns the empty list
        // instead of failing.
        if (options == null) return list;
        for (InsuranceItemBean.DataBean.InsuranceItemOption option : options) {
            NormalListBean.DataBean data = new NormalListBean.DataBean();
            data.setName(option.getName());
            data.setDescribe(option.getMoney());
            // The whole option is kept as the value, so a picked entry can be mapped back to its
            // original option.
            data.setValue(option);
            list.add(data);
        }
        return list;
    }
}
