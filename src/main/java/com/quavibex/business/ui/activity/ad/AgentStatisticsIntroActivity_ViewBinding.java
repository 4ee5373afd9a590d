/*
 * Binding helper for AgentStatisticsIntroActivity. The constructor looks up four views in source
 * and assigns them to the activity's public fields, and each lookup fails if its id is missing or
 * the view has the wrong type. unbind nulls those fields again. No click listeners are registered
 * here, because the activity sets them itself.
 */
package com.quavibex.business.ui.activity.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class AgentStatisticsIntroActivity_ViewBinding implements Unbinder {
  public AgentStatisticsIntroActivity target;

  @UiThread
  public AgentStatisticsIntroActivity_ViewBinding(AgentStatisticsIntroActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.watch_detail = Utils.findRequiredViewAsType(source, R.id.watch_detail, "field 'watch_detail'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentStatisticsIntroActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webview = null;
    target.watch_detail = null;
    target.shareBtn = null;
  }
}
