/*
 * Shows one receipt record passed in as JSON under the "data" intent extra and lets the user
 * confirm receipt with photos and a memo. onCreate parses the record in initData before initView
 * fills the option rows, so dataBean and its confirm file list exist before any view reads them.
 * Picked photos go from the TakePicPop chooser through onActivityResult to mPresenter.loadFiles,
 * and results arrive in onUploadFileSuccess, which appends them to the same list the receivePic
 * grid shows. Confirming requires at least one photo, asks in a dialog, then hands the id, memo
 * and the photo list as JSON to the presenter.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.adapter.ReceiveFoodsDetailAdapter;
import com.quavibex.business.ui.presenter.ReceiveFoodsDetailPresenter;
import com.quavibex.business.ui.view.ReceiveFoodsDetailView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;

public class ReceiveFoodsDetailActivity extends MBaseActivity<ReceiveFoodsDetailPresenter> implements ReceiveFoodsDetailView {
    public OptionItemView factoryName;
    public OptionItemView sendTime;
    public OptionItemView sendType;
    public OptionItemView carryUserName;
    public OptionItemView carryUserTelephone;
    public OptionItemView carryPlateNumber;
    public RecyclerView devicesList;
    public OptionItemView confirmUserName;
    public OptionItemView confirmTime;
    public EditText confirmMemo;
    public RelativeLayout confirmMemoLy;
    public LinearLayout finishLayout;
    public TextView beizhu;
    /**
     * Record parsed in initData; its confirm file list is the one list that the picture grid,
     * deletion, upload results and the commit all read and change.
     */
    public ErpFoodsListBean.DataBean dataBean;
    public PicHolderView receivePic;
    public TextView commitBtn;
    public ReceiveFoodsDetailAdapter mAdapter;
    public TakePicPop takePicPop;

    @Override
    public void initPresenter() {
        mPresenter = new ReceiveFoodsDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_foods_detail);
        // Fills the public view fields from the layout; initView dereferences them, so this must
        // come first.
        ButterKnife.bind(this);
        // initData must run before initView, because initView reads dataBean throughout.
        initData();
        initView();
    }

    public void initView() {

        // Stops the list from handling nested scroll itself, so it moves with the surrounding
        // page.
        devicesList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        devicesList.setLayoutManager(linearLayoutManager);
        mAdapter = new ReceiveFoodsDetailAdapter(this);
        devicesList.setAdapter(mAdapter);

        mAdapter.setList(dataBean.getMachineCerts());
        factoryName.setOptionValuesText(dataBean.getFactoryName());

        // The send time is formatted only when present; otherwise the row keeps its layout text.
        if (dataBean.getSendTime() != null) {
            sendTime.setOptionValuesText(StringUtils.transTime(dataBean.getSendTime(), "yyyy-MM-dd"));
        }
        // Type 1 relabels the carrier row for a pickup and hides the plate number; type 2 relabels
        // it for shipment and shows the plate. Null clears the type text, and any other value
        // leaves labels and plate visibility as the layout set them.
        if (dataBean.getSendType() == null) {
            sendType.setOptionValuesText("");
        } else if (dataBean.getSendType() == 1) {
            sendType.setOptionValuesText("经销商到厂自提");
            carryUserName.setOptionNameText("提货人");
            carryPlateNumber.setVisibility(View.GONE);
        } else if (dataBean.getSendType() == 2) {
            carryUserName.setOptionNameText("承运人");
            sendType.setOptionValuesText("厂家发货");
            carryPlateNumber.setVisibility(View.VISIBLE);
        }

        carryUserName.setOptionValuesText(dataBean.getCarryUserName());
        carryUserTelephone.setOptionValuesText(dataBean.getCarryUserTelephone());
        carryPlateNumber.setOptionValuesText(dataBean.getCarryPlateNumber());

        confirmUserName.setOptionValuesText(dataBean.getConfirmUserName());
        if (dataBean.getConfirmTime() != null) {
            confirmTime.setOptionValuesText(StringUtils.transTime(dataBean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        confirmMemo.setText(dataBean.getConfirmMemo());

        // Status 3 locks the page: the finish section shows, the memo becomes read-only, the
        // commit button hides and the grid loses its add slot. Any other status keeps memo and
        // photos editable.
        if (dataBean.getStatus() == 3) {//已确认
            beizhu.setVisibility(View.VISIBLE);
            finishLayout.setVisibility(View.VISIBLE);
            confirmMemo.setEnabled(false);
            commitBtn.setVisibility(View.GONE);
            confirmMemo.setTextColor(getResources().getColor(R.color.normal_color));
            receivePic.setDatas(dataBean.getConfirmFilesList());
            receivePic.dismissAdd(true);

            // On a confirmed record with no memo, the whole memo row is hidden.
            if (TextUtils.isEmpty(dataBean.getConfirmMemo())) {
                confirmMemoLy.setVisibility(View.GONE);
            }
        } else {
            beizhu.setVisibility(View.GONE);
            finishLayout.setVisibility(View.GONE);
            confirmMemo.setEnabled(true);
            commitBtn.setVisibility(View.VISIBLE);
            confirmMemo.setTextColor(getResources().getColor(R.color.title_color));
            receivePic.setDatas(dataBean.getConfirmFilesList());
        }

        // An add tap opens the chooser popup with the grid's flag. A delete removes that position
        // from dataBean's list and redraws the grid from it.
        receivePic.setPicItemListener(0, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(getWindow().getDecorView(), extraFlag);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                dataBean.getConfirmFilesList().remove(position);
                receivePic.setDatas(dataBean.getConfirmFilesList());
            }
        });

        // Created after the grid listener is set; that listener reads takePicPop only when tapped,
        // by which time it exists.
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int foucs) {
                // The flag received from the grid is passed on unchanged to the camera or album
                // call.
                MediaGridConfig.getInstance().takePic(ReceiveFoodsDetailActivity.this, foucs);
            }

            @Override
            public void onAlbumClicked(int foucs) {
                MediaGridConfig.getInstance().openAlbum(ReceiveFoodsDetailActivity.this, foucs, 9);
            }
        });
    }

    public void initData() {
        // The "data" extra must hold the record JSON. Its confirmFiles string is a JSON list of
        // MediaBean; a blank string becomes an empty list, so later add, remove and size calls
        // have a list to work on.
        String data = getIntent().getStringExtra("data");
        dataBean = GsonUtil.getInstance().fromJson(data, ErpFoodsListBean.DataBean.class);
        String confirmFiles = dataBean.getConfirmFiles();

        if (TextUtils.isEmpty(confirmFiles)) {
            dataBean.setConfirmFilesList(new ArrayList<>());
        } else {
            dataBean.setConfirmFilesList((List<MediaBean>) GsonUtil.getInstance()
                    .fromJson(confirmFiles, new TypeToken<List<MediaBean>>() {
                    }.getType()));
        }
    }


    /**
     * Reached through the binding class for the back image, the phone row and the commit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.carryUserTelephone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number shown in the row filled in; it
                // does not place the call.
                Uri data = Uri.parse("tel:" + carryUserTelephone.getOptionValueTxt());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.commit_btn:
                // With no receipt photo, a toast asks for one and nothing is sent.
                if (dataBean.getConfirmFilesList() == null || dataBean.getConfirmFilesList().size() <= 0) {
                    ToastUtil.showShortlToast("请上传收货凭证");
                    return;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确认收货");
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                builder.setPositive("确定", (dialog, which) -> {
                    // Sends the record id, the memo text and the current photo list serialized
                    // back to JSON, then closes the dialog.
                    mPresenter.commitInfo(dataBean.getId(),
                            confirmMemo.getText(),
                            GsonUtil.getInstance().toJson(dataBean.getConfirmFilesList()));
                    dialog.dismiss();
                });
                builder.create().show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an intent are handled. The picked items are converted to
        // MediaBean, and requestCode is passed to loadFiles with them.
        if (data != null) {
            ArrayList imgs = (ArrayList) data.getSerializableExtra("extra_result_items");
            mPresenter.loadFiles(MediaBean.parseImages(imgs), requestCode);
        }
    }

    @Override
    public void onUploadFileSuccess(List<MediaBean> imgs, int flag) {
        // Appends the new items instead of replacing the list, so earlier photos stay, then
        // redraws the grid.
        dataBean.getConfirmFilesList().addAll(imgs);
        receivePic.setDatas(dataBean.getConfirmFilesList());
    }
}
