/*
 * Shows one blacklist report read-only, decoded from the JSON "data" extra into a
 * DebtsBean.DataBean that is stored in the presenter. The "type" extra picks the person or company
 * layout and "hide_info" hides the reporter rows. setPreData fills the fields and sets the status
 * row, rejection remark and resubmit button from the review status. The next button reopens the
 * same JSON in an editable BlacklistReportActivity and finishes this screen.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.enums.ReportEnumBean;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.ui.presenter.BlackListWatchPresenter;
import com.quavibex.business.ui.view.BlackListWatchView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

/**
 * 黑名单详情
 */
public class BlackListWatchActivity extends MBaseActivity<BlackListWatchPresenter> implements BlackListWatchView {
	public TextView titleNameTxt;
	public TextView rightTxt;
	public TextView checkRemark;
	public OptionItemView status;
	public OptionItemView debtName;
	public OptionItemView debtCard;
	public OptionItemView debtMoney;
	public OptionItemView debtContent;
	public PicHolderView  debtProofJson;
	public OptionItemView creditorName;

	public OptionItemView reportName;
	public OptionItemView reportMobile;
	public OptionItemView reportStatus;
	public TextView       debtMemo;
	public TextView       nextBtn;
	public NestedScrollView scrollView;
	public OptionItemView debtMobile;
	public OptionItemView debtIsLose;
	public OptionItemView creditorType;


	/**
	 * Raw JSON from the intent, kept so the next button can pass it on unchanged.
	 */
	public String  dataStr;
	/**
	 * 1 selects the person layout and is the default when the extra is missing. Any other value
	 * selects the company layout.
	 */
	public int debtType;
	public boolean hideReportInfo;
	public boolean editable;

	@Override
	public void initPresenter() {
		mPresenter = new BlackListWatchPresenter();
		mPresenter.attachView(this, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_black_list_watch);
		ButterKnife.bind(this);
		initView();
		initData();
	}

	public void initView() {
		titleNameTxt.setText("违约信息");
		rightTxt.setVisibility(View.GONE);
		scrollView.requestFocus();
		// Posted so the scroll runs after the pending layout pass, which leaves the page at its
		// top.
		scrollView.post(() -> {
			scrollView.scrollTo(0, 0);
		});
	}

	public void initData() {
		dataStr = getIntent().getStringExtra("data");
		debtType = getIntent().getIntExtra("type", 1);
		hideReportInfo = getIntent().getBooleanExtra("hide_info", false);
		editable = getIntent().getBooleanExtra("editable",false);
		// setPreData reads the bean back from the presenter, so setInfoBean must come first.
		DebtsBean.DataBean infoBean = GsonUtil.getInstance().fromJson(dataStr, DebtsBean.DataBean.class);
		mPresenter.setInfoBean(infoBean);
		setPreData();
		if(debtType ==1){
			debtMobile.setVisibility(View.VISIBLE);
			debtIsLose.setVisibility(View.VISIBLE);
			debtCard.setVisibility(View.VISIBLE);
			debtName.setOptionNameText("欠款人姓名");
		}else {
			debtMobile.setVisibility(View.GONE);
			debtIsLose.setVisibility(View.GONE);
			debtCard.setVisibility(View.GONE);
			debtName.setOptionNameText("欠款公司");
		}
		// A blank mobile leaves the row's layout default in place instead of clearing it.
		if(!TextUtils.isEmpty(infoBean.getDebtMobile())){
			debtMobile.setOptionValuesText(infoBean.getDebtMobile());
		}
		if(infoBean.getDebtIsLose()!=null){
			// 1 shows yes and any other non-null value shows no.
			debtIsLose.setOptionValuesText(infoBean.getDebtIsLose()==1?"是":"否");
		}
		if(!TextUtils.isEmpty(infoBean.getDebtMemo())){
			debtMemo.setText(infoBean.getDebtMemo());
		}else {
			debtMemo.setText("暂无信息");
		}
		// ReportEnumBean turns the creditor type id into its display name. setPreData chooses the
		// creditor name label from the same field.
		creditorType.setOptionValuesText(ReportEnumBean.getNameById(infoBean.getCreditorType()));
		// Copies the intent's type into the presenter's bean so the two agree.
		mPresenter.getInfoBean().setDebtType(debtType);
		// The handlers are empty, so tapping the proof pictures cannot take or delete media.
		debtProofJson.setPicItemListener(0,  new MediaOptionListener() {
			@Override
			public void onItemTakeMedia(int type, int position) {
			}

			@Override
			public void onItemDelet(int type, int position) {
			}
		});

		SPHelper.getLoginBean().getData();
		reportName.setOptionValuesText(infoBean.getReportName());
		reportMobile.setOptionValuesText(infoBean.getReportMobile());
		// The rows are filled first and then hidden, so their values stay set.
		if (hideReportInfo) {
			reportName.setVisibility(View.GONE);
			reportMobile.setVisibility(View.GONE);
		}
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_page_img:
				finish();
				break;
			case R.id.next_btn:
				// The editor gets the same type and JSON. Finishing here means back from the
				// editor skips this screen.
				Intent intent = new Intent(this, BlacklistReportActivity.class);
				intent.putExtra("type", debtType);
				intent.putExtra("data", dataStr);
				intent.putExtra("editable", true);
				startActivity(intent);
				finish();
				break;
			default:
				break;
		}
	}

	public final void setPreData() {
		DebtsBean.DataBean bean = mPresenter.getInfoBean();
		// The label prefix reads as a rejection reason, and the line is visible only for status 3.
		checkRemark.setText("未通过原因：" + bean.getCheckRemark());
		debtName.setOptionValuesText(bean.getDebtName());
		debtCard.setOptionValuesText(bean.getDebtCard());
		debtMoney.setOptionValuesText(NumberHelper.double2String(bean.getDebtMoney()));
		debtContent.setOptionValuesText(bean.getDebtContent());
		// Null and 1 both label the creditor as a personal name. Any other value labels it as an
		// organisation name.
		if (bean.getCreditorType() == null) {
			creditorName.setOptionNameText("姓名");
		} else if (bean.getCreditorType() == 1) {
			creditorName.setOptionNameText("姓名");
		} else {
			creditorName.setOptionNameText("单位名称");
		}
		creditorName.setOptionValuesText(bean.getCreditorName());
		debtProofJson.setDatas(bean.getDebtProofList());
		reportName.setOptionValuesText(bean.getReportName());
		reportMobile.setOptionValuesText(bean.getReportMobile());
		// true shows real-name and false shows anonymous.
		if (bean.isReportStatus()) {
			reportStatus.setOptionValuesText("实名");
		} else {
			reportStatus.setOptionValuesText("匿名");
		}
		//1=审核中,2=审核通过,3=审核拒绝,4=申请撤销
		if (bean.getStatus() == 3) {
			// Rejected: the remark and the resubmit button are shown and the status row is hidden.
			checkRemark.setVisibility(View.VISIBLE);
			status.setVisibility(View.GONE);
			nextBtn.setVisibility(View.VISIBLE);
			status.setOptionValueColor(Color.parseColor("#B4C0CE"));
		} else {
			checkRemark.setVisibility(View.GONE);
			status.setVisibility(View.VISIBLE);
			// Statuses other than 1, 2 and 4 set no text, colour or button visibility, so the
			// layout defaults stay.
			if (bean.getStatus() == 1) {
				status.setOptionValuesText("审核中");
				nextBtn.setVisibility(View.GONE);
				status.setOptionValueColor(Color.parseColor("#FFD57B"));
			} else if (bean.getStatus() == 2) {
				status.setOptionValuesText("审核通过");
				status.setOptionValueColor(Color.parseColor("#73ADFF"));
				nextBtn.setVisibility(View.GONE);
			} else if (bean.getStatus() == 4) {
				status.setOptionValuesText("已撤销");
				status.setOptionValueColor(Color.parseColor("#FD6411"));
				nextBtn.setVisibility(View.VISIBLE);
			}
		}
		debtProofJson.dismissAdd(true);
	}
}
