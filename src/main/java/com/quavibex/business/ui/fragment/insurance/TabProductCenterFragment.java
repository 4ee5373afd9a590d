/*
 * Shows a product center screen with three lists (super products, normal products and factories)
 * that the presenter loads. Each time the fragment starts or becomes visible again, initData fires
 * the three presenter requests, and the results come back through the on...Successed callbacks,
 * which fill the adapters and show or hide each section. A scroll listener fades the title bar in
 * as the content scrolls. The full factory list is kept so the "more" link can pass all of it to
 * FactoryListActivity as JSON.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.ui.activity.insurance.FactoryListActivity;
import com.quavibex.business.ui.adapter.FactoryAdapter;
import com.quavibex.business.ui.adapter.NormalProductAdapter;
import com.quavibex.business.ui.adapter.SuperProductAdapter;
import com.quavibex.business.ui.presenter.insurance.TabProductCenterPresenter;
import com.quavibex.business.ui.view.insurance.TabProductCenterView;
import com.quavibex.business.views.CaclScrollView;

import java.util.List;

public class TabProductCenterFragment extends MBaseFragment<TabProductCenterPresenter> implements TabProductCenterView {
    @BindView(R.id.super_product)
    public RecyclerView superProduct;
    @BindView(R.id.super_ly)
    public LinearLayout superLy;
    @BindView(R.id.normal_product_list)
    public RecyclerView normalProductList;
    @BindView(R.id.normal_ly)
    public LinearLayout normalLy;
    @BindView(R.id.caclScrollView)
    public CaclScrollView caclScrollView;
    @BindView(R.id.title_ry)
    public RelativeLayout titleRy;
    @BindView(R.id.factory_list)
    public RecyclerView factoryList;
    @BindView(R.id.factoryTv)
    public TextView factoryTv;
    @BindView(R.id.moreFactory)
    public TextView moreFactory;

    /**
     * Set in onCreateView and released in onDestroyView, which clears every bound view field.
     */
    public Unbinder unbinder;
    public SuperProductAdapter superProductAdapter;
    public NormalProductAdapter normalProductAdapter;
    public FactoryAdapter factoryAdapter;

    /**
     * The full, untrimmed factory list from the last response, kept for the "more" click even when
     * the adapter shows only the first six.
     */
    public List<InsuranceFactoryListBean.DataBean> factoryData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here and the parent's return value is not used.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_insurance_product_center, container, false);
        // Binding must happen before initView, because initView works on the bound RecyclerViews
        // and title views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initPresenter() {
        // initData calls mPresenter, so the presenter must be created and attached before onStart
        // or onHiddenChanged runs it.
        mPresenter = new TabProductCenterPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the data each time the fragment is shown again with show/hide, since onStart
        // does not run for that.
        if (!hidden) {
            initData();
        }
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The two product rows scroll sideways and the factory list is vertical.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        superProduct.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        normalProductList.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        factoryList.setLayoutManager(linearLayoutManager3);

        superProductAdapter = new SuperProductAdapter(getActivity());
        superProduct.setAdapter(superProductAdapter);
        normalProductAdapter = new NormalProductAdapter(getActivity());
        normalProductList.setAdapter(normalProductAdapter);

        factoryAdapter = new FactoryAdapter(getActivity());
        factoryList.setAdapter(factoryAdapter);
        // The factory list does not scroll on its own, so the outer scroll view scrolls it
        // together with the rest of the page.
        factoryList.setNestedScrollingEnabled(false);
        //注册监听
        caclScrollView.setScrollListener(scrollY -> {
            //根据监听百分比改变标题背景透明度
            int b = (int) (255 * Math.min(scrollY / titleImageHeightPx, 1));
            // The listener reads titleImageHeightPx when it runs, so setting it later in this
            // method is enough. For example, with 230dp = 690px and a 72px status bar the height
            // is 618, so scrollY 309 gives alpha 127, and any scrollY of 618 or more gives 255.
            titleRy.getBackground().setAlpha(b);
        });
        // The title bar starts fully transparent at the top of the page.
        titleRy.getBackground().setAlpha(0);
        //系统状态栏占用高度
        float statusHeightPx = getResources().getDimension(R.dimen.status_height);
        //头部图片差异高度
        double diffHeightPx = UiUtils.dp2px(getContext(), 230) - statusHeightPx;
        titleImageHeightPx = diffHeightPx;
    }

    /**
     * The scroll distance over which the title background goes from transparent to opaque: 230dp
     * minus the status bar height, in pixels.
     */
    public double titleImageHeightPx;

    @Override
    public void onStart() {
        super.onStart();
        LOG.e("TabProductCenterFragment:onStart");
        //产品数据获取
        initData();
    }

    public void initData() {
        // The three requests are independent, and each result arrives through its own callback
        // below.
        mPresenter.getSuperProductList();
        mPresenter.getBaseProductList();
        mPresenter.getFactoryList();
    }

    @Override
    public void onSuperListSuccessed(List<InsuranceProductListBean.DataBean> dataBeans) {
        // The section is shown only for a non-null, non-empty list. The adapter still gets the
        // list in every case, so an empty response replaces the old rows.
        if (dataBeans != null && dataBeans.size() > 0) {
            superLy.setVisibility(View.VISIBLE);
        } else {
            superLy.setVisibility(View.GONE);
        }
        superProductAdapter.setData(dataBeans);
    }

    @Override
    public void onBaseProductSuccessed(List<InsuranceMachineListBean.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            normalLy.setVisibility(View.VISIBLE);
        } else {
            normalLy.setVisibility(View.GONE);
        }
        normalProductAdapter.setData(dataBeans);
    }

    @Override
    public void onFactoryListSuccessed(List<InsuranceFactoryListBean.DataBean> dataBeans) {
        // The whole list is stored before trimming, so a response of 10 factories keeps all 10
        // here while the adapter shows 6.
        factoryData = dataBeans;
        if (dataBeans != null && dataBeans.size() > 0) {
            if (dataBeans.size() > 6) {
                moreFactory.setVisibility(View.VISIBLE);
                // subList gives a view of the first six entries, backed by dataBeans.
                factoryAdapter.setList(dataBeans.subList(0, 6));
            } else {
                factoryAdapter.setList(dataBeans);
                // The "more" link is shown for any non-empty list, including one with six entries
                // or fewer.
                moreFactory.setVisibility(View.VISIBLE);
            }
            factoryTv.setVisibility(View.VISIBLE);
        } else {
            factoryTv.setVisibility(View.GONE);
            moreFactory.setVisibility(View.GONE);
            factoryAdapter.setList(dataBeans);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so view callbacks that arrive after this point
        // would find them null.
        unbinder.unbind();
    }

    @OnClick({R.id.back_page_img, R.id.moreFactory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                getActivity().finish();
                break;
            case R.id.moreFactory:
                Intent intent = new Intent(getContext(), FactoryListActivity.class);
                // Sends the stored full factory list, not the trimmed adapter list, as a JSON
                // string under the "data" extra.
                intent.putExtra("data", GsonUtil.getInstance().toJson(factoryData));
                startActivity(intent);
                break;
        }
    }
}
