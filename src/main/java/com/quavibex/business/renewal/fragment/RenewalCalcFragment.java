/*
 * Renewal insurance quote screen: it reads and writes the one order bean returned by
 * RenewalContainerPresenter.getDataBean(), shows its machine type, memo, tip and insurance list,
 * and recomputes every amount row through caclCost after each edit. Edits come from three places:
 * the insurance list adapter callbacks, a SingleChoosePicker that serves either the machine class
 * list (key 120) or an insurance item's option list (key is the row position), and a
 * MultiEidtDialog that edits either the machine total (position -1) or a row's insured amount. The
 * next button checks the form, then either asks for a buy type or sets send type 2 and calls
 * doNext on the presenter.
 */
package com.quavibex.business.renewal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.renewal.presenter.RenewalCalcPresenter;
import com.quavibex.business.renewal.presenter.RenewalContainerPresenter;
import com.quavibex.business.renewal.view.RenewalCalcView;
import com.quavibex.business.ui.adapter.ChoseInsuranceAdapter;
import com.quavibex.business.utils.InsuranceCalcUtile;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.MultiEidtDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements RenewalCalcView so the presenter can hand the machine class list back through
 * onRequestMachineSecondTypeSucceed; order data is kept in the shared bean, not in fields here.
 */
public class RenewalCalcFragment extends MBaseFragment<RenewalCalcPresenter> implements RenewalCalcView {


    @BindView(R.id.machineType)
    OptionItemView machineType;
    @BindView(R.id.machineClass)
    OptionItemView machineClass;
    @BindView(R.id.memo)
    TextView memo;
    @BindView(R.id.insurance_chose_list)
    RecyclerView insuranceChoseList;
    @BindView(R.id.machineMoney)
    OptionItemView machineMoney;
    @BindView(R.id.insuranceMoney)
    OptionItemView insuranceMoney;
    @BindView(R.id.discountTimeMoney)
    OptionItemView discountTimeMoney;
    @BindView(R.id.check_ly)
    CheckLinerlayout checkLy;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Released in onDestroyView; the bound view fields are valid only between onCreateView and
     * that call.
     */
    private Unbinder unbinder;

    private ChoseInsuranceAdapter insuranceAdapter;
    /**
     * Shared by the machine class row and every insurance row; the key passed to show() tells
     * singleCallback which list to load and where to store the choice.
     */
    private SingleChoosePicker singleChoosePicker;
    /**
     * Shared by the machine money row, opened with position -1, and each insurance row's money
     * field, opened with its list position.
     */
    private MultiEidtDialog dialog;
    @BindView(R.id.discountTotalMoney)
    TextView discountTotalMoney;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.renewalLy)
    LinearLayout renewalLy;
    @BindView(R.id.renewalItem)
    OptionItemView renewalItem;
    @BindView(R.id.tipText)
    TextView tipText;
    /**
     * Both methods branch on the same key given to singleChoosePicker.show, so a key always
     * resolves to the same target for loading and for storing.
     */
    private SingleChoosePicker.Callback singleCallback = new SingleChoosePicker.Callback() {
        @Override
        public void request(int key) {

            // Key 120 comes from the machine class row; any other key is read as an index into the
            // shared insurances list.
            if (key == 120) {

                // The picker is filled later by onRequestMachineSecondTypeSucceed when its
                // isShowPicker flag is set, unlike the other branch, which fills it at once.
                mPresenter.requestMachineSecondTypeName();

            } else {
                InsuranceItemBean.DataBean dataBean = RenewalContainerPresenter.getDataBean().getInsurances().get(key);
                // Option lists are already on the item, so the picker gets its entries right away
                // from the item's itemTypeList.
                singleChoosePicker.onRequestSuccessed(mPresenter.getItemTypeJson(dataBean.getItemTypeList()));
            }
        }

        @Override
        public void onChoosed(int key, NormalListBean.DataBean item) {
            // A machine class choice only sets the row text and the brand name in the bean.
            if (key == 120) {
                machineClass.setOptionValuesText(item.getName());
                RenewalContainerPresenter.getDataBean().setMachineBrandName(item.getName());
            } else {
                Object value = item.getValue();

                // A chosen value that is not an InsuranceItemOption is ignored and the item stays
                // unchanged.
                if (value instanceof InsuranceItemBean.DataBean.InsuranceItemOption) {
                    InsuranceItemBean.DataBean dataBean = RenewalContainerPresenter.getDataBean().getInsurances().get(key);
                    //                投保金额
                    dataBean.setMoneyInsurance(null);
                    // The insured amount was cleared above so a value entered for the old option
                    // is not carried over; the new option and its rate numerator and denominator
                    // are then stored on the item.
                    InsuranceItemBean.DataBean.InsuranceItemOption itemOption = (InsuranceItemBean.DataBean.InsuranceItemOption) value;
                    dataBean.setChosedOptionItem(itemOption);

                    //                    费率
                    dataBean.setRateDenominator(itemOption.getRateDenominator());
                    dataBean.setRateNumerator(itemOption.getRateNumerator());
                    //                    重新计算保费 和 展示保费
                    caclCost();

                    // Refreshed after caclCost so the row shows the new option and its cleared
                    // amount.
                    insuranceAdapter.notifyDataSetChanged();
                }
            }
        }
    };


    /**
     * mPresenter must exist before onCreateView, since initData calls it directly through
     * caclCost.
     */
    @Override
    public void initPresenter() {
        mPresenter = new RenewalCalcPresenter();
        mPresenter.attachView(this, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_renewal_calc, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Binding comes first because both calls touch bound views; initView also comes before
        // initData, which fills insuranceAdapter and needs mPresenter via caclCost.
        initView();
        initData();
        return rootView;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceChoseList.setLayoutManager(linearLayoutManager);
        insuranceAdapter = new ChoseInsuranceAdapter(getActivity(), new ChoseInsuranceAdapter.InsurancePayClickListener() {
            @Override
            public void onPayClicked(int position) {
                // The row position becomes the picker key, which singleCallback later uses to look
                // up the same insurance item.
                singleChoosePicker.show(getView(), position);
            }

            @Override
            public void onItemChooseChanged(InsuranceItemBean.DataBean dataBean) {
                // The selection flag is flipped on the item itself, so caclCost sees the new set
                // of chosen items.
                dataBean.setChosed(!dataBean.isChosed());
                insuranceAdapter.notifyDataSetChanged();
                //                    重新计算保费 和 展示保费
                caclCost();
            }

            @Override
            public void onMoneyClicked(int position) {
                // The row position is passed through so the dialog listener can find the item to
                // update.
                dialog.show(position);
            }
        });
        insuranceChoseList.setAdapter(insuranceAdapter);
        singleChoosePicker = new SingleChoosePicker(getActivity());
        singleChoosePicker.setCallback(singleCallback);
        dialog = new MultiEidtDialog(getActivity());
        dialog.setHundredNum(true);
        dialog.setTitleName(getString(R.string.thousand));
        // value is the typed text; position -1 means the machine total, any other value is an
        // insurance row index.
        dialog.setListener((position, value) -> {
            List<InsuranceItemBean.DataBean> insurances = RenewalContainerPresenter.getDataBean().getInsurances();
            double v = NumberHelper.string2Double(value);

            if (position < 0) {
                RenewalContainerPresenter.getDataBean().setMachineMoney(v);

                machineMoney.setOptionValuesText(NumberHelper.double2Money(v));
            } else {

                InsuranceItemBean.DataBean bean = insurances.get(position);

                // When the chosen option has status set, its money is a minimum: with a minimum of
                // 10000, entering 8000 shows a toast and keeps the old amount, while 12000 is
                // stored.
                if (bean.getChosedOptionItem().isStatus() && v < NumberHelper.string2Double(bean.getChosedOptionItem().getMoney())) {

                    ToastUtil.showShortlToast("投保金额不能小于" + bean.getChosedOptionItem().getMoney());
                } else {

                    bean.setMoneyInsurance(v);
                    insuranceAdapter.notifyDataSetChanged();
                }
            }
            //                    重新计算保费 和 展示保费
            caclCost();
        });
        //        下一步
        RxView.clicks(nextBtn).throttleFirst(2L, TimeUnit.SECONDS).subscribe(aVoid -> {

            // Clicks pass at most once per two seconds. Checks run in order, first the
            // CheckLinerlayout children and then the presenter's checkInfo, and either failing
            // stops here.
            if(!checkLy.checkChildren())return;

            if (!mPresenter.checkInfo()) return;

            // caclCost hides this row when no chosen insurance needs it, so a value typed earlier
            // is cleared and not sent.
            if (machineMoney.getVisibility() == View.GONE) {
                RenewalContainerPresenter.getDataBean().setMachineMoney(null);
            }

            // A dealer discount below 100 first asks for a buy type; null or 100 and above goes
            // straight on with send type 2. For example, 95 opens the dialog and 100 does not.
            if (RenewalContainerPresenter.getDataBean().getProductDiscountDealer()!=null
                    &&RenewalContainerPresenter.getDataBean().getProductDiscountDealer()<100
                    ) {
                showBuyTypeDialog();
            } else {
                RenewalContainerPresenter.getDataBean().setDealerSendType(2);
                mPresenter.doNext();
            }

        });
    }

//    初始化数据
    private void initData() {
        // Machine type is display only, so its arrow is hidden and no click handler is bound to
        // it.
        machineType.showRightImg(false);
        machineType.setOptionValuesText(RenewalContainerPresenter.getDataBean().getMachineTypeName());
        memo.setText(RenewalContainerPresenter.getDataBean().getMemo());

        tipText.setText(RenewalContainerPresenter.getDataBean().getTipText());

        // Rows come from the same insurances list that the picker and dialog callbacks later index
        // by position.
        insuranceAdapter.setList(RenewalContainerPresenter.getDataBean().getInsurances());

        // With isShowPicker false, onRequestMachineSecondTypeSucceed only updates the machine
        // class row and does not fill the picker.
        mPresenter.requestMachineSecondTypeName(false);
        //                    重新计算保费 和 展示保费
        caclCost();
    }

    /**
     * Stores the recomputed premium first, then sets each amount row's visibility and text from
     * the bean and the presenter; called after every edit and once from initData.
     */
    public void caclCost() {
        InsuranceOrderListBean.DataBean dataBean = RenewalContainerPresenter.getDataBean();

        double v = InsuranceCalcUtile.calcTotalMoney(dataBean, 1001);

        dataBean.setPremium(v);

        // The machine total row is shown only when isShowMachineMoney accepts the insurance list;
        // the next button clears the value when it is hidden.
        boolean showMachineMoney = InsuranceCalcUtile.isShowMachineMoney(dataBean.getInsurances());
//            设备总价
        if (showMachineMoney) {
            machineMoney.setVisibility(View.VISIBLE);
        } else {
            machineMoney.setVisibility(View.GONE);
        }
//            保费
        insuranceMoney.setOptionValuesText(NumberHelper.double2Money(dataBean.getPremium()));
//        续保优惠
        if (dataBean.getProductDiscountAvailable() == 0) {
            // An available discount of 0 hides the time discount row; any other value shows it.
            discountTimeMoney.setVisibility(View.GONE);
        } else {
            discountTimeMoney.setVisibility(View.VISIBLE);
        }
//       renewal
        if (dataBean.getProductDiscountRenewal() != null && dataBean.getProductDiscountRenewal() != 100) {
            // A renewal value of null or exactly 100 hides the renewal block; for example, 90
            // shows it.
            renewalLy.setVisibility(View.VISIBLE);
        } else {
            renewalLy.setVisibility(View.GONE);
        }
        // Prefixed with a minus sign because it is shown as a reduction.
        discountTimeMoney.setOptionValuesText("-" + mPresenter.caclDiscountTimeCost());
        //        加上续保 列表项

        String s1 = mPresenter.calcRenewalCost();
        // A null or empty renewal cost string hides the row.
        if (TextUtils.isEmpty(s1)) {
            renewalItem.setVisibility(View.GONE);
        } else {
            renewalItem.setVisibility(View.VISIBLE);
        }
        renewalItem.setOptionValuesText(s1);
//        总的折扣费用
        String s = "总浮动 <myfont color='#ff0101' size='15px'>¥" + mPresenter.calcLastDiffPrice() + " </myfont>";
        // The custom myfont tag is handled by HtmlTagHandler so its colour and size apply only to
        // the amount.
        CharSequence charSequence = Html.fromHtml(s, null, new HtmlTagHandler("myfont"));
        discountTotalMoney.setText(charSequence);

//        预计保费
        String s2 = "预计保费 <myfont color='#ff0101' size='15px'>¥" + NumberHelper.double2Money(InsuranceCalcUtile.calcTotalMoney(dataBean, 1002)) + " </myfont>";
        // Uses calcTotalMoney mode 1002, while the premium above uses 1001.
        CharSequence charSequence2 = Html.fromHtml(s2, null, new HtmlTagHandler("myfont"));

        payMoney.setText(charSequence2);


    }

    /**
     * Wired to both rows by RenewalCalcFragment_ViewBinding; 120 and -1 are the keys that
     * singleCallback and the dialog listener branch on.
     */
    @OnClick({R.id.machineClass, R.id.machineMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.machineClass:
                singleChoosePicker.show(getView(),120);
                break;
            case R.id.machineMoney:
                dialog.show(-1);
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        // The host must be a RenewalContainerActivity, because the casts below assume it.
        super.onAttach(context);
        ((RenewalContainerActivity) getActivity()).setTitleName("保险测算");
        ((RenewalContainerActivity) getActivity()).showProductIntro(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The button colour is set again each time the fragment starts.
        nextBtn.setBackgroundColor(getResources().getColor(R.color.main_color));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and removes their click listeners, so views must not be used
        // after this.
        unbinder.unbind();
    }

    /**
     * Lets the user pick the dealer send type before going on; doNext runs only from the confirm
     * button, and only once a choice is made.
     */
    private void showBuyTypeDialog() {
        final View dialogView = getLayoutInflater().inflate(R.layout.view_buy_type_layout, null);
        RadioGroup buyType = (RadioGroup) dialogView.findViewById(R.id.buyType);
        LinearLayout innerLy = (LinearLayout) dialogView.findViewById(R.id.innerLy);
        TextView saleMoney = (TextView) dialogView.findViewById(R.id.saleMoney);
        TextView realPay = (TextView) dialogView.findViewById(R.id.realPay);
        // realPay uses a third calcTotalMoney mode, 1003, next to 1001 and 1002 in caclCost.
        saleMoney.setText("¥ " + mPresenter.calcDiscountFinancialCost());
        realPay.setText("¥ " + NumberHelper.double2Money(InsuranceCalcUtile.calcTotalMoney(RenewalContainerPresenter.getDataBean(), 1003)));
        buyType.setOnCheckedChangeListener((group, checkedId) -> {

            // buyTypeYuan sets send type 2 and hides the inner breakdown; any other option sets 1
            // and shows it.
            if (checkedId == R.id.buyTypeYuan) {
                innerLy.setVisibility(View.GONE);
                RenewalContainerPresenter.getDataBean().setDealerSendType(2);
            } else {
                innerLy.setVisibility(View.VISIBLE);
                RenewalContainerPresenter.getDataBean().setDealerSendType(1);
            }

        });

        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("购买方式");
        builder.setContentView(dialogView);
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositive("确定", (dialog, which) -> {
            // -1 means no radio button is checked, so the dialog stays open until a choice has set
            // the send type.
            if (buyType.getCheckedRadioButtonId() == -1) {
                ToastUtil.showShortlToast("请选择购买方式");
            } else {
                dialog.dismiss();
                mPresenter.doNext();
            }
        });
        builder.create().show();
    }

    @Override
    public void onRequestMachineSecondTypeSucceed(List<NormalListBean.DataBean> retData,boolean isShowPicker) {

        // A non-empty list shows the class row with the stored brand name; an empty one hides it
        // and clears the brand name so an old choice is not kept.
        if (retData.size() > 0) {
            machineClass.setVisibility(View.VISIBLE);
            machineClass.setOptionValuesText(RenewalContainerPresenter.getDataBean().getMachineBrandName());
            if(isShowPicker)singleChoosePicker.onRequestSuccessed(retData);
        } else {
            machineClass.setVisibility(View.GONE);
            machineClass.setOptionValuesText("");
//            清除old brand name
            RenewalContainerPresenter.getDataBean().setMachineBrandName("");
        }
    }
}
