/*
 * A PagerAdapter that shows each page as a Fragment. Every add and remove goes through one
 * FragmentTransaction, which instantiateItem or destroyItem opens and finishUpdate commits at
 * once. mFragments holds the live fragment for each position, and mSavedState holds the state
 * saved when a page was removed. Both lists are padded with nulls to reach a position.
 * setPrimaryItem moves menu visibility and the user-visible hint to the page on screen. saveState
 * and restoreState carry both lists across a recreation through a Bundle.
 */
package com.fenberex.base.baselibs.basePageAdapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * <pre>
 *     desc: 保存页面状态的 Fragment 分页适配器；每页的 Fragment 以 makeName(position) 为 tag 加入，
 *     子类可据此用 mFragmentManager.findFragmentByTag 找回已有的 Fragment
 * </pre>
 * Pages that leave the pager are removed and their saved state is kept for when they come back.
 * A fragment getItem returns that is already added is shown as it is.
 */
public abstract class CustomFragmentStatePagerAdapter extends PagerAdapter {

  public final FragmentManager mFragmentManager;
  public FragmentTransaction mCurTransaction;
  public ArrayList<Fragment.SavedState> mSavedState = new ArrayList<>();
  public ArrayList<Fragment> mFragments = new ArrayList<>();
  public Fragment mCurrentPrimaryItem;

  public CustomFragmentStatePagerAdapter(FragmentManager fm) {
    mFragmentManager = fm;
  }

  public abstract Fragment getItem(int position);

  /** 页面 Fragment 的 tag */
  public String makeName(int position) {
    return "page:" + position;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // A page still held at this position is returned as it is, and getItem is not called again.
    if (mFragments.size() > position) {
      Fragment f = mFragments.get(position);
      if (f != null) {
        return f;
      }
    }
    if (mCurTransaction == null) {
      mCurTransaction = mFragmentManager.beginTransaction();
    }
    Fragment fragment = getItem(position);
    // Saved state is applied only to a fragment that is not yet added; an added one keeps its own.
    if (!fragment.isAdded() && mSavedState.size() > position) {
      Fragment.SavedState state = mSavedState.get(position);
      if (state != null) {
        fragment.setInitialSavedState(state);
      }
    }
    while (mFragments.size() <= position) {
      mFragments.add(null);
    }
    // Every page except the current primary starts hidden from the menu and the user, and
    // setPrimaryItem turns the shown one on.
    if (fragment != mCurrentPrimaryItem) {
      fragment.setMenuVisibility(false);
      fragment.setUserVisibleHint(false);
    }
    mFragments.set(position, fragment);
    if (!fragment.isAdded()) {
      mCurTransaction.add(container.getId(), fragment, makeName(position));
    }
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (mCurTransaction == null) {
      mCurTransaction = mFragmentManager.beginTransaction();
    }
    while (mSavedState.size() <= position) {
      mSavedState.add(null);
    }
    // Only an added fragment has state to save. Otherwise null is stored, so an older state at
    // this position is not reused later.
    mSavedState.set(position, fragment.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
    if (position < mFragments.size()) {
      mFragments.set(position, null);
    }
    mCurTransaction.remove(fragment);
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (fragment != mCurrentPrimaryItem) {
      if (mCurrentPrimaryItem != null) {
        mCurrentPrimaryItem.setMenuVisibility(false);
        mCurrentPrimaryItem.setUserVisibleHint(false);
      }
      if (fragment != null) {
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
      }
      mCurrentPrimaryItem = fragment;
    }
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    if (mCurTransaction != null) {
      // commitNow applies the adds and removes before the pager looks for their views, and
      // AllowingStateLoss lets it run after the activity saved its state.
      mCurTransaction.commitNowAllowingStateLoss();
      mCurTransaction = null;
    }
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return ((Fragment) object).getView() == view;
  }

  @Override
  public Parcelable saveState() {
    Bundle state = new Bundle();
    if (mSavedState.size() > 0) {
      Fragment.SavedState[] states = new Fragment.SavedState[mSavedState.size()];
      mSavedState.toArray(states);
      state.putParcelableArray("states", states);
    }
    for (int i = 0; i < mFragments.size(); i++) {
      Fragment f = mFragments.get(i);
      if (f != null && f.isAdded()) {
        // The key is "f" plus the position, for example "f2" for page 2, and restoreState reads
        // the position back from it.
        mFragmentManager.putFragment(state, "f" + i, f);
      }
    }
    return state;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    if (state == null) {
      return;
    }
    Bundle bundle = (Bundle) state;
    bundle.setClassLoader(loader);
    mSavedState.clear();
    mFragments.clear();
    Parcelable[] states = bundle.getParcelableArray("states");
    if (states != null) {
      for (Parcelable p : states) {
        mSavedState.add((Fragment.SavedState) p);
      }
    }
    for (String key : bundle.keySet()) {
      if (key.startsWith("f")) {
        // For key "f3", substring(1) gives "3", so that fragment returns to position 3.
        int index = Integer.parseInt(key.substring(1));
        Fragment f = mFragmentManager.getFragment(bundle, key);
        if (f != null) {
          while (mFragments.size() <= index) {
            mFragments.add(null);
          }
          // Restored pages start with their menu hidden until setPrimaryItem picks one.
          f.setMenuVisibility(false);
          mFragments.set(index, f);
        }
      }
    }
  }

}
