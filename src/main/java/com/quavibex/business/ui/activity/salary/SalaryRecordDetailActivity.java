/*
 * Shows one salary settlement record. onCreate inflates the layout and binds its views into the
 * public fields. initData then parses the record, passed as JSON in the "data" intent extra, into
 * dataBean, and setInfo fills the rows from it. setInfo turns the numeric status into a label, a
 * colour and the visibility of the rejection-reason block. It also decodes three JSON photo lists
 * into their PicHolderView widgets with the add slot dismissed, and shows or hides sections by
 * bank type. The presenter is created and attached in initPresenter, and the only click handled
 * here is the back button.
 */
package com.quavibex.business.ui.activity.salary;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.SalaryRecordListBean;
import com.quavibex.business.ui.presenter.SalaryRecordDetailPresenter;
import com.quavibex.business.ui.view.SalaryRecordDetailView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.List;

public class SalaryRecordDetailActivity extends MBaseActivity<SalaryRecordDetailPresenter> implements SalaryRecordDetailView {

    public LinearLayout auditMemoLy;
    public View unAuditMemoLine;
    public TextView auditMemo;
    public OptionItemView status;
    public OptionItemView settleMoney;
    public RadioGroup bankType;
    public OptionItemView bankAccountName;
    public OptionItemView bankAccountCard;
    public OptionItemView bankInfo;
    public PicHolderView billPhoto;
    public LinearLayout billPhotoLy;
    public OptionItemView emsName;
    public OptionItemView emsCode;
    public PicHolderView emsPhoto;
    public LinearLayout emsLy;
    public PicHolderView paymentInfo;
    public LinearLayout paymentInfoLy;
    public OptionItemView costMoney;

    /**
     * The record shown by this screen. It is set once in initData and read by setInfo, so setInfo
     * must not run before initData.
     */
    public SalaryRecordListBean.DataBean dataBean;

    @Override
    public void initPresenter() {
        mPresenter = new SalaryRecordDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be inflated before ButterKnife.bind fills the view
        // fields, and initView and initData dereference those fields, so calling either earlier
        // would throw a NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_record_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // Each photo holder is registered with its own type code and a listener of its own.
        billPhoto.setPicItemListener(152, new MediaOptionListener() {
            @Override
            public void onItemDelet(int type, int position) {

            }

            @Override
            public void onItemTakeMedia(int type, int position) {

            }
        });

        emsPhoto.setPicItemListener(153, new MediaOptionListener() {
            @Override
            public void onItemDelet(int type, int position) {

            }

            @Override
            public void onItemTakeMedia(int type, int position) {

            }
        });

        paymentInfo.setPicItemListener(256, new MediaOptionListener() {
            @Override
            public void onItemDelet(int type, int position) {

            }

            @Override
            public void onItemTakeMedia(int type, int position) {

            }
        });
    }

    public void initData() {
        // If the extra is missing, data is null. Any null dataBean makes setInfo throw on its
        // first getStatus call.
        String data = getIntent().getStringExtra("data");
        dataBean = GsonUtil.getInstance().fromJson(data, SalaryRecordListBean.DataBean.class);
        setInfo();
    }

    public final void setInfo() {
        // Status 0 means rejected: the reason block is shown and the separator line hidden.
        // Statuses 1 and 2 both read as settling and 3 as settled, and all three hide the reason
        // block. Any other value matches no branch, so the status row and both views keep what the
        // layout gave them.
        if (dataBean.getStatus() == 0) {
            status.setOptionValuesText("已驳回");
            status.setOptionValueColor(Color.parseColor("#FD6411"));
            auditMemoLy.setVisibility(View.VISIBLE);
            unAuditMemoLine.setVisibility(View.GONE);
        } else if (dataBean.getStatus() == 1 || dataBean.getStatus() == 2) {
            status.setOptionValuesText("结算中");
            status.setOptionValueColor(Color.parseColor("#FFD57B"));
            auditMemoLy.setVisibility(View.GONE);
            unAuditMemoLine.setVisibility(View.VISIBLE);
        } else if (dataBean.getStatus() == 3) {
            status.setOptionValuesText("已结清");
            status.setOptionValueColor(Color.parseColor("#4DD96A"));
            auditMemoLy.setVisibility(View.GONE);
            unAuditMemoLine.setVisibility(View.VISIBLE);
        }
        // The reason text is filled for every status, even when its block is hidden.
        auditMemo.setText("驳回原因：" + dataBean.getAuditMemo());
        // getSettleMoney returns an object that may be null; in that case the row keeps its layout
        // value instead of passing null to the formatter.
        if (dataBean.getSettleMoney() != null) {
            settleMoney.setOptionValuesText(NumberHelper.double2String(dataBean.getSettleMoney()));
        }
        costMoney.setOptionValuesText(NumberHelper.double2String(dataBean.getCostMoney()));
        bankAccountName.setOptionValuesText(dataBean.getBankAccountName());
        bankAccountCard.setOptionValuesText(dataBean.getBankAccountCard());
        bankInfo.setOptionValuesText(dataBean.getBankInfo());
        emsName.setOptionValuesText(dataBean.getEmsName());
        emsCode.setOptionValuesText(dataBean.getEmsCode());

        // billPhoto, emsPhoto and paymentInfo are each stored as a JSON array of MediaBean. An
        // empty or null string skips parsing, and a null or empty list leaves the holder
        // untouched; otherwise setDatas runs and then dismissAdd(true).
        String photoImgData = dataBean.getBillPhoto();
        if (!TextUtils.isEmpty(photoImgData)) {
            // The anonymous TypeToken subclass keeps the generic List<MediaBean> type at runtime,
            // so Gson builds MediaBean elements rather than maps.
            List<MediaBean> imgs = GsonUtil.getInstance().fromJson(photoImgData, new TypeToken<List<MediaBean>>() {
            }.getType());
            if (imgs != null && imgs.size() > 0) {
                billPhoto.setDatas(imgs);
                billPhoto.dismissAdd(true);
            }
        }

        photoImgData = dataBean.getEmsPhoto();
        if (!TextUtils.isEmpty(photoImgData)) {
            List<MediaBean> imgs = GsonUtil.getInstance().fromJson(photoImgData, new TypeToken<List<MediaBean>>() {
            }.getType());
            if (imgs != null && imgs.size() > 0) {
                emsPhoto.setDatas(imgs);
                emsPhoto.dismissAdd(true);
            }
        }

        photoImgData = dataBean.getPaymentInfo();
        if (!TextUtils.isEmpty(photoImgData)) {
            List<MediaBean> imgs = GsonUtil.getInstance().fromJson(photoImgData, new TypeToken<List<MediaBean>>() {
            }.getType());
            if (imgs != null && imgs.size() > 0) {
                paymentInfo.setDatas(imgs);
                paymentInfo.dismissAdd(true);
            }
        }
        // Company records (bankType 1) show the bill photo section and hide costMoney. They show
        // the express section unless the record is rejected (status 0). Every other bankType is
        // treated as a person: both of those photo sections are hidden and costMoney is shown.
        if (dataBean.getBankType() == 1) {
            //单位
            bankType.check(R.id.bankType_company);
            billPhotoLy.setVisibility(View.VISIBLE);
            emsLy.setVisibility(dataBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
            costMoney.setVisibility(View.GONE);
        } else {
            //个人
            bankType.check(R.id.bankType_person);
            billPhotoLy.setVisibility(View.GONE);
            emsLy.setVisibility(View.GONE);
            costMoney.setVisibility(View.VISIBLE);
        }
        // The payment proof section is visible only for settled records (status 3), whatever the
        // bank type.
        paymentInfoLy.setVisibility(dataBean.getStatus() == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * The view binding routes clicks here from the back button and from the billPhoto, emsPhoto
     * and paymentInfo holders. Only the back button id has a case, so a photo click passes through
     * the switch without doing anything.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
        }
    }
}
