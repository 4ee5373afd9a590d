/*
 * Shows a read-only summary of the order returned by RenewalContainerPresenter.getDataBean(): the
 * product, the cover period, details of the insured party and the policy holder, and a
 * three-column table from the presenter. The user confirms in a dialog before the presenter
 * submits the order. onCreateView binds the views, then calls initData, which builds the table,
 * before initView, which fills the text and wires the next button. After a successful commit, the
 * presenter calls commitSuccessed with a url that a QR dialog displays. Dismissing that dialog
 * opens InsuranceMainActivity and finishes the host activity.
 */
package com.quavibex.business.renewal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.insurance.shop.InsuranceMainActivity;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.renewal.presenter.RenewalContainerPresenter;
import com.quavibex.business.renewal.presenter.RenewalPreviewPresenter;
import com.quavibex.business.renewal.view.RenewalPreviewView;
import com.quavibex.business.ui.adapter.AppointAdapter;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.QCodeDialog;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RenewalPreviewFragment extends MBaseFragment<RenewalPreviewPresenter>
  implements RenewalPreviewView {
  /**
   * View fields are assigned by ButterKnife.bind in onCreateView and are only valid until unbind
   * runs in onDestroyView.
   */
  public RecyclerView appoints;
  public LinearLayout memoAppointLy;
  public TextView productName;
  public TextView insuranceStartTime;
  public TextView insuranceEndTime;
  public TextView insuredUserNameTitle;
  public TextView insuredUserCardTitle;
  public TextView insuredUserName;
  public TextView insuredUserCard;
  public TextView insuredUserTelephone;
  public TextView insuredUserAddress;
  public TextView customerUserNameTip;
  public TextView customerUserCardTip;
  public TextView customerUserName;
  public TextView customerUserTelephone;
  public TextView customerUserCard;
  public TextView customerUserAddress;
  public TableView insurance;
  public TextView nextBtn;
  public TextView lastBtn;

  public Unbinder unbinder;

  /**
   * initData uses mPresenter right away, so this must have run before onCreateView reaches
   * initData.
   */
  @Override
  public void initPresenter() {
    mPresenter = new RenewalPreviewPresenter();
    mPresenter.attachView(this, this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Despite its name, this is the fragment's root layout view.
    View viewPager = inflater.inflate(R.layout.fragment_renewal_preview, container, false);
    // Binding must come before initData and initView, because both write to the bound fields.
    unbinder = ButterKnife.bind(this, viewPager);
    initData();
    initView();
    return viewPager;
  }

  public final void initData() {
    // Runs before getTableData is read below, so the presenter's initialisation comes before the
    // table adapter takes its rows.
    mPresenter.initData();
    // A LinkedHashMap keeps the columns in key order 0, 1, 2. Each Pair holds a header text and
    // the integer 1, which is passed to TableHeaderColumnModel.
    Map<Integer, Pair<String, Integer>> columnStrings = new LinkedHashMap<>();
    columnStrings.put(0, new Pair<>("保险险种", 1));
    columnStrings.put(1, new Pair<>("保障额度", 1));
    columnStrings.put(2, new Pair<>("保费", 1));

    TableHeaderColumnModel columnModel = new TableHeaderColumnModel(columnStrings);
    SimpleTableHeaderAdapter simpleTableHeaderAdapter =
      new SimpleTableHeaderAdapter(getActivity(), columnModel);
    simpleTableHeaderAdapter.setTextSize(12);
    simpleTableHeaderAdapter.setTextColor(R.color.title_color);
    SimpleTableDataAdapter simpleTableDataAdapter =
      new SimpleTableDataAdapter(getActivity(), mPresenter.getTableData(), 3);
    simpleTableDataAdapter.setTextSize(12.0F);
    simpleTableDataAdapter.setTextColor(R.color.normal_color);

    insurance.setTableAdapter(simpleTableHeaderAdapter, simpleTableDataAdapter);
  }

  public final void initView() {
    InsuranceOrderListBean.DataBean bean = RenewalContainerPresenter.getDataBean();
    // Hides the appoints section when the list is null or empty, but the adapter below is still
    // created with that same list.
    if (bean.getAppoints() == null || bean.getAppoints().size() <= 0) {
      memoAppointLy.setVisibility(View.GONE);
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    appoints.setLayoutManager(layoutManager);
    AppointAdapter appointAdapter = new AppointAdapter(bean.getAppoints());
    appoints.setAdapter(appointAdapter);
    productName.setText(bean.getProductName());
    // If the assign time is missing, the start falls back to the current time, so the dates shown
    // are built from now.
    Long insuranceAssignTime = bean.getInsuranceAssignTime();
    if (insuranceAssignTime == null) {
      insuranceAssignTime = System.currentTimeMillis();
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(insuranceAssignTime);
    // productTerm is read as a number of days. For example, "30" puts the end date 30 days after
    // the start. A null or non-numeric term throws, the exception is swallowed, and the end date
    // then equals the start date.
    try {
      calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(bean.getProductTerm()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Both dates keep only the day and append a fixed hour suffix, so the time of day in the
    // millisecond value is dropped.
    insuranceStartTime.setText(StringUtils.transTime(insuranceAssignTime, "yyyy年MM月dd日") + "00时");
    insuranceEndTime.setText(
      StringUtils.transTime(calendar.getTimeInMillis(), "yyyy年MM月dd日") + "00时");
    // Only type 2 switches the insured labels to the company wording; any other value keeps the
    // labels from the layout.
    if (bean.getInsuredUserType() == 2) {
      insuredUserNameTitle.setText("公司名称：");
      insuredUserCardTitle.setText("统一社会信用代码：");
    }
    this.insuredUserName.setText(bean.getInsuredUserName());
    this.insuredUserCard.setText(bean.getInsuredUserCard());
    this.insuredUserTelephone.setText(bean.getInsuredUserTelephone());
    this.insuredUserAddress.setText(bean.getInsuredUserAddress());

    // A customer type of 1 with product type "1" copies the insured party's details. Type 1 with
    // any other product type shows fixed literal values. Any other customer type shows the bean's
    // own customer fields.
    if (bean.getCustomerUserType() == 1) {
      if (TextUtils.equals("1", bean.getProductType())) {
        this.customerUserName.setText(bean.getInsuredUserName());
        this.customerUserCard.setText(bean.getInsuredUserCard());
        this.customerUserAddress.setText(bean.getInsuredUserAddress());
        this.customerUserTelephone.setText(bean.getInsuredUserTelephone());
      } else {
        this.customerUserName.setText("示例企业");
        this.customerUserCard.setText("910000000000000000");
        this.customerUserAddress.setText("示例省示例市示例路1号");
        this.customerUserTelephone.setText("13800000000");
      }
    } else {
      this.customerUserName.setText(bean.getCustomerUserName());
      this.customerUserCard.setText(bean.getCustomerUserCard());
      this.customerUserAddress.setText(bean.getCustomerUserAddress());
      this.customerUserTelephone.setText(bean.getCustomerUserTelephone());
    }

    // The personal labels are used only when all three conditions hold; every other combination
    // gets the company labels.
    if (bean.getInsuredUserType() == 1
      && bean.getCustomerUserType() == 1
      && TextUtils.equals("1", bean.getProductType())) {
      customerUserNameTip.setText("姓名：");
      customerUserCardTip.setText("身份证号：");
    } else {
      customerUserNameTip.setText("公司名称：");
      customerUserCardTip.setText("统一社会信用代码：");
    }

    // throttleFirst lets the first tap through and ignores further taps for one second, so only
    // one confirmation dialog opens per burst of taps.
    RxView.clicks(nextBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
      final CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
      builder.setMessage("确认投保？");
      builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
      builder.setPositive("确定", (dialog, which) -> {
        dialog.dismiss();
        // The order is submitted only from the positive button, after the dialog is closed.
        mPresenter.commitInsuranceInfo();
      });
      builder.create().show();
    });
  }

  /**
   * Casts the host to RenewalContainerActivity, so attaching to any other activity throws
   * ClassCastException.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    ((RenewalContainerActivity) getActivity()).setTitleName("投保信息确认");
    ((RenewalContainerActivity) getActivity()).showProductIntro(false);
  }

  /**
   * Only last_btn is handled here; clicks on any other id fall through and do nothing.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.last_btn:
        // Popping the back stack after the state is saved would throw, so in that case the tap is
        // ignored and the title stays unchanged.
        if (!getFragmentManager().isStateSaved()) {
          getFragmentManager().popBackStack();
          ((RenewalContainerActivity) getActivity()).setTitleName("投保");
          ((RenewalContainerActivity) getActivity()).showProductIntro(false);
        }
        break;
    }
  }

  @Override
  public void commitSuccessed(String url) {
    QCodeDialog.Builder builder = new QCodeDialog.Builder(getContext());
    // The dialog cannot be cancelled, so the user must pick one of its two buttons to leave it.
    builder.setCancleable(false);
    builder.setMessage("购买申请已提交，请指导用户通过微信扫描二维码绑定激活保单。");
    builder.setNegative("确定", (dialog, which) -> {
      dialog.dismiss();
      Intent intent = new Intent(getActivity(), InsuranceMainActivity.class);
      intent.putExtra("show_module", "show_list_self");
      startActivity(intent);
      getActivity().finish();
    });

    builder.setPositive("发送至微信", (dialog, which) -> {
      ShareImgBean shareImgBean = new ShareImgBean();
      //发送微信产品来源
      if (TextUtils.equals(RenewalContainerPresenter.getDataBean().getProductType(), "1")) {
        shareImgBean.setOrigin(1);
      } else if (TextUtils.equals(RenewalContainerPresenter.getDataBean().getProductType(), "2")) {
        shareImgBean.setOrigin(2);
      }

      shareImgBean.setType(1);
      shareImgBean.setStatus(1);
      shareImgBean.setStatusName("投保中");
      shareImgBean.setOrderNo(RenewalContainerPresenter.getDataBean().getOrderNo());
      // Sends the share details as JSON under log code 3. This button does not dismiss the dialog
      // itself.
      GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(shareImgBean));
    });
    // The url passed in from the presenter is handed to the dialog as its view path.
    builder.setViewPath(url);
    builder.create().show();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the bindings made in onCreateView; a second unbind through the same Unbinder throws
    // IllegalStateException.
    this.unbinder.unbind();
  }
}
