/*
 * A ListView that caps its measured height at listViewHeight pixels when that value is positive,
 * and scrolls any items that do not fit.
 */
package com.fenberex.base.baselibs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * <pre>
 *     desc: 高度不超过 setListViewHeight 所设值的 ListView，超出时可滚动
 * </pre>
 */
public class MaxListView extends ListView {

  /** 最大高度（px），0 表示不限制 */
  public int listViewHeight;

  public MaxListView(Context context) {
    super(context);
  }

  public MaxListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setListViewHeight(int listViewHeight) {
    this.listViewHeight = listViewHeight;
    // requestLayout makes the new cap take effect on the next measure pass, not only when
    // something else triggers layout.
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (listViewHeight > 0) {
      // The parent's height spec is dropped and replaced by AT_MOST with the cap, so the list may
      // end up shorter when its items fit, but never taller.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(listViewHeight, MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

}
