package com.welbetor.tableview.toolkits;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

/**
 * Part of the com.welbetor.tableview table library stand-in (not served by Maven Central): the
 * text size (sp) and colour (a colour resource id) the simple adapters share.
 */
public abstract class TableTextStyle {

    protected final Context context;
    private float textSize = 14f;
    private int textColorRes;

    protected TableTextStyle(Context context) {
        this.context = context;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int colorRes) {
        textColorRes = colorRes;
    }

    public float getTextSizePx() {
        return textSize * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public int getTextColor() {
        return textColorRes == 0 ? Color.BLACK : ContextCompat.getColor(context, textColorRes);
    }
}
