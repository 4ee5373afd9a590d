/*
 * Lists certificates from the presenter, with a right-side drawer of status filters and two ways
 * to open one certificate: scanning a QR code or entering it by hand. getCertList runs on every
 * onStart and again when the drawer's confirm button stores the chosen status key in the
 * presenter. Results from both the scan and the manual-entry screen arrive in onActivityResult,
 * which extracts an id and opens CertDetailActivity with source_type 1 for a scan or 0 for manual
 * entry. Success and failure come back through onInfoSuccessed and onInfoFailed.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.AddCertByHandActivity;
import com.quavibex.business.ui.activity.ScanActivity;
import com.quavibex.business.ui.adapter.CertAdapter;
import com.quavibex.business.ui.adapter.DrawerFliterAdapter;
import com.quavibex.business.ui.bean.CertListBean;
import com.quavibex.business.ui.presenter.factory.CertPresenter;
import com.quavibex.business.ui.view.factory.CertView;
import com.quavibex.business.views.EmptyView;

import java.util.List;

/**
 * 证书列表
 */
public class CertActivity extends MBaseActivity<CertPresenter> implements CertView {
    /**
     * 标题
     */
    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;
    /**
     * 搜索
     */
    @BindView(R.id.find_img)
    public ImageView findImg;
    /**
     * 列表
     */
    @BindView(R.id.cert_list_view)
    public RecyclerView certListView;
    /**
     * Receives each list the presenter returns, including null or empty ones.
     */
    public CertAdapter mAdapter;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    @BindView(R.id.filter_grid_view)
    public ListView filterGridView;
    @BindView(R.id.filter_drawer)
    public DrawerLayout filterDrawer;
    /**
     * Holds the single selected filter status; setChoosed(-1) clears the selection.
     */
    public DrawerFliterAdapter filterAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new CertPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert);
        ButterKnife.bind(this);
        // initView must run first because initData calls setList on filterAdapter, which initView
        // creates; reversed, filterAdapter would still be null.
        initView();
        initData();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        certListView.setLayoutManager(layoutManager);
        mAdapter = new CertAdapter(this);
        certListView.setAdapter(mAdapter);
        filterAdapter = new DrawerFliterAdapter(this);
        filterGridView.setAdapter(filterAdapter);
    }

    public void initData() {
        // The title comes from the caller's "titleName" extra; if the extra is missing, the title
        // shows as empty.
        String titleName = getIntent().getStringExtra("titleName");
        titleNameTxt.setText(titleName);
        findImg.setVisibility(View.GONE);
        // The filter options come from the presenter once, when the screen is created.
        filterAdapter.setList(mPresenter.getFilterList());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so returning from the detail screen shows any change to a
        // certificate.
        mPresenter.getCertList();
    }

    @OnClick({R.id.back_page_img, R.id.add_cert, R.id.add_cert_by_hand, R.id.filter_img, R.id.reset_filter, R.id.sure_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.add_cert:
                // Starts a ZXing QR-only scan with ScanActivity as the capture screen. Its result
                // comes back through onActivityResult under the integrator's own request code.
                IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
                intentIntegrator.setCaptureActivity(ScanActivity.class);
                intentIntegrator.setPrompt("请扫描");
                intentIntegrator.setCameraId(0);
                intentIntegrator.setBeepEnabled(false);
                intentIntegrator.setBarcodeImageEnabled(true);
                intentIntegrator.initiateScan();
                break;
            case R.id.add_cert_by_hand:
                // 0x222 is the request code that onActivityResult checks to tell the manual-entry
                // result apart from a scan.
                startActivityForResult(new Intent(this, AddCertByHandActivity.class), 0x222);
                break;
            case R.id.filter_img:
                if (filterDrawer.isDrawerOpen(Gravity.RIGHT)) {
                    filterDrawer.closeDrawer(Gravity.RIGHT);
                } else {
                    filterDrawer.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.reset_filter:
                // Reset clears both the drawer selection and the presenter's status, but does not
                // reload. The list changes only when the filter is confirmed.
                filterAdapter.setChoosed(-1);
                mPresenter.setStatusConfirm(null);
                break;
            case R.id.sure_filter:
                filterDrawer.closeDrawer(Gravity.RIGHT);
                // A null selection means no status filter, so the reload returns certificates of
                // every status.
                StatusFilterBean status = filterAdapter.getChooseStatus();
                if (status == null) {
                    mPresenter.setStatusConfirm(null);
                } else {
                    mPresenter.setStatusConfirm(status.getKey());
                }
                mPresenter.getCertList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result with no data intent is ignored on both paths, for example when the user backs
        // out.
        if (intent == null) {
            return;
        }
        if (requestCode == 0x222) {
            String id = intent.getStringExtra("id");
            jump2Detail(id, 0);
        } else {
            // Any other request code goes to ZXing's parser, which returns null for codes it did
            // not start.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result != null && result.getContents() != null) {
                // Scanned content may be a link with the certificate id in its query. Removing
                // that fixed prefix leaves only the id, and content without the prefix passes
                // through unchanged.
                String id = result.getContents().replace("http://aftersale.example/#/machine/cert?id=", "");
                jump2Detail(id, 1);
            }
        }
    }

    /**
     * The source type tells the detail screen how the id was obtained: 0 for manual entry, 1 for a
     * scan.
     */
    public void jump2Detail(String id, int sourceType) {
        Intent intent = new Intent(this, CertDetailActivity.class);
        intent.putExtra("source_type", sourceType);
        intent.putExtra("cert_id", id);
        startActivity(intent);
    }

    @Override
    public void onInfoSuccessed(List<CertListBean.DataBean> result) {
        // Switches between the empty view and the list, so only one of them is visible at a time.
        if (result != null && result.size() > 0) {
            emptyView.setVisibility(View.GONE);
            certListView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            certListView.setVisibility(View.GONE);
        }
        mAdapter.setList(result);
    }

    @Override
    public void onInfoFailed(ApiException e) {
        // On failure the server's status message is shown and the current list stays on screen.
        ToastUtil.showShortlToast(e.getStatus().getMsg());
    }
}
