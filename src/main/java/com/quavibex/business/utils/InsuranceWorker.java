package com.quavibex.business.utils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.InsuranceItemBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Prepares a loaded insurance item list for display in place. It sorts required items first, marks
 * the first item of each group to show a group title, and parses each item's option JSON into its
 * option list. Required items are marked chosen, and their only option is preselected when there
 * is exactly one.
 */
public  class InsuranceWorker {

    /**
     * 处理保险集合数据：
     * 1、根据必选，非必选进行排序,必选在前,非必选在后；
     * 2、必选和非必选的第一项设置显示标题；
     * 3、将字典json转集合到itemtypelist中；
     * 4、必选且只有一个选项时，设置默认选中。
     */
    public static void pretreatmentInsurance(List<InsuranceItemBean.DataBean> insuranceItemList){
        // Sorts by isRequired in descending order, so value 1 (required) comes before 0.
        // Collections.sort is stable, so items keep their order within each group.
        Collections.sort(insuranceItemList, new Comparator<InsuranceItemBean.DataBean>() {
            @Override
            public int compare(InsuranceItemBean.DataBean b1, InsuranceItemBean.DataBean b2) {
                return Double.valueOf(b2.getIsRequired()).compareTo(Double.valueOf(b1.getIsRequired()));
            }
        });

        // These flags make sure only the first item of each group gets its title shown.
        boolean isShowRequiredTitle = false;
        boolean isShowOptionalTitle = false;
        for (InsuranceItemBean.DataBean itemBean : insuranceItemList) {

            if (itemBean.getIsRequired() == 1) {//必选
                // Required items are always marked chosen, so the pricing code includes them.
                itemBean.setChosed(true);
                if (!isShowRequiredTitle) {
                    itemBean.setShowTitle(true);
                    isShowRequiredTitle = true;
                }
            } else {
                if (!isShowOptionalTitle) {
                    itemBean.setShowTitle(true);
                    isShowOptionalTitle = true;
                }
            }

            // Parses the option JSON with Gson into the item's option list; a null result leaves
            // the item with no options.
            List<InsuranceItemBean.DataBean.InsuranceItemOption> typeList = GsonUtil.getInstance().fromJson(itemBean.getItemTypeJson(),
                    new TypeToken<List<InsuranceItemBean.DataBean.InsuranceItemOption>>() {
                    }.getType());
            itemBean.setItemTypeList(typeList);

            if (itemBean.getIsRequired() == 1) {//必选
                // With exactly one option there is nothing to choose, so it is preselected and its
                // rates are copied onto the item. The stored amount is cleared so it is recomputed
                // from the option later.
                if (typeList != null && typeList.size() == 1) {//只有一个选项,则默认选中
                    InsuranceItemBean.DataBean.InsuranceItemOption chosedItem = typeList.get(0);
                    itemBean.setChosedOptionItem(chosedItem);
                    itemBean.setMoneyInsurance(null);
                    itemBean.setRateDenominator(chosedItem.getRateDenominator());
                    itemBean.setRateNumerator(chosedItem.getRateNumerator());
                }
            }
        }
    }


}
