/*
 * View contract extending BaseView whose single callback receives the staff list as
 * StaffListModel.DataBean entries.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.StaffListModel;

import java.util.List;

public interface StaffManagerView extends BaseView {
    void onStaffListSuccess(List<StaffListModel.DataBean> data);
}
