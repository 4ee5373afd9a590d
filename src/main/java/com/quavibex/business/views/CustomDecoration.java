/*
 * RecyclerView decoration for linear lists that reserves space after each item and draws a
 * drawable in that space. getItemOffsets and onDraw both use the drawable's intrinsic width or
 * height, so the gap and the drawn divider stay the same size.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表分隔线，用一个 drawable 的固有宽（横向）或高（纵向）作为间隔
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
    public Drawable mDivider;
    /**
     * Compared with LinearLayoutManager.HORIZONTAL; any other value is handled as vertical.
     */
    public int mOrientation;
    /**
     * 分隔线两端缩进（px）
     */
    public int insert;

    public CustomDecoration(Context context, int orientation, @DrawableRes int drawableId, int insert) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mOrientation = orientation;
        this.insert = insert;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // The gap follows every item, the last one included, on its right or bottom edge.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The item's margin is added so the divider starts past it, inside the reserved gap.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop() + insert,
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - insert);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                // Example: a 1080 px wide list with no padding and insert 30 draws the divider
                // from x 30 to x 1050.
                mDivider.setBounds(parent.getPaddingLeft() + insert, top,
                        parent.getWidth() - parent.getPaddingRight() - insert, top + mDivider.getIntrinsicHeight());
            }
            mDivider.draw(c);
        }
    }
}
