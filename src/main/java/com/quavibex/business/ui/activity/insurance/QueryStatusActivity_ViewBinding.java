/*
 * Connects QueryStatusActivity to its layout for ButterKnife. The constructor looks up each view
 * in the source view and stores it in the activity's public fields. It also attaches debounced
 * click listeners to the query view and the back image, and both listeners call the activity's
 * onViewClicked. unbind reverses this by nulling the fields and removing both listeners, and it
 * can succeed only once.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class QueryStatusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that to detect a second call.
   */
  public QueryStatusActivity target;

  /**
   * Kept so that unbind can remove the query view's click listener.
   */
  public View view2131297591;

  /**
   * Kept so that unbind can remove the back image's click listener.
   */
  public View view2131296374;

  @UiThread
  public QueryStatusActivity_ViewBinding(final QueryStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up at bind time rather than
    // as a later null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // The query view is both a field and a click source, so it is fetched untyped first and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.queryTv, "field 'queryTv' and method 'onViewClicked'");
    target.queryTv = Utils.castView(view, R.id.queryTv, "field 'queryTv'", TextView.class);
    view2131297591 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the earlier one has been
    // processed. It then forwards the view to onViewClicked, which tells the two sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.machineNo = Utils.findRequiredViewAsType(source, R.id.machineNo, "field 'machineNo'", EditText.class);
    target.customerStatus = Utils.findRequiredViewAsType(source, R.id.customerStatus, "field 'customerStatus'", TextView.class);
    target.insuranceList = Utils.findRequiredViewAsType(source, R.id.insuranceList, "field 'insuranceList'", RecyclerView.class);
    target.insuranceTime = Utils.findRequiredViewAsType(source, R.id.insuranceTime, "field 'insuranceTime'", TextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submitTimeTv, "field 'submitTimeTv'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submitTime, "field 'submitTime'", TextView.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.orderInfo, "field 'orderInfo'", LinearLayout.class);
    target.insuranceInfoLy = Utils.findRequiredViewAsType(source, R.id.insuranceInfoLy, "field 'insuranceInfoLy'", LinearLayout.class);
    target.machineFactoryModelTv = Utils.findRequiredViewAsType(source, R.id.machineFactoryModelTv, "field 'machineFactoryModelTv'", TextView.class);
    target.machineFactoryModel = Utils.findRequiredViewAsType(source, R.id.machineFactoryModel, "field 'machineFactoryModel'", TextView.class);
    target.machineEngineLy = Utils.findRequiredViewAsType(source, R.id.machineEngineLy, "field 'machineEngineLy'", LinearLayout.class);
    target.machineEngineTv = Utils.findRequiredViewAsType(source, R.id.machineEngineTv, "field 'machineEngineTv'", TextView.class);
    target.machineEngine = Utils.findRequiredViewAsType(source, R.id.machineEngine, "field 'machineEngine'", TextView.class);
    target.machineCardTv = Utils.findRequiredViewAsType(source, R.id.machineCardTv, "field 'machineCardTv'", TextView.class);
    target.machineCard = Utils.findRequiredViewAsType(source, R.id.machineCard, "field 'machineCard'", TextView.class);
    target.machineInfoLy = Utils.findRequiredViewAsType(source, R.id.machineInfoLy, "field 'machineInfoLy'", LinearLayout.class);
    // The back image gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    QueryStatusActivity target = this.target;
    // Clearing target first means a second unbind throws instead of nulling everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.queryTv = null;
    target.nextBtn = null;
    target.machineNo = null;
    target.customerStatus = null;
    target.insuranceList = null;
    target.insuranceTime = null;
    target.submitTimeTv = null;
    target.submitTime = null;
    target.orderInfo = null;
    target.insuranceInfoLy = null;
    target.machineFactoryModelTv = null;
    target.machineFactoryModel = null;
    target.machineEngineLy = null;
    target.machineEngineTv = null;
    target.machineEngine = null;
    target.machineCardTv = null;
    target.machineCard = null;
    target.machineInfoLy = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
