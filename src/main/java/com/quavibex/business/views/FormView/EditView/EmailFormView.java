/*
 * A BaseEditView for an email field: its rule counts any non-empty text as a value and passes it
 * to StringUtils.isEmail after trimming. Every constructor first runs the base setup, which
 * creates cpEvValue, and then this class's no-argument initView(), which installs the rule that
 * the base's isFormLegal and isValueLegal read.
 */
package com.quavibex.business.views.FormView.EditView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;

/**
 * @Description:邮箱编辑
 */

public class EmailFormView extends BaseEditView {
    public EmailFormView(Context context) {
        super(context);
        initView();
    }

    public EmailFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmailFormView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                    // Leading and trailing spaces are removed before the check, but hasValue still
                    // counts a spaces-only entry as filled.
                    return StringUtils.isEmail(cpEvValue.getText().toString().trim());
                }
            }
        });
    }
}
