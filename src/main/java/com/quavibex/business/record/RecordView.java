/*
 * Draws a round record button and turns touches into callbacks. A release clears recording and
 * calls onUp, then calls onClick through performClick. A cancelled gesture calls onUp but not
 * onClick. recording is the only state onDraw reads, so setting it and calling invalidate is all
 * it takes to change the look.
 */
package com.quavibex.business.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按住录制按钮：按下 onDown，松开 onUp，随后 onClick
 */
public class RecordView extends View {

    public interface OnGestureListener {
        void onClick();

        void onDown();

        void onUp();
    }

    /**
     * May stay null. Every callback site checks it first.
     */
    public OnGestureListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 是否按住录制中
    public boolean recording = false;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    /**
     * 回到未录制的样子
     */
    public void initState() {
        recording = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circles fit the shorter side. A 200 by 100 view gives a centre of 100, 50 and a
        // radius of 50, so the red disc is 40 when idle and 25 while recording.
        float radius = Math.min(cx, cy);
        // One Paint is reused, so its color is set before each circle.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.RED);
        // 录制中内圆缩小
        canvas.drawCircle(cx, cy, recording ? radius * 0.5f : radius * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                invalidate();
                if (listener != null) {
                    listener.onDown();
                }
                // Returning true on the press keeps the following events, including the release,
                // coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recording = false;
                invalidate();
                if (listener != null) {
                    listener.onUp();
                }
                // Only a real release counts as a click. A cancel skips it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // super fires any standard click listener and the accessibility event before the gesture
        // listener runs.
        super.performClick();
        if (listener != null) {
            listener.onClick();
        }
        return true;
    }
}
