/*
 * Collects the insured party, customer, beneficiary, dates and attachments for an insurance
 * purchase and writes them into the order held by WriteInfoPresenter. initData loads the order
 * from the launching intent, setViewInfo copies it into the form views, and saveInfo copies the
 * views back before moving to the previous or next step. Photo picks go through TakePicPop and the
 * image picker; onActivityResult sends request code 10002 to OCR and every other code to file
 * upload, whose results return through onOcrSucceed and onUploadFileSucceed. The next button runs
 * checkInfo, saveInfo and a phone check that answers through onVerifyMobilePass or
 * onVerifyMobileError.
 */
package com.quavibex.business.insurance.shop.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.OrgCreditCodeCheckUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.insurance.shop.adapter.InsuranceFileAdapter;
import com.quavibex.business.insurance.shop.bean.InsuranceFileModule;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.OrderNetModule;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.ui.activity.AgreementH5Activity;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.datepick.CustomDatePicker;
import com.quavibex.business.views.datepick.CustomDatePicker2;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/*
 * desc :购买
 **********************************************************/
public class WriteInfoActivity extends MBaseActivity<WriteInfoPresenter> implements WriteInfoView {


    /**
     * View fields are assigned in findView, so they stay null until initView has run it.
     */
    public TitleView titleView;
    public FormContanierView checkLy;
    public RadioGroup insuredUserType;
    public RadioButton insuredUserTypePerson;
    public RadioButton insuredUserTypeCompany;
    /*图片上传项*/
    public LinearLayout scannerLy;
    public TextView cardScannerText;
    public NormalFormView insuredUserName;
    public NormalFormView insuredUserCard;
    public NormalFormView insuredUserAddress;
    public PhoneFormView insuredUserTelephone;
    /**
     * Holds at most one picture (setMaxLimit(1) in initView); its list lives in the presenter as
     * the insured user file list.
     */
    public MediaHolderView insuredUserFile;
    /*客户信息*/
    public RadioGroup customerUserType;
    public RadioButton customerUser_person;
    public RadioButton customerUser_company;
    public LinearLayout customerInfoLy;
    public NormalFormView customerUserName;
    public NormalFormView customerUserCard;
    public PhoneFormView customerUserTelephone;
    public NormalFormView customerUserAddress;
    /*受益人信息*/
    public LinearLayout benefitUserInfoLy;
    public RadioGroup benefitUserType;
    public RadioButton benefitUserTypePerson;
    public RadioButton benefitUserTypeCompany;
    /*日期选择*/
    public NormalFormView machineBuyTime;
    public NormalFormView insuranceAssignTime;
    public NormalFormView insuranceDay;
    /*图片有关*/
    public RecyclerView fileJsonList;
    /*协议相关*/
    public CheckBox isAgree;
    public TextView agreeText;
    public TextView lastBtn;
    public TextView nextBtn;


    /**
     * Built on the first showDatePicker call; its begin and end bounds are captured then, and
     * later calls reuse the same picker.
     */
    public CustomDatePicker2 customDatePicker;
    /**
     * Built on the first showMouthDatePicker call and reused afterwards, with the range fixed from
     * epoch to the time of that first call.
     */
    public CustomDatePicker monthPicker;
    /**
     * Renders the presenter's file list; each adapter position is also used as the image-picker
     * request code for that row.
     */
    public InsuranceFileAdapter fileAdapter;
    /*操作*/
    public TakePicPop takePicPop;
    /*滚动容器*/
    public NestedScrollView scrollView;

    /**
     * Creates the presenter and attaches this activity as its view, so mPresenter is usable from
     * the view setup that follows.
     */
    @Override
    public void initPresenter() {
        mPresenter = new WriteInfoPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because setViewInfo (called from initData) uses
        // fileAdapter and the views that initView creates and binds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_info);
        initView();
        initData();
    }

    public void initView() {
        findView();
        titleView.setBackListener(view -> doFinish());
        // Limits the insured-party picture to a single image, matching the one-image album limit
        // for request code 10001.
        insuredUserFile.setMaxLimit(1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        fileJsonList.setLayoutManager(manager);
        // Adapter callbacks receive the row position, which is reused as the request code so the
        // upload result can find the row again in onUploadFileSucceed.
        fileAdapter = new InsuranceFileAdapter(this, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int position, int index) {
                takePicPop.show(insuredUserFile, position);
            }

            @Override
            public void onItemDelet(int position, int index) {
                // Removes the picture at index from the module at the row position, then redraws
                // the whole list.
                mPresenter.getFileList().get(position).getFiles().remove(index);
                fileAdapter.notifyDataSetChanged();
            }
        });
        // Disabling nested scrolling lets the list scroll together with the outer NestedScrollView
        // instead of on its own.
        fileJsonList.setNestedScrollingEnabled(false);
        fileJsonList.setAdapter(fileAdapter);

        takePicPop = new TakePicPop(this);
        // Request code 10002 marks a scan for recognition; onActivityResult routes it to loadOcr
        // instead of loadFiles.
        scannerLy.setOnClickListener(view -> takePicPop.show(scannerLy, 10002));
        // Passes the order's limit assign time as the earliest selectable date; showDatePicker
        // falls back to the presenter's calculated date when it is null.
        insuranceAssignTime.setOnClickListener(view -> showDatePicker(insuranceAssignTime, insuranceAssignTime.getValueText(), mPresenter.getOrder().getInsuranceLimitAssignTime()));
        machineBuyTime.setOnClickListener(view -> showMouthDatePicker(machineBuyTime, machineBuyTime.getValueText()));
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(WriteInfoActivity.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                // The two fixed codes 10001 and 10002 allow one album image each; row request
                // codes from the file list allow up to 9.
                if (requestCode != 10002 && requestCode != 10001) {
                    MediaGridConfig.getInstance().openAlbum(WriteInfoActivity.this, requestCode, 9);
                } else {
                    MediaGridConfig.getInstance().openAlbum(WriteInfoActivity.this, requestCode, 1);
                }
            }
        });

        insuredUserFile.setPicItemListener(10001, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(insuredUserFile, 10001);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                // Since the holder keeps at most one picture, deleting any item empties the whole
                // insured user file list.
                mPresenter.getInsuranceUserFileList().clear();
                insuredUserFile.setDatas(mPresenter.getInsuranceUserFileList());
            }
        });
        // Going back saves the entered values without validating them, so partial input survives a
        // return to the earlier step.
        lastBtn.setOnClickListener(view -> {
            saveInfo();
            mPresenter.goBack();
        });
        // throttleFirst drops further taps for 2 seconds after the first, so one burst of taps
        // starts only one check-and-submit.
        RxView.clicks(nextBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((o) -> {
            // Validation runs before saveInfo, so an invalid form leaves the order object
            // untouched.
            if (!checkInfo()) {
                return;
            }
            saveInfo();
            mPresenter.verifyMobile();
        });
        handlerAgree();
    }

    public void initData() {
        // The launching intent must carry a serializable OrderLocalModule under the key "order".
        OrderLocalModule order = (OrderLocalModule) getIntent().getSerializableExtra("order");
        mPresenter.setOrder(order);
        mPresenter.initData();
        // Runs after presenter initData so the views show the order and file lists the presenter
        // has just prepared.
        setViewInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-picker results are handled; any other result code, including a cancel, is
        // ignored silently.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList picPath = (ArrayList) data.getSerializableExtra("extra_result_items");
                // Code 10002 sends the chosen image to recognition; 10001 and every row code go to
                // upload, and the same code comes back in the success callback.
                if (requestCode == 10002) {
                    mPresenter.loadOcr(MediaBean.parseImages(picPath), requestCode);
                } else {
                    mPresenter.loadFiles(MediaBean.parseImages(picPath), requestCode);
                }
            } else {
                Toast.makeText(WriteInfoActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*检查所有必填信息*/
    public final boolean checkInfo() {
        OrderNetModule order = mPresenter.getOrder();
        if (!checkLy.checkFormInfo()) {
            ToastUtil.showShortlToast("所填信息不完善，请按照页面提示完善信息后提交。");
            return false;
        }
        // A null list counts as missing, which is the state resetPersonInfo leaves after the
        // insured type changes.
        if (mPresenter.getInsuranceUserFileList() == null || mPresenter.getInsuranceUserFileList().size() <= 0) {
            ToastUtil.showShortlToast("请上传证件照片");
            return false;
        }
        // Type 1 is checked as an ID number and type 2 as a unified social credit code; any other
        // type value skips the format check.
        if (order.getInsuredUserType() == 1) {
            if (!StringUtils.isIDNumber(insuredUserCard.getValueText())) {
                ToastUtil.showShortlToast("被保险人身份证号错误，请确认后重试");
                return false;
            }
        } else if (order.getInsuredUserType() == 2) {
            if (!OrgCreditCodeCheckUtil.isValidOrgCreditCode(insuredUserCard.getValueText())) {
                ToastUtil.showShortlToast("被保险人统一社会信用代码错误，请确认后重试");
                return false;
            }
        }

        if (!isAgree.isChecked()) {
            ToastUtil.showShortlToast("请同意并勾选保险相关协议");
            return false;
        }
        return true;
    }

    /**
     * Copies the form values into the presenter's order; it does not validate, so checkInfo is run
     * before it on the next path.
     */
    public final void saveInfo() {

        OrderNetModule order = mPresenter.getOrder();
        /*被保险人信息*/
        order.setInsuredUserName(insuredUserName.getValueText());
        // The card value is upper-cased before it is stored, so a lower-case check letter typed in
        // the form is saved in upper case.
        order.setInsuredUserCard(StringUtils.toUpperCase(insuredUserCard.getValueText()));
        order.setInsuredUserTelephone(insuredUserTelephone.getValueText());
        order.setInsuredUserAddress(insuredUserAddress.getValueText());
        if (mPresenter.getInsuranceUserFileList() != null && mPresenter.getInsuranceUserFileList().size() > 0) {
            // Only the first picture's path is stored, as a one-element JSON string array.
            String[] strings = new String[]{mPresenter.getInsuranceUserFileList().get(0).getPath()};
            order.setInsuredUserFile(GsonUtil.getInstance().toJson(strings));
        } else {
            order.setInsuredUserFile(null);
        }
        /*客户信息*/
        order.setCustomerUserTelephone(customerUserTelephone.getValueText());
        order.setCustomerUserAddress(customerUserAddress.getValueText());
        /*受益人*/
        if (benefitUserInfoLy.getVisibility() == View.VISIBLE && benefitUserType.getCheckedRadioButtonId() == R.id.benefitUserTypeCompany) {
            order.setBenefitUserType(2);
            order.setBenefitUserName(order.getDealerName());
            order.setBenefitUserCard(order.getDealerCode());
        } else {
            order.setBenefitUserType(1);
            // These reads come after the insured fields were set above, so the beneficiary gets
            // the upper-cased card from this same save.
            order.setBenefitUserName(order.getInsuredUserName());
            order.setBenefitUserCard(order.getInsuredUserCard());
        }
        /*日期相关*/
        if (!TextUtils.isEmpty(machineBuyTime.getValueText())) {
            Calendar calendar = Calendar.getInstance();
            // The yyyy-MM text is parsed and moved 14 days forward; if the parse gives the first
            // of the month, the stored time is the 15th of that month.
            calendar.setTimeInMillis(StringUtils.transTime(machineBuyTime.getValueText(), "yyyy-MM"));
            calendar.add(Calendar.DATE, 14);
            LOG.e("Calendar.DATE", StringUtils.transTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            order.setMachineBuyTime(calendar.getTimeInMillis());
        }
        if (!TextUtils.isEmpty(insuranceAssignTime.getValueText())) {
            order.setInsuranceAssignTime(StringUtils.transTime(insuranceAssignTime.getValueText(), "yyyy-MM-dd"));
        }
        // The whole presenter file list, including any pictures added or removed, is serialized
        // into the order as JSON on every save.
        order.setFileJson(GsonUtil.getInstance().toJson(mPresenter.getFileList()));
    }

    public final void setViewInfo() {
        OrderNetModule order = mPresenter.getOrder();
        // Type 1 sets the person labels; any other value, including 2, sets the company labels and
        // radio.
        if (order.getInsuredUserType() == 1) {
            insuredUserType.check(R.id.insuredUserTypePerson);
            insuredUserName.setNameText("姓名");
            insuredUserCard.setNameText("身份证号");
            insuredUserAddress.setNameText("地址");
            cardScannerText.setText("识别身份证人像面照片");
            insuredUserFile.setName("身份证人像面照片");
        } else {
            insuredUserType.check(R.id.insuredUserTypeCompany);
            insuredUserName.setNameText("法人单位");
            insuredUserCard.setNameText("统一社会信用代码");
            insuredUserAddress.setNameText("注册地址");
            cardScannerText.setText("识别营业执照照片");
            insuredUserFile.setName("营业执照照片");
        }

        insuredUserName.setValueText(order.getInsuredUserName());
        insuredUserCard.setValueText(order.getInsuredUserCard());
        insuredUserTelephone.setValueText(order.getInsuredUserTelephone());
        insuredUserAddress.setValueText(order.getInsuredUserAddress());
        insuredUserFile.setDatas(mPresenter.getInsuranceUserFileList());
        // A null customer type is treated like 1, the person option, and hides both the customer
        // and beneficiary sections.
        if (order.getCustomerUserType() == null || order.getCustomerUserType() == 1) {
            customerUserType.check(R.id.customerUser_person);
            customerInfoLy.setVisibility(View.GONE);
            benefitUserInfoLy.setVisibility(View.GONE);
        } else {
            customerUserType.check(R.id.customerUser_company);
            customerInfoLy.setVisibility(View.VISIBLE);
            benefitUserInfoLy.setVisibility(View.VISIBLE);
        }
        // The company options in the customer and beneficiary groups are labelled with the dealer
        // name from the order.
        customerUser_company.setText(order.getDealerName());
        customerUserName.setValueText(order.getCustomerUserName());
        customerUserCard.setValueText(order.getCustomerUserCard());
        customerUserTelephone.setValueText(order.getCustomerUserTelephone());
        customerUserAddress.setValueText(order.getCustomerUserAddress());

        benefitUserTypeCompany.setText(order.getDealerName());
        if (order.getBenefitUserType() == null || order.getBenefitUserType() == 1) {
            benefitUserType.check(R.id.benefitUserTypePerson);
        } else {
            benefitUserType.check(R.id.benefitUserTypeCompany);
        }
        if (order.getMachineBuyTime() != null) {
            machineBuyTime.setValueText(StringUtils.transTime(order.getMachineBuyTime(), "yyyy-MM"));
        }
        fileAdapter.setData(mPresenter.getFileList());
        // A null or non-positive assign time leaves the field empty, so the picker opens at its
        // begin date.
        if (order.getInsuranceAssignTime() != null && order.getInsuranceAssignTime() > 0) {
            insuranceAssignTime.setValueText(StringUtils.transTime(order.getInsuranceAssignTime(), "yyyy-MM-dd"));
        } else {
            insuranceAssignTime.setValueText(null);
        }
        // The product term is shown as plain text with no unit added.
        if (order.getProductTerm() == null) {
            insuranceDay.setValueText(null);
        } else {
            insuranceDay.setValueText(order.getProductTerm() + "");
        }

        // The listeners are attached only after the check() calls above, so filling in the saved
        // order does not fire them and wipe the insured data through resetPersonInfo.
        insuredUserType.setOnCheckedChangeListener((radioGroup, which) -> {
            // Switching the insured type clears all insured fields and the photo first, since an
            // ID and a credit code cannot be reused across types.
            resetPersonInfo();
            if (which == R.id.insuredUserTypePerson) {
                insuredUserName.setNameText("姓名");
                insuredUserCard.setNameText("身份证号");
                insuredUserAddress.setNameText("地址");
                mPresenter.getOrder().setInsuredUserType(1);
                cardScannerText.setText("识别身份证人像面照片");
                insuredUserFile.setName("身份证人像面照片");
            } else {
                insuredUserName.setNameText("单位名称");
                insuredUserCard.setNameText("统一社会信用代码");
                insuredUserAddress.setNameText("注册地址");
                mPresenter.getOrder().setInsuredUserType(2);
                cardScannerText.setText("识别营业执照照片");
                insuredUserFile.setName("营业执照照片");
            }
        });

        // Besides toggling both sections, this updates the order's customer type at once, without
        // waiting for saveInfo.
        customerUserType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (customerUserType.getCheckedRadioButtonId() == R.id.customerUser_person) {
                customerInfoLy.setVisibility(View.GONE);
                benefitUserInfoLy.setVisibility(View.GONE);
                mPresenter.getOrder().setCustomerUserType(1);
            } else {
                customerInfoLy.setVisibility(View.VISIBLE);
                benefitUserInfoLy.setVisibility(View.VISIBLE);
                mPresenter.getOrder().setCustomerUserType(2);
            }

        });

    }

    /**
     * Clears the insured fields in the views and in the order and sets the file list to null;
     * checkInfo and onOcrSucceed both handle that null.
     */
    public final void resetPersonInfo() {
        insuredUserName.setValueText("");
        insuredUserCard.setValueText("");
        insuredUserTelephone.setValueText("");
        insuredUserAddress.setValueText("");
        insuredUserFile.setDatas(null);
        mPresenter.getOrder().setInsuredUserName(null);
        mPresenter.getOrder().setInsuredUserCard(null);
        mPresenter.getOrder().setInsuredUserTelephone(null);
        mPresenter.getOrder().setInsuredUserAddress(null);
        mPresenter.getOrder().setInsuredUserFile(null);
        mPresenter.setInsuranceUserFileList(null);
    }

    //启用日期选择器
    public final void showMouthDatePicker(NormalFormView view, String datetime) {
        // The month range runs from epoch time to the current moment, so a future purchase month
        // cannot be picked.
        Date beginDate = new Date(0);
        Date endDate = new Date(System.currentTimeMillis());

        if (monthPicker == null) {
            monthPicker = new CustomDatePicker(this, (v, timestamp) -> {
                // Keeps the first seven characters of the picked yyyy-MM-dd value, which is the
                // yyyy-MM part shown in the field.
                String newTime = timestamp.substring(0, 7);
                if (v instanceof NormalFormView) {
                    ((NormalFormView) v).setValueText(newTime);
                } else if (v instanceof TextView) {
                    ((TextView) v).setText(newTime);
                }

                Calendar calendar = Calendar.getInstance();
                // Reads back the text just written above, so the order's purchase time also gets
                // the same 14-day shift that saveInfo applies.
                calendar.setTimeInMillis(StringUtils.transTime(machineBuyTime.getValueText(), "yyyy-MM"));
                calendar.add(Calendar.DATE, 14);
                LOG.e("Calendar.DATE", StringUtils.transTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                mPresenter.getOrder().setMachineBuyTime(calendar.getTimeInMillis());
            }, beginDate, endDate, "yyyy-MM-dd");
            // Hides the day column, leaving year and month only.
            monthPicker.showDay(false);
            // 允许循环滚动
            monthPicker.setIsLoop(true);
        }

        // 日期格式为yyyy-MM
        if (TextUtils.isEmpty(datetime)) {
            // An empty field opens the picker at the current time; otherwise at the month parsed
            // from the field.
            monthPicker.show(endDate);
        } else {
            monthPicker.show(StringUtils.transDate(datetime, "yyyy-MM"));
        }
        // The target view is set after show, and the picker callback writes the picked value into
        // it.
        monthPicker.setView(view);
    }

    public final void showDatePicker(View v, String datetime, Long startTime) {
        if (startTime == null) {
            // With no limit from the order, the earliest selectable day comes from the presenter.
            startTime = mPresenter.calcAssignDate();
        }
        Long finalStartTime = startTime;
        Calendar calendar = Calendar.getInstance();
        Date beginDate = new Date(finalStartTime);
        // The latest selectable day is six months from now minus one day, counted from the current
        // time, not from the begin date.
        calendar.add(Calendar.MONTH, 6);
        calendar.add(Calendar.DATE, -1);
        java.util.Date endDate = calendar.getTime();

        if (customDatePicker == null) {
            customDatePicker = new CustomDatePicker2(this, (view, timestamp) -> {
                if (view instanceof NormalFormView) {
                    ((NormalFormView) view).setValueText(timestamp);
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(timestamp);
                }
            }, beginDate, endDate, "yyyy-MM-dd");
            // Shows the date only, with no time columns, so the callback text fits the yyyy-MM-dd
            // parse in saveInfo.
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
        }
        // 日期格式为yyyy-MM-dd
        if (TextUtils.isEmpty(datetime)) {
            // An empty field opens at the earliest allowed day rather than today.
            customDatePicker.show(beginDate);
        } else {
            customDatePicker.show(StringUtils.transDate(datetime, "yyyy-MM-dd"));
        }
        customDatePicker.setView(v);
    }

    /**
     * Bundled asset pages opened by the three agreement links through AgreementH5Activity's
     * "address" extra.
     */
    public String file1Url = "file:///android_asset/baoxiantiaokuan.html";
    public String file2Url = "file:///android_asset/shangcanpingding.html";
    public String file3Url = "file:///android_asset/pingtaixieyi.html";

    /**
     * Opens the first agreement page and draws its link in the main theme colour with no
     * underline.
     */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(WriteInfoActivity.this, AgreementH5Activity.class);
            intent.putExtra("title_name", "协议详情");
            intent.putExtra("address", file1Url);
            startActivity(intent);
        }

        /**
         * 修改样式，在这里定义clickableSpan的样式。
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);//去掉下划线
            ds.setColor(getResources().getColor(R.color.base_fun_main));//设置字体颜色
        }
    }

    /**
     * Opens the second agreement page; its colour comes from the ForegroundColorSpan set in
     * handlerAgree.
     */
    private class TextClick2 extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(WriteInfoActivity.this, AgreementH5Activity.class);
            intent.putExtra("title_name", "协议详情");
            intent.putExtra("address", file2Url);
            startActivity(intent);
        }

        /**
         * 修改样式，在这里定义clickableSpan的样式。
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);//去掉下划线
            ds.setShader(null);
        }
    }

    /**
     * Opens the third agreement page; only the underline is removed here.
     */
    private class TextClick3 extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(WriteInfoActivity.this, AgreementH5Activity.class);
            intent.putExtra("title_name", "协议详情");
            intent.putExtra("address", file3Url);
            startActivity(intent);
        }

        /**
         * 修改样式，在这里定义clickableSpan的样式。
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);//去掉下划线
        }
    }

    /**
     * Builds the agreement sentence with three clickable titles and sets it on agreeText.
     */
    public final void handlerAgree() {
        SpannableStringBuilder builder = new SpannableStringBuilder("购买即表示同意《农业机械综合保险条款》《人身保险伤残评定标准及代码》《保险平台服务协议》");
        // Without LinkMovementMethod the ClickableSpans would be drawn but taps on them would not
        // reach onClick.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        // The offsets follow the character count of the text: the 7-character lead-in ends at 7,
        // then the titles with their brackets take 12, 15 and 10 characters, giving 7-19, 19-34
        // and 34-44; editing the text means recomputing them.
        builder.setSpan(new TextClick1(), 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick2(), 19, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick3(), 34, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_fun_main)), 7, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setText(builder);
        // A transparent highlight stops the tapped span from showing a coloured background.
        agreeText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onVerifyMobilePass() {
        // A passing phone check moves straight to the presenter's next step.
        mPresenter.doNext();
    }

    @Override
    public void onVerifyMobileError() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The dialog warns that the phone owner differs from the insured party; the user can still
        // submit or go back to correct it.
        builder.setMessage("经系统校验，当前手机号所属人与被保险人不同，可能影响后续激活");
        builder.setPositive("继续提交", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.doNext();
        });
        builder.setNegative("检查手机号", (dialog, which) -> {
            dialog.dismiss();
            scrollView.requestFocus();
            // The scroll is posted so it runs on a later pass of the main thread, after the dialog
            // closes, and brings the form back to its top.
            scrollView.post(() -> {
                scrollView.scrollTo(0, 0);
            });
        });
        builder.create().show();
    }

    @Override
    public void onOcrSucceed(String path, OcrIdcardModel model, int requestCode) {
        // Recognized name, number and address overwrite the fields only when the result has data;
        // the photo is stored either way.
        if (model != null && model.getData() != null) {
            insuredUserName.setValueText(model.getData().getRealName());
            insuredUserCard.setValueText(model.getData().getIdCardNo());
            insuredUserAddress.setValueText(model.getData().getAddress());
        }
        if (mPresenter.getInsuranceUserFileList() == null) {
            mPresenter.setInsuranceUserFileList(new ArrayList<>());
        }
        MediaBean bean = new MediaBean();
        bean.setPath(path);
        // The list is cleared before adding, so the insured photo list always holds just the
        // latest scanned image.
        mPresenter.getInsuranceUserFileList().clear();
        mPresenter.getInsuranceUserFileList().add(bean);

        insuredUserFile.setDatas(mPresenter.getInsuranceUserFileList());
    }

    @Override
    public void onUploadFileSucceed(List<MediaBean> files, int requestCode) {
        // 10001 replaces the insured photo list; any other code is a row index into the
        // presenter's file list.
        if (requestCode == 10001) {
            mPresenter.setInsuranceUserFileList(files);
            insuredUserFile.setDatas(mPresenter.getInsuranceUserFileList());
        } else {
            InsuranceFileModule module = mPresenter.getFileList().get(requestCode);
            int index = 0;
            // 设置新的图片
            for (MediaBean bean : module.getFiles()) {
                // Empty placeholder entries are filled first, in order; with three entries where
                // only the second is empty and two uploads, the first upload fills entry two and
                // the second is appended.
                if (TextUtils.isEmpty(bean.getPath()) && files.size() > index) {
                    bean.setPath(files.get(index).getPath());
                    index++;
                }
            }
            // 过多的加在后面
            if (files.size() > index) {
                module.getFiles().addAll(files.subList(index, files.size()));
            }
            fileAdapter.notifyDataSetChanged();
        }
    }

    public final void findView() {
        titleView = findViewById(R.id.titleView);
        checkLy = findViewById(R.id.checkLy);
        insuredUserType = findViewById(R.id.insuredUserType);
        insuredUserTypePerson = findViewById(R.id.insuredUserTypePerson);
        insuredUserTypeCompany = findViewById(R.id.insuredUserTypeCompany);
        scannerLy = findViewById(R.id.scannerLy);
        cardScannerText = findViewById(R.id.cardScannerText);
        insuredUserName = findViewById(R.id.insuredUserName);
        insuredUserCard = findViewById(R.id.insuredUserCard);
        insuredUserAddress = findViewById(R.id.insuredUserAddress);
        insuredUserTelephone = findViewById(R.id.insuredUserTelephone);
        insuredUserFile = findViewById(R.id.insuredUserFile);
        customerUserType = findViewById(R.id.customerUserType);
        customerUser_person = findViewById(R.id.customerUser_person);
        customerUser_company = findViewById(R.id.customerUser_company);
        customerInfoLy = findViewById(R.id.customerInfoLy);
        customerUserName = findViewById(R.id.customerUserName);
        customerUserCard = findViewById(R.id.customerUserCard);
        customerUserTelephone = findViewById(R.id.customerUserTelephone);
        customerUserAddress = findViewById(R.id.customerUserAddress);
        benefitUserInfoLy = findViewById(R.id.benefitUserInfoLy);
        benefitUserType = findViewById(R.id.benefitUserType);
        benefitUserTypePerson = findViewById(R.id.benefitUserTypePerson);
        benefitUserTypeCompany = findViewById(R.id.benefitUserTypeCompany);
        machineBuyTime = findViewById(R.id.machineBuyTime);
        insuranceAssignTime = findViewById(R.id.insuranceAssignTime);
        insuranceDay = findViewById(R.id.insuranceDay);
        fileJsonList = findViewById(R.id.fileJsonList);
        isAgree = findViewById(R.id.isAgree);
        agreeText = findViewById(R.id.agreeText);
        lastBtn = findViewById(R.id.lastBtn);
        nextBtn = findViewById(R.id.nextBtn);
        // Assumes checkLy is a direct child of a NestedScrollView in the layout; otherwise this
        // cast throws at startup.
        scrollView = (NestedScrollView) checkLy.getParent();
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same confirmation dialog as the title bar back button.
        doFinish();
    }

    /**
     * Asks for confirmation before closing, because leaving drops the data entered on this page;
     * cancel only closes the dialog.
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
}
