/*
 * Shows one fixed image in a subsampling image view with zoom turned off, and a back button that
 * closes the screen.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;

public class NoNumActivity extends BaseActivity {

    @BindView(R.id.scale_img)
    public SubsamplingScaleImageView scaleImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_num);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        scaleImg.setMinimumScaleType(2);
        // With zoom off, the user cannot pinch the image away from the scale set by the minimum
        // scale type.
        scaleImg.setZoomEnabled(false);
        scaleImg.setImage(ImageSource.resource(R.mipmap.no_num));
    }

    /**
     * The only handled click; finish returns to whichever screen started this one.
     */
    @OnClick(R.id.back_page_img)
    public void onViewClicked() {
        finish();
    }
}
