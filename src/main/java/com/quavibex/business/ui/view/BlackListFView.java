package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface BlackListFView extends BaseView {

    /**
     * Success reports only the onlyFood flag.
     */
    void onGetInfoSuccess(boolean onlyFood);

    void onCancleSuccess();
}
