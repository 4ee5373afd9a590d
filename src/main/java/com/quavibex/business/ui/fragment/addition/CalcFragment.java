/*
 * Runs the insurance cost estimate step inside ContainerActivity. The user picks options, cover
 * amounts and a machine class, and sees the premium, discount and expected payment update. All
 * state lives in the shared object returned by ContainerPresenter.getDataBean(). The adapter
 * callbacks, the single-choice picker and the amount dialog edit that object, and most edits end
 * in caclCost, which recomputes the premium and redraws the totals. The next button validates the
 * input, sets the dealer send type either directly or through showBuyTypeDialog, and then calls
 * doNext.
 */
package com.quavibex.business.ui.fragment.addition;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.insurance.addition.ContainerActivity;
import com.quavibex.business.ui.adapter.ChoseInsuranceAdapter;
import com.quavibex.business.ui.presenter.addition.CalcPresenter;
import com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter;
import com.quavibex.business.ui.view.addition.CalcView;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.MultiEidtDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalcFragment extends MBaseFragment<CalcPresenter> implements CalcView {

    public Unbinder unbinder;

    public OptionItemView machineType;
    public OptionItemView machineClass;
    public TextView memo;
    public RecyclerView insuranceChoseList;
    public OptionItemView machineMoney;
    public OptionItemView insuranceMoney;
    public OptionItemView discountTimeMoney;
    public CheckLinerlayout checkLy;
    public TextView discountTotalMoney;
    public TextView payMoney;
    public Button nextBtn;

    public ChoseInsuranceAdapter insuranceAdapter;

    /**
     * One picker serves every insurance row and the machine class row. The request type passed to
     * show is either an insurance index or 120 for machine class.
     */
    public SingleChoosePicker singleChoosePicker;

    /**
     * The position passed to show is an insurance index, or -1 for the machine money row.
     */
    public MultiEidtDialog dialog;

    @Override
    public void initPresenter() {
        mPresenter = new CalcPresenter();
        mPresenter.attachView(this, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_calc, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initData, which fills the insuranceAdapter created there.
        // dealData runs before initData reads the data bean.
        initView();
        mPresenter.dealData();
        initData();
        return view;
    }


    public final void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceChoseList.setLayoutManager(manager);
        //初始化保险
        insuranceAdapter = new ChoseInsuranceAdapter(getActivity(), new ChoseInsuranceAdapter.InsurancePayClickListener() {
            @Override
            public void onPayClicked(int pos) {
                // The row position becomes the picker's request type, so singleCallback later
                // resolves it back to the same insurance.
                singleChoosePicker.show(getView(), pos);
            }

            @Override
            public void onItemChooseChanged(InsuranceItemBean.DataBean dataBean) {
                // Selection is toggled on the shared bean, and the premium is then recomputed.
                dataBean.setChosed(!dataBean.isChosed());
                insuranceAdapter.notifyDataSetChanged();
                caclCost();
            }

            @Override
            public void onMoneyClicked(int pos) {
                dialog.show(pos);
            }
        });
        insuranceChoseList.setAdapter(insuranceAdapter);
        //单选的选择
        singleChoosePicker = new SingleChoosePicker(getActivity());
        singleChoosePicker.setCallback(singleCallback);
        //初始化弹窗
        dialog = new MultiEidtDialog(getActivity());
        dialog.setHundredNum(true);
        dialog.setTitleName(getString(R.string.thousand));
        dialog.setListener((pos, money) -> {
            List<InsuranceItemBean.DataBean> list = ContainerPresenter.getDataBean().getInsurances();
            double value = NumberHelper.string2Double(money);
            // A negative position means the machine money row, which onViewClicked opens with -1.
            // The value is stored on the bean and shown formatted.
            if (pos < 0) {
                ContainerPresenter.getDataBean().setMachineMoney(value);
                machineMoney.setOptionValuesText(NumberHelper.double2Money(value));
            } else {
                InsuranceItemBean.DataBean dataBean = list.get(pos);
                // When the chosen option has status set, its money acts as a floor. With option
                // money "50", entering 30 is rejected with a toast and the old amount is kept,
                // while 60 is stored.
                if (dataBean.getChosedOptionItem().isStatus() && value < NumberHelper.string2Double(dataBean.getChosedOptionItem().getMoney())) {
                    ToastUtil.showShortlToast("投保金额不能小于" + dataBean.getChosedOptionItem().getMoney());
                } else {
                    dataBean.setMoneyInsurance(value);
                    insuranceAdapter.notifyDataSetChanged();
                }
            }
            // The cost is recomputed even when the amount was rejected.
            caclCost();
        });

        // throttleFirst lets the first tap through and ignores further taps for two seconds, so a
        // double tap cannot start doNext twice.
        RxView.clicks(nextBtn).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(obj -> {
                    if (!checkLy.checkChildren())
                        return;
                    if (!mPresenter.checkInfo())
                        return;
                    // If caclCost has hidden the machine money row, any earlier value is cleared
                    // so it is not carried into the next step.
                    if (machineMoney.getVisibility() == View.GONE) {
                        ContainerPresenter.getDataBean().setMachineMoney(null);
                    }
                    // A dealer discount below 100 (for example 95) asks for the buy type first. A
                    // null discount, or one of 100 or more, goes straight on with send type 2.
                    if (ContainerPresenter.getDataBean().getProductDiscountDealer() != null
                            && ContainerPresenter.getDataBean().getProductDiscountDealer() < 100) {//有商务折的情况
                        showBuyTypeDialog();
                    } else {
                        ContainerPresenter.getDataBean().setDealerSendType(2);
                        mPresenter.doNext();
                    }
                });

    }

    /**
     * Fills the views from the shared bean and ends with a first caclCost, so the totals show
     * before any user action.
     */
    public final void initData() {
        machineType.showRightImg(false);
        machineType.setOptionValuesText(ContainerPresenter.getDataBean().getMachineTypeName());
        memo.setText(ContainerPresenter.getDataBean().getMemo());
        insuranceAdapter.setList(ContainerPresenter.getDataBean().getInsurances());
        initMachineClassInfo();
        caclCost();
    }

    public final void initMachineClassInfo() {
        // Without a second type name, the machine class row is hidden and the brand name is
        // cleared. Otherwise the row is shown empty until a pick is made through the picker with
        // request type 120.
        if (TextUtils.isEmpty(mPresenter.getMachineSecondTypeName())) {
            machineClass.setVisibility(View.GONE);
            machineClass.setOptionValuesText("");
            ContainerPresenter.getDataBean().setMachineBrandName("");
        } else {
            machineClass.setVisibility(View.VISIBLE);
            machineClass.setOptionValuesText("");
        }
    }

    /**
     * 计算费用
     */
    public void caclCost() {
        // The premium is stored on the bean first, using calculation mode 1001, because the
        // insurance money row below reads it back. The expected payment uses mode 1002.
        ContainerPresenter.getDataBean().setPremium(InsuranceCalcUtile.calcTotalMoney(ContainerPresenter.getDataBean(), 1001));
        if (InsuranceCalcUtile.isShowMachineMoney(ContainerPresenter.getDataBean().getInsurances()))
            machineMoney.setVisibility(View.VISIBLE);
        else
            machineMoney.setVisibility(View.GONE);

        insuranceMoney.setOptionValuesText(NumberHelper.double2Money(ContainerPresenter.getDataBean().getPremium()));
        if (ContainerPresenter.getDataBean().getProductDiscountAvailable() == 0) {
            discountTimeMoney.setVisibility(View.GONE);
        } else {
            discountTimeMoney.setVisibility(View.VISIBLE);
        }
        discountTimeMoney.setOptionValuesText("-" + mPresenter.caclDiscountTimeCost());
        // The amount is wrapped in a custom myfont tag, and HtmlTagHandler is passed so that tag's
        // color and size are applied.
        String temp = "总浮动 " + "<myfont color='#ff0101' size='15px'>¥-" + mPresenter.caclDiscountTimeCost() + " </myfont>";
        discountTotalMoney.setText(Html.fromHtml(temp, null, new HtmlTagHandler("myfont")));
        String temp1 = "预计保费 " + "<myfont color='#ff0101' size='15px'>¥" + NumberHelper.double2Money(InsuranceCalcUtile.calcTotalMoney(ContainerPresenter.getDataBean(), 1002)) + " </myfont>";
        payMoney.setText(Html.fromHtml(temp1, null, new HtmlTagHandler("myfont")));
    }


    /**
     * 单选回调
     */
    public SingleChoosePicker.Callback singleCallback = new SingleChoosePicker.Callback() {
        @Override
        public void request(int requestType) {
            // Request type 120 is the machine class list. Any other value is an insurance index,
            // whose item type options the presenter turns into picker data.
            if (requestType != 120) {
                InsuranceItemBean.DataBean dataBean = ContainerPresenter.getDataBean().getInsurances().get(requestType);
                singleChoosePicker.onRequestSuccessed(mPresenter.getItemTypeJson(dataBean.getItemTypeList()));
            } else {
                singleChoosePicker.onRequestSuccessed(mPresenter.getMachineClassList());
            }
        }

        @Override
        public void onChoosed(int requestType, NormalListBean.DataBean selectData) {
            if (requestType != 120) {
                // Only a value of the insurance option type is applied; any other value is
                // ignored.
                Object v = selectData.getValue();
                if (v instanceof InsuranceItemBean.DataBean.InsuranceItemOption) {
                    InsuranceItemBean.DataBean dataBean = ContainerPresenter.getDataBean().getInsurances().get(requestType);
                    // Changing the option clears the entered cover amount and copies the option's
                    // rate numerator and denominator onto the insurance before the cost is
                    // recomputed.
                    dataBean.setMoneyInsurance(null);
                    InsuranceItemBean.DataBean.InsuranceItemOption chosedItem = (InsuranceItemBean.DataBean.InsuranceItemOption) v;
                    dataBean.setChosedOptionItem(chosedItem);
                    dataBean.setRateDenominator(chosedItem.getRateDenominator());
                    dataBean.setRateNumerator(chosedItem.getRateNumerator());
                    caclCost();
                    insuranceAdapter.notifyDataSetChanged();//保险投保率等地方显示刷新
                }
            } else {
                // A machine class pick only sets the brand name and does not recompute costs.
                machineClass.setOptionValuesText(selectData.getName());
                ContainerPresenter.getDataBean().setMachineBrandName(selectData.getName());
            }
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.machineClass:
                // 120 routes the picker's request and choice back to the machine class branches of
                // singleCallback.
                singleChoosePicker.show(getView(), 120);
                break;

            case R.id.machineMoney:
                // -1 routes the dialog result to the machine money branch of the listener.
                dialog.show(-1);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a ContainerActivity. Its title and product intro are set each time this
        // fragment attaches.
        super.onAttach(context);
        ((ContainerActivity) getActivity()).setTitleName("保险测算");
        ((ContainerActivity) getActivity()).showProductIntro(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        nextBtn.setBackgroundColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 选择购买方式
     */
    public final void showBuyTypeDialog() {
        // Shown only when a dealer discount below 100 applies. Confirming continues with doNext
        // using the send type picked here.
        View view = getLayoutInflater().inflate(R.layout.view_buy_type_layout, null);
        RadioGroup buyTypeGroup = (RadioGroup) view.findViewById(R.id.buyType);
        LinearLayout innerLy = (LinearLayout) view.findViewById(R.id.innerLy);
        TextView saleMoney = (TextView) view.findViewById(R.id.saleMoney);
        TextView realPay = (TextView) view.findViewById(R.id.realPay);
        saleMoney.setText("¥ -" + mPresenter.caclDiscountFinacialCost());
        // The discount comes from caclDiscountFinacialCost and the real payment from calculation
        // mode 1003, both computed once when the dialog opens.
        realPay.setText("¥ " + NumberHelper.double2Money(InsuranceCalcUtile.calcTotalMoney(ContainerPresenter.getDataBean(), 1003)));
        buyTypeGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            // buyTypeYuan hides the inner detail and sets send type 2, and any other choice shows
            // it and sets 1. The bean changes as soon as a button is checked, so cancelling keeps
            // that choice.
            if (id == R.id.buyTypeYuan) {
                innerLy.setVisibility(View.GONE);//真元购买，传2
                ContainerPresenter.getDataBean().setDealerSendType(2);
            } else {//代发购买
                innerLy.setVisibility(View.VISIBLE);
                ContainerPresenter.getDataBean().setDealerSendType(1);
            }
        });
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("购买方式");
        builder.setContentView(view);
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("确定", (dialog, which) -> {
            // With no button checked, a toast is shown and neither dismiss nor doNext is called.
            if (buyTypeGroup.getCheckedRadioButtonId() == -1) {
                ToastUtil.showShortlToast("请选择购买方式");
            } else {
                dialog.dismiss();
                mPresenter.doNext();
            }
        });
        builder.create().show();

    }
}
