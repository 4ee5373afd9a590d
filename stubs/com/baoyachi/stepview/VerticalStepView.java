package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for baoyachi StepView's VerticalStepView (not served by Maven Central): a vertical
 * list of steps, each an icon and its text, joined by short lines. Steps before the completing
 * position are done, the one at it needs attention, later ones are pending. Each setter redraws.
 */
public class VerticalStepView extends LinearLayout {

    private List<String> texts = new ArrayList<>();
    private int complectingPosition;
    private boolean reverse;
    private float linePaddingProportion = 1f;
    private int completedLineColor, unCompletedLineColor;
    private int completedTextColor, unCompletedTextColor;
    private Drawable completeIcon, defaultIcon, attentionIcon;

    public VerticalStepView(Context context) {
        this(context, null);
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        complectingPosition = position;
        return redraw();
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        return redraw();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        this.texts = texts;
        return redraw();
    }

    public VerticalStepView setLinePaddingProportion(float proportion) {
        linePaddingProportion = proportion;
        return redraw();
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return redraw();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return redraw();
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return redraw();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return redraw();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return redraw();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return redraw();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return redraw();
    }

    private VerticalStepView redraw() {
        removeAllViews();
        List<String> steps = new ArrayList<>(texts);
        if (reverse) Collections.reverse(steps);
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < steps.size(); i++) {
            boolean done = i < complectingPosition;
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(done ? completedLineColor : unCompletedLineColor);
                LayoutParams lp = new LayoutParams(Math.max(1, iconSize / 12), (int) (iconSize * linePaddingProportion));
                lp.leftMargin = iconSize / 2;
                addView(line, lp);
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(done ? completeIcon : i == complectingPosition ? attentionIcon : defaultIcon);
            row.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView text = new TextView(getContext());
            text.setText(steps.get(i));
            text.setTextColor(done ? completedTextColor : unCompletedTextColor);
            text.setPadding(iconSize / 2, 0, 0, 0);
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }
}
