/*
 * Collects photos and videos for each machine material of a loan task; some photos need a known
 * GPS position first. onCreate reads the loan ids, asks GPSPresenter for the data and initializes
 * GPS. onStart and onStop then start and stop location updates, and onDestroy releases GPS.
 * MachineGpsAdapter shows the presenter's data. A tap records the material position in
 * tempMachineId and launches the camera, the album popup or the video recorder. onActivityResult
 * hands the result to the presenter together with that position, and the adapter is reset from the
 * presenter's data after uploads and deletions.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.GpsInfoBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.adapter.MachineGpsAdapter;
import com.quavibex.business.ui.presenter.loan.GPSPresenter;
import com.quavibex.business.ui.view.loan.GPSView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;

import java.util.ArrayList;

public class GPSActivity extends MBaseActivity<GPSPresenter> implements GPSView {
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.machine_list_view)
    public RecyclerView machineListView;
    @BindView(R.id.back_page_img)
    public ImageView backPageImg;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checlLy;
    public View rootView;
    public MachineGpsAdapter machineAdapter;
    public TakePicPop takePicPop;
    public int loanTaskId;
    /**
     * Set on every tap or delete in the list; onActivityResult relies on it because the camera or
     * picker returns only a request code and the result.
     */
    public int tempMachineId;//机器辅料编号


    @Override
    public void initPresenter() {
        mPresenter = new GPSPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is kept so the photo popup can anchor to it.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_gps, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        initView();
        initData();
        //初始化Gps
        mPresenter.initGps();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        machineListView.setLayoutManager(layoutManager);
        machineAdapter = new MachineGpsAdapter(this);
        machineListView.setAdapter(machineAdapter);

        machineAdapter.setListener(new MachineGpsAdapter.GPSItemListener() {
            @Override
            public void onItemTakePic(int materialPosition, int fileClassifyPosition) {
                tempMachineId = materialPosition;
                try {
                    // Indexes into the presenter's data, first by material and then by file
                    // classification; a bad index throws, is caught below, and the tap does
                    // nothing.
                    GpsInfoBean.DataBean.FilesBean filesBean = mPresenter.getInfoBean().getData().get(materialPosition).getFiles().get(fileClassifyPosition);
                    // For a location-bound item with no position yet, the tap only shows a toast
                    // and nothing is launched.
                    if (filesBean.getNeedLocation() == 1) {
                        if (mPresenter.getGpsPosition() == null) {
                            Toast.makeText(GPSActivity.this, "无法获取位置信息，请确认打开GPS并走到空旷位置。", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Photos that need a location go straight to the camera and never offer the
                    // album. Other photos offer both, and non-photo types go to the video recorder.
                    if (filesBean.getFileType() == 1) {
                        if (filesBean.getNeedLocation() == 1) {
                            MediaGridConfig.getInstance().takePic(GPSActivity.this, fileClassifyPosition);
                        } else {
                            takePicPop.show(rootView, fileClassifyPosition);
                        }

                    } else {//如果是视频文件
                        MediaGridConfig.getInstance().takeVideo(GPSActivity.this, fileClassifyPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemDeletIcl(int groupPosition, int childPosition, int clickpostion) {
                tempMachineId = groupPosition;
                try {
                    // Removes one file from the chosen classification in the presenter's data.
                    mPresenter.getInfoBean().getData().get(groupPosition).getFiles().get(childPosition).getFiles().remove(clickpostion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the removal threw, so the list is always redrawn from the
                // presenter's data.
                machineAdapter.setList(mPresenter.getInfoBean().getData());
            }
        });

        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int classifyId) {
                MediaGridConfig.getInstance().takePic(GPSActivity.this, classifyId);
            }

            @Override
            public void onAlbumClicked(int classifyId) {
                MediaGridConfig.getInstance().openAlbum(GPSActivity.this, classifyId, 9);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image results and result code 291 go to separate presenter calls, both carrying
        // tempMachineId and the request code; any other result is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList pathList = (ArrayList) data.getSerializableExtra("extra_result_items");
                mPresenter.loadFiles(MediaBean.parseImages(pathList), tempMachineId, requestCode);
            } else {
                // Only the image branch reports a missing intent, while a null video result is
                // silently skipped.
                Toast.makeText(GPSActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == 291) {//处理视频选择
            if (data != null) {
                // Only the path string is read here; the presenter does the loading and reports
                // back through onUploadFileSuccess.
                String videoPath = data.getStringExtra("video_path");
                mPresenter.loadVideoFile(videoPath, tempMachineId, requestCode);
            }
        }
    }


    public void initData() {
        Intent intent = this.getIntent();
        int loanId = intent.getIntExtra("loan_id", 0);
        loanTaskId = intent.getIntExtra("loan_task_id", 0);
        int status = intent.getIntExtra("flow_status", 0);
        mPresenter.setLoanId(loanId + "");
        mPresenter.setLoanTaskId(loanTaskId + "");
        // Only status 2 shows the right title button that opens the return reason screen.
        if (status == 2) {
            titleView.setRightVisibility(true);
        } else {
            titleView.setRightVisibility(false);
        }
        // The ids are set first, and the result arrives in onPullInfoSuccess.
        mPresenter.pullInfo();
    }

    @OnClick({R.id.back_page_img, R.id.push_txt, R.id.right_txt})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.right_txt://跳转打回原因详情
                intent = new Intent(this, BackReasonActivity.class);
                intent.putExtra("loanTaskId", loanTaskId);
                startActivity(intent);
                break;
            case R.id.push_txt:
                commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullInfoSuccess(GpsInfoBean bean) {
        machineAdapter.setList(bean.getData());
    }

    @Override
    public void onCommitSuccess() {
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    @Override
    public void onUploadFileSuccess() {
        if (machineAdapter != null) {
            // Redraws the list from the presenter's data once an upload finishes.
            machineAdapter.setList(mPresenter.getInfoBean().getData());
        }
    }

    //提交信息
    public final void commit() {
        // When checkLy reports unfilled items nothing is committed; a successful commit comes back
        // through onCommitSuccess.
        if (!checlLy.checkChildren()) {
            return;
        }
        mPresenter.commitInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Location updates run only while the screen is visible, paired with stopGps in onStop.
        mPresenter.startGps();
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop, the reverse of the order used in onStart.
        mPresenter.stopGps();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases what initGps set up in onCreate, before the activity itself is destroyed.
        mPresenter.DestoryGps();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation dialog as the back image.
        onBackFinish();
    }


    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        // Only the positive button finishes the screen; the negative one just dismisses the
        // dialog.
        builder.setPositive("返回", (dialog, id) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, id) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
