/*
 * A screen contract whose onQueryRoleSuccess receives the list of StaffListModel business entries
 * from a role query.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.StaffListModel;

import java.util.List;

public interface AddStaffView extends BaseView{

    void onQueryRoleSuccess( List<StaffListModel.DataBean.BusinessesBean> list);
}
