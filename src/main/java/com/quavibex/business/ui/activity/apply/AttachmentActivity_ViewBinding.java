/*
 * Looks up the attachment screen's views inside the given source view, stores seven of them in the
 * target activity's fields, and sends clicks on five of them to the activity's one onViewClicked
 * method. Those five are the back and right title views and the three attachment tabs. The
 * constructor does every lookup and every listener setup in one pass. unbind undoes this: it
 * clears the activity's view fields, then detaches each listener and drops the view it kept. Call
 * unbind once per binding, because a second call finds target already null and throws.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class AttachmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields this binding fills; unbind sets it to null, and that null is
   * what marks the bindings as cleared.
   */
  public AttachmentActivity target;

  /**
   * Each clickable view is also held in a field of its own, so unbind can still reach it after the
   * activity's fields have been nulled.
   */
  public View view2131297961;

  public View view2131296352;

  public View view2131296983;

  public View view2131297472;

  public View view2131297966;

  @UiThread
  public AttachmentActivity_ViewBinding(final AttachmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is not
    // found under source, so a layout missing a bound view fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131297961 = view;
    // Every listener here forwards to the same onViewClicked, so that method must tell the views
    // apart by the clicked view's id; the debouncing base class filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleNameTxt and attachViewpage get a field but no listener, so no view is kept for them and
    // unbind only nulls their fields.
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_attachment, "field 'applyAttachment' and method 'onViewClicked'");
    target.applyAttachment = Utils.castView(view, R.id.apply_attachment, "field 'applyAttachment'", TextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantee_attachment, "field 'guaranteeAttachment' and method 'onViewClicked'");
    target.guaranteeAttachment = Utils.castView(view, R.id.guarantee_attachment, "field 'guaranteeAttachment'", TextView.class);
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_attachment, "field 'otherAttachment' and method 'onViewClicked'");
    target.otherAttachment = Utils.castView(view, R.id.other_attachment, "field 'otherAttachment'", TextView.class);
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.attachViewpage = Utils.findRequiredViewAsType(source, R.id.attach_viewpage, "field 'attachViewpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131297966 = view;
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
    AttachmentActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of calling
    // setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleNameTxt = null;
    target.applyAttachment = null;
    target.guaranteeAttachment = null;
    target.otherAttachment = null;
    target.attachViewpage = null;
    target.titleRight = null;

    // Listeners are removed through the kept views rather than the activity fields, because those
    // fields were nulled just above.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
  }
}
