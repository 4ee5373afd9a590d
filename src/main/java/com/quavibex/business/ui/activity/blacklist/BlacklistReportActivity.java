/*
 * Shows a debt-report form, either blank for a new report or filled from a JSON "data" extra for
 * an existing report, and sends the finished form through BlacklistReportPresenter. The presenter
 * owns a single DebtsBean.DataBean: the radio-group listeners and the picker write into it as the
 * user chooses, and commitData copies the remaining text fields into it before calling commitInfo.
 * Evidence photos go from TakePicPop to the camera or album, come back through onActivityResult to
 * presenter.loadFiles, and the grid is redrawn in onUploadFileSuccess. initView must run before
 * initData, so the listeners are registered before initData first checks the radio buttons.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.enums.ReportEnumBean;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.AgreementH5Activity;
import com.quavibex.business.ui.presenter.BlacklistReportPresenter;
import com.quavibex.business.ui.view.BlacklistReportView;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;

/**
 * Form screen for a debt report. It acts as the presenter's view, so the presenter calls back into
 * onUploadFileSuccess and onCommitSuccessed.
 */
public class BlacklistReportActivity extends MBaseActivity<BlacklistReportPresenter> implements BlacklistReportView {
    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.debtName)
    public OptionItemView debtName;
    @BindView(R.id.debtCard)
    public OptionItemView debtCard;
    @BindView(R.id.debtMoney)
    public OptionItemView debtMoney;
    @BindView(R.id.debtContent)
    public OptionItemView debtContent;
    @BindView(R.id.debtMemo)
    public EditText debtMemo;
    @BindView(R.id.debtMobile)
    public OptionItemView debtMobile;
    @BindView(R.id.creditorType)
    public OptionItemView creditorType;
    @BindView(R.id.creditorName)
    public OptionItemView creditorName;
    @BindView(R.id.reportName)
    public OptionItemView reportName;
    @BindView(R.id.reportMobile)
    public OptionItemView reportMobile;
    @BindView(R.id.optionName)
    public TextView optionName;
    @BindView(R.id.checkLay)
    public CheckLinerlayout checkLy;
    @BindView(R.id.next_btn)
    public TextView nextBtn;
    @BindView(R.id.check_remark)
    public TextView checkRemark;
    @BindView(R.id.agreeText)
    public TextView agreeText;
    @BindView(R.id.debtIsLoseLy)
    public LinearLayout debtIsLoseLy;
    @BindView(R.id.debtIsLose)
    public RadioGroup debtIsLose;
    @BindView(R.id.debtIsLoseYes)
    public RadioButton debtIsLoseYes;
    @BindView(R.id.debtIsLoseNo)
    public RadioButton debtIsLoseNo;
    @BindView(R.id.reportHideLy)
    public LinearLayout reportHideLy;
    @BindView(R.id.reportStatus)
    public RadioGroup reportStatus;
    @BindView(R.id.reportStatusYes)
    public RadioButton reportStatusYes;
    @BindView(R.id.reportStatusNo)
    public RadioButton reportStatusNo;
    @BindView(R.id.picView)
    public PicHolderView debtProofJson;
    /**
     * 拍照弹窗
     */
    public TakePicPop takePicPop;

    /**
     * Shared bottom picker for two lists. Flag 1 selects the debt-content list and any other flag
     * selects the creditor-type list, as handled in its callback.
     */
    public SingleChoosePicker singleChoosePicker;

    /**
     * Taken from the "type" extra, default 1. A value of 1 shows the ID-card, debtor-mobile and
     * loss rows and the personal-name labels; any other value hides those rows and uses company
     * labels.
     */
    public int debtType;

    /**
     * Taken from the "hide_info" extra. When true, setPreData hides the reporter section and shows
     * the anonymous label if reportStatus is explicitly false.
     */
    public boolean hideReportInfo;

    /**
     * Taken from the "editable" extra, default false. It only takes effect in setPreData, so a
     * blank new report is always editable.
     */
    public boolean editable;


    @Override
    public void initPresenter() {
        mPresenter = new BlacklistReportPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist_report);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    public void initView() {
        takePicPop = new TakePicPop(this);
        // Posted so the jump to the top runs after the first layout pass, once the scroll view
        // knows its content height.
        scrollView.post(() -> scrollView.scrollTo(0, 0));
        // The requestCode passed here is the extraFlag from the grid's take-media callback. It
        // comes back unchanged in onActivityResult and is forwarded to presenter.loadFiles. The
        // album allows at most 9 images per pick.
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(BlacklistReportActivity.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                MediaGridConfig.getInstance().openAlbum(BlacklistReportActivity.this, requestCode, 9);
            }
        });
        // Writes into the presenter's bean at once. It has no null guard, so the bean must exist
        // before any check() call; initData creates it before it checks a button. Yes maps to 1,
        // anything else to 0.
        debtIsLose.setOnCheckedChangeListener((group, checkedId) -> {
            mPresenter.getInfoBean().setDebtIsLose(checkedId == R.id.debtIsLoseYes ? 1 : 0);
        });
        // Stores true only when the Yes button is checked. A clear, which gives id -1, stores
        // false.
        reportStatus.setOnCheckedChangeListener((group, checkedId) -> mPresenter.getInfoBean().setReportStatus(checkedId == R.id.reportStatusYes));
        debtProofJson.setPicItemListener(0, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(rootView, extraFlag);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                // Removes by grid position from the bean's proof list and then rebinds the grid.
                // The grid's positions must therefore match the list's indices.
                mPresenter.getInfoBean().getDebtProofList().remove(position);
                debtProofJson.setDatas(mPresenter.getInfoBean().getDebtProofList());
            }
        });
        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int flag) {
                // The flag is the value passed to singleChoosePicker.show: 1 for debt content, 2
                // for creditor type. Both lists come from DataFactory with no network call.
                if (flag == 1) {
                    singleChoosePicker.onRequestSuccessed(DataFactory.getBlackListContentList());
                } else {
                    singleChoosePicker.onRequestSuccessed(DataFactory.getReportList());
                }
            }

            @Override
            public void onChoosed(int flag, NormalListBean.DataBean dataBean) {
                if (flag == 1) {
                    // Debt content is stored by display name, while creditor type below is stored
                    // by id together with its name.
                    debtContent.setOptionValuesText(dataBean.getName());
                    mPresenter.getInfoBean().setDebtContent(dataBean.getName());
                } else {
                    creditorType.setOptionValuesText(dataBean.getName());
                    mPresenter.getInfoBean().setCreditorType(dataBean.getId());
                    mPresenter.getInfoBean().setCreditorTypeName(dataBean.getName());
                    // The creditor-name label follows the chosen type. The GEREN id gets the
                    // personal-name label and every other type gets the organisation-name label.
                    if (dataBean.getId() == ReportEnumBean.GEREN.getId()) {
                        creditorName.setOptionNameText("姓名");
                    } else {
                        creditorName.setOptionNameText("单位名称");
                    }
                }
            }
        });

        handlerAgree();
    }

    public void initData() {
        // A non-empty "data" extra means an existing report is opened for viewing or correction. A
        // missing or empty extra means a new report.
        String report = getIntent().getStringExtra("data");
        debtType = getIntent().getIntExtra("type", 1);
        hideReportInfo = getIntent().getBooleanExtra("hide_info", false);
        editable = getIntent().getBooleanExtra("editable", false);
        if (!TextUtils.isEmpty(report)) {
            // The deserialized bean replaces the presenter's bean before setPreData reads it back
            // to fill the views.
            DebtsBean.DataBean dataBean = GsonUtil.getInstance().fromJson(report, DebtsBean.DataBean.class);
            mPresenter.setInfoBean(dataBean);
            setPreData();
        } else {
            // For a new report the reporter name and phone are prefilled from the stored login
            // data. "No" is preselected for the loss question, and that check fires the listener
            // and stores 0 in the bean.
            mPresenter.initInfoBean();
            debtProofJson.setDatas(mPresenter.getInfoBean().getDebtProofList());
            LoginBean.DataBean loginBean = SPHelper.getLoginBean().getData();
            reportName.setOptionValuesText(loginBean.getName());
            reportMobile.setOptionValuesText(loginBean.getTelephone());
            debtIsLose.check(R.id.debtIsLoseNo);
        }
        // Decides visibility only. Hidden rows are still copied into the bean by commitData, as
        // whatever text they hold.
        if (debtType == 1) {
            debtCard.setVisibility(View.VISIBLE);
            debtMobile.setVisibility(View.VISIBLE);
            debtIsLoseLy.setVisibility(View.VISIBLE);
            debtName.setOptionNameText("欠款人姓名");
            debtName.setOptionValueHint("请填写完整姓名");
        } else {
            debtCard.setVisibility(View.GONE);
            debtMobile.setVisibility(View.GONE);
            debtIsLoseLy.setVisibility(View.GONE);
            debtName.setOptionNameText("欠款公司");
            debtName.setOptionValueHint("请与营业执照保持一致");
        }
        // Set last so it overrides any debtType carried in the deserialized bean with the value
        // from the intent extra.
        mPresenter.getInfoBean().setDebtType(debtType);
    }

    @OnClick({R.id.next_btn, R.id.back_page_img
            , R.id.debtContent, R.id.creditorType
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.next_btn:
                // Checks run in order and the first failure shows a toast and stops. The order is:
                // required children filled, ID number (only when that row is visible), reporter
                // mobile, debtor mobile (only when visible), non-blank memo, and at least one
                // proof image.
                if (!checkLy.checkChildren()) {
                    ToastUtil.showShortlToast(getString(R.string.un_commit));
                    return;
                }
                if (debtCard.getVisibility() == View.VISIBLE && !StringUtils.isIDNumber(debtCard.getOptionValueTxt())) {
                    ToastUtil.showShortlToast("请检查欠款人身份证号是否正确");
                    return;
                }
                if (!StringUtils.isMobile(reportMobile.getOptionValueTxt())) {
                    ToastUtil.showShortlToast("请检查举报人手机号是否正确");
                    return;
                }
                if (debtMobile.getVisibility() == View.VISIBLE && !StringUtils.isMobile(debtMobile.getOptionValueTxt())) {
                    ToastUtil.showShortlToast("请检查欠款方联系电话是否正确");
                    return;
                }
                // The trimmed check rejects a memo made only of spaces. commitData still stores
                // the untrimmed text.
                if (TextUtils.isEmpty(debtMemo.getText()) || TextUtils.isEmpty(debtMemo.getText().toString().trim())) {
                    ToastUtil.showShortlToast("请输入欠款描述");
                    return;
                }
                // Proof images enter the list only after an upload succeeds. An image that is
                // still uploading therefore does not count here.
                if (mPresenter.getInfoBean().getDebtProofList() == null || mPresenter.getInfoBean().getDebtProofList().size() <= 0) {
                    ToastUtil.showShortlToast("请上传欠款凭证");
                    return;
                }
                final CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("尊敬的伙伴：\n   感谢您提供信息，我们将在三个工作日内完成举报信息审核，您可在【我的举报】中查看审核进度。谢谢！");
                builder.setNegative("取消", (di, which) -> di.dismiss());
                // The report is submitted only from the dialog's confirm button. Cancel just
                // closes the dialog and keeps the form as it is.
                builder.setPositive("确定", (di, which) -> {
                    di.dismiss();
                    commitData();
                });
                builder.create().show();
                break;
            case R.id.creditorType:
                singleChoosePicker.show(rootView, 2);
                break;
            case R.id.debtContent:
                singleChoosePicker.show(rootView, 1);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-picker results are handled. Any other result code, including a cancel, is
        // ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // The picker's items are converted to MediaBean objects and uploaded by the
                // presenter under the original requestCode. The grid refreshes later, in
                // onUploadFileSuccess.
                ArrayList imgs = (ArrayList) data.getSerializableExtra("extra_result_items");
                mPresenter.loadFiles(MediaBean.parseImages(imgs), requestCode);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onUploadFileSuccess() {
        // Guards against the callback arriving when the bound grid view is null.
        if (debtProofJson != null) {
            debtProofJson.setDatas(mPresenter.getInfoBean().getDebtProofList());
        }
    }

    @Override
    public void onCommitSuccessed() {
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    /**
     * Fills every view from the presenter's bean and then applies the editable, hide_info and
     * status rules. Checking the radio buttons here fires their listeners, which write the same
     * values back into the bean.
     */
    public final void setPreData() {
        DebtsBean.DataBean dataBean = mPresenter.getInfoBean();
        checkRemark.setText("未通过原因：" + dataBean.getCheckRemark());
        debtName.setOptionValuesText(dataBean.getDebtName());
        debtCard.setOptionValuesText(dataBean.getDebtCard());
        debtMoney.setOptionValuesText(NumberHelper.double2String(dataBean.getDebtMoney()));
        debtContent.setOptionValuesText(dataBean.getDebtContent());
        debtMemo.setText(dataBean.getDebtMemo());
        debtMobile.setOptionValuesText(dataBean.getDebtMobile());
        // A null or any value other than 1 shows "No". For example, 0 and 2 both check
        // debtIsLoseNo.
        if (dataBean.getDebtIsLose() == null) {
            debtIsLose.check(R.id.debtIsLoseNo);
        } else if (dataBean.getDebtIsLose() == 1) {
            debtIsLose.check(R.id.debtIsLoseYes);
        } else {
            debtIsLose.check(R.id.debtIsLoseNo);
        }
        LoginBean.DataBean loginBean = SPHelper.getLoginBean().getData();
        // Blank reporter fields fall back to the current login's name and phone, so reopening a
        // report saved without them still shows contact details.
        if (TextUtils.isEmpty(dataBean.getReportName())) {
            reportName.setOptionValuesText(loginBean.getName());
        } else {
            reportName.setOptionValuesText(dataBean.getReportName());
        }
        if (TextUtils.isEmpty(dataBean.getReportMobile())) {
            reportMobile.setOptionValuesText(loginBean.getTelephone());
        } else {
            reportMobile.setOptionValuesText(dataBean.getReportMobile());
        }
        if (dataBean.getCreditorType() != null) {
            creditorType.setOptionValuesText(ReportEnumBean.getNameById(dataBean.getCreditorType()));
        }
        // This compares with a literal 1, while the picker callback compares with
        // ReportEnumBean.GEREN's id. A null type is shown with the personal-name label.
        if (dataBean.getCreditorType() == null) {
            creditorName.setOptionNameText("姓名");
        } else if (dataBean.getCreditorType() == 1) {
            creditorName.setOptionNameText("姓名");
        } else {
            creditorName.setOptionNameText("单位名称");
        }
        creditorName.setOptionValuesText(dataBean.getCreditorName());
        debtProofJson.setDatas(dataBean.getDebtProofList());
        // A null reportStatus is shown as Yes. Because check() fires the listener, the bean's null
        // becomes true.
        if (dataBean.isReportStatus() == null) {
            reportStatus.check(R.id.reportStatusYes);
        } else {
            if (dataBean.isReportStatus()) {
                reportStatus.check(R.id.reportStatusYes);
            } else {
                reportStatus.check(R.id.reportStatusNo);
            }
        }
        // Read-only mode locks each text row and makes the radio buttons unclickable. It also
        // hides the arrow on the content row and the submit button, so onViewClicked can never
        // reach commitData.
        if (!editable) {
            debtName.setValueEditable(false);
            debtCard.setValueEditable(false);
            debtMoney.setValueEditable(false);
            debtContent.setValueEditable(false);
            debtIsLoseYes.setClickable(false);
            debtIsLoseNo.setClickable(false);

            debtMobile.setValueEditable(false);
            creditorName.setValueEditable(false);
            reportName.setValueEditable(false);
            reportMobile.setValueEditable(false);
            reportStatusYes.setClickable(false);
            reportStatusNo.setClickable(false);

            debtContent.showRightImg(false);
            nextBtn.setVisibility(View.GONE);
        }
        // Only an explicit FALSE shows the anonymous label. By this point the null case has
        // already become true through the radio listener above.
        if (hideReportInfo) {
            reportHideLy.setVisibility(View.GONE);
            // a missing report status counts as non-anonymous
            if (Boolean.FALSE.equals(dataBean.isReportStatus())) {
                reportName.setOptionValuesText("匿名");
            }
        }
        // The rejection remark is shown only when status equals 3. A null status keeps it hidden.
        if (dataBean.getStatus() != null && dataBean.getStatus() == 3) {
            checkRemark.setVisibility(View.VISIBLE);
        } else {
            checkRemark.setVisibility(View.GONE);
        }
        // Hides the add-photo slot whenever the form is not editable, and keeps it visible
        // otherwise.
        debtProofJson.dismissAdd(!editable);
    }

    /**
     * Copies the text views into the presenter's bean right before submitting. The radio values
     * are read again from the groups, so the bean matches the screen even if a listener was
     * skipped.
     */
    public final void commitData() {
        DebtsBean.DataBean dataBean = mPresenter.getInfoBean();
        dataBean.setDebtName(debtName.getOptionValueTxt());
        dataBean.setDebtCard(debtCard.getOptionValueTxt());
        // The amount text is converted through NumberHelper. setPreData formats it back with
        // double2String, so both sides must agree on the format.
        dataBean.setDebtMoney(NumberHelper.string2Double(debtMoney.getOptionValueTxt()));
        dataBean.setDebtContent(debtContent.getOptionValueTxt());
        dataBean.setDebtMobile(debtMobile.getOptionValueTxt());
        dataBean.setCreditorName(creditorName.getOptionValueTxt());
        // The proof list is sent as a JSON string in debtProofJson, alongside the list object
        // itself.
        dataBean.setDebtProofJson(GsonUtil.getInstance().toJson(dataBean.getDebtProofList()));
        dataBean.setReportName(reportName.getOptionValueTxt());
        dataBean.setReportMobile(reportMobile.getOptionValueTxt());
        // The submitter's dealer code and name come from the company currently stored in SPHelper,
        // not from the form.
        CompanyListBean.DataBean curCompany = SPHelper.getCurCompany();
        dataBean.setSubmitDealerCode(curCompany.getDealerCode());
        dataBean.setSubmitDealerName(curCompany.getDealerName());
        dataBean.setDebtMemo(debtMemo.getText().toString());
        // If no reportStatus button is checked, the group returns -1, which is not the Yes id, so
        // false is sent. The same applies to debtIsLose, which sends 0.
        dataBean.setReportStatus(reportStatus.getCheckedRadioButtonId() == R.id.reportStatusYes);
        dataBean.setDebtIsLose(debtIsLose.getCheckedRadioButtonId() == R.id.debtIsLoseYes ? 1 : 0);
        mPresenter.commitInfo();
    }

    public final void handlerAgree() {
        // The span range 7 to 18 covers the bracketed title. The first seven characters are plain
        // lead-in text, and the bracket title fills indices 7 through 17, which is eleven
        // characters with the end bound excluded. Changing the text means recounting these
        // offsets.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("提交即代表同意《服务条款和隐私政策》");
        // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the span is
        // drawn but never receives clicks.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(new TextClick1(), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setText(spannableString);
        // A transparent highlight stops the pressed link from flashing a colored background.
        agreeText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Bundled HTML asset that TextClick1 passes to AgreementH5Activity as the "address" extra.
     */
    public String file1Url = "file:///android_asset/blacklist_doc.html";

    /**
     * 点击事件
     */
    private class TextClick1 extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // Opens the terms page in AgreementH5Activity with a fixed title and the asset URL
            // held in file1Url.
            Intent intent = new Intent(BlacklistReportActivity.this, AgreementH5Activity.class);
            intent.putExtra("title_name", "条款和政策详情");
            intent.putExtra("address", file1Url);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the default link underline and repeats the main color, so the span looks
            // like the colored text set in handlerAgree.
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.main_color));
        }
    }
}
