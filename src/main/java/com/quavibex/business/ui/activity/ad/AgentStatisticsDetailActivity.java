/*
 * Shows a web page inside the activity. It inflates a layout with a title bar and a WebView, lets
 * the title's back action finish the activity, enables JavaScript and loads a fixed path under
 * Network.WX_BASE_ADDRESS.
 */
package com.quavibex.business.ui.activity.ad;

import android.os.Bundle;
import android.webkit.WebView;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.views.TitleView;

/**
 * 代理人计划详情：H5 页面
 */
public class AgentStatisticsDetailActivity extends BaseActivity {

    public TitleView titleView;
    public WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_statistics_detail);
        titleView = findViewById(R.id.titleView);
        webview = findViewById(R.id.webview);
        titleView.setBackListener(view -> finish());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(Network.WX_BASE_ADDRESS + "/insurance/agent/detail");
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy(), so the page is torn down while the
        // activity still exists.
        webview.destroy();
        super.onDestroy();
    }
}
