/*
 * Lets the user pick a machine type and brand, toggle insurance items, choose an option and amount
 * for each, and see the premium, discount and expected payment before moving on. All state lives
 * in the bean returned by InsurancePresenter.getDataBean(). The picker callback, the amount dialog
 * and the adapter listeners each change that bean and then call caclCost to refresh the summary
 * views. onCreateView runs initView, the presenter's dealData and initData in that order, so the
 * adapter, picker and dialog exist before initData fills them. The next button validates, then
 * either asks for a buy type or goes straight to doNext.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.insurance.InsuranceActivity;
import com.quavibex.business.ui.adapter.ChoseInsuranceAdapter;
import com.quavibex.business.ui.presenter.insurance.ChoseInsurancePresenter;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.quavibex.business.ui.view.insurance.ChoseInsuranceView;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.MultiEidtDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChoseInsuranceFragment extends MBaseFragment<ChoseInsurancePresenter> implements ChoseInsuranceView {
    /**
     * View fields are assigned by ChoseInsuranceFragment_ViewBinding during ButterKnife.bind and
     * set back to null by its unbind, so they are only usable between those two calls.
     */
    public OptionItemView machineType;
    public OptionItemView machineClass;
    public TextView nextBtn;
    public CheckLinerlayout checkLy;
    public RecyclerView insuranceChoseList;
    public OptionItemView insuranceMoney;
    public TextView memo;
    public OptionItemView machineMoney;
    public TextView financialTip;
    public OptionItemView discountTimeMoney;
    public TextView discountTotalMoney;
    public TextView payMoney;

    public ChoseInsuranceAdapter insuranceAdapter;
    public SingleChoosePicker singleChoosePicker;
    /**
     * One amount dialog serves both the machine price (position -1) and each insurance item's
     * amount (its list index).
     */
    public MultiEidtDialog dialog;
    /**
     * Read from the "type" argument; only the value 1 lets the user re-pick the machine type, both
     * for the arrow icon and in onViewClicked.
     */
    public int type;

    public Unbinder unbinder;

    @Override
    public void initPresenter() {
        mPresenter = new ChoseInsurancePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_insurance_chose, container, false);

        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null here; a missing "type" key reads as 0, which disables
        // machine-type picking.
        type = getArguments().getInt("type");

        initView();
        dealData();
        initData();
        return view;
    }

    public final void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceChoseList.setLayoutManager(layoutManager);
        insuranceAdapter = new ChoseInsuranceAdapter(getActivity(), new ChoseInsuranceAdapter.InsurancePayClickListener() {
            @Override
            public void onPayClicked(int position) {
                // The item position becomes the picker's request type, so the default branch of
                // singleCallback resolves it back to this insurance item.
                singleChoosePicker.show(getView(), position);
            }

            @Override
            public void onItemChooseChanged(InsuranceItemBean.DataBean data) {
                // Flips the item's selection, redraws the whole list and then recomputes the
                // totals shown below the list.
                data.setChosed(!data.isChosed());
                insuranceAdapter.notifyDataSetChanged();
                caclCost();
            }

            @Override
            public void onMoneyClicked(int position) {
                dialog.show(position);
            }
        });
        insuranceChoseList.setAdapter(insuranceAdapter);
        singleChoosePicker = new SingleChoosePicker(getActivity());
        singleChoosePicker.setCallback(singleCallback);
        dialog = new MultiEidtDialog(getActivity());
        dialog.setHundredNum(true);
        dialog.setTitleName(getString(R.string.thousand));
        // position < 0 表示输入的是机器价格
        dialog.setListener((position, value) -> {
            List<InsuranceItemBean.DataBean> insurance = InsurancePresenter.getDataBean().getInsurances();
            // The typed text is converted with NumberHelper.string2Double before being compared or
            // stored.
            double money = NumberHelper.string2Double(value);

            if (position < 0) {
                InsurancePresenter.getDataBean().setMachineMoney(money);
                machineMoney.setOptionValuesText(NumberHelper.double2Money(money));
            } else {
                InsuranceItemBean.DataBean subItem = insurance.get(position);
                // When the chosen option has status set, an amount below its money is refused. For
                // example, option money "50" and input 30 gives a toast and keeps the old amount,
                // while 60 is stored. caclCost still runs afterwards in both cases.
                if (subItem.getChosedOptionItem().isStatus() && money < NumberHelper.string2Double(subItem.getChosedOptionItem().getMoney())) {
                    ToastUtil.showShortlToast("投保金额不能小于" + subItem.getChosedOptionItem().getMoney());
                } else {
                    subItem.setMoneyInsurance(money);
                    insuranceAdapter.notifyDataSetChanged();
                }
            }
            caclCost();
        });

        // throttleFirst passes the first tap and drops any further taps within the next 2 seconds,
        // so doNext is not started twice.
        RxView.clicks(nextBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {

                    LOG.e("今日-：点击了投保按钮");
                    // Both checks must pass in this order; a failure just ends this click without
                    // going on.
                    if (!checkLy.checkChildren()) {
                        return;
                    }

                    if (!mPresenter.checkInfo()) {
                        return;
                    }

                    // A hidden machine price row means the price is not needed, so any value
                    // entered while the row was visible is cleared before submitting.
                    if (machineMoney.getVisibility() == View.GONE) {
                        InsurancePresenter.getDataBean().setMachineMoney(null);
                    }

                    // A null dealer discount counts as no discount. For example, 90 opens the
                    // buy-type dialog, while 100 or null fixes send type 2 and proceeds at once.
                    if (InsurancePresenter.getDataBean().getProductDiscountDealer() != null &&
                            InsurancePresenter.getDataBean().getProductDiscountDealer() < 100) {
                        showBuyTypeDialog();
                    } else {
                        InsurancePresenter.getDataBean().setDealerSendType(2);
                        mPresenter.doNext();
                    }
                });
    }

    public final void dealData() {
        mPresenter.dealData();
    }

    public final void initData() {
        machineType.setOptionValuesText(InsurancePresenter.getDataBean().getMachineTypeName());
        memo.setText(mPresenter.getProductBean().getMemo());
        insuranceAdapter.setList(InsurancePresenter.getDataBean().getInsurances());
        initMachineClassInfo();
        // The arrow is shown on the same condition that onViewClicked uses to open the
        // machine-type picker.
        machineType.showRightImg(type == 1);
        caclCost();

    }

    public final void initMachineClassInfo() {
        // Both branches blank the brand text, so changing the machine type always forces the brand
        // to be chosen again. With no second-level name the row is hidden and the bean's brand
        // name is also cleared.
        if (TextUtils.isEmpty(mPresenter.getMachineSecondTypeName())) {
            machineClass.setVisibility(View.GONE);
            machineClass.setOptionValuesText("");
            InsurancePresenter.getDataBean().setMachineBrandName("");
        } else {
            machineClass.setVisibility(View.VISIBLE);
            machineClass.setOptionValuesText("");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The button colour is set again on every start.
        nextBtn.setBackgroundColor(getResources().getColor(R.color.main_color));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.machineType:
                if (type == 1) {
                    singleChoosePicker.show(getView(), 119);
                }
                break;
            case R.id.machineClass:
                singleChoosePicker.show(getView(), 120);
                break;
            case R.id.machineMoney:
                // -1 sends the dialog's result to the machine-price branch of its listener.
                dialog.show(-1);
                break;
        }
    }

    // 119 选择机具类型，120 选择机具品牌，其余为险种下标
    public SingleChoosePicker.Callback singleCallback = new SingleChoosePicker.Callback() {
        @Override
        public void request(int type) {
            // request supplies the list for whichever picker was opened; codes 119 and 120 come
            // from onViewClicked, and any other value is an insurance index passed from the
            // adapter.
            switch (type) {
                case 119:
                    singleChoosePicker.onRequestSuccessed(mPresenter.getBranceList());
                    break;
                case 120:
                    singleChoosePicker.onRequestSuccessed(mPresenter.getMachineClassList());
                    break;
                default:
                    // Throws if the index is outside the current insurance list.
                    InsuranceItemBean.DataBean data = InsurancePresenter.getDataBean().getInsurances().get(type);
                    singleChoosePicker.onRequestSuccessed(mPresenter.getItemTypeJson(data.getItemTypeList()));
                    break;

            }
        }

        @Override
        public void onChoosed(int type, NormalListBean.DataBean data) {
            Object obj;
            switch (type) {
                case 119:
                    machineType.setOptionValuesText(data.getName());
                    obj = data.getValue();
                    // Only a BrandsBean value updates the bean; the numeric machine type id is
                    // stored as a string by concatenation.
                    if (obj instanceof InsuranceMachineListBean.DataBean.BrandsBean) {
                        InsuranceOrderListBean.DataBean bean = InsurancePresenter.getDataBean();
                        bean.setMachineTypeId(((InsuranceMachineListBean.DataBean.BrandsBean) obj).getMachineTypeId() + "");
                        bean.setMachineTypeName(((InsuranceMachineListBean.DataBean.BrandsBean) obj).getMachineTypeName());
                        // When the product's level-two status is exactly 1, its fixed level-two
                        // text replaces the brand's own second type name, so the brand row shows
                        // for every machine type.
                        if (mPresenter.getProductBean().getLevelTwoStatus() != null
                                && mPresenter.getProductBean().getLevelTwoStatus() == 1) {
                            mPresenter.setMachineSecondTypeName(mPresenter.getProductBean().getLevelTwoText());
                        } else {
                            mPresenter.setMachineSecondTypeName(((InsuranceMachineListBean.DataBean.BrandsBean) obj)
                                    .getMachineSecondTypeName());
                        }
                        initMachineClassInfo();
                    }
                    break;
                case 120:
                    machineClass.setOptionValuesText(data.getName());
                    InsurancePresenter.getDataBean().setMachineBrandName(data.getName());
                    break;
                default:
                    obj = data.getValue();
                    if (obj instanceof InsuranceItemBean.DataBean.InsuranceItemOption) {
                        InsuranceItemBean.DataBean insuranceItem = InsurancePresenter.getDataBean().getInsurances().get(type);
                        // Clears the custom amount so a value typed for the previous option does
                        // not carry over, then copies the new option's rate numerator and
                        // denominator onto the item.
                        insuranceItem.setMoneyInsurance(null);
                        insuranceItem.setChosedOptionItem((InsuranceItemBean.DataBean.InsuranceItemOption) obj);
                        insuranceItem.setRateDenominator(insuranceItem.getChosedOptionItem().getRateDenominator());
                        insuranceItem.setRateNumerator(insuranceItem.getChosedOptionItem().getRateNumerator());
                        caclCost();
                        insuranceAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    public void caclCost() {
        // premium 在每次条目选择时更新
        InsurancePresenter.getDataBean().setPremium(
                InsuranceCalcUtile.calcTotalMoney(InsurancePresenter.getDataBean(), 1001));

        // 判断机器价格是否显示
        boolean isShowMachineMoney = InsuranceCalcUtile.isShowMachineMoney(InsurancePresenter.getDataBean().getInsurances());
        // The visibility decided here is what the next button later checks to drop the machine
        // price.
        if (isShowMachineMoney) {
            machineMoney.setVisibility(View.VISIBLE);
        } else {
            machineMoney.setVisibility(View.GONE);
        }

        insuranceMoney.setOptionValuesText(NumberHelper.double2Money(InsurancePresenter.getDataBean().getPremium()));

        // 是否显示打折选项
        if (InsurancePresenter.getDataBean().getProductDiscountAvailable() == 0) {
            discountTimeMoney.setVisibility(View.GONE);
        } else {
            discountTimeMoney.setVisibility(View.VISIBLE);
        }

        // The time discount is recomputed for each of the two places it is shown.
        discountTimeMoney.setOptionValuesText("-" + mPresenter.caclDiscountTimeCost());

        String discountTotal = "总浮动 <myfont color='#ff0101' size='15px'>¥-" + mPresenter.caclDiscountTimeCost() + " </myfont>";
        // The custom myfont tag is handled by HtmlTagHandler, which applies the colour and size to
        // the amount.
        discountTotalMoney.setText(Html.fromHtml(discountTotal, null, new HtmlTagHandler("myfont")));

        String totalText = "预计保费 <myfont color='#ff0101' size='15px'>¥" +
                NumberHelper.double2Money(InsuranceCalcUtile.calcTotalMoney(
                        InsurancePresenter.getDataBean(), 1002)) + " </myfont>";
        payMoney.setText(Html.fromHtml(totalText, null, new HtmlTagHandler("myfont")));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((InsuranceActivity) getActivity()).setTitleName("保险测算");
    }

    public final void showBuyTypeDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_buy_type_layout, null);
        RadioGroup buyType = view.findViewById(R.id.buyType);
        LinearLayout innerLy = view.findViewById(R.id.innerLy);
        TextView saleMoney = view.findViewById(R.id.saleMoney);// 优惠金额
        TextView realPay = view.findViewById(R.id.realPay);// 实付

        // The dialog shows the financial discount and the total from mode 1003, computed when the
        // dialog opens.
        saleMoney.setText("¥ -" + mPresenter.caclDiscountFinacialCost());
        realPay.setText("¥ " + NumberHelper.double2Money(InsuranceCalcUtile.calcTotalMoney(
                InsurancePresenter.getDataBean(), 1003)));

        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("购买方式");
        builder.setContentView(view);
        builder.setNegative("取消", (di, i) -> {
            di.dismiss();
        });
        builder.setPositive("确定", (di, i) -> {
            di.dismiss();
            // The dialog is dismissed before this check, so without a chosen buy type the user
            // only sees a toast and must press next again.
            if (buyType.getCheckedRadioButtonId() == -1) {
                ToastUtil.showShortlToast("请选择购买方式");
            } else {
                mPresenter.doNext();
            }
        });
        builder.create().show();

        // The listener is attached after the dialog is shown. Choosing buyTypeYuan hides the
        // detail block and sets send type 2; any other button shows it and sets send type 1.
        buyType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.buyTypeYuan) {
                innerLy.setVisibility(View.GONE);
                InsurancePresenter.getDataBean().setDealerSendType(2);
            } else {
                innerLy.setVisibility(View.VISIBLE);
                InsurancePresenter.getDataBean().setDealerSendType(1);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LOG.e("hidden--:" + hidden);
    }
}
