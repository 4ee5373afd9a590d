/*
 * Prepares a product's insurance list in place before it is shown and priced. The list is sorted
 * so required items come first. Each item then has its header flag and chosen flag set, and its
 * options parsed from JSON. A required item with a single option gets that option preselected. The
 * chosen flag and current option set here are what InsuranceCalcWorker reads when it computes
 * premiums.
 */
package com.quavibex.business.insurance.shop.worker;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.insurance.shop.bean.ProductBean;

import java.util.Collections;
import java.util.List;

public class InsuranceWorker {


    /**
     * 对险种进行预处理：排序、解析选项列表、必选且只有一个选项时默认选中该选项
     */
    public static void pretreatmentInsurance(List<ProductBean.DataBean.InsurancesBean> insurances) {
        //首先排序
        Collections.sort(insurances, (lhs, rhs) -> Double.valueOf(rhs.getIsRequired()).compareTo(Double.valueOf(lhs.getIsRequired())));
        //处理展示标题
        boolean showMustTitle = false;
        // Because the list is sorted, these flags give a header to the first required item and the
        // first optional item only.
        boolean showUnMustTitle = false;
        for (ProductBean.DataBean.InsurancesBean insuranceItem : insurances) {
            // Only an isRequired value of 1 counts as required; every other value is treated as
            // optional.
            if (insuranceItem.getIsRequired() == 1) {
                insuranceItem.setCustomIsChose(true);
                if (!showMustTitle) {
                    insuranceItem.setCustomShowTitle(true);
                    showMustTitle = true;
                }
            } else {
                if (!showUnMustTitle) {
                    insuranceItem.setCustomShowTitle(true);
                    showUnMustTitle = true;
                }
            }
            //解析选项列表
            String itemTypeString = insuranceItem.getItemTypeJson();
            // Each item's option list is rebuilt from its JSON on every call, replacing any
            // previous list.
            List<ProductBean.DataBean.InsurancesBean.OptionBean> options = GsonUtil.getInstance().fromJson(itemTypeString, new TypeToken<List<ProductBean.DataBean.InsurancesBean.OptionBean>>() {
            }.getType());
            insuranceItem.setCustomOptionList(options);

            //处理强制必选
            if (insuranceItem.getIsRequired() == 1) {
                // A null or multi-option list leaves the current option unset, so the user must
                // pick one.
                if (options != null && options.size() == 1) {
                    // Clearing the stored amount means a type 3 option starts empty; types 1 and 2
                    // overwrite it during calculation.
                    insuranceItem.setMoneyInsurance(null);
                    insuranceItem.setCustomCurOption(options.get(0));
                }
            }
        }
    }
}
