/*
 * A BaseEditView whose rule accepts the entry only when
 * OrgCreditCodeCheckUtil.isValidOrgCreditCode approves the trimmed text. Each constructor lets the
 * base build the child views first and then calls the no-argument initView(), so the rule can read
 * cpEvValue. That method does not override the base's two-argument initView.
 */
package com.quavibex.business.views.FormView.EditView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fenberex.base.baselibs.utils.OrgCreditCodeCheckUtil;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;

/**
 * @Description:营业执照编辑
 */

public class BusinessLicenseFormView extends BaseEditView {
    public BusinessLicenseFormView(Context context) {
        super(context);
        initView();
    }

    public BusinessLicenseFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BusinessLicenseFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setRule(new IBaseCheckRule() {
            @Override
            public boolean hasValue() {
                return !TextUtils.isEmpty(cpEvValue.getText());
            }

            @Override
            public boolean isLegal() {
                if (TextUtils.isEmpty(cpEvValue.getText())) {
                    return false;
                } else {
                    // hasValue tests the raw text while this check trims it, so input of only
                    // spaces counts as a value and the util is given an empty string.
                    return OrgCreditCodeCheckUtil.isValidOrgCreditCode(cpEvValue.getText().toString().trim());
                }
            }
        });
    }
}
