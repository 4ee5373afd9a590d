package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface BlackListFView extends BaseView {

    /**
     * Success reports only the isEnd flag, true once every row is loaded.
     */
    void onGetInfoSuccess(boolean isEnd);

    void onCancleSuccess();
}
