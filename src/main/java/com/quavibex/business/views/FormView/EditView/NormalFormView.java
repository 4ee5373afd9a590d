/*
 * A BaseEditView that only checks presence: hasValue is true for any non-empty text and isLegal is
 * always true. The one- and two-argument constructors pass null attrs and style 0 to the
 * three-argument one, so base setup and the rule install each run once per instance.
 */
package com.quavibex.business.views.FormView.EditView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.quavibex.business.views.FormView.base.IBaseCheckRule;

/**
 * @Description:普通字段校验，只校验是否有输入值
 */

public class NormalFormView extends BaseEditView {
    public NormalFormView(Context context) {
        this(context, null);
    }

    public NormalFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalFormView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                // With this always true, the base never shows the error line for this view; only a
                // required empty field fails isFormLegal.
                return true;
            }
        });
    }
}
