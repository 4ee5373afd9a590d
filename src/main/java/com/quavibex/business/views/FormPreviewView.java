/*
 * A label-value row: two TextViews inflated into this LinearLayout, whose text, size and color
 * come from FormPreviewView XML attributes. Both sizes default to 14 and the colors to two color
 * resources. init reads only the attributes actually present, then applies all six values in one
 * pass, and each setter afterwards updates both the stored field and the view.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;

/**
 * 表单预览，key - value表现形式
 * 键名 值
 */
public class FormPreviewView extends LinearLayout {

    public TextView name, value;
    public String nameStr;
    /**
     * Size in sp, since TextView.setTextSize(float) reads its argument as sp.
     */
    public float nameTextSize = 14;
    /**
     * Field initializers run after super() returns and before init, so getResources() works here
     * and the attribute loop can override these defaults.
     */
    public int nameColor = getResources().getColor(R.color.normal_color);
    public String valueStr;
    public float valueTextSize = 14;
    public int valueColor = getResources().getColor(R.color.title_color);

    public FormPreviewView(Context context) {
        super(context);
        init(context, null);
    }

    public FormPreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.cp_base_preview_view, this, true);
        name = view.findViewById(R.id.name);
        value = view.findViewById(R.id.value);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormPreviewView);
            // getIndexCount covers only attributes set in XML, so absent ones keep the field
            // defaults above.
            int index = typedArray.getIndexCount();
            for (int i = 0; i < index; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.FormPreviewView_name_str) {
                    nameStr = typedArray.getString(attr);
                } else if (attr == R.styleable.FormPreviewView_name_text_size) {
                    // getDimension returns pixels, converted to sp before being passed to
                    // setTextSize(float).
                    nameTextSize = typedArray.getDimension(attr, 14) / getResources().getDisplayMetrics().scaledDensity;
                } else if (attr == R.styleable.FormPreviewView_name_color) {
                    // The fallback mirrors the field default.
                    nameColor = typedArray.getColor(attr, getResources().getColor(R.color.normal_color));
                } else if (attr == R.styleable.FormPreviewView_value_str) {
                    valueStr = typedArray.getString(attr);
                } else if (attr == R.styleable.FormPreviewView_value_text_size) {
                    // Same conversion as for the name: 21px at a scaledDensity of 1.5 becomes 14.
                    valueTextSize = typedArray.getDimension(attr, 14) / getResources().getDisplayMetrics().scaledDensity;
                } else if (attr == R.styleable.FormPreviewView_value_color) {
                    valueColor = typedArray.getColor(attr, getResources().getColor(R.color.title_color));
                }
            }
            typedArray.recycle();
        }


        // Applied even without attributes so the defaults reach the views; a null string shows as
        // empty text.
        name.setText(nameStr);
        value.setText(valueStr);
        name.setTextSize(nameTextSize);
        value.setTextSize(valueTextSize);
        name.setTextColor(nameColor);
        value.setTextColor(valueColor);
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
        name.setText(nameStr);
    }

    /**
     * Expects sp, the unit of the converted XML sizes.
     */
    public void setNameTextSize(float nameTextSize) {
        this.nameTextSize = nameTextSize;
        name.setTextSize(nameTextSize);
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
        name.setTextColor(nameColor);
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
        value.setText(valueStr);
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
        value.setTextSize(valueTextSize);
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        value.setTextColor(valueColor);
    }

}
