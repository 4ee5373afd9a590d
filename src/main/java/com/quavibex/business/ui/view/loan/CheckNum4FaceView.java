/*
 * Callback contract for checking the ID card number before face recognition.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：人脸识别界面--验证身份证号
 */
public interface CheckNum4FaceView extends BaseView{
    void verifySuccessed();
}
