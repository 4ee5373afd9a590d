/*
 * View callbacks for the old settlement screen: bank list, bill info, verification code,
 * submission and ID photo upload results.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 申请结算（旧版）
 */
public interface ApplySalaryView extends BaseView {
    void onSalaryBankListSuccess();

    void onBillInfoSuccess();

    void onGetCodeSuccessed();

    void onApplySuccess();

    void onUploadIdcardSuccessed(String path, int pos);
}
