/*
 * Collects an accident report and submits it through InsuredCaseReportPresenter, whose main bean
 * gathers every value. Selections write into that bean as they happen: accident types from
 * MultChosePicker, the injured flag from the radio group, and pictures and videos added or removed
 * through two PicHolderView listeners. Media is captured via TakePicPop, TakeVideoPop and
 * MediaGridConfig. The results come back in onActivityResult, go to the presenter to upload, and
 * return through onUploadIdcardSuccessed or onUploadVideoFileSuccess to refresh the views. On
 * commit, the form is validated, colletInfo copies the text fields into the bean, and a successful
 * submit opens CaseCommitSuccessActivity. Location runs between onStart and onStop and fills the
 * address field.
 */
package com.quavibex.business.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.InsuredCaseBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.presenter.InsuredCaseReportPresenter;
import com.quavibex.business.ui.view.InsuredCaseReportView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.MultChosePicker;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TakeVideoPop;
import com.quavibex.business.views.datepick.CustomDatePicker2;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InsuredCaseReportActivity extends MBaseActivity<InsuredCaseReportPresenter> implements InsuredCaseReportView {


    @BindView(R.id.accidentTime)
    public OptionItemView accidentTime;
    @BindView(R.id.accidentAddress)
    public OptionItemView accidentAddress;
    @BindView(R.id.accidentTypeId)
    public OptionItemView accidentTypeId;
    @BindView(R.id.reportUserName)
    public OptionItemView reportUserName;
    @BindView(R.id.reportUserTelephone)
    public OptionItemView reportUserTelephone;
    @BindView(R.id.isHurtPerson)
    public RadioGroup isHurtPerson;
    @BindView(R.id.accidentDescribe)
    public EditText accidentDescribe;
    @BindView(R.id.accidentPicture)
    public PicHolderView accidentPicture;
    @BindView(R.id.accidentVideo)
    public PicHolderView accidentVideo;
    @BindView(R.id.commitBtn)
    public TextView commitBtn;
    @BindView(R.id.back_page_img)
    public ImageView backPageImg;
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;
    @BindView(R.id.picTipImg)
    public ImageView picTipImg;
    @BindView(R.id.videoTipImg)
    public ImageView videoTipImg;


    /**
     * Created once in initView; its callback fetches the options through the presenter and stores
     * the chosen accident types on the main bean.
     */
    public MultChosePicker multChosePicker;
    /**
     * Created lazily on the first showDatePicker call and reused afterwards.
     */
    public CustomDatePicker2 customDatePicker;


    public TakePicPop takePicPop;
    public TakeVideoPop takeVideoPop;


    /**
     * Holds the last picker result from onActivityResult and is read only there.
     */
    public ArrayList<ImageItem> images = null;

    /**
     * Written by the media listeners before a pop is shown; the pop callbacks pass it to
     * MediaGridConfig, so it must already be set when the pop is clicked.
     */
    public int parentId;//当前所在选项 即正在选择图片的类型
    @Override
    public void initPresenter() {
        mPresenter = new InsuredCaseReportPresenter();
        mPresenter.attachView(this,this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insured_case_report);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    public void initView(){
        multChosePicker = new MultChosePicker(this);
        multChosePicker.setCallback(new MultChosePicker.Callback() {
            @Override
            public void request(int dictType) {
                // The options arrive asynchronously and are handed back to the picker in
                // onGetAccidentTypeSuccessed.
                mPresenter.getNormalList(dictType);
            }

            @Override
            public void onChoosed(int id, List<NormalListBean.DataBean> choosedList) {
                // The chosen items are converted into the bean's own type and stored on the main
                // bean; the field then shows the text built from the same list, so the display and
                // the bean agree.
                List<InsuredCaseBean.DataBean.AccidentTypeBean> beans = mPresenter.getChosedList(choosedList);
                mPresenter.getMainBean().setAccidentTypes(beans);
                accidentTypeId.setOptionValuesText(mPresenter.getAccidentTypeStr(beans));

            }
        });

        isHurtPerson.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the yes button stores 1; any other id stores 0, including -1, which RadioGroup
            // reports when the check is cleared.
            switch (checkedId){
                case R.id.isHurtPersonYes:
                    mPresenter.getMainBean().setIsHurtPerson(1);
                    break;
                default:
                    mPresenter.getMainBean().setIsHurtPerson(0);
            }
        });

        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int type) {
                // The type argument from the pop is not used; the target is taken from parentId
                // instead.
                MediaGridConfig.getInstance().takePic(InsuredCaseReportActivity.this,parentId);
            }

            @Override
            public void onAlbumClicked(int type) {
                // The album allows up to 9 items for pictures.
                MediaGridConfig.getInstance().openAlbum(InsuredCaseReportActivity.this,parentId,9);
            }
        });

        takeVideoPop = new TakeVideoPop(this);
        takeVideoPop.setClickListener(new TakeVideoPop.VideoClickListener() {
            @Override
            public void onTakeVideoClicked(int type) {
                MediaGridConfig.getInstance().takeVideo(InsuredCaseReportActivity.this,parentId);
            }

            @Override
            public void onAlbumClicked(int type) {
                // The video album is opened with a limit of 1 and an extra argument of 291.
                MediaGridConfig.getInstance().openAlbum(InsuredCaseReportActivity.this,parentId,1,291);
            }
        });

        // A minimum of 0 means these views themselves require no media; setDatas(null) starts them
        // empty.
        accidentPicture.setMinLimit(0);
        accidentPicture.setDatas(null);
        // The picture view registers 291 and the video view 292; listener.onItemDelet treats 291
        // as the picture list and any other id as the video list.
        accidentPicture.setPicItemListener(291,listener);

        accidentVideo.setMinLimit(0);
        accidentVideo.setDatas(null);
        accidentVideo.setPicItemListener(292,videoListener);
    }


    public void initData(){
//        开始加载内容
        mPresenter.initMainData();
    }
    @OnClick({R.id.back_page_img,R.id.commitBtn,R.id.accidentTypeId,R.id.accidentTime,R.id.picTipImg,R.id.videoTipImg})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_page_img:
                // Back asks for confirmation: the positive button dismisses the dialog and closes
                // the form, the negative one only dismisses it.
                CustomDialog.Builder builder  = new CustomDialog.Builder(this);
                builder.setMessage(getString(R.string.give_up_tip));
                builder.setPositive("返回", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                builder.create().show();
                break;

            case R.id.commitBtn:
                // Checks run in order: required children, then the phone format, then a non-empty
                // description. The first failure shows a toast and stops, so colletInfo runs only
                // when all three pass.
                if(checkLy.checkChildren()){
//                    检查手机号码格式
                    if(!StringUtils.isMobile(reportUserTelephone.getOptionValueTxt())){
                        ToastUtil.showShortlToast("报案人联系方式格式有误");
                        return;
                    }
                    if(TextUtils.isEmpty(accidentDescribe.getText())){
                        ToastUtil.showShortlToast("事故经过不能为空");
                        return;
                    }
                    colletInfo();
                }else{
                    ToastUtil.showShortlToast(getString(R.string.un_commit));
                }
                break;


            case R.id.accidentTime:
                // The current text is passed so the picker opens on the already chosen time.
                showDatePicker(accidentTime, accidentTime.getOptionValueTxt());
                break;
            case R.id.accidentTypeId:
                // The picker is anchored to the window's decor view.
                multChosePicker.show(getWindow().getDecorView(),26);
                break;

            case R.id.picTipImg:
                // Fixed guidance text shown in a popup next to the tip icon.
                String tip = "（1）事故现场机器前、后、左、右四张照片（每张照片包含整个机器）；\n" +
                        "（2）出险机器铭牌照片（清晰可见）；\n" +
                        "（3）机器受损（机损、自燃）：受损部位照片；\n" +
                        "（4）人员伤亡（意外、三者）：伤者本人及受伤部位照片；\n" +
                        "（5）财产损失（三者）：受损主体及受损部位照片。";
                showPopupWindow(picTipImg,tip);
                break;
            case R.id.videoTipImg:
                String videoTip = "（1）机器铭牌由近及远到拍摄整个机器，视频中铭牌信息需清晰可见，整个机器清晰可见；\n" +
                        "（2）机器受损（机损、自燃）：受损部位由近及远到拍摄整个机器；\n" +
                        "（3）人员伤亡（意外、三者）：伤者受伤部位视频；\n" +
                        "（4）财产损失（三者）：受损部位由近及远到拍摄这个机器。";
                showPopupWindow(videoTipImg,videoTip);
                break;
        }

    }

    public final void colletInfo() {
        // Parsed with the same "yyyy-MM-dd HH:mm" pattern the date picker formats with, so a
        // picked value converts back without mismatch.
        mPresenter.getMainBean().setAccidentTime(StringUtils.transTime(accidentTime.getOptionValueTxt(),"yyyy-MM-dd HH:mm"));
        mPresenter.getMainBean().setAccidentAddress(accidentAddress.getOptionValueTxt());
        mPresenter.getMainBean().setReportUserName(reportUserName.getOptionValueTxt());
        mPresenter.getMainBean().setReportUserTelephone(reportUserTelephone.getOptionValueTxt());
        mPresenter.getMainBean().setAccidentDescribe(accidentDescribe.getText().toString());
        // The picture list is always written as JSON. A null or empty video list clears
        // accidentVideo.
        mPresenter.getMainBean().setAccidentPicture(GsonUtil.getInstance().toJson(mPresenter.getMainBean().getAccidentPictureList()));

        if(mPresenter.getMainBean().getAccidentVideoList()!=null&& mPresenter.getMainBean().getAccidentVideoList().size()>0){
            mPresenter.getMainBean().setAccidentVideo(GsonUtil.getInstance().toJson(mPresenter.getMainBean().getAccidentVideoList()));
        }else{
            mPresenter.getMainBean().setAccidentVideo(null);
        }
        // Called only after every field has been copied; a successful submit returns through
        // onCommitSuccessed.
        mPresenter.commitInfo();
    }
    @Override
    public void onStart() {
        super.onStart();
        // initGps runs before the permission request, and startGps runs only if the request emits
        // true; RxPermissions emits true only when every listed permission is granted.
        mPresenter.initGps();
        RxPermissions rxPermissions = new RxPermissions(this);
        // Because this runs in onStart, the request repeats every time the activity starts; onStop
        // pairs it with destoryGps.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            if(aBoolean){
                mPresenter.startGps();

            }else{
                ToastUtil.showShortlToast("请打开定位权限");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker is cancelled, leaves the form unchanged.
        if (data != null) {
            // Picker results are routed by request code: 291 parses every item into MediaBeans and
            // uploads them as pictures, 292 uploads only the first item's path as a video. A
            // result code of 291 instead carries a recorded video path under "video_path".
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Builds the concatenated item names for the log only.
                StringBuffer stringBuffer = new StringBuffer();
                for(ImageItem item : images){
                    stringBuffer.append(item.name);
                }
                LOG.e(stringBuffer.toString());

                if(requestCode==291){
                    mPresenter.loadFiles(MediaBean.parseImages(images),requestCode);
                }else if(requestCode==292){
                    mPresenter.loadVideoFiles(images.get(0).path);

                }
            }else if(resultCode==291){
                String videoPath =  data.getStringExtra("video_path");
                mPresenter.loadVideoFiles(videoPath);
            }
        }
    }

    /**
     * Handles the picture view: adding saves the item id into parentId and then opens the photo
     * pop.
     */
    public MediaOptionListener listener   = new MediaOptionListener(){
        @Override
        public void onItemTakeMedia(int id, int position) {
            parentId = id;
            takePicPop.show(getWindow().getDecorView(),id);
        }

        @Override
        public void onItemDelet(int id, int position) {
            if(id==291){
                // Removes the entry from the bean's list, then re-renders the view from that same
                // list so the shown items and the submitted ones stay in step.
                mPresenter.getMainBean().getAccidentPictureList().remove(position);
                accidentPicture.setDatas(mPresenter.getMainBean().getAccidentPictureList());
            }else{
                mPresenter.getMainBean().getAccidentVideoList().remove(position);
                accidentVideo.setDatas(mPresenter.getMainBean().getAccidentVideoList());
            }


        }
    };
    /**
     * Handles the video view; unlike listener, its delete path always works on the video list.
     */
    public MediaOptionListener videoListener   = new MediaOptionListener(){
        @Override
        public void onItemTakeMedia(int id, int position) {
            parentId = id;
            takeVideoPop.show(getWindow().getDecorView(),id);
        }

        @Override
        public void onItemDelet(int id, int position) {
            mPresenter.getMainBean().getAccidentVideoList().remove(position);
            accidentVideo.setDatas(mPresenter.getMainBean().getAccidentVideoList());
        }
    };


    @Override
    public void onStop() {
        // Location is stopped before super.onStop runs, ending what onStart began.
        mPresenter.destoryGps();
        super.onStop();

    }

    @Override
    public void onGetAccidentTypeSuccessed(List<NormalListBean.DataBean> list) {
        // Completes the picker's request(dictType) round trip.
        multChosePicker.onRequestSuccessed(list);
    }

    @Override
    public void onLocationSuccess(String address) {
        accidentAddress.setOptionValuesText(address);
    }

    @Override
    public void onCommitSuccessed(String qrCode) {
        Intent intent = new Intent(InsuredCaseReportActivity.this,CaseCommitSuccessActivity.class);
        // The QR code is passed on under "customerQrCode"; finishing afterwards means back from
        // the success screen does not reopen the submitted form.
        intent.putExtra("customerQrCode",qrCode);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> beans) {
        // Uploaded pictures are appended to the existing ones, so the view shows the full
        // accumulated list.
        mPresenter.getMainBean().getAccidentPictureList().addAll(beans);
        accidentPicture.setDatas(mPresenter.getMainBean().getAccidentPictureList());
    }

    @Override
    public void onUploadVideoFileSuccess() {

        // Only re-renders the video view from the bean's current list.
        accidentVideo.setDatas(mPresenter.getMainBean().getAccidentVideoList());
    }

    public final void showDatePicker(View view, String old){
        // The range runs from five years before now up to now. The range is fixed when the picker
        // is first created and is not recomputed on later calls.
        Calendar calendar1 = Calendar.getInstance();
        Date now = new Date();
        calendar1.add(Calendar.YEAR,-5);
        Date beginTime = calendar1.getTime();
        if(customDatePicker==null){
            customDatePicker = new CustomDatePicker2(this, (localView, now1) -> {
                if(localView instanceof OptionItemView){
                    ((OptionItemView) localView).setOptionValuesText(now1);
                }else if(localView instanceof TextView){
                    ((TextView) localView).setText(now1);
                }
            }, beginTime, now,"yyyy-MM-dd HH:mm");
            customDatePicker.showSpecificTime(true); // 显示时和分
            customDatePicker.setIsLoop(true);

        }


        // Example: an empty field opens on the current time, while "2020-01-02 03:04" opens on
        // that moment, parsed with the same pattern.
        if(TextUtils.isEmpty(old)){
            customDatePicker.show(now);
        }else{
            customDatePicker.show(StringUtils.transDate(old,"yyyy-MM-dd HH:mm"));
        }
        // Records which view receives the result; the creation callback writes the picked text
        // through setOptionValuesText for an OptionItemView and through setText for a plain
        // TextView.
        customDatePicker.setView(view);

    }

    public final void showPopupWindow(View v,String text) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_tip, null);
        TextView contentText = popupView.findViewById(R.id.contentText);
        contentText.setText(text);
        // The last argument makes the window focusable, so it takes input while shown.
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        popupWindow.setTouchable(true);

        // 获取锚点视图的坐标
        int[] location = new int[2];
        // Screen coordinates of the anchor. Adding its width and height puts the popup's top-left
        // corner at the anchor's bottom-right, for example (100,200) with a 40x40 icon gives
        // (140,240).
        v.getLocationOnScreen(location);

        // 显示Popup Window
        popupWindow.showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                location[0]+v.getWidth(),
                location[1]+v.getHeight()
        );
    }

}
