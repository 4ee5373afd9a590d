/*
 * Full-screen pager over a list of media items passed as JSON in the intent, with a title counter
 * built from the 1-based page and the list size. onCreate runs initData first, so picList and the
 * start position exist before initView builds the adapter and moves the pager. The counter is set
 * once directly, then refreshed on every page selection.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.lzy.imagepicker.view.ViewPagerFixed;
import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.adapter.ImagePageAdapter;
import com.quavibex.business.ui.presenter.ImagePreviewPresenter;
import com.quavibex.business.ui.view.ImagePreviewView;
import com.quavibex.business.views.TitleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends MBaseActivity<ImagePreviewPresenter>
        implements ImagePreviewView {

    /**
     * Start page read from the intent; 0 when the extra is missing.
     */
    public int mCurrentPosition = 0;
    /**
     * Stays an empty list when the intent carries no data, so the adapter never receives null.
     */
    public List<MediaBean> picList = new ArrayList<>();
    public ImagePageAdapter mAdapter;

    public ViewPagerFixed viewpager;
    public TitleView titleView;

    @Override
    public void initPresenter() {
        mPresenter = new ImagePreviewPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {
        mAdapter = new ImagePageAdapter(this, picList);
        viewpager.setAdapter(mAdapter);
        // false jumps to the start page without a scroll animation.
        viewpager.setCurrentItem(mCurrentPosition, false);
        titleView.setRightVisibility(true);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The page index is 0-based, so selecting index 2 of a 5-item list fills the
                // string with 3 and 5.
                titleView.setRightStr(getString(R.string.ip_preview_image_count,
                        i + 1, picList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The listener was added after setCurrentItem and never saw the start page, so the first
        // counter is set here.
        titleView.setRightStr(getString(R.string.ip_preview_image_count,
                mCurrentPosition + 1, picList.size()));
    }

    public void initData() {
        mCurrentPosition = getIntent().getIntExtra("positon", 0);
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            // The TypeToken keeps the generic element type, so Gson builds MediaBean objects
            // rather than plain maps.
            Type t = new TypeToken<ArrayList<MediaBean>>() {
            }.getType();
            picList = (List<MediaBean>) GsonUtil.getInstance().fromJson(data, t);
        }
    }

    /**
     * Bound to the back image click; closes the preview.
     */
    public void onViewClicked() {
        finish();
    }
}
