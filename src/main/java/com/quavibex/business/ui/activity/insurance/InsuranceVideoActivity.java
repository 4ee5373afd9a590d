/*
 * Shows a vertical list of insurance videos. onCreate binds the views, then initView installs a
 * LinearLayoutManager and an InsuranceVideoAdapter. After that, initData asks the presenter for
 * the list. The presenter delivers the result to onRequestSuccessed, which toggles the empty view
 * and passes the list to the adapter. That is why the adapter has to exist before initData runs.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.ui.adapter.InsuranceVideoAdapter;
import com.quavibex.business.ui.presenter.insurance.InsuranceVideoPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceVideoView;
import com.quavibex.business.views.EmptyView;

import java.util.List;

public class InsuranceVideoActivity extends MBaseActivity<InsuranceVideoPresenter> implements InsuranceVideoView {

   public RecyclerView videoListView;
   public EmptyView emptyView;

   /**
    * Created in initView and reused for every result. Each result replaces the list through
    * setList.
    */
   public InsuranceVideoAdapter mAdapter;

   @Override
   public void initPresenter() {
      mPresenter = new InsuranceVideoPresenter();
      mPresenter.attachView(this, this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_insurance_video);
      ButterKnife.bind(this);
      initView();
      initData();
   }

   public void initView() {
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      videoListView.setLayoutManager(layoutManager);
      mAdapter = new InsuranceVideoAdapter(this);
      videoListView.setAdapter(mAdapter);
   }

   public void initData() {
      mPresenter.getVideoList();
   }

   /**
    * Bound to the back image by the generated binding, and closes the screen.
    */
   public void onViewClicked() {
      finish();
   }

   @Override
   public void onRequestSuccessed(List<InsuranceVideoBean.DataBean> list) {
      // A null or empty list shows the empty view. The list is still passed to the adapter in both
      // cases, including when it is null.
      if (list == null || list.size() == 0) {
         emptyView.setVisibility(View.VISIBLE);
      } else {
         emptyView.setVisibility(View.GONE);
      }
      mAdapter.setList(list);
   }
}
