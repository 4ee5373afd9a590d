/*
 * Lets the user apply to settle an amount, passed in the launching intent, into either a company
 * or a personal bank account. initView wires the listeners first. initData then selects the
 * company type, which fires the radio listener, and asks ApplySalaryPresenter for the bank list,
 * bill info and super-user info; the presenter's callbacks fill the form. The presenter holds the
 * shared state: bank type, both photo lists, the bank list and the super-user bean. Photos flow
 * from the picker through onActivityResult to a presenter upload and come back in
 * onUploadIdcardSuccessed. The user requests an SMS code, which locks the form, and then submits
 * with that code.
 */
package com.quavibex.business.ui.activity.salary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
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
import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.SalaryBankListBean;
import com.quavibex.business.ui.presenter.ApplySalaryPresenter;
import com.quavibex.business.ui.view.ApplySalaryView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.TimerUtils;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请结算;
 */

public class ApplySalaryActivity extends MBaseActivity<ApplySalaryPresenter> implements ApplySalaryView {
    /**
     * Intent key for the settlement amount, read as a double in initData; a missing extra gives 0.
     */
    public static final String EXTRA_MONEY = "money";

    @BindView(R.id.title_name_txt)
    TextView titleNameTxt;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.wnongBankAccountName)
    TextView wnongBankAccountName;
    @BindView(R.id.wnongBankAccountCard)
    TextView wnongBankAccountCard;
    @BindView(R.id.wnongSettleName)
    TextView wnongSettleName;
    @BindView(R.id.settleMoney)
    OptionItemView settleMoney;
    @BindView(R.id.telephone)
    TextView telephone;

    @BindView(R.id.srcollView)
    NestedScrollView srcollView;
    @BindView(R.id.check_ly)
    CheckLinerlayout checkLy;
    @BindView(R.id.getSmsCode)
    TextView getSmsCode;
    @BindView(R.id.smsCode)
    EditText smsCode;

    @BindView(R.id.bankTip)
    TextView bankTip;
    @BindView(R.id.bankType_person)
    RadioButton bankTypePerson;
    @BindView(R.id.bankType_company)
    RadioButton bankTypeCompany;
    @BindView(R.id.bankType)
    RadioGroup bankType;
    @BindView(R.id.bankAccountName)
    OptionItemView bankAccountName;//开户名
    @BindView(R.id.bankAccountCard)
    OptionItemView bankAccountCard;//银行卡号
    @BindView(R.id.bankInfo)
    OptionItemView bankInfo;//开户行
    @BindView(R.id.billPhoto)
    PicHolderView billPhoto;//发票

    @BindView(R.id.dutyMoney)
    OptionItemView dutyMoney;//应付佣金
    @BindView(R.id.companyBankLy)
    LinearLayout companyBankLy;
    @BindView(R.id.bankInfoTip)
    TextView bankInfoTip;
    @BindView(R.id.companyBankTip)
    TextView companyBankTip;
    @BindView(R.id.emsName)
    OptionItemView emsName;//快递名称
    @BindView(R.id.emsCode)
    OptionItemView emsCode;//快递单号
    @BindView(R.id.emsPhoto)
    PicHolderView emsPhoto;

    /**
     * Settlement amount from the intent; it is shown in settleMoney and multiplied by the fee rate
     * in onBillInfoSuccess.
     */
    private double money;
    private TakePicPop takePicPop;
    private ImagePicker imagePicker;
    /**
     * Last list returned by the image picker; it is only assigned and read inside
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Each id serves three roles for one photo slot: the parent id given to the popup, the request
     * code accepted in onActivityResult, and the position that routes an upload in
     * onUploadIdcardSuccessed.
     */
    private static final int EMS_PHOTO = 10001;
    private static final int BILL_PHOTO = 10002;

    @Override
    public void initPresenter() {
        mPresenter = new ApplySalaryPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_salary);
        ButterKnife.bind(this);

        // initView must run before initData. initData checks the company radio button, and that
        // only updates the layout and presenter if the listener is already registered.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        titleNameTxt.setText("申请结算");
        rightTxt.setVisibility(View.GONE);
        // Touching the scroll area takes focus from the code field and hides the keyboard;
        // returning false lets the scroll view still handle the touch.
        srcollView.setOnTouchListener((v, event) -> {
            if (smsCode.isFocused()) {
                smsCode.clearFocus();
                AndroidUtil.hideIME(this);
            }
            return false;
        });
        takePicPop = new TakePicPop(this);
        // Both popup actions pass on the parent id that the popup was shown with, BILL_PHOTO or
        // EMS_PHOTO.
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int parent) {
                MediaGridConfig.getInstance().takePic(ApplySalaryActivity.this, parent);
            }

            @Override
            public void onAlbumClicked(int parent) {
                MediaGridConfig.getInstance().openAlbum(ApplySalaryActivity.this, parent, 1);
            }
        });
        // Person maps to bank type 2 and shows the personal tip and commission row; company maps
        // to 1 and shows the company section. Type 1 also makes checkInfo require both photos. The
        // account fields are then refilled for the new type.
        bankType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.bankType_person) {
                companyBankLy.setVisibility(View.GONE);
                bankTip.setVisibility(View.VISIBLE);
                companyBankTip.setVisibility(View.GONE);
                bankInfoTip.setVisibility(View.VISIBLE);
                dutyMoney.setVisibility(View.VISIBLE);
                mPresenter.setBankType(2);
            } else if (checkedId == R.id.bankType_company) {
                companyBankLy.setVisibility(View.VISIBLE);
                bankTip.setVisibility(View.GONE);
                companyBankTip.setVisibility(View.VISIBLE);
                bankInfoTip.setVisibility(View.GONE);
                dutyMoney.setVisibility(View.GONE);
                mPresenter.setBankType(1);
            }
            setBankInfo();
        });
        billPhoto.setPicItemListener(BILL_PHOTO, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int parentId, int picPos) {
                // Each slot holds at most one image; once one is present, the add action only
                // shows a toast.
                if (mPresenter.getBillPhotoList().size() > 0)
                    ToastUtil.showShortlToast("目前只允许上传单张图片");
                else
                    takePicPop.show(rootView, parentId);

            }

            @Override
            public void onItemDelet(int parentId, int picPos) {
                // Deletion edits the presenter's list in place, then re-sets it on the view so the
                // grid matches.
                mPresenter.getBillPhotoList().remove(picPos);
                billPhoto.setDatas(mPresenter.getBillPhotoList());
            }
        });
        emsPhoto.setPicItemListener(EMS_PHOTO, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int parentId, int picPos) {
                if (mPresenter.getEmsPhotoList().size() > 0)
                    ToastUtil.showShortlToast("目前只允许上传单张图片");
                else
                    takePicPop.show(rootView, parentId);

            }

            @Override
            public void onItemDelet(int parentId, int picPos) {
                mPresenter.getEmsPhotoList().remove(picPos);
                emsPhoto.setDatas(mPresenter.getEmsPhotoList());
            }
        });
    }

    @Override
    protected void initData() {
        money = getIntent().getDoubleExtra(EXTRA_MONEY, 0);
        settleMoney.setOptionValuesText(NumberHelper.double2String(money));
        // Fires the bankType listener, so the screen starts in company mode with bank type 1
        // before any presenter data arrives.
        bankTypeCompany.setChecked(true);
        mPresenter.initDealerInfo();
        mPresenter.getBankList();
        mPresenter.getBillInfo();
        mPresenter.getSuperUserInfo();
        // Binds both views to the presenter's lists, which stay empty until uploads complete.
        billPhoto.setDatas(mPresenter.getBillPhotoList());
        emsPhoto.setDatas(mPresenter.getEmsPhotoList());
    }

    @OnClick({R.id.back_page_img, R.id.commitBtn, R.id.getSmsCode, R.id.emsPhoto, R.id.billPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.getSmsCode:
                // Requesting a code validates the form and photos but not the code field. Without
                // super-user info there is no phone to send to, so the request stops.
                if (checkInfo(false)) {
                    if (mPresenter.getSuperUserBean() == null) {
                        ToastUtil.showShortlToast("超级用户信息获取失败，请退出后重新申请");
                        return;
                    }
                    String msg = "信息确认后不可更改，系统将向" + mPresenter.getSuperUserBean().getName() + "手机" + mPresenter.getSuperUserBean().getTelephone() + "发送结算验证码，注意查收。";
                    new CustomDialog.Builder(this)
                            .setMessage(msg)
                            .setNegative("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setPositive("确认发送", (dialog, which) -> {
                                dialog.dismiss();
                                // callback drives the countdown shown on the code button.
                                mPresenter.getCode(bankAccountName.getOptionValueTxt(), bankAccountCard.getOptionValueTxt(), callback);
                            }).create().show();

                }
                break;
            case R.id.commitBtn:
                // Submission validates the code field too. The super-user check is repeated
                // because its telephone is the first argument of commitInfo. The amount is sent as
                // settleMoney's displayed text, not as the double field.
                if (checkInfo(true))
                    new CustomDialog.Builder(this)
                            .setMessage("确认提交申请？")
                            .setNegative("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setPositive("确定", (dialog, which) -> {
                                dialog.dismiss();
                                if (mPresenter.getSuperUserBean() == null) {
                                    ToastUtil.showShortlToast("超级用户信息获取失败，请退出后重新申请");
                                    return;
                                }
                                mPresenter.commitInfo(mPresenter.getSuperUserBean().getTelephone(), smsCode.getText().toString(), bankAccountName.getOptionValueTxt(),
                                        bankAccountCard.getOptionValueTxt(), bankInfo.getOptionValueTxt(), settleMoney.getOptionValueTxt(),
                                        emsName.getOptionValueTxt(), emsCode.getOptionValueTxt());
                            }).create().show();
                break;
            case R.id.emsPhoto:
                takePicPop.show(rootView, EMS_PHOTO);
                break;
            case R.id.billPhoto:
                takePicPop.show(rootView, BILL_PHOTO);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's item result code is handled, and other result codes are ignored. A
        // request code other than the two photo ids is dropped after the cast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (requestCode == BILL_PHOTO || requestCode == EMS_PHOTO)
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onUploadIdcardSuccessed(String path, int pos) {
        // Any position other than BILL_PHOTO is added to the express-slip list.
        if (pos == BILL_PHOTO) {
            MediaBean picBean = new MediaBean();
            picBean.setPath(path);
            mPresenter.getBillPhotoList().add(picBean);
            billPhoto.setDatas(mPresenter.getBillPhotoList());
        } else {
            MediaBean picBean = new MediaBean();
            picBean.setPath(path);
            mPresenter.getEmsPhotoList().add(picBean);
            emsPhoto.setDatas(mPresenter.getEmsPhotoList());
        }
    }

    @Override
    public void onBillInfoSuccess() {
        wnongBankAccountName.setText(mPresenter.getBillInfoBean().getWnongBankAccountName());
        wnongBankAccountCard.setText(mPresenter.getBillInfoBean().getWnongBankAccountCard());
        wnongSettleName.setText(mPresenter.getBillInfoBean().getWnongSettleName());
        // The rate is treated as a percentage. Example: money 1000 and rate 0.6 give 1000 × 0.6 /
        // 100 = 6, which passes through getPoint2 before formatting. NumberFormat uses the
        // device's default locale for the rate shown in the tip.
        double wnongSettleCostRate = mPresenter.getBillInfoBean().getWnongSettleCostRate();
        bankTip.setText("结算至个户将收取结算金额" + NumberFormat.getInstance().format(wnongSettleCostRate) + "%作为佣金\n单次结算金额超过20万将会分多笔进行转账。");
        dutyMoney.setOptionValuesText(NumberHelper.double2String(NumberHelper.getPoint2((money * wnongSettleCostRate) / 100d)));
    }

    @Override
    public void onSalaryBankListSuccess() {
        // The bank list may arrive after the initial radio selection, so the account fields are
        // filled again here.
        setBankInfo();
    }

    @Override
    public void onApplySuccess() {
        ToastUtil.showShortlToast("申请成功");
        finish();
    }

    @Override
    public void onGetCodeSuccessed() {
        // Once a code is sent, the bank type, account and express fields are locked, so the values
        // submitted later match those the code was requested with. The photo views lose their
        // click listeners, and the phone number is shown masked via formatMissPhone.
        bankTypeCompany.setEnabled(false);
        bankTypePerson.setEnabled(false);
        bankAccountName.setValueEditable(false);
        bankAccountCard.setValueEditable(false);
        bankInfo.setValueEditable(false);
        billPhoto.setOnClickListener(null);
        emsName.setValueEditable(false);
        emsCode.setValueEditable(false);
        emsPhoto.setOnClickListener(null);
        telephone.setText("验证码已发送至" + mPresenter.getSuperUserBean().getName() + "手机 " + StringUtils.formatMissPhone(mPresenter.getSuperUserBean().getTelephone()) + " 请查收");
        telephone.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in order: the child views of checkLy, then for bank type 1 the bill photo and
     * then the express photo, then the code only when checkCode is true. Bank type 2 skips both
     * photo checks. Each failure shows one toast and returns false.
     */
    private boolean checkInfo(boolean checkCode) {
        if (!checkLy.checkChildren()) {
            return false;
        } else if (mPresenter.getBankType() == 1 && mPresenter.getBillPhotoList().size() <= 0) {
            ToastUtil.showShortlToast("请上传发票照片");
            return false;
        } else if (mPresenter.getBankType() == 1 && mPresenter.getEmsPhotoList().size() <= 0) {
            ToastUtil.showShortlToast("快递单照片");
            return false;
        } else {
            if (checkCode) {
                if (TextUtils.isEmpty(smsCode.getText())) {
                    ToastUtil.showShortlToast("请输入验证码");
                    return false;
                } else {
                    return true;
                }
            } else
                return true;
        }
    }

    /**
     * Each step disables the code button and shows the remaining seconds in grey. Completion
     * re-enables the button and restores the original label.
     */
    private TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long surplus) {
            final String TIME_LEFT = "<font color='#B3BFCD'>" + surplus + "s</font>";
            getSmsCode.setEnabled(false);
            getSmsCode.setText(Html.fromHtml(TIME_LEFT));
        }

        @Override
        public void doOnComplete() {
            final String RE_ACQURIE = "<font color='#ff0099ff'>获取验证码</font>";
            getSmsCode.setEnabled(true);
            getSmsCode.setText(Html.fromHtml(RE_ACQURIE));
        }
    };

    /**
     * Fills the account fields from the bank-list entry whose bankType equals the presenter's
     * current type. If several entries match, the last one wins, because the loop never breaks. If
     * none matches, the three fields are cleared. A null list, meaning it has not loaded yet,
     * leaves the fields as they are.
     */
    private void setBankInfo() {
        List<SalaryBankListBean.DataBean> salaryBankList = mPresenter.getSalaryBankList();
        if (salaryBankList != null) {
            SalaryBankListBean.DataBean dataBean = null;
            for (SalaryBankListBean.DataBean item : salaryBankList) {
                if (item.getBankType() == mPresenter.getBankType())
                    dataBean = item;
            }
            if (dataBean != null) {
                bankAccountName.setOptionValuesText(dataBean.getBankAccountName());
                bankAccountCard.setOptionValuesText(dataBean.getBankAccountCard());
                bankInfo.setOptionValuesText(dataBean.getBankInfo());
            } else {
                bankAccountName.setOptionValuesText("");
                bankAccountCard.setOptionValuesText("");
                bankInfo.setOptionValuesText("");
            }
        }
    }
}
