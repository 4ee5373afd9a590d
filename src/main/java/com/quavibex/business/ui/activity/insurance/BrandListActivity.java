/*
 * Lets the user choose brands from a list passed in as JSON, showing the current choices as chips
 * in a flow layout above a recycler list. onCreate binds the views, passes the decoded list to the
 * presenter, then builds both adapters from the presenter's lists. Tapping a row flips that bean's
 * choose flag and rebuilds the chip adapter. Tapping the right-hand text returns the presenter's
 * base list as JSON with RESULT_OK.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.BaseDictTypeBean;
import com.quavibex.business.ui.activity.shop.ApplyMaterialActivity;
import com.quavibex.business.ui.adapter.BrandListAdapter;
import com.quavibex.business.ui.presenter.insurance.BrandListPresenter;
import com.quavibex.business.ui.view.insurance.BrandListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class BrandListActivity extends MBaseActivity<BrandListPresenter> implements BrandListView {

    public TagFlowLayout choosedBrandList;
    public RecyclerView brandList;
    public LinearLayoutManager layoutManager;
    public BrandListAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new BrandListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        ButterKnife.bind(this);
        // initView reads getChoseBrandList and getBrandMapList from the presenter, so
        // initBrandList in initData has to run first.
        initData();
        initView();
    }

    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        brandList.setLayoutManager(layoutManager);
        brandList.setNestedScrollingEnabled(false);
        mAdapter = new BrandListAdapter(this,
                (bean) -> {
                    // Only a new choice is counted against the limit. With 20 chips shown, tapping
                    // an unchosen row shows a toast and returns, while tapping a chosen row still
                    // goes through and unchooses it.
                    if (!bean.isChoose() && choosedBrandList.getAdapter().getCount() >= 20) {
                        ToastUtil.showShortlToast("\u6700\u591a\u9009\u62e920\u4e2a\u54c1\u724c");
                        return;
                    }
                    bean.setChoose(!bean.isChoose());
                    // The chosen list is read only after the flip, and a fresh TagAdapter is set
                    // each time, so the chips are rebuilt from that list.
                    List<BaseDictTypeBean.DataBean> choseBrandList = mPresenter.getChoseBrandList();
                    TagAdapter<BaseDictTypeBean.DataBean> tagAdapter = new TagAdapter<BaseDictTypeBean.DataBean>(choseBrandList) {

                        @Override
                        public View getView(FlowLayout parent, int position, BaseDictTypeBean.DataBean dataBean) {
                            TextView tv = (TextView) LayoutInflater.from(BrandListActivity.this).inflate(R.layout.flow_layout,
                                    choosedBrandList, false);
                            tv.setText(dataBean.getName());
                            tv.setTextColor(getResources().getColor(R.color.white));
                            tv.setBackground(getResources().getDrawable(R.drawable.corner_shape_ff0099ff_15));
                            return tv;
                        }
                    };
                    choosedBrandList.setAdapter(tagAdapter);
                    // Rebinds every row so the tapped row shows its new choose state.
                    mAdapter.notifyDataSetChanged();
                });
        brandList.setAdapter(mAdapter);
        // Builds the first chip adapter so choices already in the incoming list show before any
        // tap. The click check above depends on this adapter being set, and it always is before
        // the first tap.
        TagAdapter<BaseDictTypeBean.DataBean> tagAdapter = new TagAdapter<BaseDictTypeBean.DataBean>(mPresenter.getChoseBrandList()) {

            @Override
            public View getView(FlowLayout parent, int position, BaseDictTypeBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(BrandListActivity.this).inflate(R.layout.flow_layout,
                        choosedBrandList, false);
                tv.setText(dataBean.getName());
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackground(getResources().getDrawable(R.drawable.corner_shape_ff0099ff_15));
                return tv;
            }
        };
        choosedBrandList.setAdapter(tagAdapter);
        // Fills the recycler list from the presenter's brand list after both adapters are in
        // place.
        mAdapter.setList(mPresenter.getBrandMapList());
    }

    public void initData() {
        // The same "brand_list" key carries the result back in onViewClicked.
        String intentData = getIntent().getStringExtra("brand_list");

        List<BaseDictTypeBean.DataBean> baseList;
        baseList = GsonUtil.getInstance().fromJson(intentData
                , new TypeToken<List<BaseDictTypeBean.DataBean>>(){}.getType());
        mPresenter.initBrandList(baseList);
    }

    /**
     * Called by the view binding for the back image and the right-hand text. Back finishes without
     * setResult, so the caller gets the default RESULT_CANCELED.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.right_txt:
                Intent intent = new Intent(this, ApplyMaterialActivity.class);
                intent.putExtra("brand_list", GsonUtil.getInstance().toJson(mPresenter.getBaseList()));
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
