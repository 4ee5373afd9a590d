/*
 * View contract extending BaseView with callbacks for normal-list loading, card verification, a
 * bank card result typed by the Baidu OCR SDK, info pulling, and a commit that passes a String.
 */
package com.quavibex.business.ui.view;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.NormalListBean;

public interface WriteContractView extends BaseView {
    void requestNorListSuccess(NormalListBean bean);
    void onCardVerifyResult();
    void onBankORCSuccess(BankCardResult result);
    void onPullInfoSuccess();
    void commitSuccessed(String contrantNo);
}
