/*
 * Shows a cooperation protocol PDF inside a PDFFragment. initData reads a DataBeanX JSON and a
 * size from the intent. Status 0 selects the preview URL and a "preview.pdf" file name and shows
 * the next button; any other status selects the signed URL and "sign.pdf" and hides that button.
 * setFragment then passes the local target path, the remote path and the size to the fragment.
 * Calls must go in this order: binding first, because initData sets nextBtn, and initData before
 * setFragment, because it fills path and name.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.ui.fragment.PDFFragment;

public class InsuranceContractActivity extends BaseActivity {
    public PDFFragment pdfFragment;
    public String path;
    public String name;
    public long size;
    public TextView nextBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_sign);
        ButterKnife.bind(this);
        initView();
        initData();
        setFragment();
    }

    public void initView() {

    }

    public void initData() {
        // size falls back to 0 when the extra is absent, and it is passed to the fragment as is.
        size = getIntent().getLongExtra("size", 0);
        String data = getIntent().getStringExtra("data");
        InsuranceCooperBean.DataBeanX bean = GsonUtil.getInstance().fromJson(data, InsuranceCooperBean.DataBeanX.class);
        if (bean.getStatus() == 0) {
            nextBtn.setVisibility(View.VISIBLE);
            path = bean.getData().getProtocolPreviewUrl();
            // The local file name is the protocol number plus a suffix, so "P1" becomes
            // "P1preview.pdf". The preview and signed copies of one protocol therefore land in
            // separate files.
            name = bean.getData().getProtocolNo() + "preview.pdf";
        } else {
            nextBtn.setVisibility(View.GONE);
            path = bean.getData().getProtocolSignUrl();
            name = bean.getData().getProtocolNo() + "sign.pdf";
        }
    }

    public final void setFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        pdfFragment = new PDFFragment();
        Bundle bundle = new Bundle();
        try {
            // If anything in this block throws, the exception is only logged, and the fragment may
            // be added without arguments.
            bundle.putString("target", FileUtil.getResPath() + name);
            bundle.putString("path", path);
            bundle.putLong("size", size);
            bundle.putBoolean("setScreenSize", false);
            pdfFragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fragment is added under the tag "pdfFragment" into the sgin_pdf_fragment container.
        ft.add(R.id.sgin_pdf_fragment, pdfFragment, "pdfFragment");
        ft.commit();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.next_btn:
                // This screen is closed after starting signing, so going back from
                // InsuranceSignActivity does not return here.
                startActivity(new Intent(this, InsuranceSignActivity.class));
                finish();
                break;
        }
    }


}
