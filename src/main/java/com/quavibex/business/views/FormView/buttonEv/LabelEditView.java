/*
 * Form row with a clickable label. initView inflates a separate child layout into the inherited
 * contentView and binds its own name, value, error, more-icon and label views, which hide the base
 * fields of the same names. It applies the BaseEditView and LabelEditView styled attributes, then
 * installs a text watcher and a default rule. Validation runs through that rule: isFormLegal
 * colours the name and toggles the error text, while isValueLegal only toggles the error. While
 * not editable, the value field is disabled and touches are intercepted before they reach the
 * children.
 */
package com.quavibex.business.views.FormView.buttonEv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
import com.quavibex.business.views.FormView.EditView.BaseEditView;
import com.quavibex.business.views.FormView.base.BaseFormView;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;

public class LabelEditView extends BaseFormView {
    /**************************input*************************/
    public TextView cpEvName;
    public EditText cpEvValue;
    public TextView cpEvError;
    public ImageView cpEvMore;
    public TextView cpLabelTv;


    public int nameColor = getResources().getColor(R.color.base_t6);
    public int nameErrorColor = getResources().getColor(R.color.base_fun_error);
    /**
     * Receives onTextChanged calls from the value field; when null, nothing is forwarded.
     */
    public BaseEditView.EditTextChangedListener listener;

    public LabelEditView(Context context) {
        super(context);
    }

    public LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public LabelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Inflated with no parent, so the root element's layout_ attributes are ignored and the
        // addView below applies default params for contentView.
        View view=LayoutInflater.from(context).inflate(R.layout.cplug_button_edit_view_layout,null,false);
        TypedArray ta1 = context.obtainStyledAttributes(attrs, R.styleable.LabelEditView);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseEditView);
        cpEvName = view.findViewById(R.id.cp_ev_name);
        cpEvValue = view.findViewById(R.id.cp_ev_value);
        cpEvError = view.findViewById(R.id.cp_ev_error);
        cpEvMore = view.findViewById(R.id.cp_ev_more);
        cpLabelTv = view.findViewById(R.id.cp_ev_labelTv);
        contentView.addView(view);
        //获取属性值，索引为 BaseEditView 样式属性的下标
        int indexCount = ta.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = ta.getIndex(i);
            if (index == 5) {
                setNameText(ta.getString(index));
            } else if (index == 3) {
                nameColor = ta.getColor(index, getResources().getColor(R.color.base_t6));
                setNameColor(nameColor);
            } else if (index == 4) {
                nameErrorColor = ta.getColor(index, getResources().getColor(R.color.base_fun_error));
                setNameColor(nameColor);
            } else if (index == 11) {
                setValueText(ta.getString(index));
            } else if (index == 1) {
                setInputType(ta.getInt(index, InputType.TYPE_CLASS_TEXT));
            } else if (index == 10) {
                setValueLines(ta.getInt(index, 1));
            } else if (index == 12) {
                setValueColor(ta.getColor(index, getResources().getColor(R.color.base_t3)));
            } else if (index == 8) {
                setValueHint(ta.getString(index));
            } else if (index == 9) {
                setValueHintColor(ta.getColor(index, getResources().getColor(R.color.base_tc)));
            } else if (index == 7) {
                showMore(ta.getBoolean(index, false));
            } else if (index == 2) {
                moreSrc(ta.getResourceId(index, R.mipmap.cplug_ev_more));
            } else if (index == 6) {
                showError(ta.getBoolean(index, false));
            } else if (index == 0) {
                setErrorText(ta.getString(index));
            }
        }
        //标签属性，索引为 LabelEditView 样式属性的下标
        int i1 = ta1.getIndexCount();
        // Label attributes, read by position in the LabelEditView styleable; an absent attribute
        // is skipped, so the label keeps the visibility and look given in the layout.
        for (int i = 0; i < i1; i++) {
            int index = ta1.getIndex(i);
            if (index == 2) {
              setLabeName(ta1.getString(index));
            }else if (index == 1) {
                setLabeNameColor(ta1.getColor(index,getResources().getColor(R.color.main_color)));
            }else if (index == 0) {
                setLabeNameBg(ta1.getDrawable(index));
            }else if (index == 3) {
                setLabelShow(ta1.getBoolean(index,true));
            }
        }

  
        // Both arrays are recycled only after both loops have finished reading them.
        ta1.recycle();
        ta.recycle();//要记得回收

        // Only onTextChanged is forwarded. The listener field is read on each change, so a
        // listener set later still takes effect.
        cpEvValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener!=null){
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });





        // Default rule: hasValue is true for any non-empty text, whitespace only included, and
        // isLegal always passes. With this rule, validation therefore never shows the error text;
        // callers can replace the rule through setRule.
        setRule(new IBaseCheckRule() {
            @Override
            public boolean hasValue() {
                return !TextUtils.isEmpty(cpEvValue.getText());
            }

            @Override
            public boolean isLegal() {
                return true;
            }
        });
        // setEdit ignores unchanged values, so the initial enabled state is applied here directly;
        // isEdit may already be false from the XML attribute.
        onEditChanged(isEdit());
    }


    @Override
    public boolean isFormLegal() {
        // Trace: a required, empty field turns the name red, hides the error and returns false. An
        // optional, empty field returns true. A filled, legal value restores nameColor and returns
        // true. A filled, illegal value shows the error and returns false.
        IBaseCheckRule rule = getRule();
        if (rule == null)
            return true;
        if (isNecessary() && !rule.hasValue())//必填但是没填，变红
            cpEvName.setTextColor(nameErrorColor);
        else
            cpEvName.setTextColor(nameColor);
        if (!rule.isLegal() && rule.hasValue())//值不合法，显示错误
            cpEvError.setVisibility(VISIBLE);
        else
            cpEvError.setVisibility(GONE);
        if (getRule().hasValue() && getRule().isLegal())//通过校验
            return true;
        if (!isNecessary() && !getRule().hasValue())//非必填但是没有值
            return true;
        return false;
    }


    @Override
    public boolean isValueLegal() {
        IBaseCheckRule rule = getRule();
        if (rule == null)
            return true;
        // Unlike isFormLegal, an empty value never fails here and the name colour is left
        // untouched; only a present but illegal value shows the error and returns false.
        if (rule.hasValue() && !rule.isLegal()) {//值不合法，显示错误
            cpEvError.setVisibility(VISIBLE);
            return false;
        } else {
            cpEvError.setVisibility(GONE);
            return true;
        }
    }

    @Override
    public void onEditChanged(boolean edit) {
        // Guarded for the case where initView has not yet bound cpEvValue.
        if (cpEvValue != null)
            cpEvValue.setEnabled(edit);
    }

    @Override
    public void resetStyle() {
        // Clears the marks isFormLegal may have set, restoring nameColor and hiding the error.
        cpEvName.setTextColor(nameColor);
        cpEvError.setVisibility(GONE);
    }


    /*name*/
    public void setNameText(String name) {
        cpEvName.setText(name);
    }

    public String getNameText() {
        return cpEvName.getText().toString();
    }

    public void setNameColor(@ColorInt int color) {
        cpEvName.setTextColor(color);
    }


    /*value*/
    public void setValueText(String value) {
        cpEvValue.setText(value);
    }

    public String getValueText() {
        // Returns an empty string for empty text, otherwise the text with leading and trailing
        // whitespace trimmed, e.g. "  ab " gives "ab". A whitespace-only value therefore counts
        // for hasValue but reads back as empty.
        if (TextUtils.isEmpty(cpEvValue.getText()))
            return "";
        else
            return cpEvValue.getText().toString().trim();
    }

    public void setInputType(int type) {
        if (cpEvValue != null)
            cpEvValue.setInputType(type);
    }

    public void setValueLines(int line) {
        cpEvValue.setLines(line);
    }

    public void setValueColor(@ColorInt int color) {
        cpEvValue.setTextColor(color);
    }

    public void setValueHint(String hint) {
        cpEvValue.setHint(hint);
    }

    public void setValueHintColor(@ColorInt int color) {
        cpEvValue.setHintTextColor(color);
    }


    /*more*/
    public void showMore(boolean show) {
        cpEvMore.setVisibility(show ? VISIBLE : GONE);
    }

    public void moreSrc(@DrawableRes int resId) {
        cpEvMore.setImageResource(resId);
    }

   /*error*/

    public void showError(boolean show) {
        cpEvError.setVisibility(show ? VISIBLE : GONE);
    }

    public void setErrorText(String error) {
        cpEvError.setText(error);
    }


    /**
     * 标签
     */
    public void setLabeName(String name) {
        cpLabelTv.setText(name);
    }
    public void setLabelShow(boolean show) {
        cpLabelTv.setVisibility(show?View.VISIBLE:View.GONE);
    }
    public void setLabeNameBg(Drawable bg) {
        cpLabelTv.setBackground(bg);
    }
    public void setLabeNameColor(@ColorInt int color) {
        cpLabelTv.setTextColor(color);
    }



    /*点击事件*/
    public void setLabelClickListener(View.OnClickListener listener) {
        if (cpLabelTv != null)
            cpLabelTv.setOnClickListener(listener);
    }

    public void setEditTextChangedListener(BaseEditView.EditTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While editable, normal dispatch applies. Otherwise every touch is intercepted and
        // handled by this layout, so the value field and the label click listener receive none.
        if (isEdit())
            return super.onInterceptTouchEvent(ev);
        return true;
    }
}
