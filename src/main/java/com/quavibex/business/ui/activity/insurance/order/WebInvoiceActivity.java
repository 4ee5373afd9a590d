/*
 * Shows an invoice web page in a WebView beneath three rows with the policy number, policyholder
 * name and phone from the launching Intent, and lets the user copy each row to the clipboard.
 * onCreate binds the views and then runs initView, which loads the page and attaches the clients
 * and listeners, and then initData, which fills the rows; the copy buttons read the String fields
 * that initData sets. The WebView clients drive the progress bar and pass weixin pay links and
 * downloads to other apps through VIEW intents. A long press on an image passes the hit-test extra
 * to saveImg, which decodes it as a base64 data string on an IO thread, saves it to the gallery
 * and toasts the path on the main thread.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebInvoiceActivity extends BaseActivity {
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.payNo)
    public TextView payNo;
    @BindView(R.id.payUserName)
    public TextView payUserName;
    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.webview)
    public WebView webview;
    /**
     * Set in initView and null before that, so onViewClicked depends on initView having run in
     * onCreate.
     */
    public ClipboardManager myClipboard;
    /**
     * These three fields come from the extras order_no, order_tel and order_user_name. A missing
     * extra leaves the field null, and string concatenation then shows the label followed by the
     * text "null".
     */
    public String insuranceNo;
    public String customTel;
    public String customUserName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_invoice);
        // Binding must come before initView and initData because both dereference the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * initView loads this address once. Because the field is static and not final, reassigning it
     * changes the page for every later instance.
     */
    public static String h5str = "http://fapiao.cpic.com.cn/dlj/ewm?type=gdewmDdxxcx";

    public void initView() {
        webview.loadUrl(h5str);
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(webChromeClient);
        webview.setDownloadListener(downloadListener);
        webview.setOnLongClickListener(longClickListener);
        WebSettings webSettings = webview.getSettings();
        // JavaScript and automatic window opening let the page's scripts run. Wide viewport plus
        // overview mode fit the page width to the screen, and setInitialScale(80) starts the page
        // at 80 percent.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);
        webview.setInitialScale(80);
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    public void initData() {
        Intent intent = getIntent();
        insuranceNo = intent.getStringExtra("order_no");
        customTel = intent.getStringExtra("order_tel");
        customUserName = intent.getStringExtra("order_user_name");
        // The rows hold the policy number, the policyholder and the policyholder's phone, and
        // these are the same values the copy buttons place on the clipboard.
        payNo.setText("保单号:" + insuranceNo);
        payUserName.setText("投保人:" + customUserName);
        code.setText("投保人手机号:" + customTel);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar appears when a page starts, onProgressChanged updates its value, and
            // onPageFinished hides it again.
            progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressbar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link with the weixin pay prefix goes to whatever app handles that scheme, and
            // returning true keeps the WebView from navigating. Every other URL gets the default
            // handling.
            if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    };
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressbar.setProgress(newProgress);
        }
    };
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // A download is not fetched in place. The URL is opened as a browsable VIEW intent,
            // and the app that handles it does the download.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    };

    /**
     * Returning false in every case leaves the long press unconsumed, so the WebView's own
     * long-press behaviour still runs. Only IMAGE_TYPE hits are saved, and their extra is the
     * image source that stringToBitmap parses.
     */
    public View.OnLongClickListener longClickListener = v -> {
        WebView.HitTestResult result = ((WebView) v).getHitTestResult();
        if (null == result) {
            return false;
        }
        int type = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE) {
            //发起子线程保存图片
            saveImg(result.getExtra());
        }
        return false;
    };

    /**
     * Handles the four views wired by the binding class: back finishes the activity, and each copy
     * button copies its field and shows a toast.
     */
    @OnClick({R.id.back_page_img, R.id.copy_no, R.id.copyUserName, R.id.copy_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.copy_no:
                myClipboard.setText(insuranceNo);
                ToastUtil.showShortlToast("保单号已复制到剪切板");
                break;
            case R.id.copyUserName:
                myClipboard.setText(customUserName);
                ToastUtil.showShortlToast("投保人姓名已复制到剪切板");
                break;
            case R.id.copy_code:
                myClipboard.setText(customTel);
                ToastUtil.showShortlToast("投保人手机号已复制到剪切板");
                break;
        }

    }

    /**
     * 将 base64 图片数据解码后保存到相册
     */
    public final void saveImg(final String imgName) {
        // Decoding and writing run on the IO scheduler, and the result toast runs on the main
        // thread. A null bitmap becomes an ApiException, which reaches onError and is shown by
        // ApiException.toastError; exceptions from FileUtil take the same route. The bitmap is
        // recycled after saving because only the returned path is kept.
        Observable.just(imgName).subscribeOn(Schedulers.io())
                .map(s -> {
                    Bitmap bitmap = stringToBitmap(s);
                    if (null == bitmap) {
                        throw new ApiException(0, "保存失败，请重试");
                    }
                    String path = FileUtil.saveImageToGallery(this, bitmap);
                    if (null != bitmap) {
                        bitmap.recycle();
                    }
                    return path;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<String>(new ObserverListener<String>() {
                    @Override
                    public void onNext(String data) {
                        ToastUtil.showShortlToast("保存地址：" + data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, this));
    }

    /**
     * Decodes the second comma-separated segment of a data URI as base64 and turns it into a
     * Bitmap; for example, "data:image/png;base64,AAAA" decodes "AAAA". Null input, a string with
     * no comma (index 1 out of bounds) or bad base64 is caught and returns null. BitmapFactory
     * also returns null when the bytes are not an image.
     */
    public static Bitmap stringToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            String[] baseAry = base64Data.split(",");
            byte[] bytes = Base64.decode(baseAry[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
