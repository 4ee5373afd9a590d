/*
 * Lists the insurance products for one machine and sends each item to a detail, new-policy or
 * renewal screen. initData decodes the machine from the intent's JSON and asks the presenter for
 * products, which arrive in onProductListSuccessed. A renewal click either uses the machine code
 * passed in the intent or asks for one in a dialog. The presenter checks the code and answers in
 * onRenewalOk or onRenewalError; then the old order is queried, and onQueryMachineOrderInfoSucceed
 * opens the renewal screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.ui.adapter.ProductListAdapter;
import com.quavibex.business.ui.presenter.insurance.InsuranceProductListPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceProductListView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.TitleView;

import java.util.List;

/**
 * 产品列表页
 */
@Deprecated
public class InsuranceProductListActivity extends MBaseActivity<InsuranceProductListPresenter> implements InsuranceProductListView {

  public RecyclerView productListView;
  public EmptyView emptyView;
  public TitleView titleView;

  public ProductListAdapter mAdapter;
  public String machineData;
  public String personInfo;
  public String machineCode;
  public EditText machineCodeEv;
  public TextView machineCodeErrorTv;
  public CustomDialog machineCodeDialog;

  /**
   * True only when the intent carried a non-empty machine_code. It decides whether renewal skips
   * the code dialog, and it is passed to the adapter with the list.
   */
  public boolean isRenewalTag = false;

  /**
   * mPresenter must exist before initData and the click handlers use it. attachView receives this
   * activity, which implements InsuranceProductListView.
   */
  @Override public void initPresenter() {
    mPresenter = new InsuranceProductListPresenter();
    mPresenter.attachView(this, this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_insurance_product_list);
    ButterKnife.bind(this);
    initView();
    initData();
  }

  public void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    productListView.setLayoutManager(layoutManager);
    mAdapter = new ProductListAdapter(this, new ProductListAdapter.ItemClickListener() {
      @Override public void onItemClicked(InsuranceProductListBean.DataBean dataBean) {
        jump2ProductDetail(dataBean);
      }

      @Override public void onCalcClicked(InsuranceProductListBean.DataBean dataBean) {
        jump2NormalInsure(dataBean);
      }

      @Override public void onRenewalClicked(InsuranceProductListBean.DataBean dataBean) {
        // With a known code the check step is skipped and the old order is queried at once.
        // Otherwise the user must first enter a code.
        if (isRenewalTag) {
          mPresenter.queryMachineOldInfo(dataBean, machineCode);
        } else {
          showMahcineCodeDialog(dataBean);
        }
      }
    });
    productListView.setAdapter(mAdapter);
  }

  public void initData() {
    Intent intent = getIntent();
    machineData = intent.getStringExtra("machine_data");
    personInfo = intent.getStringExtra("person_info");
    machineCode = intent.getStringExtra("machine_code");
    // For example, a machine_code of ABC123 sets the tag to true, while null or an empty string
    // sets it to false.
    isRenewalTag = !TextUtils.isEmpty(machineCode);
    // machine_data holds the JSON of an InsuranceMachineListBean.DataBean. Its id goes to the
    // presenter as a string (15 becomes "15"), and its name prefixes the title.
    InsuranceMachineListBean.DataBean machineBean = GsonUtil.getInstance().fromJson(machineData, InsuranceMachineListBean.DataBean.class);
    mPresenter.getProductList(machineBean.getId() + "");
    titleView.setTitleStr(machineBean.getName()+"产品");
  }

  public void onViewClicked() {
    finish();
  }

  @Override public void onProductListSuccessed(List<InsuranceProductListBean.DataBean> result) {
    // A null or empty result shows the empty view. The adapter receives the result either way.
    if (result != null && result.size() > 0) {
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
    mAdapter.setList(result, isRenewalTag);
  }

  @Override public void onRenewalOk(InsuranceProductListBean.DataBean product, String machineCode) {
    // A passed check closes the code dialog if it is open, then queries the old order with the
    // code that was checked.
    if (machineCodeDialog != null && machineCodeDialog.isShowing()) machineCodeDialog.dismiss();
    mPresenter.queryMachineOldInfo(product, machineCode);
  }

  @Override public void onRenewalError(Throwable e) {
    // Only an ApiException that carries a status is inspected. Codes 21121, 21122 and 21123 show
    // the dialog's inline error text and leave the dialog open; every other failure becomes a
    // toast.
    if (e instanceof ApiException && ((ApiException) e).getStatus() != null) {
      if (((ApiException) e).getStatus().getCode() == 21121 || ((ApiException) e).getStatus().getCode() == 21122 || ((ApiException) e).getStatus().getCode() == 21123) {
        if (machineCodeErrorTv != null) machineCodeErrorTv.setVisibility(View.VISIBLE);
      } else {
        ApiException.toastError(e);
      }
    } else {
      ApiException.toastError(e);
    }
  }

  @Override
  public void onQueryMachineOrderInfoSucceed(InsuranceProductListBean.DataBean product, RenewalMachineDefefualBean.DataBean orderDataBean) {
    jump2RenewalInsure(product, orderDataBean);
  }

  /**
   * Each call inflates a fresh layout and replaces machineCodeEv and machineCodeErrorTv, so
   * onRenewalError acts on the most recent dialog. The dialog cannot be cancelled, so only the
   * cancel button or a passed check closes it.
   */
  public final void showMahcineCodeDialog(InsuranceProductListBean.DataBean dataBean) {
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_machine_code_layout, null);
    machineCodeEv = (EditText) view.findViewById(R.id.machineCodeEv);
    machineCodeErrorTv = (TextView) view.findViewById(R.id.errorTxt);
    CustomDialog.Builder builder = new CustomDialog.Builder(this);
    builder.setTitle("提醒");
    builder.setContentView(view);
    builder.setCancleable(false);
    // Empty or blank input shows a toast and goes no further. Otherwise the trimmed text is sent
    // for checking, and the dialog is closed in onRenewalOk.
    builder.setPositive("下一步", (dialog, which) -> {
      if (TextUtils.isEmpty(machineCodeEv.getText().toString().trim())) {
        ToastUtil.showShortlToast("请输入出厂编号！");
        return;
      }
      mPresenter.checkCanRenewal(dataBean, machineCodeEv.getText().toString().trim());
    });
    builder.setNegative("取消", (dialog, which) -> {
      dialog.dismiss();
    });
    machineCodeDialog = builder.create();
    // Each time the dialog opens, the error text starts hidden and the input starts empty.
    if (machineCodeErrorTv != null) machineCodeErrorTv.setVisibility(View.GONE);
    if (machineCodeEv != null) machineCodeEv.setText("");
    machineCodeDialog.show();
  }

  public final void jump2ProductDetail(InsuranceProductListBean.DataBean dataBean) {
    // Passes the product as JSON along with the machine code, machine data and person info this
    // activity received, plus the product's H5 address.
    Intent intent = new Intent(activity, ProductIntroActivity.class);
    intent.putExtra("data", GsonUtil.getInstance().toJson(dataBean));
    intent.putExtra("type", 0);
    intent.putExtra("machine_code", machineCode);
    intent.putExtra("machine_data", machineData);
    intent.putExtra("person_info", personInfo);
    intent.putExtra("url_path", dataBean.getH5Url());
    startActivity(intent);
  }

  public final void jump2RenewalInsure(InsuranceProductListBean.DataBean dataBean, RenewalMachineDefefualBean.DataBean orderDataBean) {
    // The renewal screen receives the product and the old order as JSON, together with the
    // original machine data.
    Intent intent = new Intent(activity, RenewalContainerActivity.class);
    intent.putExtra("product", GsonUtil.getInstance().toJson(dataBean));
    intent.putExtra("machine_data", machineData);
    intent.putExtra("old_order", GsonUtil.getInstance().toJson(orderDataBean));
    startActivity(intent);
  }

  public final void jump2NormalInsure(InsuranceProductListBean.DataBean dataBean) {
    // Unlike the detail route, this one passes no machine code.
    Intent intent = new Intent(activity, InsuranceActivity.class);
    intent.putExtra("data", GsonUtil.getInstance().toJson(dataBean));
    intent.putExtra("type", 0);
    intent.putExtra("machine_data", machineData);
    intent.putExtra("person_info", personInfo);
    startActivity(intent);
  }
}
