/*
 * Callbacks that deliver the loaded staff list as CompanyBean entries and confirm that an item was
 * deleted.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.StaffErpListModel;

import java.util.List;

@Deprecated
public interface StaffManagerErpView extends BaseView {
    void requestStaffListSuccessed(List<StaffErpListModel.CompanyBean> list);

    void onDeletItemSuccess();
}
