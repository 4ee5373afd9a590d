/*
 * Builds a personal insurance order on one screen: the user picks a product, a machine type, a
 * cover option and amount for each insurance item, and a machine value, and sees the premium,
 * discounts and estimated payment. All order state lives in the presenter's OrderLocalModule. Each
 * picker, adapter or dialog handler writes to that bean, and most then call calc(), which reads
 * the whole bean again and redraws every value, list and visibility. Data comes from a serialized
 * existing order or from presenter requests, whose success callbacks redraw. The next button
 * validates the form, optionally asks for a dealer buy type, then hands off to the presenter's
 * doNext().
 */
package com.quavibex.business.insurance.shop.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.adapter.ChoseInsuranceAdapter;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.bean.RenewalHistoryInfoBean;
import com.quavibex.business.insurance.shop.worker.InsuranceCalcWorker;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TitleView;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 个险计算页面
 */
public class PerCalcActivity extends MBaseActivity<PerCalcPresenter> implements PerCalcView {


    public TitleView titleView;
    public FormContanierView check_ly;
    //投保产品
    public NormalFormView productCollect;
    //机型
    public NormalFormView machineType;
    //备注
    public TextView memo;
    public RecyclerView insurance_chose_list;
    //机器金额
    public NormalFormView machineMoney;
    public TextView financialTip;
    //保费统计
    public NormalFormView insuranceMoney;
    //投保优惠
    public NormalFormView discountTimeMoney;
    public LinearLayout renewalLy;
    public TextView tipText;
    //返续保
    public NormalFormView renewalItem;
    //优惠合计
    public TextView discountTotalMoney;
    //实付金额
    public TextView payMoney;
    public Button next_btn;


    /**
     * A single picker serves two purposes, told apart by the index passed to show(): -1 means
     * machine type (brand) and 0 or more is a position in the order's custom insurance list.
     */
    public SingleChoosePicker singleChoosePicker;
    /**
     * Handles both picker uses. request() supplies the item list for the requested index, and
     * onChoosed() writes the choice back to the order bean.
     */
    public SingleChoosePicker.Callback singleCallback = new SingleChoosePicker.Callback() {
        @Override
        public void request(int who) {
            // A non-negative index shows that insurance item's custom options. A negative index
            // shows the brands held on the order bean.
            if (who >= 0) {
                List<ProductBean.DataBean.InsurancesBean> insurances = mPresenter.getOrderBean().getCustomInsuranceList();
                ProductBean.DataBean.InsurancesBean insurancesBean = insurances.get(who);

                singleChoosePicker.onRequestSuccessed(mPresenter.getItemTypeJson(insurancesBean.getCustomOptionList()));
            } else {
                singleChoosePicker.onRequestSuccessed(mPresenter.getBrandList(mPresenter.getOrderBean().getBrands()));
            }
        }

        @Override
        public void onChoosed(int who, NormalListBean.DataBean data) {
            // An option choice is applied only when the chosen value really is an OptionBean. Any
            // other value for a non-negative index is ignored.
            if (who >= 0) {
                Object value = data.getValue();
                if (value instanceof ProductBean.DataBean.InsurancesBean.OptionBean) {
                    List<ProductBean.DataBean.InsurancesBean> insurances = mPresenter.getOrderBean().getCustomInsuranceList();
                    ProductBean.DataBean.InsurancesBean insurancesBean = insurances.get(who);
                    // Clears the amount entered through the money dialog, so an amount typed for
                    // the previous option is not kept with the newly chosen one.
                    insurancesBean.setMoneyInsurance(null);
                    insurancesBean.setCustomCurOption((ProductBean.DataBean.InsurancesBean.OptionBean) value);
                    calc();

                    insuranceAdapter.notifyDataSetChanged();
                }
            } else {
                // The machine type pick goes into the temp fields and only updates the label.
                // calc() is not run here, and calc() falls back to the temp name only when the
                // order has no confirmed machine type name.
                mPresenter.getOrderBean().setTempMachineTypeId(data.getId());
                mPresenter.getOrderBean().setTempMachineTypeName(data.getName());

                machineType.setValueText(data.getName());
            }
        }
    };
    /**
     * Renders getCustomInsuranceList(). Each item's pay, check and money clicks report back
     * through the listener built in initView().
     */
    public ChoseInsuranceAdapter insuranceAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new PerCalcPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * initView() must run before initData(), because the data paths call calc(), which writes into
     * the views found there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_calc);
        initView();
        initData();
    }

    /**
     * Besides onCreate, this also runs again from the data-loading paths once order data is in
     * place, and each run rebuilds the picker and adapter and registers the click handlers again.
     */
    public void initView() {
        titleView = findViewById(R.id.titleView);
        check_ly = findViewById(R.id.check_ly);
        productCollect = findViewById(R.id.productCollect);
        machineType = findViewById(R.id.machineType);
        memo = findViewById(R.id.memo);
        insurance_chose_list = findViewById(R.id.insurance_chose_list);
        machineMoney = findViewById(R.id.machineMoney);
        financialTip = findViewById(R.id.financialTip);
        insuranceMoney = findViewById(R.id.insuranceMoney);
        discountTimeMoney = findViewById(R.id.discountTimeMoney);
        renewalLy = findViewById(R.id.renewalLy);
        tipText = findViewById(R.id.tipText);
        renewalItem = findViewById(R.id.renewalItem);
        discountTotalMoney = findViewById(R.id.discountTotalMoney);
        payMoney = findViewById(R.id.payMoney);
        next_btn = findViewById(R.id.next_btn);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        insurance_chose_list.setLayoutManager(layoutManager);

        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(singleCallback);

        // The listener gets the item's position (who) from the adapter. That position indexes the
        // same custom insurance list that the picker callback and the money dialog read.
        insuranceAdapter = new ChoseInsuranceAdapter(this, new ChoseInsuranceAdapter.InsurancePayClickListener() {
            @Override
            public void onPayClicked(int who) {
                singleChoosePicker.show(insurance_chose_list, who);
            }

            @Override
            public void onItemChooseChanged(ProductBean.DataBean.InsurancesBean bean) {
                // Toggles the item's selected flag in place, then refreshes the rows and
                // recalculates, so the totals follow the checked items.
                bean.setCustomIsChose(!bean.isCustomIsChose());
                insuranceAdapter.notifyDataSetChanged();
                calc();
            }

            @Override
            public void onMoneyClicked(ProductBean.DataBean.InsurancesBean.OptionBean optionBean, int who) {
                // Builds the lowest amount the dialog accepts from the option's money string: it
                // is truncated to an int and raised to at least 1. For example, "2500.8" gives
                // 2500 and "0" gives 1. If the string cannot be parsed, the bound stays 1.
                int money = 1;
                try {
                    money = Math.max(new BigDecimal(optionBean.getMoney()).intValue(), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showMoneyDialog(who, money);
            }
        });
        insurance_chose_list.setAdapter(insuranceAdapter);

        // Opens product selection with the current ids. The result comes back through
        // onActivityResult(), which does not check the request code 0 passed here.
        productCollect.setOnClickListener(v -> {
            Intent intent = new Intent(PerCalcActivity.this, ChoseProductActivity.class);
            intent.putExtra("productCollectId", mPresenter.getOrderBean().getProductCollectId());
            intent.putExtra("productIdPath", mPresenter.getOrderBean().getProductIdPath());
            intent.putExtra("productId", mPresenter.getOrderBean().getProductId());
            // The machine type id is sent only when the order already has one fixed.
            if (mPresenter.getOrderBean().getMachineTypeId() != null) {
                intent.putExtra("machineTypeId", mPresenter.getOrderBean().getMachineTypeId());
            }
            startActivityForResult(intent, 0);
        });

        titleView.setBackListener(v -> doFinish());

        // Index -1 makes the money dialog store the machine value rather than an insurance amount,
        // with a lower bound of 1.
        machineMoney.setOnClickListener(v -> showMoneyDialog(-1, 1));
        // The picker opens only when the order has no fixed machine type and brands are loaded and
        // there is more than one brand. With exactly one brand there is nothing to choose, which
        // matches the arrow logic in calc().
        machineType.setOnClickListener(v -> {
            if (mPresenter.getOrderBean().getMachineTypeId() != null) {
                return;
            }
            if (mPresenter.getOrderBean().getBrands() == null) {
                ToastUtil.showShortlToast("请先选择产品");
                return;
            }
            if (mPresenter.getOrderBean().getBrands().size() == 1) {
                return;
            }
            singleChoosePicker.show(machineType, -1);
            mPresenter.getOrderBean().getBrands();
        });

        // throttleFirst keeps only the first tap in each 2-second window, so a quick double tap
        // does not run validation and doNext() twice.
        RxView.clicks(next_btn).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (!check_ly.checkFormInfo()) {
                        ToastUtil.showShortlToast("请完善信息");
                        return;
                    }
                    if (!mPresenter.checkInfo()) {
                        return;
                    }
                    // A machine value entered while the field was visible is dropped if the
                    // current insurance choice hides the field, so it is not submitted.
                    if (machineMoney.getVisibility() == View.GONE) {
                        mPresenter.getOrderBean().setMachineMoney(null);
                    }

                    // compareTo is used so that a dealer discount of 100.00 still counts as 100.
                    // Any other non-null value asks the user for a buy type. Otherwise dealer send
                    // type 2 is set and the order proceeds at once.
                    if (mPresenter.getOrderBean().getProductDiscountDealer() != null && mPresenter.getOrderBean().getProductDiscountDealer().compareTo(new BigDecimal(100)) != 0) {
                        showBuyTypeDialog();
                    } else {
                        mPresenter.getOrderBean().setDealerSendType(2);
                        mPresenter.doNext();
                    }
                });
    }

    /**
     * The type extra defaults to 1. Only the value 2 restores a serialized order, and every other
     * value starts a new one.
     */
    public void initData() {
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 1);
        if (type == 2) {
            initData4OldOrder(intent);
        } else {
            initData4NewOrder(intent);
        }
    }

    /**
     * The restored bean replaces the presenter's order before the views are rebuilt and every
     * field is drawn from it.
     */
    public final void initData4OldOrder(Intent intent) {
        OrderLocalModule orderLocalModule = (OrderLocalModule) intent.getSerializableExtra("order_info");
        mPresenter.setOrderBean(orderLocalModule);
        initView();
        calc();
    }

    /**
     * With a machine code, the redraw waits for the history query and happens in
     * queryHistoryInfoSucceed(). Without one, the screen is drawn straight away from the fresh
     * order.
     */
    public final void initData4NewOrder(Intent intent) {
        int collect_id = intent.getIntExtra("collect_id", -1);
        String machine_code = intent.getStringExtra("machine_code");
        int product_scene = intent.getIntExtra("product_scene", 1);

        mPresenter.setProductCollectId(collect_id);

        mPresenter.getOrderBean().setProductScene(product_scene);

        mPresenter.collectDealerInfo();


        if (!TextUtils.isEmpty(machine_code)) {
            mPresenter.queryHistoryInfo(machine_code);
        } else {
            initView();
            calc();
        }
    }

    /**
     * Only RESULT_OK with data is handled. The path and name are always stored, but the product is
     * fetched again only when productChange is true. Otherwise the new name is shown at the next
     * calc().
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String productIdPath = data.getStringExtra("productIdPath");
                String productIdPathName = data.getStringExtra("productIdPathName");
                int productId = data.getIntExtra("productId", -1);
                boolean productChange = data.getBooleanExtra("productChange", false);
                mPresenter.getOrderBean().setProductIdPath(productIdPath);
                mPresenter.getOrderBean().setProductIdPathName(productIdPathName);
                if (productChange) {
                    mPresenter.requestProductInfo(productId);
                }
            }
        }
    }

    /**
     * The data argument is not read here. The views are rebuilt and redrawn from the presenter's
     * order bean.
     */
    @Override
    public void queryHistoryInfoSucceed(RenewalHistoryInfoBean.DataBean data) {
        initView();
        calc();
    }

    @Override
    public void onRequestProductSucceed() {
        calc();
    }

    /**
     * Redraws the whole screen from the order bean and stores the 1001 total as the order's
     * premium. The 1002 total is shown as the estimated pay. The numeric mode passed to
     * calcTotalMoney selects which total is returned.
     */
    public final void calc() {

        productCollect.setValueText(mPresenter.getOrderBean().getProductIdPathName());

        OrderLocalModule order = mPresenter.getOrderBean();


        // The "more" arrow matches the click handler: it is hidden when the machine type is fixed
        // or exactly one brand exists. It is shown when brands are null, and tapping then shows
        // the "select product first" toast.
        if (order.getMachineTypeId() != null) {
            machineType.showMore(false);
        } else {
            if (order.getBrands() == null || order.getBrands().size() != 1) {
                machineType.showMore(true);
            } else {
                machineType.showMore(false);
            }
        }


        if (!TextUtils.isEmpty(order.getMachineTypeName())) {
            machineType.setValueText(order.getMachineTypeName());
        } else {
            machineType.setValueText(order.getTempMachineTypeName());
        }


        memo.setText(order.getCustomMemo());

        insuranceAdapter.setList(mPresenter.getOrderBean().getCustomInsuranceList());

        tipText.setText(order.getCustomTipText());
        // The premium is written back to the order, so later reads of getPremium() see the value
        // for the current selections.
        order.setPremium(InsuranceCalcWorker.calcTotalMoney(order, 1001));
        insuranceMoney.setValueText(NumberHelper.double2Money(order.getPremium().doubleValue()));

        if (order.getProductDiscountAvailable() == 0) {
            discountTimeMoney.setVisibility(View.GONE);
        } else {
            discountTimeMoney.setVisibility(View.VISIBLE);
        }

        // A null renewal discount, or one equal to 100, hides the whole renewal block.
        if (order.getProductDiscountRenewal() == null || order.getProductDiscountRenewal().compareTo(new BigDecimal(100)) == 0) {
            renewalLy.setVisibility(View.GONE);
        } else {
            renewalLy.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(order.getCustomMemo())) {
            memo.setVisibility(View.GONE);
        } else {
            memo.setVisibility(View.VISIBLE);
        }

        // Whether the machine value field is shown depends on the insurance list. The next button
        // clears the value when this hides it.
        if (InsuranceCalcWorker.isShowMachineMoney(order.getCustomInsuranceList())) {
            machineMoney.setVisibility(View.VISIBLE);
        } else {
            machineMoney.setVisibility(View.GONE);
        }

        if (order.getMachineMoney() != null) {
            machineMoney.setValueText(NumberHelper.double2Money(order.getMachineMoney().doubleValue()));
        } else {
            machineMoney.setValueText("");
        }


        // The time discount is always shown with a leading minus, whatever text
        // calcDiscountTimeCost returns.
        discountTimeMoney.setValueText("-" + InsuranceCalcWorker.calcDiscountTimeCost(mPresenter.getOrderBean()));

        // An empty renewal text hides the row, and the empty text is still written so no old value
        // remains.
        String renewalItemTxt = InsuranceCalcWorker.calcRenewalCost(mPresenter.getOrderBean());
        if (TextUtils.isEmpty(renewalItemTxt)) {
            renewalItem.setVisibility(View.GONE);
        } else {
            renewalItem.setVisibility(View.VISIBLE);
        }
        renewalItem.setValueText(renewalItemTxt);

        // The amount is wrapped in a custom myfont tag, and HtmlTagHandler("myfont") is passed to
        // Html.fromHtml to render it.
        String s = "总浮动 <myfont color='#ff0101' size='15px'>¥" + InsuranceCalcWorker.calcFinalDiffPrice(mPresenter.getOrderBean()) + " " + "</myfont>";
        discountTotalMoney.setText(Html.fromHtml(s, null, new HtmlTagHandler("myfont")));

        String s5 = "预计保费 <myfont color='#ff0101' size='15px'>¥" + NumberHelper.double2Money(InsuranceCalcWorker.calcTotalMoney(order, 1002).doubleValue()) + " " + "</myfont>";
        payMoney.setText(Html.fromHtml(s5, null, new HtmlTagHandler("myfont")));
    }

    /**
     * Holds the most recently created money dialog. Each showMoneyDialog() call creates and shows
     * a new one.
     */
    public CustomDialog moneyEditDialog;

    /**
     * Edits an amount. A who of -1 sets the machine value, and 0 or more sets that insurance
     * item's amount. Accepted input is in the range from lowNumber to 9999999. For example, with
     * lowNumber 2500, an input of 2000 is rejected and 12000 is accepted. On invalid input a toast
     * is shown and the dialog stays open, because dismiss is only reached on success.
     */
    public final void showMoneyDialog(final int who, final int lowNumber) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.insurance_eidt_dialog_layout, null);
        final TextView tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        final EditText editText = (EditText) view.findViewById(R.id.editTvMessage);
        tvMessage.setText("请输入整数金额");

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setContentView(view);
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("确定", (dialog, which) -> {
            if (editText == null || TextUtils.isEmpty(editText.getText())) {
                ToastUtil.showShortlToast(String.format("请输入%s~9999999的金额", lowNumber));
                return;
            }
            double m = NumberHelper.string2Double(editText.getText().toString().trim());
            if (m < lowNumber || m > 9999999) {
                ToastUtil.showShortlToast(String.format("请输入%s~9999999的金额", lowNumber));
                return;
            }
            // new BigDecimal(double) takes the parsed double exactly as it is, with no rounding to
            // a money scale.
            BigDecimal money = new BigDecimal(m);
            if (who < 0) {

                mPresenter.getOrderBean().setMachineMoney(money);
                machineMoney.setValueText(NumberHelper.double2Money(money.doubleValue()));
            } else {
                List<ProductBean.DataBean.InsurancesBean> insurances = mPresenter.getOrderBean().getCustomInsuranceList();
                // With no insurance items, the handler returns without saving, recalculating or
                // closing the dialog.
                if (insurances == null || insurances.size() <= 0) {
                    return;
                }
                ProductBean.DataBean.InsurancesBean insurancesBean = insurances.get(who);
                // When the current option's status flag is set, its money value is an extra lower
                // bound on top of lowNumber, and the error toast names that value.
                if (insurancesBean.getCustomCurOption().isStatus()) {
                    if (money.doubleValue() < NumberHelper.string2Double(insurancesBean.getCustomCurOption().getMoney())) {
                        ToastUtil.showShortlToast("投保金额不能小于" + insurancesBean.getCustomCurOption().getMoney());
                        return;
                    }
                }

                insurancesBean.setMoneyInsurance(money);
                insuranceAdapter.notifyDataSetChanged();

            }
            calc();
            dialog.dismiss();
        });
        moneyEditDialog = builder.create();
        // Hides the keyboard 200 ms after the dialog closes, posted through titleView.
        moneyEditDialog.setOnDismissListener(dialog -> titleView.postDelayed(() -> AndroidUtil.hideKeyboard(PerCalcActivity.this, titleView), 200));
        moneyEditDialog.show();
    }


    /**
     * Shows the dealer price difference and the 1003 total, and lets the user choose how the
     * dealer sends the order. The dialog closes on confirm before the check runs, so with no
     * choice made the user must tap next again.
     */
    public final void showBuyTypeDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_buy_type_layout, null);
        RadioGroup radioGroup = view.findViewById(R.id.buyType);
        LinearLayout innerLy = view.findViewById(R.id.innerLy);

        TextView saleMoney = view.findViewById(R.id.saleMoney);
        TextView realPay = view.findViewById(R.id.realPay);

        saleMoney.setText("¥ " + InsuranceCalcWorker.calcDealerDiffPrice(mPresenter.getOrderBean()));
        realPay.setText("¥ " + NumberHelper.double2Money(InsuranceCalcWorker.calcTotalMoney(mPresenter.getOrderBean(), 1003).doubleValue()));

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("购买方式");
        builder.setContentView(view);
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            if (radioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtil.showShortlToast("请选择购买方式");
            } else {
                mPresenter.doNext();
            }
        });
        builder.create().show();

        // The buyTypeYuan button sets send type 2 and hides the inner section. Any other checked
        // button sets send type 1 and shows it. Each change is written to the order at once,
        // before confirm.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.buyTypeYuan) {
                innerLy.setVisibility(View.GONE);
                mPresenter.getOrderBean().setDealerSendType(2);
            } else {
                innerLy.setVisibility(View.VISIBLE);
                mPresenter.getOrderBean().setDealerSendType(1);
            }
        });

    }

    /**
     * Leaving the screen always goes through this confirmation, because it is used by both the
     * title back arrow and the system back key.
     */
    public final void doFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("返回将放弃本次投保信息填写\n确定要返回吗？");
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * super is not called, so the back key never closes the screen without the user confirming.
     */
    @Override
    public void onBackPressed() {
        doFinish();
    }
}
