package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.insurance.FactoryListActivity;
import com.quavibex.business.ui.view.insurance.FactoryListView;

/**
 * 厂家列表：列表由上一页带来，本页不请求数据
 */
public class FactoryListPresenter extends BasePresenter<FactoryListView, FactoryListActivity> {
}
