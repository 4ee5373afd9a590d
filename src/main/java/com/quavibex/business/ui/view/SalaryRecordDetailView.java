/*
 * Marker view contract that adds nothing beyond what BaseView declares.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface SalaryRecordDetailView extends BaseView {
}
