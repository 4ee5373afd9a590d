/*
 * Edits the amount of each insurance item on an order, then moves on to the user-info page. The
 * items and their total live in InsurancePresenter's static dataBean, which every handler here
 * reads and writes directly. Tapping a row finds the item by id and opens either a single-choice
 * picker (item type 1) or a multi-edit dialog. Either path writes the new amount into the item,
 * has the presenter recompute the total, redraws the list and refreshes the total row. The next
 * button, once checkLy accepts its children, stores the items as JSON on the shared bean and adds
 * UserInfoFragment on the back stack; the last button pops that stack.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.adapter.PayInsuracneAdapter;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.quavibex.business.ui.presenter.insurance.PayPresenter;
import com.quavibex.business.ui.view.insurance.PayView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.MultiEidtDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import java.util.List;

@Deprecated
public class PayFragment extends MBaseFragment<PayPresenter> implements PayView {


  @BindView(R.id.insurance_list_view)
  RecyclerView insuranceListView;
  @BindView(R.id.insuranceMoney)
  OptionItemView insuranceMoney;
  @BindView(R.id.check_ly)
  CheckLinerlayout checkLy;
  @BindView(R.id.last_btn)
  TextView lastBtn;
  @BindView(R.id.next_btn)
  TextView nextBtn;
  Unbinder unbinder;
  /**
   * Manual-entry dialog. The pos it passes back is the item id that was given to show.
   */
  private MultiEidtDialog dialog;
  private PayInsuracneAdapter adapter;
  SingleChoosePicker singleChoosePicker;
  private static int INVOICE_POS = 273;

  @Override
  public void initPresenter() {
    mPresenter = new PayPresenter();
    (mPresenter).attachView(this, this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_pay, container, false);
    unbinder = ButterKnife.bind(this, view);
    initData();
    initView();
    return view;
  }

  private void initView() {
    // pos is the item id passed to dialog.show. The loop keeps the last match, so if two items
    // share an id, the later one is edited.
    dialog = new MultiEidtDialog(getActivity()).setHundredNum(true)
        .setTitleName("请输入").setListener((pos, text) -> {
          List<InsuranceItemBean.DataBean> insurances = InsurancePresenter.dataBean.getInsurances();
          InsuranceItemBean.DataBean dataBean = null;
          for (InsuranceItemBean.DataBean item : insurances) {
            if (item.getId() == pos) {
              dataBean = item;
            }
          }
          // The typed text becomes a double through string2Double. The total is recomputed before
          // the total row is read, so the row shows the new sum.
          dataBean.setMoneyInsurance(NumberHelper.string2Double(text));
          (mPresenter).caclTotalCost();
          // Redraws the list so the edited row shows its new amount.
          adapter.notifyDataSetChanged();
          insuranceMoney.setOptionValuesText(
              NumberHelper.double2Money(InsurancePresenter.dataBean.getInsuranceMoney()));
        });
    singleChoosePicker = new SingleChoosePicker(getActivity());
    // Handles the two picker callbacks, both keyed by item id: request loads that item's options,
    // and onChoosed stores the chosen amount.
    singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
      @Override
      public void request(int type) {
        List<InsuranceItemBean.DataBean> insurances = InsurancePresenter.dataBean.getInsurances();
        InsuranceItemBean.DataBean dataBean = null;
        for (InsuranceItemBean.DataBean item : insurances) {
          if (item.getId() == type) {
            dataBean = item;
          }
        }
        // The options come from the item's own itemTypeJson, converted by the presenter's
        // getItemTypeJson.
        singleChoosePicker.onRequestSuccessed(mPresenter.getItemTypeJson(dataBean.getItemTypeJson()));
      }

      @Override
      public void onChoosed(int pos, NormalListBean.DataBean bean) {
        List<InsuranceItemBean.DataBean> insurances = InsurancePresenter.dataBean.getInsurances();
        InsuranceItemBean.DataBean dataBean = null;
        for (InsuranceItemBean.DataBean item : insurances) {
          if (item.getId() == pos) {
            dataBean = item;
          }
        }
        // The chosen option's describe text is read as the amount.
        dataBean.setMoneyInsurance(NumberHelper.string2Double(bean.getDescribe()));
        // Recomputes before the total row below reads getInsuranceMoney, otherwise the row would
        // show the old sum.
        mPresenter.caclTotalCost();
        adapter.notifyDataSetChanged();
        insuranceMoney.setOptionValuesText(NumberHelper.double2Money(InsurancePresenter.dataBean.getInsuranceMoney()));
      }
    });
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(RecyclerView.VERTICAL);
    insuranceListView.setLayoutManager(manager);
    adapter = new PayInsuracneAdapter(getActivity());
    insuranceListView.setAdapter(adapter);
    adapter.setInsurances(mPresenter.getInsurances());
    // Looks the item up by id on every tap, then picks the editor from its item type: 1 opens the
    // picker, anything else opens the manual dialog.
    adapter.setClickedListener(itemId -> {
      List<InsuranceItemBean.DataBean> insurances = InsurancePresenter.dataBean.getInsurances();
      InsuranceItemBean.DataBean dataBean = null;
      for (InsuranceItemBean.DataBean item : insurances) {
        if (item.getId() == itemId) {
          dataBean = item;
        }
      }
      if (dataBean.getItemType() == 1) {
        //单选
        singleChoosePicker.show(getView(), itemId);

      } else {
        //手动填写金额
        dialog.show(itemId);
      }
    });
  }

  /**
   * Recomputes the total from the amounts already on the shared bean before showing it. A total of
   * zero or less leaves the row as it was.
   */
  private void initData() {
    mPresenter.caclTotalCost();
    InsuranceOrderListBean.DataBean dataBean = InsurancePresenter.dataBean;
    if (dataBean.getInsuranceMoney() > 0) {
      insuranceMoney.setOptionValuesText(NumberHelper.double2Money(dataBean.getInsuranceMoney()));
    }
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick({ R.id.last_btn, R.id.next_btn })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.last_btn:
        // Returns to whatever fragment sits below this one on the back stack.
        getFragmentManager().popBackStack();

        break;
      case R.id.next_btn:
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // If the check fails, nothing else happens, and the transaction begun above is left
        // uncommitted.
        if (checkLy.checkChildren()) {
          List<InsuranceItemBean.DataBean> insurances = InsurancePresenter.dataBean.getInsurances();
          // Stores the current amounts as a JSON string on the shared bean before leaving this
          // page.
          InsurancePresenter.dataBean.setInsuranceItems(new Gson().toJson(insurances));
            UserInfoFragment ntfragment = new UserInfoFragment();
            // Adding with addToBackStack keeps this fragment underneath, so popping the stack
            // comes back here with its state.
            transaction.add(R.id.insurance_layout, ntfragment).addToBackStack("tag");
            transaction.commit();
          }

        break;
    }
  }
}
