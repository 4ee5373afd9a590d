/*
 * Shows a web page whose URL and title come from the intent extras "address" and "title_name",
 * with a progress bar shown while it loads. onCreate inflates the layout and binds the views
 * before initView uses them. initView loads the address, attaches the two clients and configures
 * scripting, file access, wide viewport, overview layout and zoom. The back button is wired to
 * onViewClicked, which closes the screen.
 */
package com.quavibex.business.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class AgreementH5Activity extends BaseActivity {
    public TitleView titleView;
    public WebView webview;
    public ProgressBar progressbar;
    /**
     * The bar appears when a page load starts and hides when it finishes. Together with the chrome
     * client below, it gives a visible bar only during loading.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressbar.setVisibility(View.VISIBLE);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressbar.setVisibility(View.GONE);
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            //进度

            progressbar.setProgress(newProgress);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_h5);
        // Must run before initView, which dereferences titleView, webview and progressbar.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        String address = getIntent().getStringExtra("address");

        String titleName = getIntent().getStringExtra("title_name");
        titleView.setTitleStr(titleName);
        webview.loadUrl(address);
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(webChromeClient);
        // The settings below configure scripting, file access, layout and zoom for the loaded
        // page.
        WebSettings settings = webview.getSettings();
        // 开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        // 支持插件
        settings.setPluginState(WebSettings.PluginState.ON);
        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置适应屏幕
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //设置缩放功能
        settings.setSupportZoom(true);
        // Single-column layout combined with hidden built-in zoom controls, although pinch zoom
        // stays enabled.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);
        // The page starts at 80 percent scale.
        webview.setInitialScale(80);// 缩放值

    }

    public void initData() {

    }

    /**
     * Called by the back button binding; it simply finishes this activity.
     */
    public void onViewClicked() {
        finish();
    }
}
