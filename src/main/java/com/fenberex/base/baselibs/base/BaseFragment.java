/*
 * Fragment base class that stores the host Activity in a public field, set in onAttach for
 * subclasses.
 */
package com.fenberex.base.baselibs.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * <pre>
 *     desc: Fragment 基类
 * </pre>
 */
public class BaseFragment extends Fragment {

  public Activity activity;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activity = getActivity();
  }

}
