/*
 * Shows one insurance order, passed in as JSON under the "data" extra, and lets the user attach
 * sticker photos and submit them. onCreate binds the views and then calls initView, initData and
 * setInfo: initView wires the photo popup, the throttled commit button and the picture grid;
 * initData parses the order into the presenter; setInfo fills the labels from it. The presenter's
 * main data bean is the shared state, and its sticker picture list is what the grid shows, what
 * uploads append to and what the commit check inspects. Picked images come back through
 * onActivityResult, go to the presenter for upload, and return via onUploadIdcardSuccessed.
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
import com.quavibex.business.enums.InsuranceBuySelfStatusEnum;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.CompensateIntroActivity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.order.AppointActivity;
import com.quavibex.business.ui.activity.insurance.order.InsuranceCustomInfoActivity;
import com.quavibex.business.ui.activity.insurance.order.InsuranceItemsActivity;
import com.quavibex.business.ui.presenter.insurance.InsuredStickerPresenter;
import com.quavibex.business.ui.view.insurance.InsuredStickerView;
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

/**
 * <p>
 * Description：保险标识界面
 * <p>
 */
@Deprecated
public class InsuredStickerActivity extends MBaseActivity<InsuredStickerPresenter> implements InsuredStickerView {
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
    public TextView commit;


    /**
     * Last batch of images from a picker result; each result overwrites it, and it is only used to
     * build the MediaBean list handed to the presenter.
     */
    public ArrayList<ImageItem> images = null;
    /**
     * Popup offering camera or album; the int it is shown with is handed back to its listener as
     * oper.
     */
    public TakePicPop takePicPop;

    /**
     * Creates the presenter and attaches this activity as its view; initData, setInfo and the
     * click handlers all go through mPresenter.
     */
    @Override
    public void initPresenter() {
        mPresenter = new InsuredStickerPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insured_sticker);
        // Binding has to happen after setContentView and before initView, which uses commit,
        // signPicture and scrollView.
        ButterKnife.bind(this);

        // setInfo reads the bean that initData stores in the presenter, so initData must run
        // first.
        initView();
        initData();
        setInfo();
    }

    public void initView() {
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int oper) {
                MediaGridConfig.getInstance().takePic(InsuredStickerActivity.this, oper);
            }

            @Override
            public void onAlbumClicked(int oper) {
                // The limit of 9 applies to one album pick, not to the whole list, since each
                // upload result is appended to what is already there.
                MediaGridConfig.getInstance().openAlbum(InsuredStickerActivity.this, oper, 9);
            }
        });

        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // quick double tap submits once.
        RxView.clicks(commit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // An empty sticker list blocks submission with a toast; commitSing runs only
                    // when at least one picture is present.
                    if (mPresenter.getMainData().getStickerPictureList().size() <= 0) {
                        ToastUtil.showShortlToast("请上传保险标识图片");
                        return;
                    }
                    mPresenter.commitSing();
                });

        // The 0 passed here comes back to both callbacks as extraFlag, which neither of them
        // reads.
        signPicture.setPicItemListener(0, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                // The tapped position travels through the popup into the camera or album call, and
                // comes back as requestCode in onActivityResult.
                takePicPop.show(getWindow().getDecorView(), position);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                // Deletion edits the bean's list in place and then passes the whole list to the
                // grid again, so the grid matches the data the commit check reads.
                mPresenter.getMainData().getStickerPictureList().remove(position);
                signPicture.setDatas(mPresenter.getMainData().getStickerPictureList());
            }
        });

        scrollView.requestFocus();
        // Posted so the scroll runs after layout, when the content height is known; it scrolls the
        // page to the bottom.
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    public void initData() {
        // The order arrives as a JSON string; its invoiceJson field is a second JSON string that
        // is parsed separately and attached as invoiceBean.
        String dataStr = getIntent().getStringExtra("data");
        InsuranceOrderListBean.DataBean dataBean = GsonUtil.getInstance().fromJson(dataStr, InsuranceOrderListBean.DataBean.class);
        InsuranceOrderListBean.DataBean.InvoiceBean invoiceBean = GsonUtil.getInstance().fromJson(dataBean.getInvoiceJson(), InsuranceOrderListBean.DataBean.InvoiceBean.class);
        dataBean.setInvoiceBean(invoiceBean);
        mPresenter.setMainData(dataBean);

        // An empty stickerPicture gets a fresh empty list, so the later size, remove and addAll
        // calls have a list to work on; otherwise the JSON array is parsed into MediaBean objects.
        if (TextUtils.isEmpty(dataBean.getStickerPicture())) {
            dataBean.setStickerPictureList(new ArrayList<>());
        } else {
            dataBean.setStickerPictureList(GsonUtil.getInstance().fromJson(dataBean.getStickerPicture(),
                    new TypeToken<List<MediaBean>>() {
                    }.getType()));
        }

        signPicture.setDatas(dataBean.getStickerPictureList());
    }

    public final void setInfo() {
        InsuranceOrderListBean.DataBean dataBean = mPresenter.getMainData();
        // statusAppShow is mapped to a status enum, and that enum's image resource is shown.
        status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(dataBean.getStatusAppShow()).getResId());

        // The PDF row and the download link are only switched to visible here, when a PDF path
        // exists; otherwise they keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(dataBean.getPolicyUserPdf())) {
            policyUserPdf.setVisibility(View.VISIBLE);
            downloadPolicy.setVisibility(View.VISIBLE);
        }

        productName.setText(dataBean.getProductName());
        orderNo.setText(dataBean.getOrderNo());

        // The premium text is a fixed prefix followed by the amount as formatted by
        // NumberHelper.double2Money.
        insuranceMoney.setText("总保费：" + NumberHelper.double2Money(dataBean.getInsuranceMoney()));
        if (TextUtils.isEmpty(dataBean.getInsuranceNo())) {
            insuranceNo.setVisibility(View.GONE);
        } else {
            insuranceNo.setOptionValuesText(dataBean.getInsuranceNo());
        }

        insuredUserName.setOptionValuesText(dataBean.getInsuredUserName());
        customerUserName.setOptionValuesText(dataBean.getCustomerUserName());


        // A null start time shows a placeholder; otherwise the timestamp is formatted as year,
        // month and day, and the hour part is always the literal 00 appended after it.
        if (dataBean.getInsuranceTimeStart() == null) {
            insruanceStartTime.setOptionValuesText("生成中");
        } else {
            insruanceStartTime.setOptionValuesText(StringUtils.transTime(dataBean.getInsuranceTimeStart(), "yyyy年MM月dd日") + "00时");
        }

        // Same rule as the start time, applied to the end time.
        if (dataBean.getInsuranceTimeEnd() == null) {
            insruanceEndTime.setOptionValuesText("生成中");
        } else {
            insruanceEndTime.setOptionValuesText(StringUtils.transTime(dataBean.getInsuranceTimeEnd(), "yyyy年MM月dd日") + "00时");
        }


        servicePhone.setOptionValuesText(dataBean.getServiceTelephone());
    }

    /**
     * One click handler serves every view wired in the binding class; it switches on the view id
     * to open a detail screen, the email dialog or the dialer, or to finish.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.insuranceItems:
                intent = new Intent(this, InsuranceItemsActivity.class);
                // The items go over as JSON together with flag 274.
                intent.putExtra("data", GsonUtil.getInstance().toJson(mPresenter.getMainData().getItems()));
                intent.putExtra("flag", 274);


                // originType is checked for null before it is compared to 3, so from is 3 only for
                // origin type 3 and 1 in every other case, including null.
                if (mPresenter.getMainData().getOriginType() != null && mPresenter.getMainData().getOriginType() == 3) {
                    intent.putExtra("from", 3);
                } else {
                    intent.putExtra("from", 1);
                }


                startActivity(intent);
                break;
            case R.id.appointInfo:
                intent = new Intent(this, AppointActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(mPresenter.getMainData().getAppoints()));
                startActivity(intent);
                break;
            case R.id.back_page_img:
                finish();
                break;
            case R.id.downloadPolicy:
                // The dialog is prefilled with the saved policy address. An empty entry or a bad
                // email format shows a toast and leaves the dialog open; only a valid address
                // reaches sendEmailPdf, and the dialog is dismissed after that.
                CustomEditDialog.Builder builder = new CustomEditDialog.Builder(this);
                builder.setMessage("保单将发送至指定邮箱");
                builder.setEditText(SPHelper.getPolicyAddress());

                builder.setNegative("取消", (dia, whichButton, editText) -> dia.dismiss());
                builder.setPositive("确定", (dia, whichButton, editText) -> {
                    if (TextUtils.isEmpty(editText)) {
                        ToastUtil.showShortlToast("请输入邮箱地址");
                        return;
                    }

                    if (!StringUtils.isEmail(editText.toString())) {
                        ToastUtil.showShortlToast("邮箱格式错误");
                        return;
                    }

                    mPresenter.sendEmailPdf(editText.toString());
                    dia.dismiss();
                });

                builder.create().show();
                break;
            case R.id.customerUserName:
                intent = new Intent(this, InsuranceCustomInfoActivity.class);

                // type is 0 when customerUserType is null, or when the customer and insured types
                // are both 1 and productType is "1"; every other case gets 1.
                if (mPresenter.getMainData().getCustomerUserType() == null) {
                    intent.putExtra("type", 0);
                } else {
                    if (mPresenter.getMainData().getCustomerUserType() == 1 && mPresenter.getMainData().getInsuredUserType() == 1
                            && TextUtils.equals("1", mPresenter.getMainData().getProductType())) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                }

                intent.putExtra("name", mPresenter.getMainData().getCustomerUserName());
                intent.putExtra("card", mPresenter.getMainData().getCustomerUserCard());
                intent.putExtra("tel", mPresenter.getMainData().getCustomerUserTelephone());
                intent.putExtra("address", mPresenter.getMainData().getCustomerUserAddress());
                startActivity(intent);
                break;
            case R.id.insuredUserName:
                intent = new Intent(this, InsuranceCustomInfoActivity.class);

                // type is 2 when insuredUserType is 1 and 3 otherwise.
                if (mPresenter.getMainData().getInsuredUserType() == 1) {
                    intent.putExtra("type", 2);
                } else {
                    intent.putExtra("type", 3);
                }

                intent.putExtra("name", mPresenter.getMainData().getInsuredUserName());
                intent.putExtra("card", mPresenter.getMainData().getInsuredUserCard());
                intent.putExtra("tel", mPresenter.getMainData().getInsuredUserTelephone());
                intent.putExtra("address", mPresenter.getMainData().getInsuredUserAddress());
                startActivity(intent);
                break;
            case R.id.servicePhone:
                intent = new Intent(Intent.ACTION_DIAL);
                // The number is taken from the text the row shows, not from the bean; ACTION_DIAL
                // only opens the dialer with it filled in.
                Uri data = Uri.parse("tel:" + servicePhone.getOptionValueTxt());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.devicesInfo:
                // The details screen opens if any one of model, engine and card is present; only
                // when all three are empty does a toast show instead.
                if (TextUtils.isEmpty(mPresenter.getMainData().getMachineFactoryModel()) &&
                        TextUtils.isEmpty(mPresenter.getMainData().getMachineEngine()) &&
                        TextUtils.isEmpty(mPresenter.getMainData().getMachineCard())) {
                    ToastUtil.showShortlToast("设备信息后台核对中...");

                    return;
                }

                intent = new Intent(this, InsuranceCustomInfoActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("name", mPresenter.getMainData().getMachineFactoryModel());
                intent.putExtra("card", mPresenter.getMainData().getMachineCard());
                // The engine value travels under the "tel" key and the machine type name under
                // "uav".
                intent.putExtra("tel", mPresenter.getMainData().getMachineEngine());
                intent.putExtra("uav", mPresenter.getMainData().getMachineTypeName());

                startActivity(intent);

                break;
            case R.id.policyUserPdf:
                intent = new Intent(this, PdfRealActivity.class);
                // The PDF viewer gets the policy path, a fixed file name and the insured person's
                // name.
                intent.putExtra("path", mPresenter.getMainData().getPolicyUserPdf());
                intent.putExtra("titleName", "电子保单详情");
                intent.putExtra("name", "e_insurance_order.pdf");
                intent.putExtra("pdfName", mPresenter.getMainData().getInsuredUserName());
                startActivity(intent);
                break;
            case R.id.flow:
                intent = new Intent(this, CompensateIntroActivity.class);
                intent.putExtra("data", mPresenter.getMainData().getServiceFlow());
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results that carry the item list are handled, and requestCode is forwarded
        // to loadFiles as the operation.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
        }
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> datas, int operation) {
        // Uploaded media are appended to the end of the list rather than placed at the operation
        // position; operation is not used here.
        mPresenter.getMainData().getStickerPictureList().addAll(datas);
        signPicture.setDatas(mPresenter.getMainData().getStickerPictureList());
    }

    @Override
    public void onCommitSuccessed() {
        // A successful commit shows a toast and then closes the screen.
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

}
