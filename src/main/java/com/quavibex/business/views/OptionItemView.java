/*
 * Builds an editable name/value row from option_item_view_layout, with an optional unit label, a
 * tip line hidden by default and an optional split line, all configured from the OptionItemView
 * styleable attributes. init copies the attributes into fields, applies them to the child views,
 * attaches a text watcher and then recycles the TypedArray; later setters change the child views
 * directly. Any edit of the value hides a visible tip and forwards the change to an
 * EditTexChangedtListener if one is set, so a caller can show a validation tip with
 * setTipShow(true) and have it cleared when the user types again. When the editable attribute is
 * false the row intercepts all touches.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;

/**
 * 用于设置 名称-值 布局的自定义view
 */

public class OptionItemView extends LinearLayout {
    public String optionNameTxt;
    public boolean showSplitLine;
    public String valueUnit;
    public String valueString;
    public boolean valueEditable;
    public TextView optionNameTv;
    public EditText optionValueEv;
    public TextView optionTipTv;
    public TextView valueUnitTv;
    public boolean isValueUnitShow;
    public int inputType;
    public int nameTextColor;
    public int valueTextColor;
    public String valueHint;
    public String tipTxt;
    public int drawableRight;
    public View splitLine;
    /**
     * Set through setChangedtListener and invoked from the watcher in init on every text change;
     * null means nothing is forwarded.
     */
    public EditTexChangedtListener changedtListener;

    public OptionItemView(Context context) {
        this(context, null);
    }

    public OptionItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public OptionItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.option_item_view_layout, this, true);
        // Default colours come from the title_color and normal_color resources; the other defaults
        // are editable true, text input type, no split line and a hidden unit.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        if (array != null) {
            this.optionNameTxt = array.getString(R.styleable.OptionItemView_option_name_txt);
            this.drawableRight = array.getResourceId(R.styleable.OptionItemView_option_value_rightDrawable,0);
            this.valueEditable = array.getBoolean(R.styleable.OptionItemView_option_value_editable, true);
            this.showSplitLine = array.getBoolean(R.styleable.OptionItemView_showSplitLine, false);
            this.valueHint = array.getString(R.styleable.OptionItemView_option_value_hint);
            this.valueUnit = array.getString(R.styleable.OptionItemView_option_value_unit);
            this.tipTxt = array.getString(R.styleable.OptionItemView_option_tip_txt);
            this.isValueUnitShow = array.getBoolean(R.styleable.OptionItemView_option_value_unit_show, false);
            this.valueString = array.getString(R.styleable.OptionItemView_option_value_txt);
            this.inputType = array.getInt(R.styleable.OptionItemView_option_value_inputType, InputType.TYPE_CLASS_TEXT);
            this.nameTextColor = array.getColor(R.styleable.OptionItemView_option_name_color, getResources().getColor(R.color.title_color));
            this.valueTextColor = array.getColor(R.styleable.OptionItemView_option_value_text_color, getResources().getColor(R.color.normal_color));
        }
        this.splitLine = findViewById(R.id.splitLine);
        this.optionNameTv = (TextView) findViewById(R.id.option_name);
        this.optionValueEv =  findViewById(R.id.option_value);
        this.optionTipTv = findViewById(R.id.tip_txt);
        this.valueUnitTv = findViewById(R.id.value_unit);
        this.optionNameTv.setTextColor(nameTextColor);
        this.optionValueEv.setTextColor(valueTextColor);
        this.optionNameTv.setText(optionNameTxt);
        this.optionValueEv.setInputType(inputType);
        this.optionValueEv.setText(valueString);
        Drawable drawableR=null;
        // Bounds must be set because setCompoundDrawables uses them as given; showRightImg repeats
        // this from the same drawableRight id.
        if (drawableRight != 0){
            drawableR=context.getResources().getDrawable(drawableRight);
            if (drawableR!=null){
                drawableR.setBounds(0, 0, drawableR.getIntrinsicWidth(), drawableR.getIntrinsicHeight());
            }
        }
        this.optionValueEv.setCompoundDrawables(null, null, drawableR, null);
        setValueEditable(valueEditable);
        this.optionValueEv.setHint(valueHint);
        optionTipTv.setText(tipTxt);
        // The tip starts hidden even when option_tip_txt is given; its text is preloaded for
        // setTipShow.
        optionTipTv.setVisibility(GONE);
        if (isValueUnitShow) {
            valueUnitTv.setVisibility(VISIBLE);
        } else {
            valueUnitTv.setVisibility(GONE);
        }
        if (showSplitLine) {
            splitLine.setVisibility(VISIBLE);
        } else {
            splitLine.setVisibility(GONE);
        }
        valueUnitTv.setText(valueUnit);
        // Added after setText, so the attribute's initial value neither hides the tip nor reaches
        // changedtListener.
        this.optionValueEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including a programmatic setOptionValuesText, hides the tip, so
                // setTipShow(true) must come after the value is set if the tip is to stay visible.
                if (OptionItemView.this.optionTipTv.getVisibility() == VISIBLE){
                    OptionItemView.this.optionTipTv.setVisibility(GONE);
                }
                if (changedtListener!=null){
                    changedtListener.onTextChanged(s,  start,  before,  count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (array != null) {
            array.recycle();
        }
    }

    public EditText getOptionValueEv(){
        return optionValueEv;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Reads the field loaded from XML; setValueEditable changes only the EditText's enabled
        // state and not this field, so interception stays as the attribute set it.
        if (valueEditable){
            return super.onInterceptTouchEvent(ev);
        }else{
            return true;
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);

    }

    public void setTipShow(boolean isShow) {
        if (isShow) {
            optionTipTv.setVisibility(VISIBLE);
            invalidate();
        } else {
            optionTipTv.setVisibility(GONE);
            invalidate();
        }
    }

    public void setValueOnClickListener(@Nullable OnClickListener l) {
        optionValueEv.setOnClickListener(l);
    }

    public void setOptionNameText(String optionNameTxt) {
        if (this.optionNameTv != null) {
            this.optionNameTv.setText(optionNameTxt);
        }

    }

    public void setOptionValuesText(String optionValues) {
        if (this.optionValueEv != null) {
            this.optionValueEv.setText(optionValues);
        }
    }

    /**
     * Only toggles enabled, unlike OptionItemExtentView, which also changes focusability and
     * clickability.
     */
    public void setValueEditable(boolean isValueEditable) {


        if (this.optionValueEv == null){
            return;
        }
        this.optionValueEv.setEnabled(isValueEditable);

    }

    /**
     * Does nothing, not even storing the flag, if the layout has no splitLine view.
     */
    public void setShowSplitLine(boolean showSplitLine) {
        if (this.splitLine==null){
            return;
        }
        this.showSplitLine = showSplitLine;
        if (showSplitLine) {
            splitLine.setVisibility(VISIBLE);
        } else {
            splitLine.setVisibility(GONE);
        }
    }

    public void setOptionTipTv(String optionTipTv) {
        // Stores the text as well, so tipTxt reflects the latest tip.
        this.tipTxt = optionTipTv;
        if (this.optionTipTv != null) {
            this.optionTipTv.setText(tipTxt);
        }
    }


    public void setInputType(int inputType) {
        if (this.optionValueEv != null) {
            this.optionValueEv.setInputType(inputType);
        }
    }
    public void setOptionValueColor(int color) {
        if (this.optionValueEv != null) {
            this.optionValueEv.setTextColor(color);
        }
    }


    /**
     * Returns null for empty text, so callers test for null rather than for an empty string.
     */
    public String getOptionValueTxt() {
        if (TextUtils.isEmpty(optionValueEv.getText())) {
            return null;
        }
        return optionValueEv.getText().toString();
    }
    /**
     * Returns the name read from XML; setOptionNameText changes only the shown text and not this
     * field.
     */
    public String getOptionNameTxt() {
        return optionNameTxt;
    }

    /**
     * The listener goes to the EditText, so callers see focus moving in and out of the value
     * field.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        if (optionValueEv != null) {
            optionValueEv.setOnFocusChangeListener(l);
        }
    }
    /**
     * Added alongside the watcher from init, which still runs first and still hides the tip.
     */
    public void addTextChangedListener(TextWatcher textWatcher){
        optionValueEv.addTextChangedListener(textWatcher);
    }
    public void setFilters(InputFilter filter[]){
        optionValueEv.setFilters(filter);
    }


    public void setOptionValueHint(String optionValueHint) {
        optionValueEv.setHint(optionValueHint);
    }


    /**
     * Showing reloads the drawable from the drawableRight attribute id, so with a zero id both
     * branches leave no right drawable.
     */
    public void showRightImg(boolean show) {

        if (show) {
            Drawable drawableR=null;
            if (drawableRight != 0) {
                drawableR=getContext().getResources().getDrawable(drawableRight);
                if (drawableR != null) {
                    drawableR.setBounds(0, 0, drawableR.getIntrinsicWidth(), drawableR.getIntrinsicHeight());
                }
             }
            this.optionValueEv.setCompoundDrawables(null, null, drawableR, null);

        } else {
            optionValueEv.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setValueEllipsize(TextUtils.TruncateAt ellipsize) {
        if (optionValueEv != null) {
            optionValueEv.setEllipsize(ellipsize);
        }
    }
    public void setChangedtListener(EditTexChangedtListener changedtListener) {
        this.changedtListener = changedtListener;
    }
    /**
     * Abstract class with one abstract method; it receives the same arguments as
     * TextWatcher.onTextChanged, after the tip has been hidden.
     */
    public static abstract class EditTexChangedtListener{
        public abstract void onTextChanged(CharSequence s, int start, int before, int count);
    }

}
