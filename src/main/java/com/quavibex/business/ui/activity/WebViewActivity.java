/*
 * Shows the page from the intent's "path" extra in a WebView with JavaScript and DOM storage on, a
 * title from "name", and a progress bar that is visible between page start and page finish. Extras
 * read in initData decide whether the title bar's share button appears. A share choice sends the
 * link through WXShare and logs the share to the server. Leaving through the back key or the back
 * image returns RESULT_OK with the time spent in seconds, measured from the end of onCreate.
 */
package com.quavibex.business.ui.activity;

import android.app.Activity;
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

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.log.ShareUrlBean;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.wxapi.ShareDialog;
import com.quavibex.business.wxapi.WXShare;

public class WebViewActivity extends BaseActivity {


    public WebView imgWebview;
    public TitleView titleView;
    public ProgressBar progressbar;
    public String name;
    public String path;
    public String shareTitle;
    public int type;
    public int shareId;
    public long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // Views must be bound before initData, which already toggles the title bar's right button,
        // and initData must come before initView, which loads path.
        ButterKnife.bind(this);
        initData();
        initView();
        // Timestamp that back() subtracts from to get the stay time.
        startTime = System.currentTimeMillis();
    }

    public void initView() {
        titleView.setTitleStr(name);
        //注意，要运行JavaScript，必须手工开启
        WebSettings webSetting = imgWebview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setBuiltInZoomControls(false);

        imgWebview.setWebViewClient(webViewClient);
        imgWebview.loadUrl(path);

    }

    public void initData() {
        name = getIntent().getStringExtra("name");
        path = getIntent().getStringExtra("path");
        shareTitle = getIntent().getStringExtra("shareTitle");
        // A missing type extra defaults to 50, and 50 hides the share button; any other value
        // shows it labelled 分享.
        type = getIntent().getIntExtra("type", 50);
        // shareId defaults to 0 and is only forwarded in the share log.
        shareId = getIntent().getIntExtra("id", 0);
        if (type == 50) {
            titleView.setRightVisibility(false);
        } else {
            titleView.setRightVisibility(true);
            titleView.setRightStr("分享");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back(), so the caller also gets the elapsed time; the key is
        // not passed on to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) { //这里重写了系统的onKeyDown方法
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * pauseTimers applies to the whole process, so it also pauses timers of any other WebView in
     * the app; onResume undoes both calls.
     */
    @Override
    public void onPause() {
        super.onPause();
        imgWebview.onPause();
        imgWebview.pauseTimers();

    }

    @Override
    public void onResume() {
        super.onResume();
        imgWebview.resumeTimers();
        imgWebview.onResume();
    }

    /**
     * The WebView is destroyed and the field cleared before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        imgWebview.destroy();
        imgWebview = null;
        super.onDestroy();
    }

    /**
     * Elapsed time is in whole seconds by integer division; for example, 95,800 ms since startTime
     * gives 95. It is put as a long extra named "time".
     */
    public final void back() {
        Intent intent = new Intent();
        intent.putExtra("time", ((System.currentTimeMillis() - startTime) / 1000));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                back();
                break;
            case R.id.right_txt://分享
                ShareDialog shareDialog = new ShareDialog(WebViewActivity.this, new ShareDialog.Callback() {
                    @Override
                    public void onChoseWx() {
                        commonLog(0);
                    }

                    @Override
                    public void onChoseWxFriends() {
                        commonLog(1);
                    }
                });
                shareDialog.showPop(getWindow().getDecorView());
                break;
        }
    }

    /**
     * Only drives the progress bar; URL loading falls through to the default behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {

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



    /**
     * Shares path with the fixed share icon and shareTitle, then logs it. Choice 0 from onChoseWx
     * is logged as share type 2 and choice 1 from onChoseWxFriends as 1, with type fixed at 3 and
     * this page's shareId.
     */
    public final void commonLog(int shareType) {
        WXShare wxShare = new WXShare(WebViewActivity.this, null);
        wxShare.shareUrl(shareType, path, BitmapFactory.decodeResource(getResources(), R.mipmap.video_share_icon), shareTitle, "");

        ShareUrlBean shareBean = new ShareUrlBean();
        shareBean.setType(3);
        shareBean.setShareType(shareType == 0 ? 2 : 1);
        shareBean.setShareName(shareTitle);
        shareBean.setShareId(shareId);
        GeneralNetworkHandler.commonLog(1, GsonUtil.getInstance().toJson(shareBean));
    }
}
