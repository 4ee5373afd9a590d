/*
 * View contract extending BaseView whose only callback receives a list of
 * FoodsTipCountBean.DataBean entries.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.FoodsTipCountBean;

import java.util.List;

public interface ReceiveListView extends BaseView {
    void onCountSuccessed(List<FoodsTipCountBean.DataBean> data);
}
