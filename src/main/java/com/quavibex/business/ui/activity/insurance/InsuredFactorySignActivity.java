/*
 * Shows one factory insurance order received as JSON from the launching intent, and lets the user
 * attach insurance sticker pictures before submitting the order. The parsed order bean is handed
 * to the presenter, which holds it. The activity reads from that bean to fill the views and edits
 * its sticker picture list in place when pictures are deleted or uploaded, passing the same list
 * back to the picture grid each time. A picture pick goes from camera or album through
 * onActivityResult to the presenter for upload, and the result returns through
 * onUploadIdcardSuccessed. Row clicks reach onViewClicked, which opens detail screens, the dialer,
 * a PDF viewer or an email dialog.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.enums.InsuranceFactoryBuyStatusEnum;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.CompensateIntroActivity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.order.AppointActivity;
import com.quavibex.business.ui.activity.insurance.order.InsuranceCustomInfoActivity;
import com.quavibex.business.ui.activity.insurance.order.InsuranceItemsActivity;
import com.quavibex.business.ui.presenter.insurance.InsuredFactorySignPresenter;
import com.quavibex.business.ui.view.insurance.InsuredFactorySignView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomEditDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class InsuredFactorySignActivity extends MBaseActivity<InsuredFactorySignPresenter>
        implements InsuredFactorySignView {
    /**
     * The binding class fills these fields when ButterKnife.bind runs, so they are null before
     * binding and after unbind.
     */
    public TextView productName;
    public TextView orderNo;
    public TextView insuranceMoney;
    public ImageView status;
    public OptionItemView insuranceNo;
    public OptionItemView insuredUserName;
    public OptionItemView customerUserName;
    public OptionItemView insruanceStartTime;
    public OptionItemView insruanceEndTime;
    public OptionItemView servicePhone;
    public OptionItemView policyUserPdf;
    public TextView downloadPolicy;
    public PicHolderView signPicture;
    public NestedScrollView scrollView;
    public TextView nextBtn;

    /**
     * Popup that offers camera or album; the grid position it was shown for comes back to it as
     * the request code.
     */
    public TakePicPop takePicPop;
    /**
     * Holds the last picker result and is overwritten on every handled pick in onActivityResult.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void initPresenter() {
        // Attaches this activity as the presenter's view so the presenter can call back
        // onUploadIdcardSuccessed and onCommitSuccessed.
        mPresenter = new InsuredFactorySignPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insured_factory_sign);
        // Binding must come before initView and initData, which use the bound fields; until then
        // every view field is null.
        ButterKnife.bind(this);
        initView();
        // initData must run before setInfo, because setInfo reads the order bean that initData
        // gives to the presenter.
        initData();
        setInfo();
    }

    public void initView() {
        takePicPop = new TakePicPop(this);
        // requestCode here is the grid position passed to takePicPop.show, and it is handed to the
        // camera or album as its request code.
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(InsuredFactorySignActivity.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                // The album opens with the request code passed through unchanged.
                MediaGridConfig.getInstance().openAlbum(InsuredFactorySignActivity.this, requestCode, 9);
            }
        });
        // Both callbacks work on the list held in the presenter's bean, so the grid and the
        // submitted data always share one list.
        signPicture.setPicItemListener(0, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int from, int position) {
                takePicPop.show(getWindow().getDecorView(), position);
            }

            @Override
            public void onItemDelet(int from, int position) {
                // position indexes the same list the grid was given, which keeps the grid order
                // and the list order aligned after the removal.
                mPresenter.getDataBean().getStickerPictureList().remove(position);
                signPicture.setDatas(mPresenter.getDataBean().getStickerPictureList());
            }
        });

        // throttleFirst lets the first click through and drops any others for the next two
        // seconds, so a fast double tap submits only once.
        RxView.clicks(nextBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Submitting needs at least one sticker picture; with none, the user gets a
                    // toast and nothing is sent.
                    if (mPresenter.getDataBean().getStickerPictureList().size() <= 0) {
                        ToastUtil.showShortlToast("请上传保险标识图片");
                        return;
                    }
                    // On success the presenter calls onCommitSuccessed, which closes this screen.
                    mPresenter.commitSing();
                });

        scrollView.requestFocus();
        // post defers the scroll until after the pending layout pass, so fullScroll measures the
        // laid-out content rather than an empty view.
        scrollView.post(()
                -> scrollView.fullScroll(NestedScrollView.FOCUS_DOWN));

    }

    public void initData() {
        // The launching screen must pass the order as JSON under this key; the bean holds the
        // sticker pictures as a JSON string, not as a list.
        String jsonString = getIntent().getStringExtra("extra_data");
        FactoryInsuranceItemBean.DataBean dataBean = GsonUtil.getInstance().fromJson(jsonString, FactoryInsuranceItemBean.DataBean.class);
        mPresenter.setDataBean(dataBean);
        // A null or empty string becomes an empty list, so the later size, addAll and remove calls
        // have a list to work on.
        if (TextUtils.isEmpty(dataBean.getStickerPicture())) {
            dataBean.setStickerPictureList(new ArrayList<>());
        } else {
            // The TypeToken keeps the element type, so Gson builds MediaBean objects rather than
            // generic maps.
            dataBean.setStickerPictureList(GsonUtil.getInstance().fromJson(dataBean.getStickerPicture(), new TypeToken<List<MediaBean>>() {
            }.getType()));
        }
        signPicture.setDatas(dataBean.getStickerPictureList());
    }

    public final void setInfo() {
        FactoryInsuranceItemBean.DataBean dataBean = mPresenter.getDataBean();
        // The status icon is looked up through the enum from the bean's display status value.
        status.setImageResource(InsuranceFactoryBuyStatusEnum.getInsuranceEnum(dataBean.getStatusAppShow()).getResId());

        // The PDF row and the download button are made visible only when a policy PDF path exists;
        // otherwise they keep the visibility set in the layout.
        if (!TextUtils.isEmpty(dataBean.getPolicyUserPdf())) {
            policyUserPdf.setVisibility(View.VISIBLE);
            downloadPolicy.setVisibility(View.VISIBLE);
        }
        productName.setText(dataBean.getProductName());
        orderNo.setText(dataBean.getOrderNo());
        insuranceMoney.setText("总保费：" + NumberHelper.double2Money(dataBean.getInsuranceMoney()));

        // With no policy number yet, the row is hidden instead of showing an empty value.
        if (TextUtils.isEmpty(dataBean.getInsuranceNo())) {
            insuranceNo.setVisibility(View.GONE);
        } else {
            insuranceNo.setOptionValuesText(dataBean.getInsuranceNo());
        }
        insuredUserName.setOptionValuesText(dataBean.getInsuredUserName());
        customerUserName.setOptionValuesText(dataBean.getCustomerUserName());

        // A null start or end time shows a placeholder text; a time that is present is formatted
        // with the date pattern, and a fixed hour suffix is appended.
        if (dataBean.getInsuranceTimeStart() == null) {
            insruanceStartTime.setOptionValuesText("生成中");
        } else {
            insruanceStartTime.setOptionValuesText(StringUtils.transTime(dataBean.getInsuranceTimeStart(), "yyyy年MM月dd日") + "00时");
        }
        if (dataBean.getInsuranceTimeEnd() == null) {
            insruanceEndTime.setOptionValuesText("生成中");
        } else {
            insruanceEndTime.setOptionValuesText(StringUtils.transTime(dataBean.getInsuranceTimeEnd(), "yyyy年MM月dd日") + "00时");
        }
        servicePhone.setOptionValuesText(dataBean.getServiceTelephone());
        // Sets the grid again with the same list that initData already gave it.
        signPicture.setDatas(dataBean.getStickerPictureList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result carrying items is handled; a cancel, any other result code, or
        // missing data is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            List<MediaBean> datas = MediaBean.parseImages(images);
            // requestCode is the grid position carried over from the popup and is passed on as the
            // upload's origin; the results come back in onUploadIdcardSuccessed.
            mPresenter.loadFiles(datas, requestCode);
        }
    }

    /**
     * Single click handler for the rows wired in the binding class; it dispatches on the id of the
     * clicked view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.policyUserPdf:
                // The PDF viewer gets the policy PDF path, a fixed title and file name, and the
                // insured user's name.
                Intent webViewIntent = new Intent(this, PdfRealActivity.class);
                webViewIntent.putExtra("path", mPresenter.getDataBean().getPolicyUserPdf());
                webViewIntent.putExtra("titleName", "电子保单详情");
                webViewIntent.putExtra("name", "e_insurance_order.pdf");
                webViewIntent.putExtra("pdfName", mPresenter.getDataBean().getInsuredUserName());
                startActivity(webViewIntent);
                break;
            case R.id.servicePhone:
                // ACTION_DIAL only opens the dialer with the number from the row's displayed text
                // filled in; it does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + servicePhone.getOptionValueTxt()));
                startActivity(intent);
                break;
            case R.id.downloadPolicy:
                CustomEditDialog.Builder builder = new CustomEditDialog.Builder(this);
                builder.setMessage("保单将发送至指定邮箱");
                // The dialog is prefilled with the address stored in preferences.
                builder.setEditText(SPHelper.getPolicyAddress());
                builder.setNegative("取消", (dialog, which, e) -> dialog.dismiss());
                builder.setPositive("确定", (dialog, which, e) -> {

                    // e is the entered text; each failed check returns before dismiss, so the
                    // dialog stays open for the user to correct the address.
                    if (TextUtils.isEmpty(e)) {
                        ToastUtil.showShortlToast("请输入邮箱地址");
                        return;
                    }

                    if (!StringUtils.isEmail(e.toString())) {
                        ToastUtil.showShortlToast("邮箱格式错误");
                        return;
                    }
                    // Only a non-empty, well-formed address reaches the presenter, and only then
                    // does the dialog close.
                    mPresenter.sendEmailPdf(e.toString());
                    dialog.dismiss();
                });
                builder.create().show();
                break;

            case R.id.customerUserName:
                //客户信息
                Intent customerPerson = new Intent(this, InsuranceCustomInfoActivity.class);
                // The same detail screen serves customer, insured and device info, and the type
                // extra selects the mode; type 1 is used for the customer.
                customerPerson.putExtra("type", 1);
                customerPerson.putExtra("name", mPresenter.getDataBean().getCustomerUserName());
                customerPerson.putExtra("card", mPresenter.getDataBean().getCustomerUserCard());
                customerPerson.putExtra("tel", mPresenter.getDataBean().getCustomerUserTelephone());
                customerPerson.putExtra("address", mPresenter.getDataBean().getCustomerUserAddress());
                startActivity(customerPerson);
                break;
            case R.id.insuredUserName:
                //被保人
                Intent insuredPerson = new Intent(this, InsuranceCustomInfoActivity.class);
                // An insured user type of 1 opens the detail screen as type 2; any other value
                // opens it as type 3.
                if (mPresenter.getDataBean().getInsuredUserType() == 1) {
                    insuredPerson.putExtra("type", 2);
                } else {
                    insuredPerson.putExtra("type", 3);
                }
                insuredPerson.putExtra("name", mPresenter.getDataBean().getInsuredUserName());
                insuredPerson.putExtra("card", mPresenter.getDataBean().getInsuredUserCard());
                insuredPerson.putExtra("tel", mPresenter.getDataBean().getInsuredUserTelephone());
                insuredPerson.putExtra("address", mPresenter.getDataBean().getInsuredUserAddress());
                startActivity(insuredPerson);
                break;
            // Device details open only when at least one of model, engine and card is set; if all
            // three are empty, a toast is shown and no screen opens.
            case R.id.devicesInfo:
                //设备信息
                if (TextUtils.isEmpty(mPresenter.getDataBean().getMachineFactoryModel()) && TextUtils.isEmpty(mPresenter.getDataBean().getMachineEngine()) && TextUtils.isEmpty(mPresenter.getDataBean().getMachineCard())) {
                    ToastUtil.showShortlToast("设备信息后台核对中...");
                    return;
                }
                Intent devices = new Intent(this, InsuranceCustomInfoActivity.class);
                devices.putExtra("type", 4);
                devices.putExtra("name", mPresenter.getDataBean().getMachineFactoryModel());
                devices.putExtra("card", mPresenter.getDataBean().getMachineCard());
                // The generic keys are reused here: tel carries the engine value and uav carries
                // the machine type name.
                devices.putExtra("tel", mPresenter.getDataBean().getMachineEngine());
                devices.putExtra("uav", mPresenter.getDataBean().getMachineTypeName());
                startActivity(devices);
                break;
            case R.id.appointInfo:
                Intent appoints = new Intent(this, AppointActivity.class);
                // The appoint list is passed as a JSON string under the data key.
                appoints.putExtra("data", GsonUtil.getInstance().toJson(mPresenter.getDataBean().getAppoints()));
                startActivity(appoints);
                break;
            case R.id.flow:
                //理赔流程和材料
                Intent flow = new Intent(this, CompensateIntroActivity.class);
                flow.putExtra("data", mPresenter.getDataBean().getServiceFlow());
                startActivity(flow);
                break;
            case R.id.insuranceItems:
                //保险项目
                Intent staticInfo = new Intent(this, InsuranceItemsActivity.class);
                staticInfo.putExtra("data", mPresenter.getDataBean().getInsuranceItems());
                staticInfo.putExtra("flag", 0x111);
                staticInfo.putExtra("from", 2);
                startActivity(staticInfo);
                break;
        }

    }

    /**
     * Upload results are appended to the bean's list whatever the value of from, and then the grid
     * is refreshed from that list.
     */
    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> result, int from) {
        mPresenter.getDataBean().getStickerPictureList().addAll(result);
        signPicture.setDatas(mPresenter.getDataBean().getStickerPictureList());
    }

    @Override
    public void onCommitSuccessed() {
        // A successful commit ends this screen.
        ToastUtil.showShortlToast("提交成功");
        finish();
    }
}
