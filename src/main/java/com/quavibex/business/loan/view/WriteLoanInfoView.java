/*
 * Screen callbacks, on top of BaseView, for a loan information form. The detail request returns
 * CommitLoanInfoBean data plus a first-commit flag. Uploads and ID OCR carry an int position,
 * while bank OCR carries only a type string. A QR confirmation reports either a CustomQrcode or a
 * failure.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;

import java.util.List;

public interface WriteLoanInfoView extends BaseView {

    void onRequestDetailSucceed(CommitLoanInfoBean.DataBean data, boolean isFirstCommit);
    void onCommitSucceed();

    void onUploadIdCardSucceed(List<MediaBean> mediaBeans, int position);

    void onOcrSucceed(OcrIdcardModel ocrModel, String type, int position);

    void onBankOrcSucceed(OcrIdcardModel ocrModel, String type);

    void onGuaranteeMinSucceed(int type);

    void onUserConfirmQrCodeSucceed(CustomQrcode qrCode);

    void onUserConfirmQrCodeFail();
}
