package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.insurance.InsuranceDetailInfoActivity;
import com.quavibex.business.ui.view.insurance.InsuranceDetailInfoView;

/**
 * 保单详情（旧）：数据由上一页带来
 */
@Deprecated
public class InsuranceDetailInfoPresenter extends BasePresenter<InsuranceDetailInfoView, InsuranceDetailInfoActivity> {
}
