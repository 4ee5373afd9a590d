/*
 * Connects a CertDetailActivity to the views under a given root and clears those links again
 * later. The constructor looks up each view by id, casts it to the type of its activity field, and
 * stores it there. Four of the views also get click listeners that all call the activity's
 * onViewClicked. Those four views are kept in this object's own fields so that unbind can remove
 * their listeners. unbind is meant to run once, after construction, and a second call throws.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class CertDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  public CertDetailActivity target;

  /**
   * The four View fields each hold a view that was given a listener below, so unbind can detach
   * it; any clickable view added to the constructor needs a matching field and cleanup in unbind.
   */
  public View view2131296478;

  public View view2131296423;

  public View view2131296601;

  public View view2131296374;

  @UiThread
  public CertDetailActivity_ViewBinding(final CertDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be cast, stored and given a listener from a single
    // lookup.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.checkLinerlayout = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLinerlayout'", CheckLinerlayout.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", OptionItemView.class);
    target.customerTelephone = Utils.findRequiredViewAsType(source, R.id.customerTelephone, "field 'customerTelephone'", OptionItemView.class);
    // Looked up as a plain View first and then cast, because the same uncast reference is also
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.buyTime, "field 'buyTime' and method 'onViewClicked'");
    target.buyTime = Utils.castView(view, R.id.buyTime, "field 'buyTime'", OptionItemView.class);
    view2131296478 = view;
    // The debouncing listener filters rapid repeated taps before calling doClick, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener routes to the one onViewClicked, which must tell the views apart by the
        // View it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baseZoneNamePath, "field 'baseZoneNamePath' and method 'onViewClicked'");
    target.baseZoneNamePath = Utils.castView(view, R.id.baseZoneNamePath, "field 'baseZoneNamePath'", OptionItemView.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseAddress = Utils.findRequiredViewAsType(source, R.id.baseAddress, "field 'baseAddress'", OptionItemView.class);
    target.certCode = Utils.findRequiredViewAsType(source, R.id.certCode, "field 'certCode'", OptionItemView.class);
    target.certTime = Utils.findRequiredViewAsType(source, R.id.certTime, "field 'certTime'", OptionItemView.class);
    target.factoryName = Utils.findRequiredViewAsType(source, R.id.factoryName, "field 'factoryName'", OptionItemView.class);
    target.machineBrandName = Utils.findRequiredViewAsType(source, R.id.machineBrandName, "field 'machineBrandName'", OptionItemView.class);
    target.machineCategoryName = Utils.findRequiredViewAsType(source, R.id.machineCategoryName, "field 'machineCategoryName'", OptionItemView.class);
    target.machineModelName = Utils.findRequiredViewAsType(source, R.id.machineModelName, "field 'machineModelName'", OptionItemView.class);
    target.machineEngineName = Utils.findRequiredViewAsType(source, R.id.machineEngineName, "field 'machineEngineName'", OptionItemView.class);
    target.machineEngineCode = Utils.findRequiredViewAsType(source, R.id.machineEngineCode, "field 'machineEngineCode'", OptionItemView.class);
    target.machineEnginePower = Utils.findRequiredViewAsType(source, R.id.machineEnginePower, "field 'machineEnginePower'", OptionItemView.class);
    target.machineEmissionName = Utils.findRequiredViewAsType(source, R.id.machineEmissionName, "field 'machineEmissionName'", OptionItemView.class);
    target.machineCode = Utils.findRequiredViewAsType(source, R.id.machineCode, "field 'machineCode'", OptionItemView.class);
    target.machineChassisCode = Utils.findRequiredViewAsType(source, R.id.machineChassisCode, "field 'machineChassisCode'", OptionItemView.class);
    // The commit button binds like the others, but its field is a TextView rather than an
    // OptionItemView.
    view = Utils.findRequiredView(source, R.id.commit_info, "field 'commitInfo' and method 'onViewClicked'");
    target.commitInfo = Utils.castView(view, R.id.commit_info, "field 'commitInfo'", TextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no activity field, so it is looked up only to attach the listener and is
    // kept only for cleanup.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any overriding subclass to call this so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertDetailActivity target = this.target;
    // A repeated call fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer refers to the activity.
    this.target = null;

    target.scrollView = null;
    target.checkLinerlayout = null;
    target.customerName = null;
    target.customerTelephone = null;
    target.buyTime = null;
    target.baseZoneNamePath = null;
    target.baseAddress = null;
    target.certCode = null;
    target.certTime = null;
    target.factoryName = null;
    target.machineBrandName = null;
    target.machineCategoryName = null;
    target.machineModelName = null;
    target.machineEngineName = null;
    target.machineEngineCode = null;
    target.machineEnginePower = null;
    target.machineEmissionName = null;
    target.machineCode = null;
    target.machineChassisCode = null;
    target.commitInfo = null;

    // Removing each listener drops the anonymous listener, which holds the captured activity, so a
    // view that outlives the screen does not keep the activity reachable.
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
