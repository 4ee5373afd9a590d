package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface InsuredCaseListView extends BaseView {

    /**
     * Success carries only the flag isEnd, true once every row is loaded.
     */
    void onQureySuccessed(boolean isEnd);
}
