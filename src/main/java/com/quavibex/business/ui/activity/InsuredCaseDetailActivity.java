/*
 * Read-only detail page for one insured accident case. initData parses the intent extra "data" as
 * JSON into a case bean, and setInfo copies its fields into text views, formatting the time and
 * turning the accident types and the hurt flag into text. The photo and video fields hold JSON
 * lists of media items that fill two PicHolderView grids. Each grid's row, and the enclosing file
 * section, is shown only when the matching JSON string is non-empty. initView runs before
 * initData, so both grids have their listeners set before setDatas is called.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuredCaseBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.presenter.InsuredCaseDetailPresenter;
import com.quavibex.business.ui.view.InsuredCaseDetailView;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.lang.reflect.Type;
import java.util.List;

public class InsuredCaseDetailActivity extends MBaseActivity<InsuredCaseDetailPresenter>
        implements InsuredCaseDetailView {

    public LinearLayout insuranceInfoLy;
    public TextView accidentTime;
    public TextView accidentAddress;
    public TextView accidentTypeName;
    public TextView reportUserName;
    public TextView reportUserTelephone;
    public TextView isHurtPerson;
    public TextView accidentDescribe;
    public LinearLayout accidentImgLy;
    public PicHolderView accidentPicture;
    public LinearLayout accidentVideoLy;
    public PicHolderView accidentVideo;
    public LinearLayout accidentFileLy;

    @Override
    public void initPresenter() {
        mPresenter = new InsuredCaseDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insured_case_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // The photo grid gets flag 0 and the video grid flag 1; both listeners have empty bodies,
        // so take and delete callbacks do nothing on this page.
        accidentPicture.setPicItemListener(0, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {

            }

            @Override
            public void onItemDelet(int extraFlag, int position) {

            }
        });

        accidentVideo.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {

            }

            @Override
            public void onItemDelet(int extraFlag, int position) {

            }
        });
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        // setInfo writes into the bound views and asks mPresenter for the accident type text, so
        // this must run after binding and presenter setup.
        InsuredCaseBean.DataBean bean = GsonUtil.getInstance().fromJson(data, InsuredCaseBean.DataBean.class);
        setInfo(bean);
    }

    public void onViewClicked() {
        finish();
    }

    public final void setInfo(InsuredCaseBean.DataBean bean) {
        accidentTime.setText(StringUtils.transTime(bean.getAccidentTime(), "yyyy-MM-dd HH:mm"));
        accidentAddress.setText(bean.getAccidentAddress());
        // The presenter turns the bean's accident type value into the displayed text.
        accidentTypeName.setText(mPresenter.getAccidentTypeStr(bean.getAccidentTypes()));
        reportUserName.setText(bean.getReportUserName());
        reportUserTelephone.setText(bean.getReportUserTelephone());
        // 0 shows 否 (no); any other value shows 是 (yes).
        isHurtPerson.setText(bean.getIsHurtPerson() == 0 ? "否" : "是");
        accidentDescribe.setText(bean.getAccidentDescribe());

        String photo = bean.getAccidentPicture();
        String video = bean.getAccidentVideo();
        // One list type serves both the photo and the video JSON, since both hold MediaBean
        // entries.
        Type photoType = new TypeToken<List<MediaBean>>() {
        }.getType();

        // The file section hides only when both strings are null or empty; with photos and no
        // video it stays visible and shows only the image row.
        if (TextUtils.isEmpty(photo) && TextUtils.isEmpty(video)) {
            accidentFileLy.setVisibility(View.GONE);
        } else {
            accidentFileLy.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(photo)) {
            List<MediaBean> photoList = GsonUtil.getInstance().fromJson(photo, photoType);
            accidentPicture.setDatas(photoList);
            accidentPicture.dismissAdd(true);
            accidentImgLy.setVisibility(View.VISIBLE);
        } else {
            accidentImgLy.setVisibility(View.GONE);
        }

        // The video branch mirrors the photo branch, with its own grid and row.
        if (!TextUtils.isEmpty(video)) {
            List<MediaBean> videoList = GsonUtil.getInstance().fromJson(video, photoType);
            accidentVideo.setDatas(videoList);
            accidentVideo.dismissAdd(true);
            accidentVideoLy.setVisibility(View.VISIBLE);
        } else {
            accidentVideoLy.setVisibility(View.GONE);
        }
    }
}
