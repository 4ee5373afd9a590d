/*
 * The single callback delivers the VersionBean from a version info request.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.VersionBean;

public interface MyView extends BaseView{

    void onRequestVersionInfoSuccess(VersionBean data);
}
