/*
 * Drives the screen where a user builds an insurance order: it restores or starts an order, lets
 * the user pick a machine class, switch insurance items on or off, choose an option for each item
 * and enter amounts, and refreshes every figure after each change. The order object returned by
 * mPresenter.getOrderBean() is the state that all handlers share. Each handler changes that order
 * and then calls calc(), which rereads the order and refreshes the views in a fixed order.
 * initView() must run before initData(), because the data loaders call calc(), which uses
 * insuranceAdapter. The next button checks the form and the presenter, then either asks for a buy
 * type or hands off to the presenter.
 */
package com.quavibex.business.insurance.shop.buy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.adapter.ChoseInsuranceAdapter;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.insurance.shop.worker.InsuranceCalcWorker;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.insurance.addition.ProductIntroduceActivity;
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
 * Activity side of the PerCalcAddView contract; all order data lives in the presenter and is only
 * read or mutated here.
 */
public class PerCalcAddActivity extends MBaseActivity<PerCalcAddPresenter> implements PerCalcAddView {

    //-----------控件-------------
    @BindView(R.id.titleView)
    public TitleView titleView;

    /**
     * Shows the machine type name from the order; its "more" indicator is switched off in
     * initView, so it is display-only.
     */
    @BindView(R.id.machineType)
    public NormalFormView machineType;
    /**
     * Hidden whenever the order has no level-two text; tapping it opens the shared picker with
     * position -1.
     */
    @BindView(R.id.machineClass)
    public NormalFormView machineClass;
    /**
     * Shows the order's custom memo and is hidden when that memo is empty.
     */
    @BindView(R.id.memo)
    public TextView memo;

    /**
     * Lists the order's custom insurance items through insuranceAdapter.
     */
    @BindView(R.id.insurance_chose_list)
    public RecyclerView insuranceChoseList;

    /**
     * Visible only when InsuranceCalcWorker.isShowMachineMoney approves the current item list; if
     * it is hidden at submit time, the order's machine money is cleared.
     */
    @BindView(R.id.machineMoney)
    public NormalFormView machineMoney;
    @BindView(R.id.financialTip)
    public TextView financialTip;

    /**
     * Shows the premium that calc() stores on the order.
     */
    @BindView(R.id.insuranceMoney)
    public NormalFormView insuranceMoney;
    /**
     * Hidden when the order's discount-available flag is 0.
     */
    @BindView(R.id.discountTimeMoney)
    public NormalFormView discountTimeMoney;

    /**
     * Form container whose checkFormInfo() must pass before the order goes further.
     */
    @BindView(R.id.check_ly)
    public FormContanierView checkLy;

    @BindView(R.id.tipText)
    public TextView tipText;

    /**
     * Renewal discount text; hidden when InsuranceCalcWorker returns empty text.
     */
    @BindView(R.id.renewalItem)
    public NormalFormView renewalItem;
    /**
     * Hidden when the renewal discount is null or numerically equal to 100.
     */
    @BindView(R.id.renewalLy)
    public LinearLayout renewalLy;
    @BindView(R.id.discountTotalMoney)
    public TextView discountTotalMoney;
    @BindView(R.id.payMoney)
    public TextView payMoney;

    /**
     * Clicks are throttled to the first one in every 2 seconds, so a double tap cannot submit
     * twice.
     */
    @BindView(R.id.next_btn)
    public Button nextBtn;

    //--------对象------------
    public ChoseInsuranceAdapter insuranceAdapter;
    /**
     * One picker shared by two uses: a position of 0 or more is an index into the custom insurance
     * list, and -1 means the machine class.
     */
    public SingleChoosePicker singleChoosePicker;

    //------修改投保金额使用-----
    public CustomDialog moneyEditDialog;

    /**
     * Every other method reaches the order through mPresenter, so this must have run before
     * initData().
     */
    @Override
    public void initPresenter() {
        mPresenter = new PerCalcAddPresenter();
        mPresenter.attachView(this, this);
    }


    /**
     * setContentView must come before bind so the bound views exist, and bind must come before
     * initView so the fields are non-null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_per_add_calc);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        //标题栏设置
        titleView.setBackListener(v -> doFinish());
        // Opens the product introduction page, passing the product's H5 URL under the "url_path"
        // key.
        titleView.setRightListener(v -> {
            Intent intent = new Intent(PerCalcAddActivity.this, ProductIntroduceActivity.class);
            intent.putExtra("url_path", mPresenter.getOrderBean().getProductH5Url());
            startActivity(intent);
        });

        //保险项列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        insuranceChoseList.setLayoutManager(layoutManager);
        // Adapter callbacks all report positions in getCustomInsuranceList(), which is the same
        // list the picker callback and showMoneyDialog index into.
        insuranceAdapter = new ChoseInsuranceAdapter(this, new ChoseInsuranceAdapter.InsurancePayClickListener() {
            @Override
            public void onPayClicked(int position) {
                singleChoosePicker.show(insuranceChoseList, position);
            }

            @Override
            public void onItemChooseChanged(ProductBean.DataBean.InsurancesBean insurancesBean) {
                // Flips the chosen flag on the item itself, then redraws the list and
                // recalculates, so the totals follow the toggle.
                insurancesBean.setCustomIsChose(!insurancesBean.isCustomIsChose());
                insuranceAdapter.notifyDataSetChanged();
                calc();
            }

            @Override
            public void onMoneyClicked(ProductBean.DataBean.InsurancesBean.OptionBean optionBean, int position) {
                //投保金额
                int minMoney = 1;
                // Sets the minimum amount to the option's money truncated to an int and floored at
                // 1. For example, "2500.8" gives 2500 and "0.5" gives 1. A null or unparsable
                // value throws here and leaves the minimum at 1.
                try {
                    BigDecimal decimal = new BigDecimal(optionBean.getMoney());
                    minMoney = Math.max(decimal.intValue(), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                showMoneyDialog(position, minMoney);
            }
        });
        insuranceChoseList.setAdapter(insuranceAdapter);


        //单选框设置
        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(singleCallback);
        //机械类别
        machineType.showMore(false);
        // With no level-two text there is nothing to choose, so the tap is ignored.
        machineClass.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mPresenter.getOrderBean().getLevelTwoText())) {
                return;
            }
            singleChoosePicker.show(machineClass, -1);
        });
        // Position -1 sends the entered amount to the machine money rather than to an item, with a
        // minimum of 1.
        machineMoney.setOnClickListener(v -> showMoneyDialog(-1, 1));

        //购买按钮
        RxView.clicks(nextBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            //检测表单的合法性
            if (!checkLy.checkFormInfo()) {
                return;
            }

            // The presenter's own checks run only after the form container passes.
            if (!mPresenter.checkInfo()) {
                return;
            }

            // A hidden machine amount must not be submitted, so any earlier value is cleared.
            if (machineMoney.getVisibility() == View.GONE) {
                mPresenter.getOrderBean().setMachineMoney(null);
            }

            // compareTo ignores scale, so a dealer discount of 100 or 100.00 counts as no discount
            // and goes straight on with send type 2. A value such as 95 opens the buy type dialog
            // instead.
            if (mPresenter.getOrderBean().getProductDiscountDealer() != null && mPresenter.getOrderBean().getProductDiscountDealer().compareTo(new BigDecimal(100)) != 0) {
                //有渠道优惠的的出现购买方式选择
                showBuyTypeDialog();
            } else {
                //设置购买方式
                mPresenter.getOrderBean().setDealerSendType(2);
                //没有渠道优惠或渠道优惠为100的直接进入下一步
                mPresenter.doNext();
            }

        });
    }

    /**
     * The "type" extra defaults to 1. Only 2 restores a saved order; any other value starts a new
     * one.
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


    //-----------恢复已有订单的数据------------
    public final void initData4OldOrder(Intent intent) {
        // The saved order arrives as a serializable "order_info" extra and replaces the
        // presenter's order before the first calc().
        OrderLocalModule orderLocalModule = (OrderLocalModule) intent.getSerializableExtra("order_info");
        mPresenter.setOrderBean(orderLocalModule);
        calc();
    }


    public final void initData4NewOrder(Intent intent) {
        // The product scene is set to 2 before perDealData reads the intent, so the processing
        // sees that scene.
        mPresenter.getOrderBean().setProductScene(2);
        mPresenter.perDealData(intent);
        //收集经销商资料
        mPresenter.collectDealerInfo();
        // First full refresh, after the intent data and the dealer information have been
        // collected.
        calc();
    }


    /**
     * Supplies and applies the picker's data. The request position decides the source list: an
     * item's option list for an index of 0 or more, and the machine class list for -1.
     */
    public SingleChoosePicker.Callback singleCallback = new SingleChoosePicker.Callback() {
        @Override
        public void request(int position) {
            // For an item, the picker list is the JSON built from that item's own option list.
            if (position >= 0) {
                ProductBean.DataBean.InsurancesBean insurancesBean = mPresenter.getOrderBean().getCustomInsuranceList().get(position);
                singleChoosePicker.onRequestSuccessed(mPresenter.getItemTypeJson(insurancesBean.getCustomOptionList()));
            } else {
                singleChoosePicker.onRequestSuccessed(mPresenter.getMachineClassList());
            }
        }

        @Override
        public void onChoosed(int position, NormalListBean.DataBean item) {
            // Only OptionBean values are applied to an item; any other value type is ignored.
            if (position >= 0) {
                Object object = item.getValue();
                if (object instanceof ProductBean.DataBean.InsurancesBean.OptionBean) {
                    ProductBean.DataBean.InsurancesBean insurancesBean = mPresenter.getOrderBean().getCustomInsuranceList().get(position);
                    // Drops any amount entered earlier through showMoneyDialog, so the newly
                    // chosen option starts without it.
                    insurancesBean.setMoneyInsurance(null);
                    insurancesBean.setCustomCurOption((ProductBean.DataBean.InsurancesBean.OptionBean) object);
                    calc();
                    insuranceAdapter.notifyDataSetChanged();
                }
            } else {
                // The machine class name is written to both the view and the order; calc() would
                // restore the view from the order anyway.
                machineClass.setValueText(item.getName());
                mPresenter.getOrderBean().setMachineBrandName(item.getName());
            }
        }
    };

    //------------------------------------数据刷新---------------------------------------------------------------------------------------------

    /**
     * 优惠和投保部分，也就是一切跟数据相关的操作都可以使用
     */
    public final void calc() {
        // Refreshes every order-derived view. It is called after each change, so the display
        // always reflects the current order.
        OrderLocalModule localModule = mPresenter.getOrderBean();

        //按顺序刷新
        //1. 机械类别
        machineType.setValueText(localModule.getMachineTypeName());
        //2. 二级类别
        machineClass.setVisibility(TextUtils.isEmpty(localModule.getLevelTwoText()) ? View.GONE : View.VISIBLE);
        machineClass.setValueText(localModule.getMachineBrandName());
        //3. 备注
        memo.setText(localModule.getCustomMemo());
        //4. 保险项列表
        insuranceAdapter.setList(mPresenter.getOrderBean().getCustomInsuranceList());
        //5. 提示文字
        tipText.setText(localModule.getCustomTipText());
        //6. 总保费
        localModule.setPremium(InsuranceCalcWorker.calcTotalMoney(localModule, 1001));
        // Shows the premium stored on the order just above, which calcTotalMoney computed with
        // mode 1001.
        insuranceMoney.setValueText(NumberHelper.double2Money(localModule.getPremium().doubleValue()));
        //7. 优惠
        //当没有优惠的时候
        if (localModule.getProductDiscountAvailable() == 0) {
            // A discount-available value of 0 hides the time-discount row; any other value shows
            // it.
            discountTimeMoney.setVisibility(View.GONE);
        } else {
            discountTimeMoney.setVisibility(View.VISIBLE);
        }

        // A renewal discount of null, or one equal to 100 whatever its scale, hides the renewal
        // block.
        if (localModule.getProductDiscountRenewal() == null || localModule.getProductDiscountRenewal().compareTo(new BigDecimal(100)) == 0) {
            renewalLy.setVisibility(View.GONE);
        } else {
            renewalLy.setVisibility(View.VISIBLE);
        }

        //---备注当备注为空的时候, 备注不可见
        if (TextUtils.isEmpty(localModule.getCustomMemo())) {
            memo.setVisibility(View.GONE);
        } else {
            memo.setVisibility(View.VISIBLE);
        }


        //--机械保金可不可见
        if (InsuranceCalcWorker.isShowMachineMoney(localModule.getCustomInsuranceList())) {
            //机械价格可见
            machineMoney.setVisibility(View.VISIBLE);
        } else {
            //机械金额不可见
            machineMoney.setVisibility(View.GONE);
        }

        // A null machine amount shows as blank rather than a zero value.
        if (localModule.getMachineMoney() != null) {
            machineMoney.setValueText(NumberHelper.double2Money(localModule.getMachineMoney().doubleValue()));
        } else {
            machineMoney.setValueText("");
        }

        //-----分时段折扣优惠
        discountTimeMoney.setValueText("-" + InsuranceCalcWorker.calcDiscountTimeCost(mPresenter.getOrderBean()));
        //-----续保优惠
        String redensionText = InsuranceCalcWorker.calcRenewalCost(mPresenter.getOrderBean());
        // Renewal text is still set when empty, so the item is both hidden and blanked.
        if (TextUtils.isEmpty(redensionText)) {
            renewalItem.setVisibility(View.GONE);
        } else {
            renewalItem.setVisibility(View.VISIBLE);
        }
        renewalItem.setValueText(redensionText);
        //-----总价差
        String discountTotalPrice = "总浮动 <myfont color='#ff0101' size='15px'>¥" + InsuranceCalcWorker.calcFinalDiffPrice(mPresenter.getOrderBean()) + " </myfont>";
        // The custom "myfont" tag needs HtmlTagHandler to apply its color and size, because
        // Html.fromHtml does not handle that tag itself.
        discountTotalMoney.setText(Html.fromHtml(discountTotalPrice, null, new HtmlTagHandler("myfont")));

        //--最终的保费
        String payMoney = "预计保费 <myfont color='#ff0101' size='15px'>¥" + NumberHelper.double2Money(InsuranceCalcWorker.calcTotalMoney(localModule, 1002).doubleValue()) + " </myfont>";
        // The estimated pay figure uses mode 1002 of calcTotalMoney and, unlike the premium, is
        // not stored on the order.
        this.payMoney.setText(Html.fromHtml(payMoney, null, new HtmlTagHandler("myfont")));
    }


    /**
     * 修改投保金额的弹框，position 小于 0 时修改机械金额
     */
    public final void showMoneyDialog(int position, int minMoney) {
        // Inflated without a parent because the view is handed to CustomDialog as its content.
        @SuppressLint("InflateParams") View moneyEditDialogView = LayoutInflater.from(this).inflate(R.layout.insurance_eidt_dialog_layout, null);
        TextView tvMessage = moneyEditDialogView.findViewById(R.id.tvMessage);
        EditText tvEdit = moneyEditDialogView.findViewById(R.id.editTvMessage);

        //2..设置内容
        String format = "请输入整数金额";
        tvMessage.setText(format);

        //3.自定义的dialog
        CustomDialog.Builder builder = new CustomDialog.Builder(PerCalcAddActivity.this);
        builder.setContentView(moneyEditDialogView);
        //设置取消确认按钮和对应事件
        builder.setNegative("取消", (di, which) -> di.dismiss());
        //在这里有必要判断一下输入的金额如果小于规定的金额，则不进行提交
        builder.setPositive("确定", (di, which) -> {
            // Empty input shows the allowed range. Because the lower bound is floored at 1, a
            // minimum of 0 reads as "1~9999999".
            if (tvEdit == null || TextUtils.isEmpty(tvEdit.getText())) {
                ToastUtil.showShortlToast(String.format("请输入%s~9999999的金额", Math.max(minMoney, 1)));
                return;
            }

            double money = NumberHelper.string2Double(tvEdit.getText().toString().trim());
            // Both bounds are inclusive. For example, with a minimum of 2500, an input of 2000 or
            // 10000000 is rejected and 2500 is accepted.
            if (money < Math.max(minMoney, 1) || money > 9999999) {
                ToastUtil.showShortlToast(String.format("请输入%s~9999999的金额", Math.max(minMoney, 1)));
                return;
            }

            // Each accepted amount becomes a BigDecimal before it is written to the order.
            BigDecimal bigDecimal = new BigDecimal(money);

            // A negative position means the machine amount, which skips the item-level checks.
            if (position < 0) {
                //对机械来说
                mPresenter.getOrderBean().setMachineMoney(bigDecimal);
                machineMoney.setValueText(NumberHelper.double2Money(bigDecimal.doubleValue()));
            } else {
                //对其他的险种来说
                List<ProductBean.DataBean.InsurancesBean> itemList = mPresenter.getOrderBean().getCustomInsuranceList();
                // With no items there is nothing to update, so the handler returns without
                // recalculating.
                if (itemList == null || itemList.size() <= 0) {
                    return;
                }

                ProductBean.DataBean.InsurancesBean item = itemList.get(position);
                // When the current option's status is true, its money is a floor on the item's
                // amount in addition to the range check above.
                if (item.getCustomCurOption().isStatus() && bigDecimal.doubleValue() < NumberHelper.string2Double(item.getCustomCurOption().getMoney())) {
                    ToastUtil.showShortlToast("投保金额不能小于" + item.getCustomCurOption().getMoney());
                    return;
                }

                item.setMoneyInsurance(bigDecimal);
                insuranceAdapter.notifyDataSetChanged();
            }

            // Only accepted input reaches the recalculation and the dismiss; each rejection
            // returns before dismiss().
            calc();
            di.dismiss();

        });

        // Kept in a field; the dismiss listener set below hides the soft keyboard after a 200 ms
        // delay.
        moneyEditDialog = builder.create();
        //4. 弹框关闭后收起软键盘
        moneyEditDialog.setOnDismissListener(dialog -> titleView.postDelayed(() -> AndroidUtil.hideKeyboard(PerCalcAddActivity.this, titleView), 200));
        moneyEditDialog.show();
    }


    //购买方式选择弹框-----
    public final void showBuyTypeDialog() {
        // Shows the dealer price difference and the amount to pay, from calcTotalMoney mode 1003,
        // before the user chooses a buy type.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.view_buy_type_layout, null);
        RadioGroup buyTypeGroup = view.findViewById(R.id.buyType);
        LinearLayout layout = view.findViewById(R.id.innerLy);
        TextView saleMoney = view.findViewById(R.id.saleMoney);
        TextView realPay = view.findViewById(R.id.realPay);

        saleMoney.setText("¥ " + InsuranceCalcWorker.calcDealerDiffPrice(mPresenter.getOrderBean()));
        realPay.setText("¥ " + NumberHelper.double2Money(InsuranceCalcWorker.calcTotalMoney(mPresenter.getOrderBean(), 1003).doubleValue()));

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("购买方式");
        builder.setContentView(view);
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("确定", (dialog, which) -> {
            // The dialog closes before the check, so with no choice made the user only sees a
            // toast and must press next again.
            dialog.dismiss();

            // A RadioGroup reports -1 when no button is checked.
            if (buyTypeGroup.getCheckedRadioButtonId() == -1) {
                ToastUtil.showShortlToast("请选择购买方式");
            } else {
                mPresenter.doNext();
            }
        });

        CustomDialog dialog = builder.create();
        dialog.show();

        // The buyTypeYuan button sets send type 2 and hides the inner layout. Any other button
        // sets send type 1 and shows it.
        buyTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.buyTypeYuan) {
                layout.setVisibility(View.GONE);
                mPresenter.getOrderBean().setDealerSendType(2);
            } else {
                layout.setVisibility(View.VISIBLE);
                mPresenter.getOrderBean().setDealerSendType(1);
            }
        });
    }

    /**
     * Leaving asks for confirmation, because finishing discards the order being built.
     */
    public final void doFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(PerCalcAddActivity.this);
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
     * Routes the system back button through the same confirmation as the title bar's back button.
     */
    @Override
    public void onBackPressed() {
        doFinish();
    }
}
