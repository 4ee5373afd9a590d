/*
 * A labelled text-entry form row built on BaseFormView: it inflates a name label, an edit box, an
 * error line and a trailing icon into contentView, then applies the styleable attributes through
 * its own setters. Validation goes through the IBaseCheckRule returned by getRule(), which each
 * subclass shown here installs after this class's constructor has finished. isFormLegal colours
 * the label and toggles the error line, while isValueLegal only toggles the error line. The edit
 * state from isEdit() enables the box and, through onInterceptTouchEvent, keeps touches from the
 * children when editing is off; text changes go to one optional listener.
 */
package com.quavibex.business.views.FormView.EditView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.base.BaseFormView;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;

public class BaseEditView extends BaseFormView {
    /**
     * These four child views are assigned only in initView and are null until it runs; most
     * methods below use them without a null check.
     */
    public TextView cpEvName;
    public EditText cpEvValue;
    public TextView cpEvError;
    public ImageView cpEvMore;
    //名称颜色
    public int nameColor = getResources().getColor(R.color.base_t6);
    //名字报错色
    public int nameErrorColor = getResources().getColor(R.color.base_fun_error);
    /**
     * Single listener slot: setting a new one replaces the old, and null stops forwarding.
     */
    public EditTextChangedListener editTextChangedListener;

    public BaseEditView(Context context) {
        super(context);
        initView(context, null);
    }

    public BaseEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BaseEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Every constructor runs this, so the child view fields are set once construction finishes.
     */
    public final void initView(Context context, AttributeSet attrs) {
        // Inflated without a parent, so the root element's layout params are not applied here; the
        // layout gets its params when it is added to contentView below.
        View layout = LayoutInflater.from(context).inflate(R.layout.cplug_edit_view_layout, null, false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseEditView);
        cpEvName = layout.findViewById(R.id.cp_ev_name);
        cpEvValue = layout.findViewById(R.id.cp_ev_value);
        cpEvError = layout.findViewById(R.id.cp_ev_error);
        cpEvMore = layout.findViewById(R.id.cp_ev_more);
        contentView.addView(layout);
        // 按 BaseEditView 样式属性的下标读取各项配置
        int n = array.getIndexCount();
        // The numeric cases are positions in the BaseEditView styleable array, so adding or
        // reordering attributes in that declaration shifts them and these branches must follow.
        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            if (attr == 5) {
                setNameText(array.getString(attr));
            } else if (attr == 3) {
                // The fallback equals the field's initial value, and the stored field is what
                // resetStyle and isFormLegal later restore the label to.
                nameColor = array.getColor(attr, getResources().getColor(R.color.base_t6));
                setNameColor(nameColor);
            } else if (attr == 4) {
                // Only stored here; isFormLegal applies it to the label when a required field is
                // empty.
                nameErrorColor = array.getColor(attr, getResources().getColor(R.color.base_fun_error));
                setNameColor(nameColor);
            } else if (attr == 11) {
                setValueText(array.getString(attr));
            } else if (attr == 10) {
                setValueLines(array.getInt(attr, 1));
            } else if (attr == 12) {
                setValueColor(array.getColor(attr, getResources().getColor(R.color.base_t3)));
            } else if (attr == 8) {
                setValueHint(array.getString(attr));
            } else if (attr == 9) {
                setValueHintColor(array.getColor(attr, getResources().getColor(R.color.base_tc)));
            } else if (attr == 7) {
                showMore(array.getBoolean(attr, false));
            } else if (attr == 2) {
                moreSrc(array.getResourceId(attr, R.mipmap.cplug_ev_more));
            } else if (attr == 6) {
                showError(array.getBoolean(attr, false));
            } else if (attr == 0) {
                setErrorText(array.getString(attr));
            } else if (attr == 1) {
                setInputType(array.getInt(attr, InputType.TYPE_CLASS_TEXT));
            }

        }
        // Recycled only after the loop has read every value; the array must not be used after
        // this.
        array.recycle();
        // 将输入变化转发给外部设置的监听
        cpEvValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editTextChangedListener != null) {
                    editTextChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Applies the current edit state once the edit box exists, since any earlier onEditChanged
        // call found cpEvValue null and did nothing.
        onEditChanged(isEdit());
    }

    /**
     * 基类处理错误显示，错误提示显示设定
     * 必填且为空：名称显示错误色
     * 有值但不合法：显示错误提示
     */
    @Override
    public boolean isFormLegal() {
        IBaseCheckRule iBase = getRule();
        if (iBase == null) {   //无法验证
            return true;
        }
        //必填字段
        if (isNecessary() && !iBase.hasValue()) {
            cpEvName.setTextColor(nameErrorColor);
        } else {
            cpEvName.setTextColor(nameColor);
        }
        //输入错误
        if (!iBase.isLegal() && iBase.hasValue()) {
            cpEvError.setVisibility(View.VISIBLE);
        } else {
            cpEvError.setVisibility(View.GONE);
        }
        //正确性
        if (getRule().hasValue() && getRule().isLegal()) {
            return true;
        } else {
            if (!isNecessary() && !getRule().hasValue()) {
                return true;
            }
            return false;
        }
    }

    /**
     * 只验证对错
     */
    @Override
    public boolean isValueLegal() {
        // Unlike isFormLegal this ignores isNecessary and never touches the label, so an empty
        // required field returns true here.
        IBaseCheckRule iBase = getRule();
        if (iBase == null) {   //无法验证
            return true;
        }
        //验证对错
        if (iBase.hasValue() && !iBase.isLegal()) {
            cpEvError.setVisibility(View.VISIBLE);
            return false;
        } else {
            cpEvError.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * 设置是否可编辑及处理编辑状态下的样式处理，子类继承复写该方法处理样式
     */

    @Override
    public void onEditChanged(boolean isEdit) {
        // cpEvValue is set only by initView, so it may still be null before that has run.
        if (cpEvValue != null) {
            cpEvValue.setEnabled(isEdit);
        }
    }

    @Override
    public void resetStyle() {
        // Undoes what isFormLegal and isValueLegal set: the label returns to nameColor, which
        // holds the styleable colour if one was given.
        cpEvName.setTextColor(nameColor);
        cpEvError.setVisibility(View.GONE);
    }

    /**
     * 设置左边标题的名字
     */
    public void setNameText(String text) {
        cpEvName.setText(text);
    }

    public String getNameText() {
        return cpEvName.getText().toString();
    }

    /**
     * 设置左边标题字体颜色
     */
    public void setNameColor(@ColorInt int nameColor) {
        this.cpEvName.setTextColor(nameColor);
    }

    /**
     * 设置输入框里面的默认显示内容
     */
    public void setValueText(String editValueText) {
        cpEvValue.setText(editValueText);
    }

    /**
     * 获取输入框里面的内容
     */
    public String getValueText() {
        // Null or empty text gives an empty string; otherwise the text is trimmed, so " abc "
        // gives "abc" and "   " gives "".
        if (TextUtils.isEmpty(cpEvValue.getText())) {
            return "";
        } else {
            return cpEvValue.getText().toString().trim();
        }
    }

    /**
     * 设置输入框 输入类型
     */
    public void setInputType(int inputType) {
        // The null check lets this setter be called before initView, unlike the other value
        // setters.
        if (cpEvValue != null) {
            cpEvValue.setInputType(inputType);
        }
    }

    /**
     * 设置输入框 行数
     */
    public void setValueLines(int lines) {
        // setLines fixes the box to exactly this many lines; initView falls back to 1.
        cpEvValue.setLines(lines);
    }

    /**
     * 设置输入的内容颜色
     */
    public void setValueColor(@ColorInt int color) {
        cpEvValue.setTextColor(color);
    }

    /**
     * 设置输入框内提示信息
     */
    public void setValueHint(String hint) {
        cpEvValue.setHint(hint);
    }

    /**
     * 设置输入框提示内容颜色
     */
    public void setValueHintColor(@ColorInt int color) {
        cpEvValue.setHintTextColor(color);
    }

    /**
     * 是否显示右侧更多图标
     */
    public void showMore(boolean show) {
        // GONE also frees the icon's space in the row, unlike INVISIBLE.
        cpEvMore.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置右侧更多图标
     */
    public void moreSrc(@DrawableRes int resId) {
        cpEvMore.setImageResource(resId);
    }

    /**
     * 是否显示错误信息
     */
    public void showError(boolean show) {
        cpEvError.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置错误信息
     */
    public void setErrorText(String text) {
        cpEvError.setText(text);
    }

    public void setEditTextChangedListener(EditTextChangedListener editTextChangedListener) {
        this.editTextChangedListener = editTextChangedListener;
    }

    /**
     * Gets the same arguments as TextWatcher.onTextChanged: the text, the start of the change, the
     * length replaced and the length inserted.
     */
    public interface EditTextChangedListener {
        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);
    }

    /**
     * 处理在非编辑状态，禁止点击事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With editing off, returning true takes every touch from the children, so neither the
        // edit box nor the icon gets clicks and the events go to this view's own onTouchEvent.
        if (isEdit()) {
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }
}
