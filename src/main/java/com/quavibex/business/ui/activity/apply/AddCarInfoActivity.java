/*
 * Collects one car entry (purchase year, brand, model, loan flag, car photos and document images)
 * and returns it to the caller as a CarsBean in the result intent, together with the edit position
 * it was given. initData reads the incoming bean and position, and initView fills the widgets from
 * them and wires the two photo grids. Photos come back through onActivityResult and reach the
 * grids via onUploadFileSuccess. The commit button saves only after checkLy validates its
 * children. Leaving by back or the back arrow asks for confirmation and ends with no result set.
 */
package com.quavibex.business.ui.activity.apply;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.datepick.CustomDatePicker;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class AddCarInfoActivity extends BaseAddPropertyActivity {

    public CheckLinerlayout checkLy;
    public TitleView titleView;
    public OptionItemView carBuyTime;
    public OptionItemView carBrand;
    public OptionItemView carModel;
    public CheckBox carIsApply;
    public PicHolderView carPicView;
    public PicHolderView carFileView;

    public CustomDatePicker customDatePicker;
    public ApplyPropertyBean.CarsBean carBean;
    /**
     * Position of the entry being edited, or -1 when the intent carries no "edit_pos"; onSaveInfo
     * returns it unchanged in the result.
     */
    public int isEdit = -1;
    /**
     * Built in initView after the grid listeners that use it are registered; those listeners only
     * read it on a later click, by which time it is set.
     */
    public TakePicPop takePicPop;

    /**
     * Kept because takePicPop.show anchors the popup to this root view.
     */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window pans to keep the focused field visible instead of resizing
        // the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rootView = getLayoutInflater().inflate(R.layout.activity_add_car_info, null);
        setContentView(rootView);
        // Must run after setContentView and before initView, because initView reads the bound
        // views and would meet null fields otherwise.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData(){
        // A missing "bean" extra falls back to an empty CarsBean, so carBean is non-null from here
        // on.
        carBean = getIntent().getParcelableExtra("bean");
        if (carBean == null){
            carBean = new ApplyPropertyBean.CarsBean();
        }
        isEdit = getIntent().getIntExtra("edit_pos",-1);
    }
    public void initView(){

        // flowStatus comes from the base activity; only the value 2 shows the "退回原因" title action,
        // which routes to jump2BackReason through right_txt.
        if (flowStatus == 2) {//车辆信息退回原因
            titleView.setRightStr("退回原因");
            titleView.setRightVisibility(true);
        }else{
            titleView.setRightStr("");
            titleView.setRightVisibility(false);
        }

        if (carBean != null){
            carBuyTime.setOptionValuesText(carBean.getBuyYear());
            carBrand.setOptionValuesText(carBean.getCarBrandName());
            carModel.setOptionValuesText(carBean.getCarModel());
            carIsApply.setChecked(carBean.isLoan());
            carPicView.setDatas(carBean.getCarPics());
            carFileView.setDatas(carBean.getCarFilePics());
        }else{
            carPicView.setDatas(null);
            carFileView.setDatas(null);
        }

        // The id 307 registered here is the picType that onUploadFileSuccess checks to send
        // uploads to the car photo grid rather than the document grid.
        carPicView.setPicItemListener(307, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int picId, int position) {
                // Taking a car photo is refused until the base activity has a gpsPosition; the
                // user sees a toast and no camera opens.
                if (gpsPosition == null) {
                    Toast.makeText(AddCarInfoActivity.this, "无法获取位置信息，请确认打开GPS并走到空旷位置。", Toast.LENGTH_SHORT).show();
                    return;
                }

                MediaGridConfig.getInstance().takePic(AddCarInfoActivity.this, picId);


            }

            @Override
            public void onItemDelet(int picId, int position) {
                carPicView.delItem(position);
            }
        });

        // Document images have no location check and go through the popup, which offers either the
        // camera or the album for the same request code.
        carFileView.setPicItemListener(2, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int picId, int position) {
                takePicPop.show(rootView,picId);
            }

            @Override
            public void onItemDelet(int picId, int position) {
                carFileView.delItem(position);
            }
        });

        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(AddCarInfoActivity.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                MediaGridConfig.getInstance().openAlbum(AddCarInfoActivity.this, requestCode, 9);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.right_txt:
                jump2BackReason();
                break;
            case R.id.car_buy_time:
                // The current text is passed so the picker opens on the year already shown.
                showDatePicker(carBuyTime,carBuyTime.getOptionValueTxt());
                break;
            case R.id.commit_btn:
                // checkChildren must report every required child filled; otherwise nothing is
                // saved and a toast lists the form as unfinished.
                if(checkLy.checkChildren()) {
                    onSaveInfo();
                }else{
                    ToastUtil.showShortlToast(getString(R.string.unfinish_item));
                }
                break;
        }
    }


    // 选择图片回调接口
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any returned intent is processed, whatever the resultCode; a null intent is skipped.
        if (intent != null) {
            ArrayList images = (ArrayList) intent.getSerializableExtra("extra_result_items");
            List<MediaBean> mediaBeans = MediaBean.parseImages(images);
            loadFiles(mediaBeans,requestCode);
        }
    }

    @Override
    public void onUploadFileSuccess(List<MediaBean> mediaBeans, int picType) {
        // Any picType other than 307 lands in the document grid.
        if (picType == 307){
            carPicView.addDatas(mediaBeans);
        }else{
            carFileView.addDatas(mediaBeans);
        }
    }
    public final void showDatePicker(final View view, String curDate) {

        //设置日期截止时间
        Date date = new Date(System.currentTimeMillis());
        // The picker is built once and cached, so its range of 100 years back to the moment of
        // first use stays fixed for the life of the activity.
        if (customDatePicker == null) {
            Date dateFormat = new Date(System.currentTimeMillis());
            // The deprecated setYear moves the start date 100 years before the current one, giving
            // the earliest selectable year.
            dateFormat.setYear(date.getYear() - 100);
            customDatePicker = new CustomDatePicker(this, (view1, time) -> {
                // The picked value uses the "yyyy-MM-dd" pattern, so its first four characters are
                // the year, and only the year is written back to the target view.
                String year = time.substring(0, 4);
                if (view1 instanceof OptionItemView) {
                    ((OptionItemView)view1).setOptionValuesText(year);
                }else if (view1 instanceof TextView){
                    ((TextView)view1).setText(year);
                }
            }, dateFormat, date, "yyyy-MM-dd"); // 日期格式
        customDatePicker.showMonth(false); // 不显示月、日
        customDatePicker.setIsLoop(true); // 允许循环滚动
        }
        // setView runs after show; the selection callback acts on that view once the user confirms
        // a year.
        customDatePicker.show(StringUtils.transDate(curDate, "yyyy"));
        customDatePicker.setView(view);
    }

    //保存车辆资料
    public final void onSaveInfo() {
        // A fresh bean is filled, so only the six fields set below reach the result; other values
        // on the incoming carBean are not carried over.
        ApplyPropertyBean.CarsBean bean = new ApplyPropertyBean.CarsBean();
        // The year text is passed through StringUtils.transTime twice, with a Date between, both
        // times using the pattern "yyyy".
        bean.setBuyYear(StringUtils.transTime(new Date(StringUtils.transTime(carBuyTime.getOptionValueTxt(),"yyyy")),"yyyy"));
        bean.setCarBrandName(carBrand.getOptionValueTxt());
        bean.setCarModel(carModel.getOptionValueTxt());
        bean.setLoan(carIsApply.isChecked());
        bean.setCarPics(carPicView.getDatas());
        bean.setCarFilePics(carFileView.getDatas());
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        // Echoes the position received in initData, so -1 comes back for an entry that had none.
        intent.putExtra("edit_pos",isEdit);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requested on every start; RxPermissions emits a single true only when all four are
        // granted, and only then is startGps called.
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
        // Confirming finishes without setResult, so the caller receives RESULT_CANCELED and no
        // bean.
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
