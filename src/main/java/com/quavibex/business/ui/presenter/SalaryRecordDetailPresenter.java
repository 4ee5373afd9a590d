package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.salary.SalaryRecordDetailActivity;
import com.quavibex.business.ui.view.SalaryRecordDetailView;

/**
 * 结算记录详情（旧版）：数据由上一页传入，无需请求
 */
public class SalaryRecordDetailPresenter extends BasePresenter<SalaryRecordDetailView, SalaryRecordDetailActivity> {
}
