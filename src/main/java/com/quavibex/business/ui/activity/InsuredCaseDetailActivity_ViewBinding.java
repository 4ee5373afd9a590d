/*
 * Binds the insured case detail screen's views into the fields of an InsuredCaseDetailActivity and
 * wires its back button, then undoes both in unbind. The constructor looks up each view in source
 * by id with Utils.findRequiredViewAsType, which throws at bind time if a view is missing or has
 * another type, and assigns it to the activity. unbind may be called only once after construction;
 * it clears every field the constructor set and removes the click listener.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.picview2.PicHolderView;

public class InsuredCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which relies on that null to detect a second call.
   */
  public InsuredCaseDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  public View view2131296374;

  @UiThread
  public InsuredCaseDetailActivity_ViewBinding(final InsuredCaseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The string argument names the field and goes into the exception message when the view is
    // absent or of the wrong type.
    target.accidentTime = Utils.findRequiredViewAsType(source, R.id.accidentTime, "field 'accidentTime'", TextView.class);
    target.accidentAddress = Utils.findRequiredViewAsType(source, R.id.accidentAddress, "field 'accidentAddress'", TextView.class);
    target.accidentTypeName = Utils.findRequiredViewAsType(source, R.id.accidentTypeName, "field 'accidentTypeName'", TextView.class);
    target.insuranceInfoLy = Utils.findRequiredViewAsType(source, R.id.insuranceInfoLy, "field 'insuranceInfoLy'", LinearLayout.class);
    target.reportUserName = Utils.findRequiredViewAsType(source, R.id.reportUserName, "field 'reportUserName'", TextView.class);
    target.reportUserTelephone = Utils.findRequiredViewAsType(source, R.id.reportUserTelephone, "field 'reportUserTelephone'", TextView.class);
    target.isHurtPerson = Utils.findRequiredViewAsType(source, R.id.isHurtPerson, "field 'isHurtPerson'", TextView.class);
    target.accidentDescribe = Utils.findRequiredViewAsType(source, R.id.accidentDescribe, "field 'accidentDescribe'", TextView.class);
    target.accidentPicture = Utils.findRequiredViewAsType(source, R.id.accidentPicture, "field 'accidentPicture'", PicHolderView.class);
    target.accidentVideo = Utils.findRequiredViewAsType(source, R.id.accidentVideo, "field 'accidentVideo'", PicHolderView.class);
    target.accidentVideoLy = Utils.findRequiredViewAsType(source, R.id.accidentVideoLy, "field 'accidentVideoLy'", LinearLayout.class);
    target.accidentImgLy = Utils.findRequiredViewAsType(source, R.id.accidentImgLy, "field 'accidentImgLy'", LinearLayout.class);
    target.accidentFileLy = Utils.findRequiredViewAsType(source, R.id.accidentFileLy, "field 'accidentFileLy'", LinearLayout.class);
    // An untyped lookup: only a listener is attached, and no field on the activity receives this
    // view.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous one is still being
    // handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuredCaseDetailActivity target = this.target;
    // A second unbind throws instead of silently running against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view assigned in the constructor.
    target.accidentTime = null;
    target.accidentAddress = null;
    target.accidentTypeName = null;
    target.insuranceInfoLy = null;
    target.reportUserName = null;
    target.reportUserTelephone = null;
    target.isHurtPerson = null;
    target.accidentDescribe = null;
    target.accidentPicture = null;
    target.accidentVideo = null;
    target.accidentVideoLy = null;
    target.accidentImgLy = null;
    target.accidentFileLy = null;

    // The listener is removed before the reference is dropped, so afterwards the binding holds no
    // views.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
