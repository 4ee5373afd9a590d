/*
 * Collects one machine entry (type name, brand, model, purchase year, count, photo pictures and
 * document pictures) in a form that is pre-filled from a "bean" extra, and returns the edited
 * entry to the caller as the activity result. onCreate binds the views, then initData reads the
 * extras, then initView fills the fields and connects both picture grids to the camera or album
 * pickers. Picked media come back through onActivityResult and are passed to the inherited
 * loadFiles with the request code. onUploadFileSuccess adds uploaded media to the grid that
 * matches its type. The commit button checks the children of checkLy before onSaveInfo sends the
 * result back.
 */
package com.quavibex.business.ui.activity.apply;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class AddMachineActivity extends BaseAddPropertyActivity {
    public TitleView titleView;
    public OptionItemView machineName;
    public OptionItemView machineBrand;
    public OptionItemView machineVersion;
    public OptionItemView machineBuyDate;
    public OptionItemView machineCount;
    public CheckLinerlayout checkLy;
    public PicHolderView machinePicView;
    public PicHolderView machineFileView;
    public View rootView;
    /**
     * Built on the first showDatePicker call and reused by every later call.
     */
    public CustomDatePicker customDatePicker;
    /**
     * Entry shown in the form; initData replaces a missing "bean" extra with an empty bean, so it
     * is not null once initData has run.
     */
    public ApplyPropertyBean.MachinesBean machineBean;
    /**
     * Camera-or-album chooser for the document grid. It is assigned near the end of initView,
     * after the grid listener that uses it, which works because that listener only reads the field
     * when an item is tapped.
     */
    public TakePicPop takePicPop;
    /**
     * Value of the "edit_pos" extra, or -1 when the caller passed none; it is returned unchanged
     * in the result.
     */
    public int isEdit = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_add_machine, null);
        setContentView(rootView);
        // Views must be bound before initView runs, because initView writes to titleView and the
        // option items.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    //初始化数据
    public void initData() {
        machineBean = getIntent().getParcelableExtra("bean");
        if (machineBean == null) {
            machineBean = new ApplyPropertyBean.MachinesBean();
        }
        isEdit = getIntent().getIntExtra("edit_pos", -1);
    }

    public void initView() {
        // flowStatus is inherited; status 2 shows the right-hand title text, and onViewClicked
        // sends that text's clicks to jump2BackReason.
        if (flowStatus == 2) {
            titleView.setRightStr("退回原因");
            titleView.setRightVisibility(true);
        } else {
            titleView.setRightVisibility(false);
        }

        if (machineBean != null) {
            machineCount.setOptionValuesText(machineBean.getBuyCount());
            machineBrand.setOptionValuesText(machineBean.getMachineBrandName());
            machineVersion.setOptionValuesText(machineBean.getMachineModel());
            machineName.setOptionValuesText(machineBean.getMachineTypeName());
            machineBuyDate.setOptionValuesText(machineBean.getBuyYear());
            machinePicView.setDatas(machineBean.getMachinePics());
            machineFileView.setDatas(machineBean.getMachineFilePics());
        } else {
            machinePicView.setDatas(null);
            machineFileView.setDatas(null);
        }
        // Grid type 1 holds machine photos, which can only come from the camera and only once the
        // inherited gpsPosition is known; without a position, a tap only shows a toast.
        machinePicView.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int type, int position) {

                if (gpsPosition == null) {
                    Toast.makeText(AddMachineActivity.this, "无法获取位置信息，请确认打开GPS并走到空旷位置。", Toast.LENGTH_SHORT).show();
                } else {
                    MediaGridConfig.getInstance().takePic(AddMachineActivity.this, type);
                }
            }

            @Override
            public void onItemDelet(int type, int position) {
                machinePicView.delItem(position);
            }
        });

        // Grid type 2 holds documents and opens the camera-or-album popup, passing the grid type
        // through to the chosen picker.
        machineFileView.setPicItemListener(2, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int type, int position) {
                takePicPop.show(rootView, type);
            }

            @Override
            public void onItemDelet(int type, int position) {
                machineFileView.delItem(position);
            }
        });

        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int type) {
                MediaGridConfig.getInstance().takePic(AddMachineActivity.this, type);
            }

            @Override
            public void onAlbumClicked(int type) {
                MediaGridConfig.getInstance().openAlbum(AddMachineActivity.this, type, 9);
            }
        });

    }

    /**
     * Single click handler for the views wired by the binding class; any other id falls to default
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.machine_buy_date:
                showDatePicker(machineBuyDate, machineBuyDate.getOptionValueTxt());
                break;
            case R.id.right_txt:
                jump2BackReason();
                break;
            case R.id.commit_btn:
                // checkChildren validates the fields inside checkLy; on failure nothing is saved,
                // a toast is shown and the form stays open.
                boolean checkResult = checkLy.checkChildren();
                if (checkResult) {
                    onSaveInfo();
                } else {
                    ToastUtil.showShortlToast(getString(R.string.unfinish_item));
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Returns early when no data intent comes back, so nothing is parsed or loaded.
        if (result == null) {
            return;
        }

        // The selection is read from "extra_result_items", and requestCode is handed to loadFiles
        // as the picture type.
        ArrayList images = (ArrayList) result.getSerializableExtra("extra_result_items");
        List<MediaBean> mediaBeans = MediaBean.parseImages(images);
        loadFiles(mediaBeans, requestCode);
    }

    @Override
    public void onUploadFileSuccess(List<MediaBean> mediaBeans, int pictype) {
        // Type 1 goes to the photo grid; any other type, including 2, goes to the document grid.
        if (pictype == 1) {
            machinePicView.addDatas(mediaBeans);
        } else {
            machineFileView.addDatas(mediaBeans);
        }
    }

    //显示日期picker
    public final void showDatePicker(View view, String defaultDate) {

        Date dateNow = new Date(System.currentTimeMillis());

        if (customDatePicker == null) {

            // The selectable range runs from a date 100 years before today up to today; getYear
            // counts from 1900, so subtracting 100 moves the year back by a century.
            Date dateEnd = new Date(System.currentTimeMillis());

            dateEnd.setYear(dateNow.getYear() - 100);

            //初始化日期选择器
            customDatePicker = new CustomDatePicker(this, (view1, time) -> {
                // Keeps only the first four characters, the year part of the yyyy-MM-dd value,
                // because the form stores just a year.
                String beginYear = time.substring(0, 4);

                if (view1 instanceof OptionItemView) {
                    ((OptionItemView) view1).setOptionValuesText(beginYear);
                } else if (view1 instanceof TextView) {
                    ((TextView) view1).setText(beginYear);
                }
            }, dateEnd, dateNow, "yyyy-MM-dd"); // 回调

            // Month selection is switched off, which fits the year-only value written back to the
            // field.
            customDatePicker.showMonth(false);
            customDatePicker.setIsLoop(true); // 允许循环滚动
        }
        // The field's current text is converted to a yyyy default for the picker, and the shared
        // picker is then given the view it is opened for.
        customDatePicker.show(StringUtils.transDate(defaultDate, "yyyy"));
        customDatePicker.setView(view);

    }

    public final void onSaveInfo() {
        // Builds a new bean instead of changing machineBean, so only the fields set below are
        // returned to the caller.
        ApplyPropertyBean.MachinesBean bean = new ApplyPropertyBean.MachinesBean();
        // Normalises the year text: it is parsed with pattern yyyy, wrapped in a Date and
        // formatted back with yyyy.
        bean.setBuyYear(StringUtils.transTime(new Date(StringUtils.transTime(machineBuyDate.getOptionValueTxt(), "yyyy")), "yyyy"));
        bean.setBuyCount(machineCount.getOptionValueTxt());
        bean.setMachineBrandName(machineBrand.getOptionValueTxt());
        bean.setMachineModel(machineVersion.getOptionValueTxt());
        bean.setMachineTypeName(machineName.getOptionValueTxt());
        bean.setMachinePics(machinePicView.getDatas());
        bean.setMachineFilePics(machineFileView.getDatas());

        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        // edit_pos is returned as received, so it is -1 when the caller gave none.
        intent.putExtra("edit_pos", isEdit);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart. request emits a single true only when all four permissions are
        // granted, and only then is the inherited startGps called.
        RxPermissions permissions = new RxPermissions(AddMachineActivity.this);
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {

                    if (granted) {
                        startGps();
                    } else {
                        ToastUtil.showShortlToast("请打开定位权限");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back presses are intercepted without calling super, so the screen closes only through
        // the confirm dialog.
        onBackFinish();
    }

    /**
     * The positive button finishes without calling setResult, so the caller receives no entry.
     */
    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

}
