/*
 * View contract extending BaseView with one callback receiving the query result as a
 * DebtResultBean.
 */
package com.quavibex.business.ui.view.blacklist;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.DebtResultBean;

/**
 * @desc 查询
 */
public interface QueryView extends BaseView {
    void onQuerySuccessed(DebtResultBean debtResultBean);
}
