/*
 * A base activity that finishes when the user flings rightward from near the left screen edge. It
 * also declares initView and initData for subclasses to implement; this class does not call them.
 */
package com.fenberex.base.baselibs.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * <pre>
 *     desc: 从屏幕左边缘向右滑动即关闭的界面
 * </pre>
 */
public abstract class SwipeActivity extends AppCompatActivity {

  public GestureDetector gestureDetector;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // density is captured so the fling thresholds are in dp; at density 2 the edge zone is 60px
    // and the minimum travel is 200px.
    final float density = getResources().getDisplayMetrics().density;
    gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
      // e1 is checked for null before use. A 200px rightward fling is accepted only if the
      // vertical drift stays under 100px.
      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling that starts within 30dp of the left edge and goes mostly rightwards for at
        // least 100dp closes the screen.
        if (e1 != null && e1.getX() < 30 * density && e2.getX() - e1.getX() > 100 * density
            && Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX()) / 2) {
          finish();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch event passes through the detector first; its result is ignored, so child views
    // still receive the event through the normal dispatch below.
    if (gestureDetector != null) {
      gestureDetector.onTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  public abstract void initView();

  public abstract void initData();

}
