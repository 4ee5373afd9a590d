/*
 * Shows an agent-statistics introduction page in a WebView and lets the user share an invitation
 * link through WXShare. onCreate binds the views, wires the back, list and detail buttons, and
 * configures the WebView. It then loads the page and asks the presenter for the share
 * configuration. The WebView client shows a progress dialog and hides the detail button while a
 * page loads, and reverses both when it finishes. Once the presenter reports the config, the share
 * button loads the image, opens a share dialog, and the chosen option builds a dealer-specific
 * URL, shares it and asks the presenter to log the share.
 */
package com.quavibex.business.ui.activity.ad;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.views.MProgressDialog;
import com.quavibex.business.R;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.activity.insurance.AgentStatisticsListActivity;
import com.quavibex.business.ui.presenter.AgentStatisticsIntroPresenter;
import com.quavibex.business.ui.view.AgentStatisticsIntroView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.wxapi.ShareDialog;
import com.quavibex.business.wxapi.WXShare;

/**
 * The presenter type comes from MBaseActivity's generic parameter and is assigned in
 * initPresenter. initData and doShare both use mPresenter.
 */
public class AgentStatisticsIntroActivity extends MBaseActivity<AgentStatisticsIntroPresenter> implements AgentStatisticsIntroView {
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.watch_detail)
    public TextView watch_detail;
    @BindView(R.id.shareBtn)
    public TextView shareBtn;

    /**
     * Null until the first page start; onPageStarted replaces it with a new instance on each load.
     */
    public MProgressDialog mProgressDialog;

    @Override
    public void initPresenter() {
        mPresenter = new AgentStatisticsIntroPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_statistics_intro);
        // Binding must come before initView, which dereferences titleView, watch_detail and
        // webview. initView must come before initData so the client is installed before the first
        // loadUrl.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        titleView.setBackListener(view -> finish());
        findViewById(R.id.right_txt).setOnClickListener(view -> startActivity(new Intent(this, AgentStatisticsListActivity.class)));
        watch_detail.setOnClickListener(view -> startActivity(new Intent(this, AgentStatisticsDetailActivity.class)));

        // Installing the client here lets onPageStarted and onPageFinished fire for the very first
        // page loaded in initData.
        webview.setWebViewClient(webViewClient);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport together with overview mode scales the page so its width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);
    }

    /**
     * A field initialiser, so the client exists before onCreate runs. shouldOverrideUrlLoading
     * defers to the default, which lets the WebView load every navigation itself.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // The detail button is visible only after a page has finished loading; each page start
            // hides it again.
            watch_detail.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // A new dialog is created on every page start; an earlier one still showing is
            // dismissed first.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = MProgressDialog.newInstance(AgentStatisticsIntroActivity.this);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
            watch_detail.setVisibility(View.GONE);
        }
    };

    public void initData() {
        String url = Network.WX_BASE_ADDRESS + "/insurance/agent/h5";
        // The share-config request below runs alongside the page load. Until
        // onRequestConfigSucceed arrives, this class attaches no listener to the share button.
        webview.loadUrl(url);
        mPresenter.queryShareConfig();
    }

    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
        // pauseTimers acts on every WebView in the process, so onResume must call resumeTimers to
        // balance it.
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
        // The WebView is destroyed and the field released before the superclass tears the activity
        // down.
        webview.destroy();
        webview = null;
        super.onDestroy();
    }

    @Override
    public void onRequestConfigSucceed(final String shareTitle, final String shareIntro, final String shareImgUrl) {
        // Each successful config replaces the previous listener, so the latest config wins. The
        // lambda captures the three values, so later taps reuse them without querying again.
        shareBtn.setOnClickListener(view -> {
            // Only the image URL is checked; a null or empty value stops the share with a short
            // toast.
            if (TextUtils.isEmpty(shareImgUrl)) {
                ToastUtil.showShortlToast("分享配置错误");
                return;
            }
            // The image loads asynchronously, and the share dialog opens only when Glide delivers
            // a bitmap to onResourceReady.
            Glide.with(AgentStatisticsIntroActivity.this)
                    .load(shareImgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            showShareDialog(resource, shareTitle, shareIntro);
                        }
                    });

        });
    }

    /**
     * The two dialog options map to share types 0 and 1, which are passed unchanged to doShare.
     * The popup is anchored on the window's decor view.
     */
    public final void showShareDialog(final Bitmap thumb, final String titleName, final String des) {
        new ShareDialog(this, new ShareDialog.Callback() {
            @Override
            public void onChoseWx() {
                doShare(0, thumb, titleName, des);
            }

            @Override
            public void onChoseWxFriends() {
                doShare(1, thumb, titleName, des);
            }
        }).showPop(getWindow().getDecorView());
    }

    public final void doShare(int shareType, final Bitmap thumb, final String titleName, final String des) {
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        // The dealer comes from the stored MACHINE_INSURANCE selection and the user id from the
        // saved login. For example, dealer 12 and user 345 give WX_BASE_ADDRESS +
        // "/insurance/agent/index?originType=1&dealerId=12&dealerUserId=345".
        String shareUrl = Network.WX_BASE_ADDRESS + "/insurance/agent/index?originType=1&dealerId=" + dealerBean.getDealerId() + "&dealerUserId=" + SPHelper.getLoginBean().getData().getId();
        new WXShare(this, null).shareUrl(shareType, shareUrl, thumb, titleName, des);
        // The log is committed as soon as the share is handed to WXShare, without waiting for any
        // share result.
        mPresenter.commitLog();
    }
}
