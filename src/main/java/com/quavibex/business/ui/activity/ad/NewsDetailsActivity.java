/*
 * Shows a news article in a WebView and shares it through WXShare, then posts a share log to the
 * server. initData reads the article fields from the launching Intent and adds the saved login
 * user and current company. It uses them to build and load the page URL. The WebView client keeps
 * links on the article's host inside the view and sends other links to an external app, and a
 * single progress dialog is shown on page start and hidden on finish. Tapping share loads the
 * image and opens a share dialog, and commonLog shares the public URL and sends the log.
 */
package com.quavibex.business.ui.activity.ad;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenberex.base.baselibs.views.MProgressDialog;
import com.fenberex.base.baselibs.views.SwipeActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.presenter.news.NewsAndroidApi;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.wxapi.ShareDialog;
import com.quavibex.business.wxapi.WXShare;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class NewsDetailsActivity extends SwipeActivity {
    /**
     * The displayed page uses the h5 info path, while the shared link uses the plain info path.
     * Both receive an identical query string built from the same fields.
     */
    public static final String NEW_DETAIL_BASE_ADDRESS = Network.WX_BASE_ADDRESS + "/tools/news/h5/info?";
    public final static String NEW_DETAIL_SHARE_BASE_ADDRESS = Network.WX_BASE_ADDRESS + "/tools/news/info?";
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.shareBtn)
    public TextView shareBtn;
    /**
     * Holds -1 when the Intent carries no news_id, and that value is used as is in both URLs and
     * in the log.
     */
    public int newsId;
    public String shareIntro, shareTitle, shareImgPath, dealerCode, dealerName;
    /**
     * The logged-in user's id, sent as both shareUserId and accessUserId.
     */
    public int shareUserId;
    public MProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        webview.setWebViewClient(webViewClient);
        // The interface object is injected into pages loaded after this call, so it must be
        // registered before initData calls loadUrl. Scripts on the page reach it under the name
        // JsInterfaceCommand, which requires the JavaScript setting enabled below.
        webview.addJavascriptInterface(new NewsAndroidApi(this), "JsInterfaceCommand");
        WebSettings webSettings = webview.getSettings();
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
        webSettings.setBuiltInZoomControls(false);
    }

    public void initData() {
        newsId = getIntent().getIntExtra("news_id", -1);
        // A missing string extra leaves the corresponding field null.
        shareTitle = getIntent().getStringExtra("newsName");
        shareIntro = getIntent().getStringExtra("newsIntro");
        shareImgPath = getIntent().getStringExtra("share_img_path");
        titleView.setTitleStr(getIntent().getStringExtra("typeName"));

        LoginBean loginBean = SPHelper.getLoginBean();
        CompanyListBean.DataBean dataBean = SPHelper.getCurCompany();
        shareUserId = loginBean.getData().getId();
        dealerCode = dataBean.getDealerCode();
        dealerName = dataBean.getDealerName();

        // With newsId 7, dealerCode D1, dealerName Farm and user 42, the query becomes
        // newsId=7&dealerCode=D1&dealerName=Farm&shareUserId=42&accessUserId=42.
        String url = NEW_DETAIL_BASE_ADDRESS +
                "newsId=" + newsId + "&dealerCode=" + dealerCode + "&dealerName=" + dealerName
                + "&shareUserId=" + shareUserId + "&accessUserId=" + shareUserId;
        webview.loadUrl(url);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // A link on the same host as the article falls through to the default, which keeps it
            // in the WebView. Any other host, including a null host such as from a tel: URI, is
            // sent out as ACTION_VIEW, and returning true stops the WebView from loading it.
            if (!Uri.parse(NEW_DETAIL_BASE_ADDRESS).getHost().equals(request.getUrl().getHost())) {
                startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // One dialog is created lazily and reused for later page loads.
            if (mProgressDialog == null) {
                mProgressDialog = MProgressDialog.newInstance(NewsDetailsActivity.this);
            }
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
        webview.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.resumeTimers();
        webview.onResume();
    }

    @Override
    public void onDestroy() {
        webview.destroy();
        webview = null;
        super.onDestroy();
    }

    @OnClick({R.id.back_page_img, R.id.shareBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.shareBtn:
                // The share dialog opens only once Glide delivers a bitmap for shareImgPath.
                Glide.with(this).load(shareImgPath)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                new ShareDialog(NewsDetailsActivity.this, new ShareDialog.Callback() {
                                    @Override
                                    public void onChoseWx() {
                                        commonLog(0, resource);
                                    }

                                    @Override
                                    public void onChoseWxFriends() {
                                        commonLog(1, resource);
                                    }
                                }).showPop(NewsDetailsActivity.this.getWindow().getDecorView());
                            }
                        });
                break;
        }
    }

    /**
     * Shares first, then sends the log. The observer is empty, so the log's result and any error
     * are ignored.
     */
    public final void commonLog(int shareType, Bitmap thumb) {
        String shareUrl = NEW_DETAIL_SHARE_BASE_ADDRESS +
                "newsId=" + newsId + "&dealerCode=" + dealerCode + "&dealerName=" + dealerName
                + "&shareUserId=" + shareUserId + "&accessUserId=" + shareUserId;
        new WXShare(this, null).shareUrl(shareType, shareUrl, thumb, shareTitle, shareIntro);

        // LinkedHashMap keeps the parameters in insertion order.
        Map<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("newsId", newsId + "");
        paramMap.put("dealerCode", dealerCode);
        paramMap.put("dealerName", dealerName);
        paramMap.put("model", "1");
        // The dialog index is remapped for the server: 0 is sent as "2" and any other value as
        // "1".
        paramMap.put("shareType", (shareType == 0 ? 2 : 1) + "");

        // The request runs on an io thread, and its callbacks arrive on the main thread.
        Network.createTokenService(NetWorkService.NewsService.class)
                .saveShareLog(paramMap)
                .map(new StatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object s) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
