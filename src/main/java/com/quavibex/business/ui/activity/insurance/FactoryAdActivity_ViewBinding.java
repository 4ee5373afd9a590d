/*
 * Connects FactoryAdActivity's view fields to its layout and routes clicks on the add image, the
 * ignore button and the add button to onViewClicked. Those three views are also kept on this
 * object, so unbind can detach their listeners after nulling the activity's fields.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class FactoryAdActivity_ViewBinding implements Unbinder {
  public FactoryAdActivity target;

  /**
   * Held only so that unbind can remove the click listeners set in the constructor.
   */
  public View addImgClick;
  public View ignoreClick;
  public View addBtnClick;

  @UiThread
  public FactoryAdActivity_ViewBinding(final FactoryAdActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The lookup and the type cast are separate steps so the same view can serve both as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", ImageView.class);
    addImgClick = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the first has been handled, so
    // a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRy = Utils.findRequiredViewAsType(source, R.id.imgRy, "field 'imgRy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ignore, "field 'ignore' and method 'onViewClicked'");
    target.ignore = Utils.castView(view, R.id.ignore, "field 'ignore'", TextView.class);
    ignoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", TextView.class);
    addBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.insuanceList = Utils.findRequiredViewAsType(source, R.id.insuanceList, "field 'insuanceList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryAdActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.img = null;
    target.addImg = null;
    target.imgRy = null;
    target.ignore = null;
    target.addBtn = null;
    target.insuanceList = null;

    // The listeners are removed last; until then these fields still reference the views.
    addImgClick.setOnClickListener(null);
    addImgClick = null;
    ignoreClick.setOnClickListener(null);
    ignoreClick = null;
    addBtnClick.setOnClickListener(null);
    addBtnClick = null;
  }
}
