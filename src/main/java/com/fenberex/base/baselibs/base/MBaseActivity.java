package com.fenberex.base.baselibs.base;

import android.os.Bundle;

/**
 * <pre>
 *     desc: 带 Presenter 的界面基类
 * </pre>
 */
public abstract class MBaseActivity<P extends BasePresenter> extends BaseActivity implements BaseContext {

  public P mPresenter;

  /**
   * Creates mPresenter and attaches it. Runs once in onCreate, before the subclass body.
   */
  protected abstract void initPresenter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityManager.addActivity(this);
    initPresenter();
  }

  @Override
  protected void onDestroy() {
    if (mPresenter != null) {
      mPresenter.detachView();
    }
    ActivityManager.removeActivity(this);
    super.onDestroy();
  }

}
