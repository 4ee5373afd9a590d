/*
 * Wires an AddCattleActivity to views found under a root view. The constructor fills five activity
 * fields and gives four views debouncing click listeners. Every listener calls the same
 * onViewClicked handler. The view references kept for those listeners let unbind detach them after
 * it nulls the activity's fields. unbind may run only once.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.PicHolderView;

public class AddCattleActivity_ViewBinding implements Unbinder {
  public AddCattleActivity target;

  public View view2131296538;

  public View view2131296374;

  public View view2131297674;

  public View view2131296600;

  /**
   * Each lookup searches inside source. A missing id or a view of the wrong class throws, and the
   * quoted text names the field or method that needed it. Fields assigned before that point stay
   * set.
   */
  @UiThread
  public AddCattleActivity_ViewBinding(final AddCattleActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // Fetched as a plain View so one instance can be cast into the field and also get a listener.
    view = Utils.findRequiredView(source, R.id.cattle_picker, "field 'cattlePicker' and method 'onViewClicked'");
    target.cattlePicker = Utils.castView(view, R.id.cattle_picker, "field 'cattlePicker'", OptionItemView.class);
    view2131296538 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind. The debouncing base drops a tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cattleCount = Utils.findRequiredViewAsType(source, R.id.cattle_count, "field 'cattleCount'", OptionItemView.class);
    target.cattlePicView = Utils.findRequiredViewAsType(source, R.id.cattle_pic_view, "field 'cattlePicView'", PicHolderView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCattleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call fails at the check above.
    this.target = null;

    target.titleView = null;
    target.cattlePicker = null;
    target.cattleCount = null;
    target.cattlePicView = null;
    target.checkLy = null;

    // Detaching listeners breaks the view-to-activity references those listeners captured.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
