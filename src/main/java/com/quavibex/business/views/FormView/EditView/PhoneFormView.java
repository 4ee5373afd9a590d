/*
 * A BaseEditView for a mobile number, validated by StringUtils.isMobile on the trimmed text. The
 * shorter constructors chain into the three-argument one with null attrs and style 0, which runs
 * the base setup and then the no-argument initView() that installs the rule.
 */
package com.quavibex.business.views.FormView.EditView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;

/**
 * @Description:手机号编辑
 */

public class PhoneFormView extends BaseEditView {
    public PhoneFormView(Context context) {
        this(context, null);
    }

    public PhoneFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneFormView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                    // hasValue counts spaces-only input as present, and such input reaches this
                    // check as an empty string after trimming.
                    return StringUtils.isMobile(cpEvValue.getText().toString().trim());
                }
            }
        });
    }
}
