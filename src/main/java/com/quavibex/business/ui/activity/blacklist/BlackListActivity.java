/*
 * Shows the user's own blacklist reports, with a radio group that picks a review status and swaps
 * in a BlackListFragment that carries that status as its "status" argument. onCreate binds the
 * views through ButterKnife, wires the radio group and the report-type dialog, and then shows the
 * fragment for the status passed in the launching intent. Each onStart asks the presenter for
 * statistics, and onRequestSuccess writes the total and useful counts into the two header texts.
 * Picking a type in the dialog opens BlacklistReportActivity in editable mode.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.BlacklistStatisticsBean;
import com.quavibex.business.ui.fragment.BlackListFragment;
import com.quavibex.business.ui.presenter.BlackListPresenter;
import com.quavibex.business.ui.view.BlackListView;
import com.quavibex.business.views.PersonTypeDialog;

/**
 * Description: 黑名单
 */
public class BlackListActivity extends MBaseActivity<BlackListPresenter> implements BlackListView {
	public TextView totalCount;
	public TextView userfulCount;
	public RadioButton statusAll;
	public RadioButton statusApprove;
	public RadioButton statusUnpass;
	public RadioButton statusPass;
	public RadioGroup  statusRadio;

	public PersonTypeDialog     typeDialog;
	/**
	 * Per-status fragment slots. showFragment uses the slot for curStatus and builds a new
	 * BlackListFragment whenever that slot is null.
	 */
	public BlackListFragment allFragment;
	public BlackListFragment approveFragment;
	public BlackListFragment unPassFragment;
	public BlackListFragment passFragment;

	/**
	 * Status code from "0" to "3", shared by the radio listener, showFragment and the fragment
	 * arguments. It is null when the intent carries no "status" extra.
	 */
	public String curStatus;

	@Override
	public void initPresenter() {
		mPresenter = new BlackListPresenter();
		mPresenter.attachView(this, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_black_list);
		// Must run before initView, because statusRadio and the count texts are assigned by the
		// binding and initView dereferences statusRadio.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	public void initView() {
		// Maps the buttons to codes: all is 0, approve is 1, pass is 2 and unpass is 3. An unknown
		// id keeps curStatus but still redraws the fragment.
		statusRadio.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.status_all:
					curStatus = "0";
					break;
				case R.id.status_approve:
					curStatus = "1";
					break;
				case R.id.status_pass:
					curStatus = "2";
					break;
				case R.id.status_unpass:
					curStatus = "3";
					break;
					default:
						break;
			}
			showFragment();
		});
		typeDialog = new PersonTypeDialog(this, R.style.add_staff_dialog);
		typeDialog.setCanceledOnTouchOutside(true);
		typeDialog.setListener(type -> {
			Intent intent = new Intent(this, BlacklistReportActivity.class);
			intent.putExtra("type", type);
			intent.putExtra("editable", true);
			startActivity(intent);
			typeDialog.dismiss();
		});
	}

	public void initData() {
		// A missing extra leaves curStatus null. That matches no branch in showFragment, so it
		// yields a fresh fragment whose status argument is null.
		curStatus = getIntent().getStringExtra("status");
		showFragment();
	}

	public final void showFragment() {
		Fragment currFragment = null;
		if (TextUtils.equals(curStatus,"0")) {
			currFragment = allFragment;
		} else if (TextUtils.equals(curStatus,"1")) {
			currFragment = approveFragment;
		} else if (TextUtils.equals(curStatus,"3")) {
			currFragment = unPassFragment;
		} else if (TextUtils.equals(curStatus,"2")) {
			currFragment = passFragment;
		}
		if (currFragment == null) {
			currFragment = new BlackListFragment();
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Bundle bundle = new Bundle();
		bundle.putString("status", curStatus);
		// Arguments are set on every call, so the fragment always reads the current code.
		currFragment.setArguments(bundle);
		// replace removes whatever fragment is in the container, so only one status list is shown
		// at a time.
		transaction.replace(R.id.blacklist_fragment, currFragment);
		transaction.commit();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs each time the activity comes back to the foreground, so the counts refresh after
		// returning from the report screen.
		getReportInfo();
	}

	public void getReportInfo() {
		mPresenter.getReportInfo();
	}

	@Override
	public void onRequestSuccess(BlacklistStatisticsBean statisticsBean) {
		totalCount.setText("您已经举报了" + statisticsBean.getData().getTotalCount() + "条违约信息");
		userfulCount.setText("您已经为行业贡献了" + statisticsBean.getData().getUsefulCount() + "条有效信息");
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_page_img:
				finish();
				break;
			case R.id.reportBtn:
				typeDialog.show();
				break;
			default:
				break;
		}
	}
}
