/*
 * A title-less wait dialog whose view is built entirely in code: a vertical, centred LinearLayout
 * with a rounded, filled background holds a spinning ProgressBar above a white line of text.
 * messageView is that line, and setMessage replaces its text after construction. newInstance only
 * forwards to the constructor.
 */
package com.fenberex.base.baselibs.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * <pre>
 *     desc: 等待框：转圈加一行文字，界面在代码中构建
 * </pre>
 */
public class MProgressDialog extends Dialog {

  public TextView messageView;

  public MProgressDialog(Context context) {
    super(context);
    // requestWindowFeature has to run before setContentView, or the window may still reserve a
    // title area.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    float density = context.getResources().getDisplayMetrics().density;
    // The base padding is 16dp in pixels, truncated; at density 2 it is 32px, and the sides below
    // get twice that, 64px.
    int padding = (int) (16 * density);

    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER);
    layout.setPadding(padding * 2, padding, padding * 2, padding);
    GradientDrawable background = new GradientDrawable();
    background.setColor(0xCC000000);
    background.setCornerRadius(8 * density);
    layout.setBackground(background);

    layout.addView(new ProgressBar(context));
    messageView = new TextView(context);
    messageView.setTextColor(Color.WHITE);
    messageView.setTextSize(14);
    messageView.setPadding(0, padding / 2, 0, 0);
    messageView.setText("加载中...");
    layout.addView(messageView);

    setContentView(layout);
    // The window background is made transparent so only the rounded layout is visible; getWindow
    // can return null, so it is checked first.
    if (getWindow() != null) {
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  public static MProgressDialog newInstance(Context context) {
    return new MProgressDialog(context);
  }

  public void setMessage(String message) {
    messageView.setText(message);
  }

}
