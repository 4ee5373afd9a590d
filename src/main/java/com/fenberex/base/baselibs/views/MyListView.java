/*
 * A ListView that measures tall enough to show every item, so an enclosing scrolling container
 * does the scrolling instead of the list.
 */
package com.fenberex.base.baselibs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * <pre>
 *     desc: 展开全部条目的 ListView，用于 ScrollView 中
 * </pre>
 */
public class MyListView extends ListView {

  public MyListView(Context context) {
    super(context);
  }

  public MyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to fit
    // the remaining bits as the largest usable height.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

}
