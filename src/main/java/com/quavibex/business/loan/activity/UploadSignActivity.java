/*
 * Shows a loan's signing appointment and its guarantors, and collects photos of the signed
 * agreement. initData decodes the JSON in the launching Intent's "data" extra into the presenter's
 * main bean. That bean holds the one list of agreement media that every other method here reads or
 * changes. A tap on the media view goes to a TakePicPop, which opens the camera or album through
 * MediaGridConfig; the picked items come back through onActivityResult to the presenter's
 * loadFiles. onUploadFileSuccessed appends the returned media to the list and redraws, and the
 * commit button checks that the list is non-empty and, after a confirm dialog, calls saveSign.
 */
package com.quavibex.business.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.loan.model.CreditInfoBean;
import com.quavibex.business.loan.presenter.UploadSignPresenter;
import com.quavibex.business.loan.view.UploadSignView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.TakePicPop;

import java.util.ArrayList;
import java.util.List;

public class UploadSignActivity extends MBaseActivity<UploadSignPresenter> implements UploadSignView {
    @BindView(R.id.signValue)
    public TextView signValue;
    @BindView(R.id.dealerInfo)
    public TextView dealerInfo;
    @BindView(R.id.xydProtocolJson)
    public MediaHolderView xydProtocolJson;
    @BindView(R.id.commitTxt)
    public TextView commitTxt;

    /**
     * Created in initView only after the media listener is registered; this works because the
     * listener reads it only when an item is tapped, by which time it is set.
     */
    public TakePicPop takePicPop;


    @Override
    public void initPresenter() {
        mPresenter = new UploadSignPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_sign);
        // Binding must come before initView and initData, which dereference the bound views and
        // would hit null fields without it.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    public void initView() {
        // The 0 is the extraFlag reported back to onItemTakeMedia, which forwards it to
        // takePicPop.show together with the view.
        xydProtocolJson.setPicItemListener(0, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(xydProtocolJson, extraFlag);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                // Removal goes by position; extraFlag is not used here.
                mPresenter.getMainBean().getXydProtocolList().remove(position);
                // The whole list is passed again so the view redraws without the removed item.
                xydProtocolJson.setDatas(mPresenter.getMainBean().getXydProtocolList());
            }
        });
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(UploadSignActivity.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                MediaGridConfig.getInstance().openAlbum(UploadSignActivity.this, requestCode, 9);
            }
        });
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        CreditInfoBean.DataBean dataBean = GsonUtil.getInstance().fromJson(data, CreditInfoBean.DataBean.class);
        mPresenter.setMainBean(dataBean);

        //担保人
        List<CreditInfoBean.DataBean.GuaranteeBean> guaranteeList = GsonUtil.getInstance().fromJson(mPresenter.getMainBean().getGuaranteeJson(), new TypeToken<List<CreditInfoBean.DataBean.GuaranteeBean>>() {
        }.getType());
        // Builds one line per guarantor: name plus card number when userType is 1, otherwise the
        // name alone; for example (type 1, "A", "123") then (type 2, "B") gives "A 123\nB\n",
        // which trim turns into "A 123\nB".
        StringBuffer stringBuffer = new StringBuffer();
        if (guaranteeList != null && guaranteeList.size() > 0) {
            for (CreditInfoBean.DataBean.GuaranteeBean guaranteeBean : guaranteeList) {
                if (guaranteeBean.getUserType() == 1) {
                    stringBuffer.append(guaranteeBean.getUserName() + " " + guaranteeBean.getUserCard());
                } else {
                    stringBuffer.append(guaranteeBean.getUserName());
                }
                stringBuffer.append("\n");
            }
        }
        // The buffer is empty only when the guarantor list is null or has no entries, in which
        // case a placeholder is shown.
        if (TextUtils.isEmpty(stringBuffer)) {
            dealerInfo.setText("--");
        } else {
            dealerInfo.setText(stringBuffer.toString().trim());
        }

        // The appointment date goes through StringUtils.transTime with a month-day pattern,
        // followed by the hour string; getAppointment must be non-null here or this line throws.
        signValue.setText("您已预约" + StringUtils.transTime(mPresenter.getMainBean().getAppointment().getAppointmentTime(), "MM月dd日") + " " + mPresenter.getMainBean().getAppointment().getAppointmentHour() + "进行签约，\n请保证担保人全部到场，并携带公章和身份证。\n签约完成后务必在此处上传协议照片");
        // With no stored agreement JSON, the list starts empty and editable and commit is shown;
        // otherwise the stored list is decoded, shown read-only and commit is hidden, so saveSign
        // cannot be triggered again from this screen.
        if (TextUtils.isEmpty(mPresenter.getMainBean().getXydProtocolJson())) {
            mPresenter.getMainBean().setXydProtocolList(new ArrayList<>());
            xydProtocolJson.setEdit(true);
            commitTxt.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getMainBean().setXydProtocolList(GsonUtil.getInstance().fromJson(mPresenter.getMainBean().getXydProtocolJson(),
                    new TypeToken<List<MediaBean>>() {
                    }.getType()));
            xydProtocolJson.setEdit(false);
            commitTxt.setVisibility(View.GONE);
        }
        // Both branches end here, so the view always shows the list held on the bean.
        xydProtocolJson.setDatas(mPresenter.getMainBean().getXydProtocolList());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePicker's items result is handled; requestCode is passed unchanged to
        // loadFiles.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // Picker items are converted by MediaBean.parseImages before they are handed to
                // the presenter.
                ArrayList mSelectImageList = (ArrayList) data.getSerializableExtra("extra_result_items");
                mPresenter.loadFiles(MediaBean.parseImages(mSelectImageList), requestCode);
            }
        }
    }

    @OnClick({R.id.back_page_img, R.id.commitTxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.commitTxt:
                // A null or empty list shows a toast and returns before any dialog, so saveSign is
                // never reached without agreement photos.
                if (mPresenter.getMainBean().getXydProtocolList() == null || mPresenter.getMainBean().getXydProtocolList().size() <= 0) {
                    ToastUtil.showShortlToast("请上传协议文件");
                    return;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认协议已全部上传，进行提交？");
                // saveSign runs only after the user confirms; the negative button just dismisses
                // the dialog.
                builder.setPositive("确定", (di, which) -> {
                    di.dismiss();
                    mPresenter.saveSign();
                });
                builder.setNegative("取消", (di, which) -> di.dismiss());
                builder.create().show();
                break;
        }
    }

    @Override
    public void onUploadFileSuccessed(List<MediaBean> data, int requestCode) {
        // Recreates the list if it is absent so that addAll has a target; new media are appended
        // after existing ones and the view is reset from the full list.
        if (mPresenter.getMainBean().getXydProtocolList() == null) {
            mPresenter.getMainBean().setXydProtocolList(new ArrayList<>());
        }
        mPresenter.getMainBean().getXydProtocolList().addAll(data);
        xydProtocolJson.setDatas(mPresenter.getMainBean().getXydProtocolList());
    }
}
