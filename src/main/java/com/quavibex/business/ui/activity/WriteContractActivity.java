package com.quavibex.business.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ContractInfoBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.adapter.MachineModulAdapter;
import com.quavibex.business.ui.presenter.WriteContractPresenter;
import com.quavibex.business.ui.view.WriteContractView;
import com.quavibex.business.utils.CheckBankCardUtils;
import com.quavibex.business.utils.IdCardUtils;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import java.util.List;

/**
 * Receives the presenter's callbacks through WriteContractView; the presenter is created in
 * initPresenter and used from initData onward.
 */
public class WriteContractActivity extends MBaseActivity<WriteContractPresenter> implements WriteContractView {


    @BindView(R.id.init_contract_check)
    public CheckLinerlayout checkLy;

    @BindView(R.id.init_contract_orig_id)
    public OptionItemView contractNo;//合同编号

    @BindView(R.id.init_contract_start_time)
    public OptionItemView contractStartTime;//合同实际生效时间

    @BindView(R.id.init_contract_1pay_time)
    public OptionItemView contractFirstPayTime;//合同首次还款日

    @BindView(R.id.init_contract_month_repay_date)
    public OptionItemView monthRepayDay;//每月还款日

    @BindView(R.id.init_contrant_goods_list)
    public RecyclerView machineModelList;

    @BindView(R.id.init_contract_customer_name)
    public OptionItemView customerName;//客户姓名

    @BindView(R.id.init_contract_customer_id)
    public OptionItemView identityCard;//客户身份证号

    @BindView(R.id.init_contract_customer_bankType)
    public OptionItemView customerBankType;//客户银行类别

    @BindView(R.id.init_contract_customer_bankNo)
    public EditText bankCardValue;//客户银行卡号

    @BindView(R.id.init_contract_customer_phone)
    public OptionItemView customerTelephone;//客户手机号

    @BindView(R.id.init_contract_customer_bankName)
    public OptionItemView customerBrankName;//客户银行开户行

    @BindView(R.id.init_contract_dealer_name)
    public OptionItemView dealerName;//申请经销商

    @BindView(R.id.init_contract_dealer_bankNo)
    public OptionItemView dealerBankCardNo;//经销商银行账户

    @BindView(R.id.init_contract_dealer_bankInfo)
    public OptionItemView dealerBankInfo;//经销商开户银行

    @BindView(R.id.init_contract_dealer_bank_userName)
    public OptionItemView dealerBankAccountName;//经销商银行账户名称

    @BindView(R.id.finical_loan_no)
    public OptionItemView loanNo;//借款协议编号

    @BindView(R.id.finical_customer_name)
    public OptionItemView loanName;//借款人姓名

    @BindView(R.id.finical_customerPhone)
    public OptionItemView loanTelephone;//客户手机号

    @BindView(R.id.finical_loanProduct)
    public OptionItemView actualZoneDetail;//实际用途

    @BindView(R.id.finical_loanProductName)
    public OptionItemView loanProductName;//借款产品名称

    @BindView(R.id.finical_loanStage)
    public OptionItemView loanStages;//借款期数

    @BindView(R.id.finical_loanMoney)
    public OptionItemView loanMoney;//借款金额

    @BindView(R.id.finical_bond_rate)
    public OptionItemView rateBond;//保证金率

    @BindView(R.id.finical_bond_money)
    public OptionItemView amountBond;//保证金

    @BindView(R.id.finical_service_rate_rate)
    public OptionItemView rateService;//服务费率

    @BindView(R.id.finical_service_money)
    public OptionItemView costService;//服务费用

    @BindView(R.id.finical_amount_all)
    public OptionItemView amountTotal;//放款金额

    public TextView bankCardTipTxt;

    @BindView(R.id.title_back)
    public TextView titleBack;

    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;

    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.finical_linear_ly)
    public LinearLayout finicalInfoLy;

    @BindView(R.id.finical_take_up)
    public TextView finicalTakeUp;

    @BindView(R.id.commit_btn)
    public TextView commitBtn;

    /**
     * Its visibility doubles as the verification flag: visible means the card number or phone
     * changed since the last successful check, and onCommit refuses to submit while it is visible.
     */
    @BindView(R.id.verify_card_btn)
    public TextView verifyCardBtn;

    @BindView(R.id.dealer_bank_linear_ly)
    public LinearLayout cardInfoLy;

    @BindView(R.id.card_take_up)
    public TextView cardTakeUp;

    @BindView(R.id.date_linear_ly)
    public LinearLayout dateInfoLy;
    @BindView(R.id.date_take_up)
    public TextView dateTakeUp;

    @BindView(R.id.contract_take_up)
    public TextView contractTakeUp;
    @BindView(R.id.contract_linear_ly)
    public LinearLayout contractInfoLy;
    @BindView(R.id.machine_linear_ly)
    public LinearLayout machineInfoLy;
    @BindView(R.id.machine_take_up)
    public TextView machineTakeUp;


    @BindView(R.id.dealer_base_email)
    public OptionItemView dealerLegalUserEmail;//公司基本邮箱

    public MachineModulAdapter machineModulAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new WriteContractPresenter();
        mPresenter.attachView(this,this);
    }

    /**
     * Read from the intent in initData; taskId is only forwarded to BackReasonActivity, and loanId
     * identifies the contract for the presenter.
     */
    public int taskId;
    public int loanId;
    public int flowStatus;


    /**
     * Single picker for the bank type list, shown anchored to rootView with code 8.
     */
    public SingleChoosePicker singleChoosePicker;

    /**
     * Kept because the picker needs an anchor view when shown.
     */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window so the focused field stays visible above the keyboard instead of
        // resizing the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rootView = getLayoutInflater().inflate(R.layout.activity_write_contract, null);
        setContentView(rootView);
        // Binding must follow setContentView so every @BindView field is set before initView
        // touches it.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        titleNameTxt.setText("填写并核对合同信息");

        singleChoosePicker = new SingleChoosePicker(this);
        // When the picker needs data, it uses the cached bankList if non-empty; otherwise it asks
        // the presenter, whose answer reaches the picker through requestNorListSuccess.
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int codeType) {
                if (bankList != null && bankList.size() > 0) {
                    singleChoosePicker.onRequestSuccessed(bankList);
                } else {
                    mPresenter.getNormalList(codeType);
                }

            }

            @Override
            public void onChoosed(int codeType, NormalListBean.DataBean bean) {
                switch (codeType) {
                    case 8:
                        // The number is cleared and re-verification required only when the bank
                        // type actually changes; picking the same bank again keeps the entered
                        // number. Clearing the field also fires the card number watcher below.
                        if (!TextUtils.equals(customerBankType.getOptionValueTxt(), bean.getName())) {
                            customerBankType.setOptionValuesText(bean.getName());
                            verifyCardBtn.setVisibility(View.VISIBLE);
                            bankCardValue.setText("");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        machineModelList.setLayoutManager(layoutManager);
        // Keeps the list out of nested scrolling so it moves with the surrounding form.
        machineModelList.setNestedScrollingEnabled(false);
        machineModulAdapter = new MachineModulAdapter(this,true);
        machineModelList.setAdapter(machineModulAdapter);

        bankCardValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the card number, including setText calls from loading or a card
                // scan, marks the card as unverified again.
                verifyCardBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        customerTelephone.setChangedtListener(new OptionItemView.EditTexChangedtListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A changed reserved phone also invalidates an earlier verification, since the
                // phone is part of the check.
                verifyCardBtn.setVisibility(View.VISIBLE);
            }
        });

    }

    public void initData() {
        // Missing extras default to 0.
        loanId = getIntent().getIntExtra("loan_id", 0);
        taskId = getIntent().getIntExtra("loan_task_id", 0);
        flowStatus = getIntent().getIntExtra("flow_status",0);
        // Only status 2 shows the title button that opens the return reasons for taskId.
        if(flowStatus == 2){//退回
            titleRight.setVisibility(View.VISIBLE);
        }else{
            titleRight.setVisibility(View.GONE);
        }
        mPresenter.setLoanId("" + loanId);
        mPresenter.requestInfo();
        // The bank list is fetched up front so a scanned bank name can be matched in
        // onBankORCSuccess and the picker opens without waiting.
        mPresenter.getNormalList(8);
    }

    @OnClick({R.id.title_back, R.id.commit_btn, R.id.verify_card_btn,
            R.id.customerBankType, R.id.bank_card_ocrImg,R.id.finical_take_up,
            R.id.card_take_up,R.id.date_take_up,R.id.contract_take_up,R.id.title_right,
            R.id.machine_take_up,
    })
    public void onViewClicked(View view) {
        // The clicked ids are split across two switch statements; each id appears in only one, so
        // each click triggers exactly one action.
        switch (view.getId()) {
            case R.id.title_back:
                // Going back saves as draft with "0"; the screen closes only when commitSuccessed
                // runs, which calls finish for any result.
                onSave("0");
                break;
            case R.id.commit_btn:
                onCommit();
                break;
            case R.id.customerBankType:
                singleChoosePicker.show(rootView, 8);
                break;
            case R.id.verify_card_btn:

                // Checks run in order and stop at the first failure: empty card number, bank type,
                // opening bank, phone, phone format, then the card number check. Only name, phone
                // and card number are sent for verification, and success arrives in
                // onCardVerifyResult.
                if (TextUtils.isEmpty(bankCardValue.getText())) {
                    ToastUtil.showShortlToast("请输入银行卡号");
                } else if (TextUtils.isEmpty(customerBankType.getOptionValueTxt())) {
                    ToastUtil.showShortlToast("请输入银行卡类别");
                } else if (TextUtils.isEmpty(customerBrankName.getOptionValueTxt())) {
                    ToastUtil.showShortlToast("请输入银行卡开户行");
                } else if (TextUtils.isEmpty(customerTelephone.getOptionValueTxt())) {
                    ToastUtil.showShortlToast("请输入银行卡预留手机号");
                } else if (!StringUtils.isMobile(customerTelephone.getOptionValueTxt())) {
                    ToastUtil.showShortlToast("手机号输入有误");
                } else if (!CheckBankCardUtils.checkBankCard(bankCardValue.getText().toString())) {
                    ToastUtil.showShortlToast("请检查银行卡号");
                } else {
                    mPresenter.checkCard(customerName.getOptionValueTxt(),
                            customerTelephone.getOptionValueTxt(),
                            bankCardValue.getText().toString());
                }

                break;
            case R.id.bank_card_ocrImg:
                // The camera writes the captured image to the path from FileUtil.getSaveFile;
                // request code 111 is matched in onActivityResult, which uploads that same path.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, 111);
                break;

            case R.id.finical_take_up:
                hide(finicalTakeUp, finicalInfoLy);
                break;

            default:
                break;
        }

        switch (view.getId()){
            case R.id.card_take_up:
                hide(cardTakeUp,cardInfoLy);
                break;
            case R.id.date_take_up:
                hide(dateTakeUp,dateInfoLy);
                break;
            case R.id.contract_take_up:
                hide(contractTakeUp,contractInfoLy);
                break;
            case R.id.machine_take_up:
                hide(machineTakeUp,machineInfoLy);
                break;
            case R.id.title_right:
                Intent intent2 = new Intent(this,BackReasonActivity.class);
                intent2.putExtra("loanTaskId",taskId);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code is ignored.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            mPresenter.uploadImage(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath());
        }
    }

    public void onCommit() {
        // Submission goes through required fields, phone format and card verification in that
        // order, and only then asks for confirmation; nothing is sent until the dialog's positive
        // button.
        boolean isComplete = checkLy.checkChildren();
        if (!isComplete) {
            ToastUtil.showShortlToast("有未填写的条目，请检查");
        } else {
            if (!StringUtils.isMobile(customerTelephone.getOptionValueTxt())) {
                ToastUtil.showShortlToast(this.getString(R.string.phone_num_error));
            } else if (verifyCardBtn.getVisibility() == View.VISIBLE) {
                ToastUtil.showShortlToast("未验证银行卡信息，请验证后提交");
            } else {
                showSendEmailDialog();
            }
        }
    }

    /**
     * Reused error dialog for unsupported banks, created lazily in showCardError.
     */
    public CustomDialog dialog;

    public final void showSendEmailDialog() {
        ContractInfoBean.DataBean infoBean = mPresenter.getInfoBean().getData();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The address comes from the email field as currently entered, which is what onSave stores.
        builder.setMessage("合同将发送至公司预留邮箱\n" + dealerLegalUserEmail.getOptionValueTxt());
        builder.setNegative("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setPositive("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "1" marks a real submission, the only result for which commitSuccessed
                        // shows a success toast.
                        onSave("1");
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    public void onSave(String save) {
        // Copies the editable widgets back into the presenter's bean and then asks the presenter
        // to send that bean. It relies on onPullInfoSuccess having populated the bean first.
        ContractInfoBean.DataBean infoBean = mPresenter.getInfoBean().getData();
        infoBean.setCustomerBankType(customerBankType.getOptionValueTxt());
        // An empty card field is stored as an empty string.
        if (!TextUtils.isEmpty(bankCardValue.getText())) {
            infoBean.setCustomerBankCardNo(bankCardValue.getText().toString());
        } else {
            infoBean.setCustomerBankCardNo("");
        }
        infoBean.setCustomerReservedTelephone(customerTelephone.getOptionValueTxt());
        infoBean.setCustomerBankOpenName(customerBrankName.getOptionValueTxt());
        if (TextUtils.isEmpty(bankCardValue.getText())) {
            infoBean.setCustomerBankCardNo("");
        } else {
            infoBean.setCustomerBankCardNo(bankCardValue.getText().toString());
        }
        infoBean.setDealerBankCardNo(dealerBankCardNo.getOptionValueTxt());
        infoBean.setDealerBankInfo(dealerBankInfo.getOptionValueTxt());
        infoBean.setDealerBaseEmail(dealerLegalUserEmail.getOptionValueTxt());

        // Each machine's list of bought items is serialised to a JSON string in machineInfo before
        // sending; this requires getMachines to return a list.
        for (ContractInfoBean.DataBean.MachinesBean machinesBean:infoBean.getMachines()){
            machinesBean.setMachineInfo(GsonUtil.getInstance().toJson(machinesBean.getMachineBuyItemBeans()));
        }

        mPresenter.commitInfo(save);
    }

    /**
     * 接口数据加载成功，进行相关业务处理和数据展示
     */
    @Override
    public void onPullInfoSuccess() {
        // Fills the form from the loaded bean. Dates are formatted through
        // IdCardUtils.getBrithStr, and amounts through NumberHelper.getFormatNum, with rates
        // getting a "%" suffix.
        ContractInfoBean.DataBean infoBean = mPresenter.getInfoBean().getData();

        contractStartTime.setOptionValuesText(IdCardUtils.getBrithStr(infoBean.getContractStartTime()));

        contractFirstPayTime.setOptionValuesText(IdCardUtils.getBrithStr(infoBean.getContractFirstPayTime()));

        monthRepayDay.setOptionValuesText(infoBean.getMonthRepayDay());

        customerName.setOptionValuesText(infoBean.getCustomerName());
        customerBankType.setOptionValuesText(infoBean.getCustomerBankType());
        if (!TextUtils.isEmpty(infoBean.getCustomerBankCardNo())) {
            // Spaces are removed, so "1234 5678" shows as "12345678". A non-empty value also
            // triggers the card watcher, so a loaded card starts out unverified.
            bankCardValue.setText(infoBean.getCustomerBankCardNo().replaceAll(" ", ""));
        }
        customerTelephone.setOptionValuesText(infoBean.getCustomerReservedTelephone());
        customerBrankName.setOptionValuesText(infoBean.getCustomerBankOpenName());
        machineModulAdapter.setDatas(infoBean.getMachines());
        dealerName.setOptionValuesText(infoBean.getDealerName());
        dealerBankCardNo.setOptionValuesText(infoBean.getDealerBankCardNo());
        dealerBankInfo.setOptionValuesText(infoBean.getDealerBankInfo());

        dealerLegalUserEmail.setOptionValuesText(infoBean.getDealerBaseEmail());


        loanNo.setOptionValuesText(infoBean.getLoanNo());
        contractNo.setOptionValuesText(infoBean.getContractNo());
        // The borrower name reuses the customer name from the same bean.
        loanName.setOptionValuesText(infoBean.getCustomerName());
        identityCard.setOptionValuesText(infoBean.getIdentityCard());
        loanTelephone.setOptionValuesText(infoBean.getCustomerTelephone());
        // The path's ">" separators are turned into spaces and every space is then removed. For
        // example, path "A>B" with detail "C 1" becomes "A B  C 1" and finally "ABC1". The field
        // is left unchanged when the path is empty.
        if (!TextUtils.isEmpty(infoBean.getActualZoneNamePath())) {
            actualZoneDetail.setOptionValuesText((infoBean.getActualZoneNamePath().replaceAll(">", " ") +
                    "  " + infoBean.getActualZoneDetail()).replaceAll(" ", ""));
        }
        dealerBankAccountName.setOptionValuesText(infoBean.getDealerBankAccountName());
        loanProductName.setOptionValuesText(infoBean.getLoanProductName());
        // Concatenating with "" turns the stage count into text, e.g. 12 shows as "12".
        loanStages.setOptionValuesText("" + infoBean.getLoanStages());
        loanMoney.setOptionValuesText(NumberHelper.getFormatNum(infoBean.getLoanMoney()));
        rateBond.setOptionValuesText(NumberHelper.getFormatNum(infoBean.getRateBond()) + "%");
        amountBond.setOptionValuesText(NumberHelper.getFormatNum(infoBean.getAmountBond()));
        rateService.setOptionValuesText(NumberHelper.getFormatNum(infoBean.getRateService()) + "%");
        costService.setOptionValuesText(NumberHelper.getFormatNum(infoBean.getCostService()));
        amountTotal.setOptionValuesText(NumberHelper.getFormatNum(infoBean.getAmountTotal()));

    }

    /**
     * Null until the first list request succeeds; used by the picker callback and by
     * onBankORCSuccess.
     */
    public List<NormalListBean.DataBean> bankList;

    @Override
    public void requestNorListSuccess(NormalListBean normalListBean) {

        // Every list reply replaces the cache, whatever code was requested.
        bankList = normalListBean.getData();

        if (singleChoosePicker != null) {
            singleChoosePicker.onRequestSuccessed(normalListBean.getData());
        }

    }

    /**
     * 银行卡自动识别的回调
     */
    @Override
    public void onBankORCSuccess(BankCardResult result) {
        // Without a bank list the scan cannot be matched, so the list is requested again, the
        // stored card image path is cleared, and the scanned number is discarded.
        if (bankList == null) {
            mPresenter.getNormalList(8);
            mPresenter.getInfoBean().getData().setCustomerBankCardPath("");
            ToastUtil.showShortlToast("银行卡识别失败，请检查网络后重试");
            return;
        }
        boolean hasName = false;
        // The scanned bank name must equal a list entry's name exactly. On the first match, the
        // type and number fields are filled and the method returns. The field gets the number
        // without spaces, while the bean stores it as scanned.
        for (NormalListBean.DataBean dataBean : bankList) {
            if (dataBean.getName().equals(result.getBankName())) {
                hasName = true;
                customerBankType.setOptionValuesText(result.getBankName());
                if (!TextUtils.isEmpty(result.getBankCardNumber())) {
                    bankCardValue.setText(result.getBankCardNumber().replaceAll(" ", ""));
                }

                mPresenter.getInfoBean().getData().setCustomerBankType(result.getBankName());
                mPresenter.getInfoBean().getData().setCustomerBankCardNo(result.getBankCardNumber());

                return;
            }

        }

        // A bank missing from the list clears the uploaded image path and shows the
        // unsupported-bank dialog.
        if (!hasName) {
            mPresenter.getInfoBean().getData().setCustomerBankCardPath("");
            showCardError();
        }

    }

    public final void showCardError(){
        // Built once and reused on later failures; its button dismisses the shared dialog field.
        if(dialog == null){
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setPositive("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.setTitle("提示");
            builder.setMessage("不支持您的银行卡，请点击银行类别下拉框查看可选银行");
            dialog = builder.create();
        }
        dialog.show();
    }


    @Override
    public void onCardVerifyResult() {
        // Hiding the button clears the unverified flag that onCommit checks until the number or
        // phone changes again.
        verifyCardBtn.setVisibility(View.GONE);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);

        builder.setPositive("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setMessage("银行卡验证成功");

        builder.create().show();
    }

    @Override
    public void commitSuccessed(String result) {
        // Any result closes the screen; only "1" gets the success toast, so a draft save from the
        // back button closes silently.
        if ("1".equals(result)) {
            ToastUtil.showShortlToast("信息提交成功");
        }
        finish();
    }

    /**
     * Toggles a section. The label names the next action: "展开" (expand) while the section is
     * hidden, and "收起" (collapse) while it is shown.
     */
    public final void hide(TextView textView,LinearLayout lineaLayout){
        if(lineaLayout.getVisibility() == View.VISIBLE){
            lineaLayout.setVisibility(View.GONE);
            textView.setText("展开");
        }else{
            lineaLayout.setVisibility(View.VISIBLE);
            textView.setText("收起");
        }
    }
}
