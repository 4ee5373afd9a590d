package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface InsuredCaseListView extends BaseView {

    /**
     * Success carries only the flag b.
     */
    void onQureySuccessed(boolean b);
}
