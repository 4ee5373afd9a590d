/*
 * Connects EmailActivity's annotated fields to the views in a given layout and routes five clicks
 * to its onViewClicked. The constructor looks up each view by id and casts it to the declared
 * type. For each of the five clickable ids it installs a debouncing listener and keeps the view in
 * a field. unbind reverses this by nulling the activity's view fields, removing the five listeners
 * and dropping the stored views. It can run only once, because a second call finds target null and
 * throws.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.PicHolderView;

public class EmailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where null marks the bindings as already released.
   */
  public EmailActivity target;

  /**
   * Each of the five view fields holds a view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  public View view2131296850;

  public View view2131296854;

  public View view2131297582;

  public View view2131296374;

  public View view2131297674;

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.emailReceivePhone = Utils.findRequiredViewAsType(source, R.id.email_receive_phone, "field 'emailReceivePhone'", TextView.class);
    target.emailReceiveAdress = Utils.findRequiredViewAsType(source, R.id.email_receive_adress, "field 'emailReceiveAdress'", TextView.class);
    // Looked up as a plain View first because the same object fills the field and also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.email_deliver, "field 'emailDeliver' and method 'onViewClicked'");
    target.emailDeliver = Utils.castView(view, R.id.email_deliver, "field 'emailDeliver'", OptionItemView.class);
    view2131296850 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailDeliverNum = Utils.findRequiredViewAsType(source, R.id.email_deliver_num, "field 'emailDeliverNum'", OptionItemView.class);
    target.shoukuanListView = Utils.findRequiredViewAsType(source, R.id.shoukuan_list_view, "field 'shoukuanListView'", PicHolderView.class);
    target.emailSenderName = Utils.findRequiredViewAsType(source, R.id.email_sender_name, "field 'emailSenderName'", OptionItemView.class);
    target.emailSenderPhone = Utils.findRequiredViewAsType(source, R.id.email_sender_phone, "field 'emailSenderPhone'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.email_sender_address, "field 'emailSenderAddress' and method 'onViewClicked'");
    target.emailSenderAddress = Utils.castView(view, R.id.email_sender_address, "field 'emailSenderAddress'", OptionItemView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailSenderAddressDetail = Utils.findRequiredViewAsType(source, R.id.email_sender_address_detail, "field 'emailSenderAddressDetail'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.push_txt, "field 'pushTxt' and method 'onViewClicked'");
    target.pushTxt = Utils.castView(view, R.id.push_txt, "field 'pushTxt'", TextView.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // back_page_img and right_txt have no matching field, so only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.emailReceivePhone = null;
    target.emailReceiveAdress = null;
    target.emailDeliver = null;
    target.emailDeliverNum = null;
    target.shoukuanListView = null;
    target.emailSenderName = null;
    target.emailSenderPhone = null;
    target.emailSenderAddress = null;
    target.emailSenderAddressDetail = null;
    target.pushTxt = null;
    target.checkLy = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listener classes.
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
  }
}
