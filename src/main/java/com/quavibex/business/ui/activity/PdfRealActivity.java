/*
 * Displays a PDF in a PDFFragment and lets the user email it. Intent extras supply the remote
 * path, the size, the local file name, the title, the name sent with the email and whether the
 * send action is shown. initData reads them before initView and setFragment use them. After
 * recreation the existing fragment is found by its "pdfFragment" tag, so no second copy is added.
 * The right action opens an edit dialog prefilled with the last used address; a valid address is
 * posted to the email service and, on success, saved for next time.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.ui.fragment.PDFFragment;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomEditDialog;
import com.quavibex.business.views.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PdfRealActivity extends BaseActivity {

    @BindView(R.id.title_view)
    public TitleView titleView;
    /**
     * Set either by the tag lookup after recreation or by setFragment; non-null means the
     * container already holds a fragment.
     */
    public PDFFragment pdfFragment;
    public long size;
    public String path;
    public String name;
    public String titleName;
    public boolean visiable;
    /**
     * initData overwrites this default with the "pdfName" extra, which may be null; sendEmailPdf
     * then leaves the name parameter out.
     */
    public String pdfName = "文件";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment manager restores fragments on recreation, so finding the old one by tag
        // prevents adding a duplicate over it.
        if (savedInstanceState != null) {
            pdfFragment = (PDFFragment) getSupportFragmentManager().findFragmentByTag("pdfFragment");
        }
        setContentView(R.layout.activity_pdf_real);
        ButterKnife.bind(this);
        initData();
        initView();
        if (pdfFragment == null) {
            setFragment();
        }
    }

    public void initView() {
        if (TextUtils.isEmpty(titleName)) {
            titleView.setTitleStr("查看文件");
        } else {
            titleView.setTitleStr(titleName);
        }
        // "right_vis" defaults to true, so the send action shows unless the caller hides it.
        titleView.setRightVisibility(visiable);
        titleView.setRightStr("下载");

    }

    public void initData() {
        // A missing "size" extra gives 0.
        size = getIntent().getLongExtra("size", 0L);
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        titleName = getIntent().getStringExtra("titleName");
        pdfName = getIntent().getStringExtra("pdfName");
        visiable = getIntent().getBooleanExtra("right_vis", true);
        // A missing or empty name falls back to "pdfTemp", so the fragment always gets a target
        // file name.
        if (TextUtils.isEmpty(name)) {
            name = "pdfTemp";
        }
    }

    public final void setFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        pdfFragment = new PDFFragment();
        try {
            Bundle bundle = new Bundle();
            // "target" is the local file built as FileUtil.getResPath() plus name; with no name
            // extra it ends in "pdfTemp". "path" is the source path, which is also what the email
            // request sends.
            bundle.putString("target", FileUtil.getResPath() + name);
            bundle.putString("path", path);
            bundle.putLong("size", size);
            bundle.putBoolean("setScreenSize", false);
            pdfFragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        transaction.add(R.id.pdf_real_fragment, pdfFragment, "pdfFragment");
        transaction.commit();
    }

    @OnClick({R.id.back_page_img, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.right_txt:
                CustomEditDialog.Builder builder = new CustomEditDialog.Builder(this);
                builder.setMessage("保单将发送至指定邮箱");
                builder.setEditText(SPHelper.getPolicyAddress());
                builder.setNegative("取消", (dialog, which, s) -> dialog.dismiss());
                // An empty or malformed address shows a toast and leaves the dialog open; only a
                // valid address sends and dismisses it.
                builder.setPositive("确定", (dialog, which, s) -> {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showShortlToast("请输入邮箱地址");
                    } else if (!StringUtils.isEmail(s.toString())){
                        ToastUtil.showShortlToast("邮箱格式错误");
                    }else {
                        sendEmailPdf(s.toString());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    public final void sendEmailPdf(String address){
        // Captured by the observer, so the address is saved only after the server confirms the
        // send.
        final String address1 = address;
        Map<String, String> params = new HashMap<>();
        // The name is sent only when non-empty; email and path are always put in the map.
        if(!TextUtils.isEmpty(pdfName)){
            params.put("name", pdfName);
        }
        params.put("email", address);
        params.put("path", path);
        // The request runs on the io scheduler and results come back on the main thread, so the
        // toast and the preference write happen on the UI thread.
        Network.createTokenService(NetWorkService.EmailService.class)
                .sendPolicyEmail(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.showShortlToast("发送成功");
                        SPHelper.savePolicyAddress(address1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the address is not saved.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, this));
    }
}
