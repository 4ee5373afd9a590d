/*
 * Shows a web-based loan calculator in a WebView. Its URL is built from the current company's
 * dealer code and the machine-loan dealer's base zone path. A progress dialog opens when a page
 * starts loading and closes when it finishes. The activity lifecycle is passed on to the WebView:
 * pause, resume and destroy.
 */
package com.quavibex.business.loan.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.views.MProgressDialog;
import com.quavibex.business.R;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.TitleView;

public class LoanPreCalcActivity extends BaseActivity {
    public TitleView titleView;
    public WebView webview;
    public MProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_pre_calc);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The back button only closes the activity, with no history navigation inside the WebView.
     */
    public void initView() {
        titleView.setBackListener(v -> {
            finish();
        });

        webview.setWebViewClient(webViewClient);
        // JavaScript and file access are enabled; the wide viewport with overview mode fits the
        // page to the screen width, and zoom is allowed without built-in zoom controls.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);
    }

    /**
     * A field initializer runs before onCreate, so this client already exists when initView
     * installs it.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Deferring to the default returns false, so the WebView loads every link itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The dialog is created on the first page start and reused; the isShowing check avoids
            // a second show when a new load begins before the last one has finished.
            if (mProgressDialog == null) {
                mProgressDialog = MProgressDialog.newInstance(LoanPreCalcActivity.this);
            }
            // Cancelable, so the user can dismiss the dialog if a page never finishes.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(true);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The null check covers a finish that arrives before any dialog was created.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

    };

    public void initData() {
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_LOAN);
        // The regex "\\." matches literal dots, so a zone path "1.23.456" becomes "1_23_456" in
        // the query string.
        String url = Network.WX_BASE_ADDRESS + "/tools/finance/h5/calculate?" + "dealerCode=" + SPHelper.getCurCompany().getDealerCode() + "&zoneIdPath=" + dataBean.getBaseZoneIdPath().replaceAll("\\.", "_");
        webview.loadUrl(url);
    }

    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
        // pauseTimers pauses timers for every WebView in the process, so onResume's resumeTimers
        // must balance it.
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
        // Destroys the WebView before super.onDestroy and then drops the reference to it.
        if (webview != null) {
            webview.destroy();
        }
        webview = null;
        super.onDestroy();
    }
}
