/*
 * Assigns the machine number field, next button and title view of InputCodeActivity from the
 * inflated layout, and sets them to null again in unbind. No listeners are set here, because that
 * activity wires its own clicks in initView.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class InputCodeActivity_ViewBinding implements Unbinder {
  public InputCodeActivity target;

  @UiThread
  public InputCodeActivity_ViewBinding(InputCodeActivity target, View source) {
    this.target = target;

    target.machineNo = Utils.findRequiredViewAsType(source, R.id.machineNo, "field 'machineNo'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCodeActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineNo = null;
    target.nextBtn = null;
    target.titleView = null;
  }
}
