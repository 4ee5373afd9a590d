/*
 * Displays the web page named by the launching intent's path extra in a WebView, with a progress
 * bar, a title and an optional share button. onCreate injects the annotated views, reads the
 * intent extras in initData and then configures the WebView in initView, which needs the name and
 * path already read. The progress bar shows while a page loads and hides when loading finishes.
 * Leaving by the back arrow or the back key goes through back(), which returns the seconds spent
 * on the screen to the caller.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.WXShare.ShareDialog;
import com.quavibex.business.WXShare.WXEntryBean;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PDFActivity extends BaseActivity {

    @ViewInject(R.id.img_webview)
    WebView img_webview;
    @ViewInject(R.id.progressbar)
    ProgressBar progressbar;
    @ViewInject(R.id.tv_video_title)
    TextView tvPdfTitle;
    @ViewInject(R.id.tv_close)
    TextView tvClose;

    private static final String TAG_PDF = "pdfFragment";
    private String name;
    /**
     * Wall-clock milliseconds taken at the end of onCreate; back() subtracts it to report time on
     * screen.
     */
    private long startTime;

    private String path;
    //微信分享标题
    private String shareTitle;


    /**
     * Shows the progress bar when a page starts and hides it when it finishes; URL overrides keep
     * the default behaviour.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressbar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        x.view().inject(this);
        initData();
        initView();
        startTime = System.currentTimeMillis();
    }


    /**
     * 进来的两种类型
     */
    public static final int TYPE_VIDEO = 0x31;
    public static final int TYPE_MENU = 0x32;
    public static final String EXTRA_TYPE = "type";
    private int type;

    @Override
    protected void initView() {
        tvPdfTitle.setText(name);
        img_webview.loadUrl(path);
        img_webview.setWebViewClient(webViewClient);
        WebSettings webSettings = img_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(true);
    }

    @Override
    protected void initData() {
        name = getIntent().getStringExtra("name");
        path = getIntent().getStringExtra("path");
        shareTitle = getIntent().getStringExtra("shareTitle");
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_MENU);//默认是使用操作面板

        // With the default TYPE_MENU the share label stays hidden; any other type, such as
        // TYPE_VIDEO, shows it with share text.
        if(type == TYPE_MENU){
            tvClose.setVisibility(View.GONE);
        }
        else {
            tvClose.setText("分享");
        }
    }

    @Event({R.id.back_page_img,R.id.tv_close})
    private void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_page_img:
                back();
                break;
            case R.id.tv_close:
                // The share data uses the fixed share icon, the intent's share title and the page
                // path as the link, with an empty description.
                WXEntryBean wxEntryBean = new WXEntryBean(2, BitmapFactory.decodeResource(getResources(), R.mipmap.video_share_icon), shareTitle, path, "");
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setShareData(wxEntryBean).showPop(getWindow().getDecorView());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by back(), which finishes with a result; other keys get the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            back();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        img_webview.onPause();
        // pauseTimers applies to every WebView in the process, so onResume reverses it with
        // resumeTimers.
        img_webview.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        img_webview.resumeTimers();
        img_webview.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base teardown, and the field is cleared afterwards.
        img_webview.destroy();
        img_webview = null;
        super.onDestroy();
    }

    private void back() {
        Intent intent = new Intent();
        // Elapsed time is whole seconds, truncated: 95,400 ms on screen gives 95 under the time
        // extra, returned with RESULT_OK.
        intent.putExtra("time", (System.currentTimeMillis() - startTime) / 1000);
        setResult(RESULT_OK, intent);
        finish();
    }
}
