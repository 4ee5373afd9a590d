/*
 * Shows a form for the insured person or company of an insurance record, plus its required
 * attachments, and submits it through ActiveInsurancePresenter. initData parses the "dataBean"
 * intent extra into the presenter's data bean, and setInfo then copies it into the views. That
 * bean is the state shared by every method. Photo picks go through TakePicPop and MediaGridConfig
 * with an integer flag; the same values come back as request codes in onActivityResult, which
 * hands the images to the presenter for OCR or upload. The presenter's callbacks write the results
 * into the bean. doNext validates the form and asks for confirmation; commitInfo copies the text
 * fields into the bean and saves, and onSaveSuccessed shows the QR result.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.quavibex.business.model.FactoryCommitBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.ui.activity.ImageWatchActivity;
import com.quavibex.business.ui.adapter.InsuranceFileAdapter;
import com.quavibex.business.ui.presenter.insurance.ActiveInsurancePresenter;
import com.quavibex.business.ui.view.insurance.ActiveInsuranceView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.QCodeDialog;
import com.quavibex.business.views.SinglePicHolderView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 激活保险页面
 */
@Deprecated
public class ActiveInsuranceActivity extends MBaseActivity<ActiveInsurancePresenter> implements ActiveInsuranceView {

    /**
     * Items from the most recent image-picker result, overwritten on each pick.
     */
    public ArrayList<ImageItem> images = null;

    /**
     * Popup offering camera or album; the flag given to show() selects the target: 10001 the
     * certificate photo, 10002 the OCR scan, any other value an index into the bean's
     * fileJsonList.
     */
    public TakePicPop takePicPop;
    public View rootView;
    public InsuranceFileAdapter fileAdapter;

    public NestedScrollView srcollView;
    public RadioButton insuredUserTypePerson;
    public RadioButton insuredUserTypeCompany;
    public RadioGroup insuredUserType;
    public TextView cardTypeText;
    public LinearLayout scannerLy;
    public OptionItemView insuredUserName;
    public OptionItemView insuredUserCard;
    public OptionItemView insuredUserAddress;
    public OptionItemView insuredUserTelephone;
    public TextView cardTypePicText;
    public SinglePicHolderView insuredUserFile;
    public RecyclerView fileJsonList;
    public CheckLinerlayout checkLy;
    public TextView nextBtn;

    @Override
    public void initPresenter() {
        mPresenter = new ActiveInsurancePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept because TakePicPop.show needs it as an anchor view.
        rootView = getLayoutInflater().inflate(R.layout.activity_active_insurance, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        // initData must run before initView, because initView calls setInfo, which reads the bean
        // that initData stores in the presenter.
        initData();
        initView();
    }


    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fileJsonList.setLayoutManager(linearLayoutManager);
        fileJsonList.setNestedScrollingEnabled(false);
        // Each adapter row reports its own index into fileJsonList as position, which becomes the
        // popup flag and later the upload request code.
        fileAdapter = new InsuranceFileAdapter(this, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int position, int index) {
                takePicPop.show(rootView, position);
            }

            @Override
            public void onItemDelet(int position, int index) {
                // Slots up to the required count are kept but have their path cleared, while extra
                // slots are removed. For example, with count 2, deleting from 3 files removes one,
                // but deleting from 2 files blanks that one so the empty slot still shows.
                InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getDataBean().getFileJsonList().get(position);
                if (fileBean.getFiles().size() > fileBean.getCount()) {
                    fileBean.getFiles().remove(index);
                } else {
                    MediaBean mediaBean = fileBean.getFiles().get(index);
                    mediaBean.setPath(null);
                }
                fileAdapter.setData(mPresenter.getDataBean().getFileJsonList());
            }
        });
        insuredUserFile.setPicClickListener(new SinglePicHolderView.PicClickListener() {
            @Override
            public void onUploadClicked() {
                takePicPop.show(rootView, 10001);
            }

            @Override
            public void onWatchBigPic(String imagePath) {
                Intent intent = new Intent(ActiveInsuranceActivity.this, ImageWatchActivity.class);
                intent.putExtra("image_path", imagePath);
                startActivity(intent);
            }

            @Override
            public void onDelPic() {
                // Only the bean is cleared here; doNext then rejects the form until a new
                // certificate photo is set.
                mPresenter.getDataBean().setInsuredUserFile(null);
            }
        });
        fileJsonList.setNestedScrollingEnabled(false);
        fileJsonList.setAdapter(fileAdapter);
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int flag) {
                MediaGridConfig.getInstance().takePic(ActiveInsuranceActivity.this, flag);
            }

            @Override
            public void onAlbumClicked(int flag) {
                // The two single-photo targets pass 1 to openAlbum and the attachment lists pass
                // 9.
                if (flag == 10001 || flag == 10002) {
                    MediaGridConfig.getInstance().openAlbum(ActiveInsuranceActivity.this, flag, 1);
                } else {
                    MediaGridConfig.getInstance().openAlbum(ActiveInsuranceActivity.this, flag, 9);
                }
            }
        });
        // setInfo runs before the checked-change listener below is attached, so checking the saved
        // type does not trigger resetPersonInfo and wipe the loaded values.
        setInfo();
        insuredUserType.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching type clears every entered value, because name, number and address mean
            // different things for a person (type 1) and a company (type 2).
            resetPersonInfo();
            if (checkedId == R.id.insuredUserType_person) {
                mPresenter.getDataBean().setInsuredUserType(1);
                insuredUserName.setOptionNameText("姓名");
                insuredUserCard.setOptionNameText("身份证号");
                insuredUserAddress.setOptionNameText("地址");
                cardTypePicText.setText("身份证人像面照片");
                cardTypeText.setText("识别身份证人像面照片");
            } else {
                mPresenter.getDataBean().setInsuredUserType(2);
                insuredUserName.setOptionNameText("法人单位");
                insuredUserCard.setOptionNameText("统一社会信用代码");
                insuredUserAddress.setOptionNameText("注册地址");
                cardTypePicText.setText("营业执照照片");
                cardTypeText.setText("识别营业执照照片");
            }
        });
        srcollView.requestFocus();
        // Posted so the scroll-to-top runs after the pending layout pass instead of before the
        // content has been measured.
        srcollView.post(() -> srcollView.scrollTo(0, 0));
        // Taps within one second after the first are dropped, so doNext and its confirmation
        // dialog cannot be opened twice by a double tap.
        RxView.clicks(nextBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> doNext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void initData() {
        String data = getIntent().getStringExtra("dataBean");
        // The whole record arrives as JSON and becomes the presenter's shared data bean.
        FactoryInsuranceItemBean.DataBean insuranceBean = GsonUtil.getInstance().fromJson(data, FactoryInsuranceItemBean.DataBean.class);
        mPresenter.setDataBean(insuranceBean);
    }

    public final void setInfo() {
        FactoryInsuranceItemBean.DataBean dataBean = mPresenter.getDataBean();
        // A missing type is treated as a person, and 1 is written back so the bean always holds a
        // type.
        if (dataBean.getInsuredUserType() == null || dataBean.getInsuredUserType() == 1) {
            insuredUserTypePerson.setChecked(true);
            dataBean.setInsuredUserType(1);
        } else {
            insuredUserTypeCompany.setChecked(true);
        }
        insuredUserName.setOptionValuesText(dataBean.getInsuredUserName());
        insuredUserCard.setOptionValuesText(dataBean.getInsuredUserCard());
        insuredUserAddress.setOptionValuesText(dataBean.getInsuredUserAddress());
        insuredUserTelephone.setOptionValuesText(dataBean.getInsuredUserTelephone());
        if (!TextUtils.isEmpty(dataBean.getInsuredUserFile())) {
            // The certificate photo is stored as a JSON array of paths, and only the first entry
            // is shown; onOcrSuccessed and onUploadIdcardSuccessed write it in the same
            // one-element format.
            List<String> pictures = GsonUtil.getInstance().fromJson(dataBean.getInsuredUserFile(), new TypeToken<List<String>>() {
            }.getType());
            if (pictures != null && pictures.size() > 0) {
                insuredUserFile.setFileUrl(pictures.get(0));
            }
        }
        // fileAdapter must already exist here, which holds because initView creates it before
        // calling setInfo.
        fileAdapter.setData(mPresenter.getDataBean().getFileJsonList());
    }

    public final void resetPersonInfo() {
        insuredUserName.setOptionValuesText("");
        insuredUserCard.setOptionValuesText("");
        insuredUserTelephone.setOptionValuesText("");
        insuredUserAddress.setOptionValuesText("");
        insuredUserFile.setFileUrl(null);
        // The bean is cleared along with the views, so values from the previous type cannot reach
        // the server.
        FactoryInsuranceItemBean.DataBean dataBean = mPresenter.getDataBean();
        dataBean.setInsuredUserName(null);
        dataBean.setInsuredUserCard(null);
        dataBean.setInsuredUserTelephone(null);
        dataBean.setInsuredUserAddress(null);
        dataBean.setInsuredUserFile(null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.scannerLy:
                takePicPop.show(rootView, 10002);
                break;
        }
    }

    public final void doNext() {
        // Checks run in order and stop at the first failure with a toast: required children of
        // checkLy, the certificate photo, the attachments, the phone format, then the ID number,
        // which is checked only for the person type.
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.un_commit));
            return;
        }
        FactoryInsuranceItemBean.DataBean dataBean = mPresenter.getDataBean();
        if (TextUtils.isEmpty(dataBean.getInsuredUserFile())) {
            ToastUtil.showShortlToast("请上传证件照片");
            return;
        }
        for (InsuranceItemBean.DataBean.FileBean fileBean : dataBean.getFileJsonList()) {
            // A list with a nonzero count must exist and hold at least count entries. For example,
            // count 3 with 2 files fails.
            if (fileBean.getCount() != 0) {
                if (fileBean.getFiles() == null) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    return;
                }
                if (fileBean.getFiles().size() < fileBean.getCount()) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    return;
                }
            }
            if (fileBean.getFiles() == null) {
                continue;
            }
            // Every present entry needs a path, including entries in lists whose count is 0,
            // because onItemDelet can leave a slot with an empty path.
            for (MediaBean mediaBean : fileBean.getFiles()) {
                if (TextUtils.isEmpty(mediaBean.getPath())) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    return;
                }
            }
        }
        if (!StringUtils.isMobile(insuredUserTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast("购车人联系电话格式错误，请确认后重试");
            return;
        }
        if (insuredUserType.getCheckedRadioButtonId() == R.id.insuredUserType_person) {
            if (!StringUtils.isIDNumber(insuredUserCard.getOptionValueTxt())) {
                ToastUtil.showShortlToast("购车人身份证号错误，请确认后重试");
                return;
            }
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确认激活？");

        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            // Nothing is saved unless the user confirms.
            commitInfo();
        });

        builder.setNegative("取消",
                (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    public void commitInfo() {
        // The text fields reach the bean only here, at commit time; the photo and the attachments
        // were already written into the bean by the upload callbacks.
        FactoryInsuranceItemBean.DataBean insuranceBean = mPresenter.getDataBean();
        insuranceBean.setInsuredUserName(insuredUserName.getOptionValueTxt());
        insuranceBean.setInsuredUserCard(StringUtils.toUpperCase(insuredUserCard.getOptionValueTxt()));
        insuranceBean.setInsuredUserTelephone(insuredUserTelephone.getOptionValueTxt());
        insuranceBean.setInsuredUserAddress(insuredUserAddress.getOptionValueTxt());
        mPresenter.saveOrderInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Request code 10002 comes from the scanner row and goes to OCR; all other codes,
                // 10001 or an attachment index, go to plain upload.
                if (requestCode == 10002) {
                    mPresenter.loadOcrFiles(MediaBean.parseImages(images), requestCode);
                } else {
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                }
            }
        } else if (resultCode == 258) {
            mPresenter.jump2FactoryOrderPage();
            if (data != null) {
                String order_info = data.getStringExtra("order_info");
                String product_info = data.getStringExtra("product_info");
                mPresenter.buyMore(true, order_info, product_info);
            }
            finish();
        }
    }

    @Override
    public void onOcrSuccessed(OcrIdcardModel model, String imagePath, int requestCode) {
        // The scanned image is stored even when OCR returns no model, in which case the text
        // fields keep their current values.
        if (model != null) {
            insuredUserName.setOptionValuesText(model.getData().getRealName());
            insuredUserCard.setOptionValuesText(model.getData().getIdCardNo());
            insuredUserAddress.setOptionValuesText(model.getData().getAddress());
        }
        insuredUserFile.setFileUrl(imagePath);
        ArrayList<String> picture = new ArrayList<>();
        picture.add(imagePath);
        String pics = GsonUtil.getInstance().toJson(picture);
        mPresenter.getDataBean().setInsuredUserFile(pics);
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> mediaBeans, int requestCode) {
        // For 10001 only the first uploaded file is used.
        if (requestCode == 10001) {
            MediaBean mediaBean = mediaBeans.get(0);
            String imagePath = mediaBean.getPath();
            insuredUserFile.setFileUrl(imagePath);
            ArrayList<String> picture = new ArrayList<>();
            picture.add(imagePath);
            String pics = GsonUtil.getInstance().toJson(picture);
            mPresenter.getDataBean().setInsuredUserFile(pics);
        } else {
            int index = 0;
            // Here the request code is the attachment index. Uploaded files first fill slots with
            // empty paths in order, and any left over are appended. For example, slots [a, "", ""]
            // plus uploads [x, y, z] give [a, x, y, z].
            InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getDataBean().getFileJsonList().get(requestCode);
            for (MediaBean mediaBean : fileBean.getFiles()) {
                if (TextUtils.isEmpty(mediaBean.getPath())) {
                    if (mediaBeans.size() > index) {
                        mediaBean.setPath(mediaBeans.get(index).getPath());
                        index++;
                    }
                }
            }
            if (mediaBeans.size() > index) {
                fileBean.getFiles().addAll(mediaBeans.subList(index, mediaBeans.size()));
            }
            fileAdapter.setData(mPresenter.getDataBean().getFileJsonList());
        }
    }

    @Override
    public void onSaveSuccessed(FactoryCommitBean.DataBean dataBean) {
        // The dialog cannot be cancelled, so the page is left only through one of its two buttons,
        // both of which navigate and finish; only the share button also logs the share.
        QCodeDialog.Builder builder = new QCodeDialog.Builder(activity);
        builder.setMessage("激活申请已提交，请指导用户通过微信扫描二维码自行查看保单");
        builder.setLimitQr(true);
        builder.setCancleable(false);
        builder.setViewPath(dataBean.getQrCode());
        builder.setNegative("完成", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.jump2FactoryOrderPage();
            finish();
        });
        builder.setPositive("发送至微信", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.commitShareLog();
            mPresenter.jump2FactoryOrderPage();
            finish();
        });
        builder.create().show();
        // When the result carries a product, FactoryAdActivity is also opened with the full result
        // as JSON, using request code 10.
        if (dataBean.getProduct() != null) {
            Intent intent = new Intent(this, FactoryAdActivity.class);
            intent.putExtra("data", GsonUtil.getInstance().toJson(dataBean));
            startActivityForResult(intent, 10);
        }
        ToastUtil.showShortlToast("提交成功");
    }
}
