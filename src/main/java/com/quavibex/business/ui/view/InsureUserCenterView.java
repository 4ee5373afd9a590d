package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface InsureUserCenterView  extends BaseView{

    /**
     * Success reports only the notNull flag.
     */
    void onQuerySucceed(boolean notNull);

    void onExportSucceed();
}
