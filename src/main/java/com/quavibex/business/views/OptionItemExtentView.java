/*
 * Builds a one-row name/value field from option_item_extent_view_layout and configures it from the
 * same OptionItemView styleable attributes that OptionItemView uses. init reads the attributes
 * once, pushes them into the name, value, tip and unit text views, then recycles the TypedArray;
 * the setters afterwards change only the child views. The value is a plain TextView, and when the
 * option_value_editable attribute is false the row intercepts every touch so its children never
 * receive it and taps go to the row's own click listener. The tip line starts hidden and appears
 * only through setTipShow(true).
 */
package com.quavibex.business.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;

public class OptionItemExtentView extends LinearLayout {
    public String valueHint;
    public String optionNameTxt;

    public String valueUnit;
    public String valueString;
    public boolean valueEditable;
    public TextView optionNameTv;
    public TextView optionValueEv;
    public TextView optionTipTv;
    public TextView valueUnitTv;
    public boolean isValueUnitShow;
    public int inputType;
    public int nameTextColor;
    public int valueTextColor;
    public String tipTxt;
    public int drawableRight;
    public OptionItemView.EditTexChangedtListener changedtListener;

    public OptionItemExtentView(Context context) {
        this(context, null);
    }

    public OptionItemExtentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public OptionItemExtentView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.option_item_extent_view_layout, this, true);
        // attrs is null when the view is built from code; the array then yields the defaults given
        // below: editable true, text input type, and grey #FF666666 for both text colours.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        if (array != null) {
            this.optionNameTxt = array.getString(R.styleable.OptionItemView_option_name_txt);
            this.drawableRight = array.getResourceId(R.styleable.OptionItemView_option_value_rightDrawable, 0);
            this.valueEditable = array.getBoolean(R.styleable.OptionItemView_option_value_editable, true);
            this.valueHint = array.getString(R.styleable.OptionItemView_option_value_hint);
            this.valueUnit = array.getString(R.styleable.OptionItemView_option_value_unit);
            this.tipTxt = array.getString(R.styleable.OptionItemView_option_tip_txt);
            this.isValueUnitShow = array.getBoolean(R.styleable.OptionItemView_option_value_unit_show, false);
            this.valueString = array.getString(R.styleable.OptionItemView_option_value_txt);
            this.inputType = array.getInt(R.styleable.OptionItemView_option_value_inputType, InputType.TYPE_CLASS_TEXT);
            this.nameTextColor = array.getColor(R.styleable.OptionItemView_option_name_color, Color.parseColor("#FF666666"));
            this.valueTextColor = array.getColor(R.styleable.OptionItemView_option_value_text_color, Color.parseColor("#FF666666"));
        }
        this.optionNameTv = (TextView) findViewById(R.id.option_name);
        this.optionValueEv = findViewById(R.id.option_value);
        this.optionTipTv = findViewById(R.id.tip_txt);
        this.valueUnitTv = findViewById(R.id.value_unit);
        this.optionNameTv.setTextColor(nameTextColor);
        this.optionValueEv.setTextColor(valueTextColor);
        this.optionNameTv.setText(optionNameTxt);
        this.optionValueEv.setInputType(inputType);
        this.optionValueEv.setText(valueString);
        // setCompoundDrawables draws only with bounds already set, so the drawable is sized to its
        // intrinsic width and height; a zero resource id leaves the right drawable cleared.
        Drawable drawableR = null;
        if (drawableRight != 0) {
            drawableR = context.getResources().getDrawable(drawableRight);
            if (drawableR != null) {
                drawableR.setBounds(0, 0, drawableR.getIntrinsicWidth(), drawableR.getIntrinsicHeight());
            }
        }
        this.optionValueEv.setCompoundDrawables(null, null, drawableR, null);
        setValueEditable(valueEditable);
        this.optionValueEv.setHint(valueHint);


        optionTipTv.setText(tipTxt);
        // Hidden whatever tipTxt holds; the text is preloaded so setTipShow(true) only has to
        // change visibility.
        optionTipTv.setVisibility(GONE);
        if (isValueUnitShow) {
            valueUnitTv.setVisibility(VISIBLE);
        } else {
            valueUnitTv.setVisibility(GONE);
        }
        valueUnitTv.setText(valueUnit);
        // Recycled only after every attribute read; the fields keep the values copied out of it.
        if (array != null) {
            array.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Uses the valueEditable field from the XML attribute; setValueEditable does not update
        // it, so interception keeps following the attribute. Returning true hands the whole
        // gesture to this row's onTouchEvent, which fires a listener set through
        // setOnClickListener.
        if (valueEditable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);

    }

    /**
     * Only visibility changes here; the tip text comes from the attribute or from setOptionTipTv.
     */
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
     * Switches focusability, enabled state and clickability together so a read-only value neither
     * takes focus nor consumes taps; returns quietly if the value view was not found.
     */
    public void setValueEditable(boolean isValueEditable) {

        if (this.optionValueEv == null) {
            return;
        }
        this.optionValueEv.setFocusable(isValueEditable);
        this.optionValueEv.setEnabled(isValueEditable);
        this.optionValueEv.setClickable(isValueEditable);

    }

    public void setOptionTipTv(String optionTipTv) {
        if (this.optionTipTv != null) {
            this.optionTipTv.setText(optionTipTv);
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
     * Returns null rather than an empty string when the value is empty.
     */
    public String getOptionValueTxt() {
        if (TextUtils.isEmpty(optionValueEv.getText())) {
            return null;
        }
        return optionValueEv.getText().toString();
    }

    /**
     * Registers the listener on the value view rather than on the row, so focus events come from
     * the value field.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        if (optionValueEv != null) {
            optionValueEv.setOnFocusChangeListener(l);
        }
    }

    /**
     * Replaces the value view's whole filter list, for example to cap length with an
     * InputFilter.LengthFilter.
     */
    public void setFilters(InputFilter filter[]) {
        optionValueEv.setFilters(filter);
    }

    public void setChangedtListener(OptionItemView.EditTexChangedtListener changedtListener) {
        this.changedtListener = changedtListener;
    }
}
