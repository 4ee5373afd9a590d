/*
 * Collects one cattle entry (type chosen from a fixed list, a count and photos) and returns it to
 * the caller in the result intent with the edit position it was given. initData loads the incoming
 * bean or an empty one, and initView fills the widgets, wires the photo grid and sets up the
 * single-choice type picker. The picker writes the chosen type straight into cattleBean, and
 * onSaveInfo adds the count and photos to that same bean before returning it. Photo results arrive
 * through onActivityResult and reach the grid via onUploadFileSuccess. Commit saves only after
 * checkLy validates its children.
 */
package com.quavibex.business.ui.activity.apply;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.enums.CattleEnum;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;

public class AddCattleActivity extends BaseAddPropertyActivity {

    public CheckLinerlayout checkLy;
    public OptionItemView cattlePicker;
    public OptionItemView cattleCount;
    public PicHolderView cattlePicView;
    public TitleView titleView;

    public SingleChoosePicker singleChoosePicker;
    public ApplyPropertyBean.CattleBean cattleBean;
    /**
     * Position of the entry being edited, or -1 when the intent has no "edit_pos"; it is returned
     * as is.
     */
    public int isEdit = -1;

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_add_cattle, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData(){
        // Falls back to an empty CattleBean when no "bean" extra is given, so cattleBean is
        // non-null afterwards.
        cattleBean = getIntent().getParcelableExtra("bean");
        if (cattleBean == null){
            cattleBean = new ApplyPropertyBean.CattleBean();
        }
        isEdit = getIntent().getIntExtra("edit_pos",-1);
    }
    public void initView() {

        // Only a flowStatus of 2 from the base activity shows the back-reason title action.
        if (flowStatus == 2) {//牛只信息退回原因
            titleView.setRightStr("退回原因");
            titleView.setRightVisibility(true);
        }else{
            titleView.setRightStr("");
            titleView.setRightVisibility(false);
        }
        if (cattleBean != null) {
            cattlePicker.setOptionValuesText(cattleBean.getCattleTypeName());
            cattleCount.setOptionValuesText(cattleBean.getCattleCount());
            cattlePicView.setDatas(cattleBean.getCattlePics());
        }else{
            cattlePicView.setDatas(null);
        }

        // Taking a photo needs a gpsPosition in the base activity; without one the user gets a
        // toast and the camera is not opened.
        cattlePicView.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int picId, int position) {
                if (gpsPosition == null) {
                    Toast.makeText(AddCattleActivity.this, "无法获取位置信息，请确认打开GPS并走到空旷位置。", Toast.LENGTH_SHORT).show();
                    return;
                }

                MediaGridConfig.getInstance().takePic(AddCattleActivity.this, picId);

            }

            @Override
            public void onItemDelet(int picId, int position) {
                cattlePicView.delItem(position);
            }
        });

        // The picker's request callback answers at once from CattleEnum.getCattleList, so no
        // loading step sits between opening it and showing the choices.
        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int requestCode) {
                singleChoosePicker.onRequestSuccessed(CattleEnum.getCattleList());
            }

            @Override
            public void onChoosed(int requestCode, NormalListBean.DataBean bean) {
                // The id is stored as a string built from bean.getId(); type id and name live only
                // on cattleBean until onSaveInfo returns it.
                cattleBean.setCattleTypeId(bean.getId()+"");
                cattleBean.setCattleTypeName(bean.getName());
                cattlePicker.setOptionValuesText(bean.getName());
            }
        });
    }

    // 选择图片回调接口
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            ArrayList images = (ArrayList) intent.getSerializableExtra("extra_result_items");
            List<MediaBean> mediaBeans = MediaBean.parseImages(images);
            // Processed for any non-null intent, regardless of resultCode.
            loadFiles(mediaBeans, requestCode);
        }
    }

    @Override
    public void onUploadFileSuccess(List<MediaBean> mediaBeans, int picType) {
            // There is one grid, so every upload goes to it whatever the picType.
            cattlePicView.addDatas(mediaBeans);
    }

    //保存牛只资料
    public final void onSaveInfo() {
        // Unlike the car form, the existing bean is updated in place, so the picked type and any
        // other incoming fields stay in the result.
        cattleBean.setCattleCount(cattleCount.getOptionValueTxt());
        cattleBean.setCattlePics(cattlePicView.getDatas());
        Intent intent = new Intent();
        intent.putExtra("bean", cattleBean);
        intent.putExtra("edit_pos",isEdit);
        setResult(RESULT_OK, intent);
        finish();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.right_txt:
                jump2BackReason();
                break;
            case R.id.cattle_picker:
                // The picker is anchored to rootView; 118 is the request code it hands back to the
                // callback.
                singleChoosePicker.show(rootView,118);
                break;
            case R.id.commit_btn:
                // Saves only when every required child passes checkChildren; otherwise a toast
                // marks the form unfinished.
                if(checkLy.checkChildren()) {
                    onSaveInfo();
                }else{
                    ToastUtil.showShortlToast(getString(R.string.unfinish_item));
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asked on every start; startGps runs only when RxPermissions reports all four granted,
        // and any denial shows the location toast.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(granted -> {
                    if (granted) {
                        // 已经获取权限
                        startGps();
                    } else {
                        // 未获取权限
                        ToastUtil.showShortlToast("请打开定位权限");
                    }
                }
        );

    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        // Confirming closes with no result set, so the caller gets RESULT_CANCELED and no cattle
        // data.
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
