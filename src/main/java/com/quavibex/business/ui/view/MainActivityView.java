/*
 * Delivers a NewsCountBean and, after the config request, a list of InsuranceVideoBean entries
 * passed as banners.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.model.NewsCountBean;

import java.util.List;

public interface MainActivityView extends BaseView {

    void onNewsCountSuccessed(NewsCountBean bean);

    void onRequestConfigSuccessed(List<InsuranceVideoBean.DataBean> banners);
}
