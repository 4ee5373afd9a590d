/*
 * Turns a JSON array of insurance coverages into simple ItemBean rows (name, amount, chosen flag)
 * for the items screen. getInsuranceList picks the JSON shape by productType. Type 2 is parsed as
 * FactoryOrderBean coverages, and all other types are parsed as the ui.bean InsuranceItemBean
 * list. Each element becomes one row, in the same order as the array.
 */
package com.quavibex.business.ui.presenter.insurance.order;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.FactoryOrderBean;
import com.quavibex.business.ui.activity.insurance.order.InsuranceItemsActivity;
import com.quavibex.business.ui.bean.InsuranceItemBean;
import com.quavibex.business.ui.view.insurance.order.InsuranceItemsView;

import java.util.ArrayList;
import java.util.List;

public class InsuranceItemsPresenter extends BasePresenter<InsuranceItemsView, InsuranceItemsActivity> {
    /**
     * Types 3 and 1, and any other value except 2, go through the same parsing and keep each
     * element's own chosen flag. Only type 2 uses the factory coverage shape.
     */
    public List<ItemBean> getInsuranceList(String json, int item, int productType) {

        List<ItemBean> list = new ArrayList<>();
        if (productType == 3) {
            List<InsuranceItemBean> itemList = GsonUtil.getInstance().fromJson(json, new TypeToken<List<InsuranceItemBean>>() {
            }.getType());
            for (InsuranceItemBean tmp : itemList) {
                list.add(new ItemBean(tmp.getItemNameWnong(), tmp.getMoneyInsurance(), tmp.isIsChosed()));
            }
        } else if (productType == 2) {
            List<FactoryOrderBean.DataBean.CoveragesBean>  itemList = GsonUtil.getInstance().fromJson(json, new TypeToken<List<FactoryOrderBean.DataBean.CoveragesBean>>() {
            }.getType());
            for (FactoryOrderBean.DataBean.CoveragesBean tmp : itemList) {
                // Factory coverages supply no chosen flag here, so every row is marked chosen.
                list.add(new ItemBean(tmp.getItemNameWnong(), tmp.getMoneyInsurance(), true));
            }

        } else {
            List<InsuranceItemBean> itemList = GsonUtil.getInstance().fromJson(json, new TypeToken<List<InsuranceItemBean>>() {
            }.getType());
            for (InsuranceItemBean tmp : itemList) {
                list.add(new ItemBean(tmp.getItemNameWnong(), tmp.getMoneyInsurance(), tmp.isIsChosed()));
            }
        }

        return list;
    }


    /**
     * Plain row holder. money is a boxed Double and may be null. isChosed has no getter and is
     * read through the public field.
     */
    public static class ItemBean {
        public String name;
        public Double money;
        public boolean isChosed;

        public ItemBean(String name, Double money, boolean isChosed) {
            this.name = name;
            this.money = money;
            this.isChosed =isChosed;
        }

        /**
         * Leaves name and money null and isChosed false.
         */
        public ItemBean() {
        }

        public String getName() {
            return name;
        }

        public Double getMoney() {
            return money;
        }
    }
}
