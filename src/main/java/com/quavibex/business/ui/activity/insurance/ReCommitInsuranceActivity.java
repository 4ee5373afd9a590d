/*
 * Lets the user resubmit an insurance order that was sent back with a reason. The order arrives as
 * JSON in the data extra and goes to ReCommitInsurancePresenter. The presenter's required file
 * groups drive the attachment list, and its main bean supplies the reason shown in memo. Tapping
 * an attachment slot records its group in parentId and opens a camera or album chooser. Picked
 * images go from onActivityResult to the presenter, and uploads come back through
 * onUploadIdcardSuccessed to fill a group. The submit button commits only when every file entry
 * has a path, and the next button asks for confirmation before giving up the order.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.adapter.InsuranceFileAdapter;
import com.quavibex.business.ui.presenter.insurance.ReCommitInsurancePresenter;
import com.quavibex.business.ui.view.insurance.ReCommitInsuranceView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class ReCommitInsuranceActivity extends MBaseActivity<ReCommitInsurancePresenter> implements ReCommitInsuranceView {


    public TextView memo;
    public RecyclerView fileJsonList;
    public TextView lastBtn;

    /**
     * Index of the file group whose slot was tapped last; it is set before the chooser opens and
     * passed to the camera and album helpers.
     */
    public int parentId;

    /**
     * 附件列表适配器
     */
    public InsuranceFileAdapter fileAdapter;
    /**
     * 选择图片
     */
    public ArrayList<ImageItem> images = null;

    public TakePicPop takePicPop;

    public View rootView;

    public OptionItemView status;

    @Override
    public void initPresenter() {
        mPresenter = new ReCommitInsurancePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_commit_insurance);
        ButterKnife.bind(this);
        // initData runs before initView because initView reads the presenter's file list and main
        // bean right away, so the presenter must receive the order first.
        initData();
        initView();
    }


    /**
     * 初始化界面
     */
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        fileJsonList.setLayoutManager(manager);

        fileAdapter = new InsuranceFileAdapter(this, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int parentPosition, int position) {
                parentId = parentPosition;
                takePicPop.show(rootView, position);
            }

            @Override
            public void onItemDelet(int parentPosition, int position) {
                InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(parentPosition);
                // Entries beyond the group's required count are removed; within the count, the
                // slot is kept and only its path is cleared. With a count of 2, a group of three
                // files loses the tapped entry, while a group of two keeps both slots and leaves
                // the tapped one empty.
                if (fileBean.getFiles().size() > fileBean.getCount()) {
                    fileBean.getFiles().remove(position);
                } else {
                    fileBean.getFiles().get(position).setPath(null);
                }
                // The whole list is passed to the adapter again so it redraws after the change.
                fileAdapter.setData(mPresenter.getNeedFileList());
            }
        });
        fileJsonList.setNestedScrollingEnabled(false);
        fileJsonList.setAdapter(fileAdapter);
        fileAdapter.setData(mPresenter.getNeedFileList());
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int position) {
                // Both choices pass parentId rather than the popup position, so the request is
                // tied to the group tapped last.
                MediaGridConfig.getInstance().takePic(ReCommitInsuranceActivity.this, parentId);
            }

            @Override
            public void onAlbumClicked(int position) {
                MediaGridConfig.getInstance().openAlbum(ReCommitInsuranceActivity.this, parentId, 9);
            }
        });
        memo.setText("退回原因：" + mPresenter.getMainBean().getMemo());
        // Throttled to one click per two seconds. The return exits only the lambda, so a single
        // empty path anywhere shows one toast and skips commitInfo.
        RxView.clicks(lastBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            for (InsuranceItemBean.DataBean.FileBean fileBean : mPresenter.getNeedFileList()) {
                for (MediaBean file : fileBean.getFiles()) {
                    if (TextUtils.isEmpty(file.getPath())) {
                        ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                        return;
                    }
                }
            }
            mPresenter.commitInfo();
        });
    }


    /**
     * init Data
     */
    public void initData() {
        // The order item is rebuilt from the JSON in the data extra and handed to the presenter as
        // the source for this screen.
        String data = getIntent().getStringExtra("data");
        InsuranceOrderListBean.DataBean item = GsonUtil.getInstance().fromJson(data, InsuranceOrderListBean.DataBean.class);
        mPresenter.initDatas(item);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.next_btn:
                // The positive slot carries the cancel label and only dismisses the dialog; the
                // negative slot carries the confirm label and is the one that calls giveUp.
                CustomDialog.Builder dialog = new CustomDialog.Builder(this);
                dialog.setMessage("确定放弃投保？");
                dialog.setPositive("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.setNegative("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.giveUp();
                        dialogInterface.dismiss();
                    }
                });
                dialog.create().show();
                break;
        }
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> list, int parentId) {
        InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(parentId);
        // Uploaded paths first fill empty slots in order, start counts how many were used, and any
        // remaining uploads are appended. Example: with files [set, empty, empty] and three
        // uploads, slot two gets upload 0, slot three gets upload 1, and upload 2 is appended as a
        // fourth entry.
        int start = 0;
        for (MediaBean m : fileBean.getFiles()) {
            if (TextUtils.isEmpty(m.getPath())) {
                // If there are fewer uploads than empty slots, the remaining slots stay empty.
                if (list.size() > start) {
                    m.setPath(list.get(start).getPath());
                    start++;
                }
            }
        }
        if (list.size() > start) {
            fileBean.getFiles().addAll(list.subList(start, list.size()));
        }
        fileAdapter.setData(mPresenter.getNeedFileList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's result code is handled, and the request code is passed on to
        // loadFiles unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // The picked items are read from the extra_result_items extra and converted to
                // MediaBean before loading.
                images = (ArrayList<ImageItem>) data
                        .getSerializableExtra("extra_result_items");
                mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
