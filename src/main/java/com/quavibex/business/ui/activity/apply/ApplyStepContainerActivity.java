/*
 * Serves as the hub of a loan application: it shows one row per section marked as not filled,
 * partly filled or all filled, and opens each section's editing screen with the loan id, flow
 * status and task id, plus that section's current data serialized to JSON. The presenter holds the
 * combined application data; getInfo loads it for the loan and onDataSuccessed paints the rows
 * from it. Whenever a launched screen returns, the data is rebuilt from what SPHelper holds and
 * handed back to the presenter. Submitting goes through the presenter only when it reports every
 * required section finished.
 */
package com.quavibex.business.ui.activity.apply;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.bean.ApplyAllInfo;
import com.quavibex.business.ui.presenter.ApplyListPresenter;
import com.quavibex.business.ui.view.ApplyListView;
import com.quavibex.business.utils.ClickDelay;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.dataHelper.ApplyHelper;
import com.quavibex.business.utils.dataHelper.StepControl;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;

/**
 * 申请信息录入容器
 */

public class ApplyStepContainerActivity extends MBaseActivity<ApplyListPresenter> implements ApplyListView{

    @BindView(R.id.title_view)
    public TitleView titleView;
    @BindView(R.id.machine_option)
    public OptionItemView machineOption;
    @BindView(R.id.loan_option)
    public OptionItemView loanOption;
    @BindView(R.id.apply_option)
    public OptionItemView applyOption;
    @BindView(R.id.guarantee_option)
    public OptionItemView guaranteeOption;
    @BindView(R.id.property_option)
    public OptionItemView propertyOption;
    @BindView(R.id.cadres_option)
    public OptionItemView cadresOption;
    @BindView(R.id.attachment_option)
    public OptionItemView attachmentOption;
    @BindView(R.id.empty_ly)
    public LinearLayout emptyLy;
    @BindView(R.id.data_ly)
    public LinearLayout dataLy;

    //当前订单号 loan_id
    public int loanId;
    /**
     * The value 2 shows the title's right action, which opens BackReasonActivity; the value is
     * also passed on to the section screens as "flow_status".
     */
    public int flowStatus;
    /**
     * Sent as "loan_task_id" to the section screens but as "loanTaskId" to BackReasonActivity.
     */
    public int loanTaskId;

    @Override
    public void initPresenter() {
        mPresenter = new ApplyListPresenter();
        mPresenter.attachView(this,this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apply_list);
        ButterKnife.bind(this);

        // Intent extras are read first and then overwritten by saved state when the activity is
        // recreated, so initView and the presenter setters below see the restored values; any
        // missing extra or key reads as 0.
        initData();
        if (savedInstanceState != null){
            loanId = savedInstanceState.getInt("loanId");
            flowStatus = savedInstanceState.getInt("flowStatus");
            loanTaskId = savedInstanceState.getInt("loanTaskId");
        }
        initView();
        mPresenter.setLoanId(loanId);
        mPresenter.setLoanTaskId(loanTaskId);
        mPresenter.setFlowStatus(flowStatus);
        //直接获取信息
        mPresenter.getInfo(loanId);
    }

    public void initView() {
        // Saves null as the stored bean before any section screen is opened; onActivityResult
        // later rebuilds the presenter's data from whatever SPHelper holds at that point.
        SPHelper.saveApplyAllInfoBean(null);
        if (flowStatus == 2){
            titleView.setRightVisibility(true);
        }else {
            titleView.setRightVisibility(false);
        }
    }

    //初始化数据
    public void initData() {
        Intent intent = getIntent();
        loanId = intent.getIntExtra("loan_id",0);
        flowStatus = intent.getIntExtra("flow_status",0);
        loanTaskId = intent.getIntExtra("loan_task_id",0);
    }

    @OnClick({R.id.back_page_img, R.id.machine_option, R.id.loan_option, R.id.apply_option, R.id.guarantee_option,
            R.id.property_option, R.id.cadres_option, R.id.attachment_option, R.id.commit_btn ,R.id.right_txt})
    public void onViewClicked(View v) {

        if (!ClickDelay.delayTime()){
            return;
        }

        // One intent is filled per case, and an activity is started only when targetCls has been
        // set; back, commit and the missing-product dialog leave it null.
        Intent intent = new Intent();
        Class<?>  targetCls = null;

        switch (v.getId()){
            case R.id.back_page_img:
                finish();
                break;
            case R.id.machine_option: //购机信息
                intent.putExtra("loan_id",loanId);
                intent.putExtra("flow_status",flowStatus);
                intent.putExtra("loan_task_id",loanTaskId);
                // The steps sent from this screen are 1, 2, 3, 6 and 7; the property and
                // attachment rows send no step.
                intent.putExtra("step", 1);
                intent.putExtra("info",GsonUtil.getInstance().toJson(mPresenter.getDataInfo().getMachineInfo()));
                targetCls = ApplyMachineListActivity.class;
                break;
            case R.id.loan_option:  //借款信息
                intent.putExtra("loan_id",loanId);
                intent.putExtra("flow_status",flowStatus);
                intent.putExtra("loan_task_id",loanTaskId);
                intent.putExtra("step", 2);
                intent.putExtra("info",GsonUtil.getInstance().toJson(mPresenter.getDataInfo().getLoanInfo()));
                intent.putExtra("add_info",GsonUtil.getInstance().toJson(mPresenter.getDataInfo().getInsuranceModel()));
                targetCls = ApplyActivity.class;
                break;
            case R.id.apply_option: //申请人信息
                intent.putExtra("loan_id",loanId);
                intent.putExtra("flow_status",flowStatus);
                intent.putExtra("loan_task_id",loanTaskId);
                intent.putExtra("step", 3);
                // StepControl derives the applicant part and the family part from the combined
                // data, and both are sent, as "info" and "add_info".
                intent.putExtra("info",GsonUtil.getInstance().toJson(StepControl.requestApplyInfo(mPresenter.getDataInfo())));
                intent.putExtra("add_info",GsonUtil.getInstance().toJson(StepControl.requestFamilyInfo(mPresenter.getDataInfo())));
                targetCls = ApplyActivity.class;
                break;
            case R.id.guarantee_option:  //其它信息
                intent.putExtra("loan_id",loanId);
                intent.putExtra("flow_status",flowStatus);
                intent.putExtra("loan_task_id",loanTaskId);
                intent.putExtra("step", 6);
                intent.putExtra("info",GsonUtil.getInstance().toJson(StepControl.requestGuaranteeInfo(mPresenter.getDataInfo())));
                targetCls = ApplyActivity.class;
                break;
            case R.id.property_option:  //家庭财产
                intent.putExtra("loan_id",loanId);
                intent.putExtra("flow_status",flowStatus);
                intent.putExtra("loan_task_id",loanTaskId);
                targetCls = PropertyActivity.class;
                break;
            case R.id.cadres_option:  //村组干部
                intent.putExtra("loan_id",loanId);
                intent.putExtra("flow_status",flowStatus);
                intent.putExtra("loan_task_id",loanTaskId);
                intent.putExtra("step", 7);
                intent.putExtra("info",GsonUtil.getInstance().toJson(StepControl.requestCadresInfo(mPresenter.getDataInfo())));
                targetCls = ApplyActivity.class;
                break;
            case R.id.attachment_option:

                Integer productId = mPresenter.getProductId();

                // Attachments need a product id from the presenter; when it is null, a dialog asks
                // to complete the loan section first and nothing is opened.
                if (productId == null){
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setNegative("确定", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.setMessage("请先完成借款信息");
                    builder.create().show();
                    return;
                }

                intent.putExtra("loan_id",loanId);
                intent.putExtra("flow_status",flowStatus);
                intent.putExtra("loan_task_id",loanTaskId);
                intent.putExtra("statusMaritalCustomer", mPresenter.getCustomMaritalStatus());
                intent.putExtra("productId", productId);
                targetCls = AttachmentActivity.class;
                break;
            case R.id.commit_btn: //提交信息
                // Submits only when the presenter's finish status is true; otherwise a toast says
                // that required entries are missing.
                if (mPresenter.getFinishStatus()){
                    mPresenter.pushDataInfo();
                }else {
                    ToastUtil.showShortlToast("含有必填条目未填写");
                }

                break;
            case R.id.right_txt:
                intent.putExtra("loanTaskId",loanTaskId);
                targetCls = BackReasonActivity.class;
                break;
        }
        if (targetCls != null){
            intent.setClass(this,targetCls);
            // Every screen shares request code 0 because the result handler does not tell them
            // apart.
            startActivityForResult(intent,0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs on every return, including a cancel, and ignores both codes, rebuilding the
        // presenter's data from the bean SPHelper holds through ApplyHelper.transferData.
        mPresenter.setDataInfo(ApplyHelper.transferData(SPHelper.getApplyAllInfoBean()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The same three ids are read back in onCreate, where they take priority over the intent
        // extras.
        outState.putInt("loanId",loanId);
        outState.putInt("flowStatus",flowStatus);
        outState.putInt("loanTaskId",loanTaskId);
    }

    @Override
    public void onDataSuccessed() {

        // The empty layout is swapped for the data layout before the null check, so a null result
        // still shows the data layout with its rows left as they were.
        emptyLy.setVisibility(View.GONE);
        dataLy.setVisibility(View.VISIBLE);

        ApplyAllInfo applyAllInfo = mPresenter.getDataInfo();

        if (applyAllInfo == null){
            return;
        }
        //机具信息
        setItemStatus(machineOption,applyAllInfo.getMachineInfo().getStatus());

        //借款信息及保险信息
        if (applyAllInfo.getLoanInfo().getStatus() == 2 && applyAllInfo.getInsuranceModel().getStatus() == 2){ //均已填完
            // Inside the both-finished case, the loan row still reads as partly filled while the
            // insurance part's invoice total is null.
            if (applyAllInfo.getInsuranceModel().getInvoiceTotalMoney() == null){
                setItemStatus(loanOption,1);
            }else {
                setItemStatus(loanOption,2);
            }
        }else if (applyAllInfo.getLoanInfo().getStatus() == 0 && applyAllInfo.getInsuranceModel().getStatus() == 0){//均未填写
            // The loan row merges two statuses: both 2 gives 2, subject to the invoice check
            // above, both 0 gives 0, and any other pair, such as loan 2 with insurance 0, gives 1.
            setItemStatus(loanOption,0);
        }else {
            setItemStatus(loanOption,1);
        }

        //申请人信息
        if (applyAllInfo.getApplyInfo().getStatus() == 2 && applyAllInfo.getFamilyInfo().getStatus() == 2){ //均已填完
            // The applicant row merges the applicant and family statuses by the same rule, without
            // the invoice check.
            setItemStatus(applyOption,2);
        }else if (applyAllInfo.getApplyInfo().getStatus() == 0 && applyAllInfo.getFamilyInfo().getStatus() == 0){
            setItemStatus(applyOption,0);
        }else {
            setItemStatus(applyOption,1);
        }

        //其它信息
        setItemStatus(guaranteeOption,applyAllInfo.getGuaranteeInfo().getStatus());

        //家庭财产
        setItemStatus(propertyOption,applyAllInfo.getPropertyInfo().getStatus());

        //村镇干部信息
        setItemStatus(cadresOption,applyAllInfo.getVillageCadresInfo().getStatus());

        //附件信息
        setItemStatus(attachmentOption,applyAllInfo.getFileInfo().getStatus());

        // Only the property row's label depends on the amount: a parsed loan amount above 100000
        // adds the required marker, so 150000 gets it and exactly 100000 does not.
        ApplyLoanBean loanInfo = applyAllInfo.getLoanInfo();
        if (loanInfo != null){

            double loanMoney = NumberHelper.string2Double(loanInfo.getLoanMoney());

            if (loanMoney > 100000){
                propertyOption.setOptionNameText("家庭财产信息（必填）");
            }else {
                propertyOption.setOptionNameText("家庭财产信息");
            }
        }

    }

    /**
     * 填写项的状态
     * @param optionItemView
     * @param status
     */
    public final void setItemStatus(OptionItemView optionItemView,int status){
        // Any value other than 0, 1 or 2 leaves the row's text and color as they were.
        switch (status){
            case 0: //0 未填写
                optionItemView.setOptionValuesText("未填");
                optionItemView.setOptionValueColor(getResources().getColor(R.color.warn_color));
                break;
            case 1: //1 未填完
                optionItemView.setOptionValuesText("未填完");
                optionItemView.setOptionValueColor(Color.parseColor("#F28033"));
                break;
            case 2: //2 全填完
                optionItemView.setOptionValuesText("已填完");
                optionItemView.setOptionValueColor(Color.parseColor("#88cc44"));
                break;

        }
    }
}
