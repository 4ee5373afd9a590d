/*
 * Draws a horizontal line under the rows of a vertical RecyclerView. Every item gets dividerHeight
 * pixels of bottom offset, and onDraw paints that gap for each attached child except the last,
 * inset by insert pixels from both padded edges. Heights and insets are given in dp and converted
 * to pixels through UiUtils.dp2px at construction or in setStyle.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;

/**
 * 线性布局 分隔线 高度默认1dp
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    public Paint dividerPaint = new Paint();
    public int dividerHeight;
    public int insert=0;
    public Context context;

    public SimpleDividerDecoration(Context context) {
        // Defaults to split_line_color, a height of 1dp and no inset.
        this(context, context.getResources().getColor(R.color.split_line_color),0);
    }

    public SimpleDividerDecoration(Context context, @ColorInt int color,int insert) {
        this(context, color, 1,insert);
    }

    public SimpleDividerDecoration(Context context, @ColorInt int color, int height,int insert) {
        this.context=context;
        dividerPaint.setColor(color);
        dividerHeight = UiUtils.dp2px(context,height);
        this.insert=UiUtils.dp2px(context,insert);
    }
    /**
     * Changes the paint color and height in place; like the constructors, it takes the height in
     * dp.
     */
    public void setStyle(int dpHeight, @ColorInt int color){
        dividerPaint.setColor(color);
        dividerHeight = UiUtils.dp2px(context,dpHeight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces any bottom offset set by super. The last item also gets this space, though no
        // line is painted there.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft()+insert;
        int right = parent.getWidth() - parent.getPaddingRight()-insert;

        // Stopping at childCount - 1 leaves the gap under the last attached child unpainted.
        for (int index = 0; index < childCount - 1; index++) {
            View view = parent.getChildAt(index);
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

}
