package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface MaterialListView extends BaseView {

    /**
     * Success reports only the resetPage flag.
     */
    void onGetInfoSuccess(boolean resetPage);

    void onGiveUpSuccessed();
}
