/*
 * Screen callbacks, on top of BaseView, for opened PolicyFilesBean data and for a finished
 * download, given by its path string.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.loan.model.PolicyFilesBean;

public interface ResDownloadView extends BaseView {
    void onOpenPolicyFilesSuccessed(PolicyFilesBean.DataBean data);

    void onDownloadFileSuccessed(String path);
}
