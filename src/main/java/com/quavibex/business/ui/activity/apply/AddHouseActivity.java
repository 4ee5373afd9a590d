/*
 * Edits one house entry (house type, address, address detail and photos) and returns it to the
 * calling screen as "bean" with the "edit_pos" index it was opened with. The house type comes from
 * a single-choice picker that loads dictionary type 4, and the address comes from an address-tree
 * picker. The tree is fetched through GeneralNetworkHandler, which calls modifyAddressInfo on this
 * activity to wrap it. Photos go from TakePicPop through the camera or album, back through
 * onActivityResult and loadFiles, and arrive in the picture view through onUploadFileSuccess. When
 * flowStatus is 2, the title bar shows a button that opens the return reason.
 */
package com.quavibex.business.ui.activity.apply;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements AddressHandler so GeneralNetworkHandler can hand the raw address list back through
 * modifyAddressInfo.
 */
public class AddHouseActivity extends BaseAddPropertyActivity implements GeneralNetworkHandler.AddressHandler {
    public AddressPicker addressPicker;

    @BindView(R.id.title_view)
    public TitleView titleView;
    @BindView(R.id.house_type)
    public OptionItemView houseType;
    @BindView(R.id.house_address)
    public OptionItemView houseAddress;
    @BindView(R.id.house_address_detail)
    public OptionItemView houseAddressDetail;
    @BindView(R.id.house_file_view)
    public PicHolderView houseFileView;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;
    /**
     * Inflated by hand in onCreate so the same root view can anchor the picker and the photo
     * popup.
     */
    public View rootView;

    public SingleChoosePicker singleChoosePicker;

    public TakePicPop takePicPop;
    public int isEdit = -1;
    /**
     * Never null after initData; a fresh bean is created when the caller passes none.
     */
    public ApplyPropertyBean.HousesBean housesBean;//大页面传过来的数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_add_house, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData() {
        housesBean = getIntent().getParcelableExtra("bean");
        if (housesBean == null) {
            housesBean = new ApplyPropertyBean.HousesBean();
        }
        // -1 when the intent has no "edit_pos"; it is returned unchanged so the caller knows which
        // item to replace.
        isEdit = getIntent().getIntExtra("edit_pos", -1);
    }

    public void initView() {
        // flowStatus comes from the base class; only status 2 shows the "退回原因" button, which leads
        // to jump2BackReason through right_txt.
        if (flowStatus == 2) {
            titleView.setRightStr("退回原因");
            titleView.setRightVisibility(true);
        } else {
            titleView.setRightVisibility(false);
        }
        if (housesBean != null) {
            houseType.setOptionValuesText(housesBean.getHouseTypeName());
            houseAddress.setOptionValuesText(housesBean.getHouseZoneNamePath());
            houseAddressDetail.setOptionValuesText(housesBean.getHouseZoneDetail());
            houseFileView.setDatas(housesBean.getHouseFiles());
        } else {
            houseFileView.setDatas(null);
        }
        // The photo view reports an extraFlag with each take request, and that flag travels
        // through TakePicPop as the request type for takePic/openAlbum. It comes back as
        // requestCode in onActivityResult.
        houseFileView.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(rootView, extraFlag);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                // Deletion only changes the view's list; onSaveInfo reads that list back, so
                // removed photos are dropped from the entry on save.
                houseFileView.delItem(position);
            }
        });

        singleChoosePicker = new SingleChoosePicker(this);

        addressPicker = new AddressPicker(this,true);

        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int requestType) {
                // The request code is ignored and type 4 is always loaded, since house type is the
                // only field this picker serves.
                getNormalList(4);
            }

            @Override
            public void onChoosed(int requestType, NormalListBean.DataBean bean) {
                // Stores both id and name so initView can show the name the next time this entry
                // is edited.
                housesBean.setHouseType(bean.getId());
                housesBean.setHouseTypeName(bean.getName());
                houseType.setOptionValuesText(bean.getName());
            }
        });

        takePicPop = new TakePicPop(this);

        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestType) {
                MediaGridConfig.getInstance().takePic(AddHouseActivity.this, requestType);
            }

            @Override
            public void onAlbumClicked(int requestType) {
                MediaGridConfig.getInstance().openAlbum(AddHouseActivity.this, requestType, 9);
            }
        });


    }

    @OnClick({R.id.back_page_img, R.id.house_type, R.id.house_address, R.id.commit_btn, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.house_type:
                // The picker is anchored on the manually inflated rootView.
                singleChoosePicker.show(rootView, 4);
                break;
            case R.id.house_address:
                requestAddressTree();
                break;
            case R.id.commit_btn:
                // Saving is allowed only when checkChildren reports that every required row has a
                // value; otherwise a toast lists the form as unfinished.
                if (checkLy.checkChildren()) {
                    onSaveInfo();
                } else {
                    ToastUtil.showShortlToast(getString(R.string.unfinish_item));
                }
                break;
            case R.id.right_txt:
                jump2BackReason();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data is handled, and resultCode is not checked. The selected paths are
        // read from "extra_result_items", turned into MediaBean items, and passed with requestCode
        // to the base class's loadFiles.
        if (data != null) {
            ArrayList paths = (ArrayList) data.getSerializableExtra("extra_result_items");
            List<MediaBean> media = MediaBean.parseImages(paths);
            loadFiles(media, requestCode);
        }

    }

    @Override
    public void onUploadFileSuccess(List<MediaBean> mediaBeans, int type) {
        // Appends rather than replaces, so photos from several camera or album rounds add up in
        // the view.
        houseFileView.addDatas(mediaBeans);
    }

    public final void onSaveInfo() {
        // The detail text and the photo list are read from the views only here; type and address
        // were already written into the bean when they were picked.
        housesBean.setHouseZoneDetail(houseAddressDetail.getOptionValueTxt());
        housesBean.setHouseFiles(houseFileView.getDatas());
        Intent intent = new Intent();
        intent.putExtra("bean", housesBean);
        intent.putExtra("edit_pos", isEdit);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the permission request is repeated each time the screen
        // becomes visible. Location starts only when every listed permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            if (granted) {
                startGps();
            } else {
                ToastUtil.showShortlToast("请打开定位权限");
            }
        });
    }

    public void getNormalList(final int type) {
        GeneralNetworkHandler.getNormalList(type, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NormalListBean normalListBean) {
                // Only the data list is passed on; the picker shows it for the request it is
                // waiting on.
                singleChoosePicker.onRequestSuccessed(normalListBean.getData());
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void requstAddressSuccessed(AddressListBean.DataBean addressListBean) {
        addressPicker.setData(addressListBean);
        // The current id path is passed so the picker can preselect the saved address. The last
        // selected element is the deepest level chosen, and its full id and name paths are stored.
        // The ">" separators become spaces, so "A>B>C" is shown as "A B C".
        addressPicker.show(getWindow().getDecorView(), housesBean.getHouseZoneIdPath(), "请选择地址", selectedItemData -> {
            if (selectedItemData != null && selectedItemData.size() > 0) {
                AddressListBean.DataBean addressBean = selectedItemData.get(selectedItemData.size() - 1);
                housesBean.setHouseZoneIdPath(addressBean.getData().getNodeIdPath());
                housesBean.setHouseZoneNamePath(addressBean.getData().getNodeNamePath().replaceAll(">", " "));
                houseAddress.setOptionValuesText(housesBean.getHouseZoneNamePath());
            }
        });
    }

    /**
     * Set by modifyAddressInfo and passed to realRequestAddress on each address request.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    public void requestAddressTree() {
        ProgressObserver<AddressListBean.DataBean> progressObserver = new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
            @Override
            public void onNext(AddressListBean.DataBean addressListBean) {
                // The reply may arrive after the screen is gone, so the picker is only shown on an
                // activity that is not destroyed.
                if (AddHouseActivity.this != null && !AddHouseActivity.this.isDestroyed()) {
                    requstAddressSuccessed(addressListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {
            }
        }, this);
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this, progressObserver);
    }

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean body) {
        // Wraps the top-level list under a new non-leaf root node, so the picker gets a single
        // tree. The root is processed by AnyUtils.resetData before it is stored in
        // LIMIT_ADDRESS_DATA.
        AddressListBean.DataBean addressBean = new AddressListBean.DataBean();
        addressBean.setLeaf(false);
        addressBean.setChildren(body.getData());
        try {
            AnyUtils.resetData(addressBean);
            // Stored only when resetData succeeds; on either exception the field keeps its
            // previous value, which may still be null, and that value is returned.
            LIMIT_ADDRESS_DATA = addressBean;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

    @Override
    public void onBackPressed() {//点击返回键
        onBackFinish();
    }

    /**
     * Asks for confirmation before leaving; "返回" finishes without a result, so edits are
     * discarded, and "取消" only closes the dialog.
     */
    public final void onBackFinish() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        builder.setPositive("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegative("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
