/*
 * Commit success hands the screen the resulting order number as a string.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface InsuranceSureView extends BaseView {

    void commitSuccessed(String orderNum);
}
