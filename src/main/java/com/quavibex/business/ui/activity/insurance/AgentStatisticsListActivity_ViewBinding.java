/*
 * Connects AgentStatisticsListActivity's public view fields to the views of an inflated layout and
 * later releases them. The constructor looks up each id in source and assigns the view to its
 * field; unbind nulls those fields and the target reference.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class AgentStatisticsListActivity_ViewBinding implements Unbinder {
  public AgentStatisticsListActivity target;

  @UiThread
  public AgentStatisticsListActivity_ViewBinding(AgentStatisticsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name goes into that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.indicatorPerson = Utils.findRequiredViewAsType(source, R.id.indicator_person, "field 'indicatorPerson'", RadioButton.class);
    target.indicatorMoney = Utils.findRequiredViewAsType(source, R.id.indicator_money, "field 'indicatorMoney'", RadioButton.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentStatisticsListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.indicatorPerson = null;
    target.indicatorMoney = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
