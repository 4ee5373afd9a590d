/*
 * Shows one page in a plain ScrollView; pages turn only through moveToNext and moveToPrevious,
 * with no swiping or pinch zoom, unlike MuPDF's ReaderView, which handles both gestures.
 */
package com.artifex.mupdflib;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Stand-in for MuPDF's ReaderView (not served by Maven Central): shows one page of its adapter
 * at a time (scrollable when taller than the view); moveToNext / moveToPrevious turn pages and
 * tell the PageChangedListener.
 */
public class ReaderView extends FrameLayout {

    public interface PageChangedListener {
        void onPageChanged(int page);
    }

    private final ScrollView scroller;
    private Adapter adapter;
    private PageChangedListener pageChangedListener;
    private int current;

    public ReaderView(Context context) {
        super(context);
        scroller = new ScrollView(context);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageChangedListener(PageChangedListener listener) {
        pageChangedListener = listener;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        showPage();
    }

    public void moveToNext() {
        if (adapter != null && current < adapter.getCount() - 1) {
            current++;
            showPage();
        }
    }

    public void moveToPrevious() {
        if (adapter != null && current > 0) {
            current--;
            showPage();
        }
    }

    private void showPage() {
        View old = scroller.getChildCount() > 0 ? scroller.getChildAt(0) : null;
        scroller.removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        scroller.addView(adapter.getView(current, old, scroller));
        scroller.scrollTo(0, 0);
        if (pageChangedListener != null) pageChangedListener.onPageChanged(current);
    }
}
