/*
 * Callbacks through which a presenter reports a submitted staff entry, or a loaded factory list or
 * its ApiException failure.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.FactoryListModel;

import java.util.List;

@Deprecated
public interface AddStaffErpView extends BaseView {
    void onCommitSuccessed();

    void onFactoryListSuccessed(List<FactoryListModel.DataBean> list);

    void onFactoryListFailed(ApiException e);
}
