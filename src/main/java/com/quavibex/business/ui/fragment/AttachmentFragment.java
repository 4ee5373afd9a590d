/*
 * The photo and video upload step of the application flow. It shows the presenter's list of file
 * slots in a ListView. A tap on a slot opens the camera, a photo/album popup or video capture,
 * depending on the slot's file type and location flag. Results from onActivityResult go to the
 * presenter together with their request code, and the adapter is redrawn from the presenter's list
 * whenever step data or an upload arrives. GPS is set up and started in onStart, after the runtime
 * permission request, and torn down in onStop. handleInfo blocks submission until the presenter's
 * check passes.
 */
package com.quavibex.business.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.adapter.AttachItemAdapter;
import com.quavibex.business.ui.presenter.AttachFragmentPresenter;
import com.quavibex.business.ui.view.AttachFragmentView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 上传照片
 */
public class AttachmentFragment extends BaseApplyStepFragment<AttachFragmentPresenter> implements AttachFragmentView {
    /**
     * Assigned by AttachmentFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and
     * set back to null on unbind.
     */
    public ListView takePicContractListView;
    public Unbinder unbinder;

    public AttachItemAdapter mAdapter;
    public TakePicPop takePicPop;

    /**
     * Holds the most recent image picker result. It stays null until the first image result
     * arrives.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void initPresenter() {
        mPresenter = new AttachFragmentPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call copies the fragment arguments into the presenter. Its returned view is
        // discarded, and this fragment's own layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_attachment, container, false);
        // Binding must come before initView, which uses takePicContractListView at once.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Runs after initView so that mAdapter already exists when requestStepInfoSuccess redraws
        // the list.
        mPresenter.dealDataInfo();
        return rootView;
    }

    /**
     * Wires the adapter's media callbacks and the popup's callbacks. takePicPop is created after
     * the adapter listener is set, which is fine because the listener reads it only when a click
     * happens.
     */
    public final void initView() {
        //初始化Views
        mAdapter = new AttachItemAdapter(getContext());
        takePicContractListView.setAdapter(mAdapter);
        mAdapter.setListener(new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int pos, int position) {
                // pos indexes the slot in the presenter's list; position is the index of a media
                // entry inside that slot.
                AttachmentModel.DataBean.FilesBean itemData = mPresenter.getInfoBean().get(pos);
                // A slot with needLocation 1 cannot be filled until the presenter holds a GPS
                // position; until then only a toast is shown.
                if (itemData.getNeedLocation() == 1 && mPresenter.getGpsPosition() == null) {
                    Toast.makeText(getContext(), "无法获取位置信息，请确认打开GPS并走到空旷位置。", Toast.LENGTH_SHORT).show();
                } else {
                    //开启拍照
                    if (itemData.getFileType() == 1) {
                        //GPS 照片直接打开相机
                        if (itemData.getNeedLocation() == 1) {
                            MediaGridConfig.getInstance().takePic(AttachmentFragment.this, pos);
                        } else {
                            //普通照片打开弹窗
                            takePicPop.show(getView(), pos);
                        }
                    } else {
                        MediaGridConfig.getInstance().takeVideo(AttachmentFragment.this, pos);
                    }
                }
            }

            @Override
            public void onItemDelet(int pos, int position) {
                // Removes one media entry from slot pos, then resets the whole list on the adapter
                // so the removal is drawn.
                mPresenter.getInfoBean().get(pos).getFiles().remove(position);
                mAdapter.setList(mPresenter.getInfoBean());
            }
        });

        takePicPop = new TakePicPop(getContext());
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int itemPosition) {
                MediaGridConfig.getInstance().takePic(AttachmentFragment.this, itemPosition);
            }

            @Override
            public void onAlbumClicked(int itemPosition) {
                // The popup's album choice passes the slot index and the value 9 through to
                // openAlbum.
                MediaGridConfig.getInstance().openAlbum(AttachmentFragment.this, itemPosition, 9);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Images are read only when the result code is the picker's items code; if no intent comes
        // back, a toast is shown.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
            } else {
                Toast.makeText(getContext(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        // A video result needs result code 291 and an intent; the "video_path" extra and the
        // request code go to the presenter.
        if (resultCode == 291 && data != null) {
            String videoPath = data.getStringExtra("video_path");
            mPresenter.loadVideo(videoPath, requestCode);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        mPresenter.initGps();
        // The permission request is made on every onStart, so a refusal is asked about again each
        // time the fragment returns to the foreground.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        mPresenter.startGps();
                    } else {
                        ToastUtil.showShortlToast("请打开定位权限");
                    }
                });
    }

    @Override
    public void onStop() {
        // GPS is stopped before the base onStop runs, which pairs it with the startGps call in
        // onStart.
        mPresenter.DestoryGps();
        super.onStop();
    }

    @Override
    public boolean handleInfo() {
        if (!mPresenter.checkInfo()) {
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            return false;
        }
        return true;
    }

    public List<AttachmentModel.DataBean.FilesBean> getFiles() {
        return mPresenter.getInfoBean();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void requestStepInfoSuccess() {
        mAdapter.setList(mPresenter.getInfoBean());
    }

    @Override
    public void onLocationSuccess() {

    }

    @Override
    public void onUploadFileSuccess() {
        // mAdapter is null until initView has run, so an upload callback arriving earlier is
        // ignored.
        if (mAdapter != null) {
            mAdapter.setList(mPresenter.getInfoBean());
        }
    }
}
