/*
 * Screen callbacks, on top of BaseView, signalling with no payload that a commit, a detail request
 * or a save has finished.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface CompanyInfoView extends BaseView {

    void onCommitInfoSuccessed();

    void onRequestDetailSuccessed();

    void onSaveInfoSuccessed();

}
