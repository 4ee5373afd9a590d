/*
 * Shows a swipeable preview of policy introduction images that arrive as a JSON list in the "data"
 * intent extra. onCreate binds the views, then initData parses the extra into picList, and then
 * initView attaches PolicyImageAdapter to the pager and keeps the counter on the right of the
 * title in step with the selected page. The order matters because initView reads picList for both
 * the counter and the adapter data, so parsing has to happen first.
 */
package com.quavibex.business.loan.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.lzy.imagepicker.view.ViewPagerFixed;
import com.quavibex.business.R;
import com.quavibex.business.loan.adapter.PolicyImageAdapter;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：***政策介绍图预览***
 **/
public class PolicyIntroActivity extends BaseActivity {
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.viewpager)
    public ViewPagerFixed viewpager;
    public PolicyImageAdapter mAdapter;
    /**
     * Starts as an empty list, so the counter and the adapter still get a non-null list when the
     * extra is missing or empty.
     */
    public List<MediaBean> picList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_intro);
        ButterKnife.bind(this);

        initData();
        initView();

    }

    public void initView() {
        mAdapter = new PolicyImageAdapter();
        viewpager.setAdapter(mAdapter);
        titleView.setRightVisibility(true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so selecting the third of five pages passes 3 and 5 to
                // the counter string.
                titleView.setRightStr(getString(R.string.ip_preview_image_count, position + 1,
                                              picList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not called for the page shown at start, so the counter for page one is
        // set here; with an empty list it receives 1 and 0.
        titleView.setRightStr(getString(R.string.ip_preview_image_count, 1, picList.size()));
        mAdapter.setData(picList);
    }

    public void initData() {
        String dataStr = getIntent().getStringExtra("data");
        // A missing or empty extra leaves picList as the initial empty list.
        if (!TextUtils.isEmpty(dataStr)) {
            picList = GsonUtil.getInstance().fromJson(dataStr, new
                    TypeToken<ArrayList<MediaBean>>() {
                    }.getType());
        }
    }

    @OnClick({ R.id.back_page_img })
    public void onViewClicked() {
        finish();
    }
}
