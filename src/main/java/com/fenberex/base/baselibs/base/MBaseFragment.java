package com.fenberex.base.baselibs.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * <pre>
 *     desc: 带 Presenter 的 Fragment 基类
 * </pre>
 */
public abstract class MBaseFragment<P extends BasePresenter> extends Fragment implements BaseContext {

  public P mPresenter;
  public Activity activity;

  /**
   * Creates mPresenter and attaches it. Runs in onCreate, so before onCreateView.
   */
  public abstract void initPresenter();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activity = getActivity();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initPresenter();
  }

  @Override
  public void onDestroy() {
    if (mPresenter != null) {
      mPresenter.detachView();
    }
    super.onDestroy();
  }

}
