/*
 * Base for presenters bound to a view and data context by attachView; detachView clears pending Rx
 * subscriptions and drops both references.
 */
package com.fenberex.base.baselibs.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends BaseView, A extends BaseContext> {

  public V mView;
  public A mContext;
  public CompositeDisposable disposables = new CompositeDisposable();

  public void attachView(V view, A context) {
    mView = view;
    mContext = context;
  }

  public void detachView() {
    disposables.clear();
    mView = null;
    mContext = null;
  }

}
