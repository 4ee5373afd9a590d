package com.fenberex.base.baselibs.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenberex.base.baselibs.views.ProgressDialogManager;

/**
 * <pre>
 *     desc: 界面基类
 * </pre>
 */
public class BaseActivity extends AppCompatActivity {

  public Activity activity;
  public ProgressDialogManager mManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activity = this;
    mManager = new ProgressDialogManager(this);
  }

  /**
   * Never called here: each subclass calls its own once its views are bound.
   */
  protected void initView() {
  }

  protected void initData() {
  }

}
