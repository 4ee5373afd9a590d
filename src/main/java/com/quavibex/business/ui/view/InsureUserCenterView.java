package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface InsureUserCenterView  extends BaseView{

    /**
     * Success reports only the isEnd flag, true once every row is loaded.
     */
    void onQuerySucceed(boolean isEnd);

    void onExportSucceed();
}
