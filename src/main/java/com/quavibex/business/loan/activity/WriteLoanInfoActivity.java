/*
 * Shows one loan order and, when editing is allowed, lets the user fill it in and submit it. The
 * presenter holds the order's data bean as the shared state: its detail callback fills every view
 * from the bean, and collectInfo copies the views back into it before submitting. Photos and
 * videos come back through onActivityResult, keyed by request code: 999 is the ID card back, 1000
 * the ID card front (sent to OCR), 1002 the guarantee files, 1003 the bank card (sent to OCR), and
 * any code below 999 is an index into the file groups of the device last tapped. The editable flag
 * switches every form between view and edit mode. After a submit, the user either finishes or is
 * shown a confirmation QR code.
 */
package com.quavibex.business.loan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.loan.adapter.GPSAdapter;
import com.quavibex.business.loan.adapter.GPSFileAdapter;
import com.quavibex.business.loan.adapter.MachinesAdapter;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.loan.presenter.WriteLoanInfoPresenter;
import com.quavibex.business.loan.view.WriteLoanInfoView;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.GlideLoadAliImgWorker;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.IdCardFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.QCodeDialog;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TakeVideoPop;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.treepicker.CustomChoosePicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter's request, upload and OCR results come back through
 * the on...Succeed callbacks below.
 */
public class WriteLoanInfoActivity extends MBaseActivity<WriteLoanInfoPresenter> implements WriteLoanInfoView {

    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.loanUserCardFront)
    public ImageView loanUserCardFront;
    @BindView(R.id.loanUserCardFountTip)
    public TextView loanUserCardFountTip;
    @BindView(R.id.loanUserCardBack)
    public ImageView loanUserCardBack;
    @BindView(R.id.loanUserCardBackTip)
    public TextView loanUserCardBackTip;
    @BindView(R.id.frontDelImg)
    public ImageView frontDelImg;
    @BindView(R.id.loanUserCardName)
    public TextView loanUserCardName;
    @BindView(R.id.loanUserCardComplete)
    public IdCardFormView loanUserCardComplete;
    @BindView(R.id.loanUserTelephone)
    public PhoneFormView loanUserTelephone;
    @BindView(R.id.loanBankCardLy)
    public LinearLayout loanBankCardLy;
    @BindView(R.id.loanBankCardFile)
    public MediaHolderView loanBankCardFile;
    @BindView(R.id.loanBankCardCode)
    public NormalFormView loanBankCardCode;
    @BindView(R.id.loanUserName)
    public NormalFormView loanUserName;
    @BindView(R.id.statusAdmitViewToUser)
    public NormalFormView statusAdmitViewToUser;
    @BindView(R.id.memo)
    public TextView memo;
    @BindView(R.id.backDelImg)
    public ImageView backDelImg;
    @BindView(R.id.planMoney)
    public NormalFormView planMoney;
    @BindView(R.id.planInstallmentNumber)
    public NormalFormView planInstallmentNumber;
    @BindView(R.id.machineJson)
    public RecyclerView machineJson;
    @BindView(R.id.loanGuaranteeFile)
    public MediaHolderView loanGuaranteeFile;
    @BindView(R.id.kinsfolkName)
    public NormalFormView kinsfolkName;
    @BindView(R.id.kinsfolkCard)
    public IdCardFormView kinsfolkCard;
    @BindView(R.id.kinsfolkTelephone)
    public PhoneFormView kinsfolkTelephone;
    @BindView(R.id.kinsfolkRelation)
    public NormalFormView kinsfolkRelation;
    @BindView(R.id.farmerName)
    public NormalFormView farmerName;
    @BindView(R.id.farmerTelephone)
    public PhoneFormView farmerTelephone;
    @BindView(R.id.farmerRelation)
    public NormalFormView farmerRelation;
    @BindView(R.id.bottomLy)
    public LinearLayout bottomLy;
    @BindView(R.id.payTv)
    public TextView payTv;
    @BindView(R.id.payStatus)
    public TextView payStatus;
    @BindView(R.id.refreshTv)
    public TextView refreshTv;
    @BindView(R.id.payLayout)
    public RelativeLayout payLayout;
    @BindView(R.id.costMoney)
    public TextView costMoney;
    @BindView(R.id.loan_money_ly)
    public LinearLayout loanMoneyLy;

    /**
     * Edit mode flag. It starts from the "edit" intent extra, becomes true when the title's right
     * button is tapped in status 2 or 6, and becomes false after a successful commit;
     * setEditStatus pushes it to every form view.
     */
    public boolean editable;
    public TakePicPop takePicPop;
    public TakeVideoPop takeVideoPop;
    public MachinesAdapter machinesAdapter;
    /**
     * Built in initView with a split string but not used by any other method here.
     */
    public CustomChoosePicker machinePicker;
    public SingleChoosePicker singleChoosePicker;
    /**
     * Lists the bean's machines through machinesAdapter, while machineJson lists the devices
     * through the GPS adapter.
     */
    @BindView(R.id.farmerFunctionTreeMenu)
    public RecyclerView machineTypeList;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.formContanierLy)
    public FormContanierView formContanierLy;
    /**
     * Shows each device and its file groups; its take and delete callbacks edit those file lists
     * in place.
     */
    public GPSAdapter adapter;
    /**
     * The device whose file group was tapped last. onActivityResult and onUploadIdCardSucceed read
     * it for request codes below 999, so it must be set before a device capture is started.
     */
    public CommitLoanInfoBean.DataBean.DevicesBean tempMachineBean;

    @Override
    public void initPresenter() {
        // Created here so that mPresenter exists before onCreate's initView and initData use it.
        mPresenter = new WriteLoanInfoPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_loan_info);
        ButterKnife.bind(this);
        // initView runs before initData because the presenter's callbacks started by initData use
        // the adapters and pickers that initView creates.
        initView();
        initData();
    }

    public void initView() {
        machinePicker = new CustomChoosePicker(this,true);
        // The Java literal is a backslash followed by a dot, which a regular expression reads as a
        // literal period.
        machinePicker.setSplitChar("\\.");
        titleView.setRightColor(getResources().getColor(R.color.main_color));
        // Deferred with post so the width has been measured. Height follows a 288:188 card ratio
        // with integer division, e.g. width 576 gives 576 * 188 / 288 = 376. The same params
        // object is then applied to the back image, so both cards get the same size.
        loanUserCardFront.post(() -> {
            int w = loanUserCardFront.getWidth();
            int h = w * 188 / 288;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loanUserCardFront.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            loanUserCardFront.setLayoutParams(layoutParams);
            loanUserCardBack.setLayoutParams(layoutParams);
        });
        backDelImg.setOnClickListener(view -> {
            backDelImg.setVisibility(View.GONE);
            // The stored path is cleared first, so the reload below gets the now-null path
            // together with the sample-card resource, and the delete icon stays hidden.
            mPresenter.getCardFilePath(false).setPath(null);
            GlideLoadAliImgWorker.loadImg(WriteLoanInfoActivity.this, mPresenter.getCardFilePath(false).getPath(), R.mipmap.card_simple_back, loanUserCardBack);
        });
        frontDelImg.setOnClickListener(view -> {
            frontDelImg.setVisibility(View.GONE);
            mPresenter.getCardFilePath(true).setPath(null);
            GlideLoadAliImgWorker.loadImg(WriteLoanInfoActivity.this, mPresenter.getCardFilePath(true).getPath(), R.mipmap.card_simple_front, loanUserCardFront);
        });
        // A card that has an image opens a one-item preview: the list is sent as Gson JSON under
        // "data" and index 0 under "positon". A card with no image starts the picker with request
        // code 999, and only in edit mode.
        loanUserCardBack.setOnClickListener(view -> {
            String uri = mPresenter.getCardFilePath(false).getPath();

            if (!TextUtils.isEmpty(uri)) {
                MediaBean currentImage = mPresenter.getCardFilePath(false);
                List<MediaBean> images = new ArrayList<>();
                images.add(currentImage);
                Intent intent = new Intent(WriteLoanInfoActivity.this, ImagePreviewActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(images));
                intent.putExtra("positon", 0);
                startActivity(intent);
            } else {
                if (TextUtils.isEmpty(uri)) {
                    if (editable) {
                        takePicPop.show(loanUserCardBack, 999);
                    }
                }

            }
        });
        // Same preview-or-capture flow as the back card, but with request code 1000, which
        // onActivityResult routes to ID card OCR rather than a plain upload.
        loanUserCardFront.setOnClickListener(view -> {
            String uri = mPresenter.getCardFilePath(true).getPath();
            if (!TextUtils.isEmpty(uri)) {
                MediaBean currentImage = mPresenter.getCardFilePath(true);
                List<MediaBean> images = new ArrayList<>();
                images.add(currentImage);
                Intent intent = new Intent(WriteLoanInfoActivity.this, ImagePreviewActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(images));
                intent.putExtra("positon", 0);
                startActivity(intent);
            } else {
                if (TextUtils.isEmpty(uri)) {
                    if (editable) {
                        takePicPop.show(loanUserCardBack, 1000);
                    }
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        machineTypeList.setLayoutManager(layoutManager);
        machinesAdapter = new MachinesAdapter();
        machineTypeList.setAdapter(machinesAdapter);
        // 触摸时由滚动视图先获取焦点
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // requestFocusFromTouch takes focus away from any edit field being typed in. Returning
        // false leaves the touch unconsumed, so the scroll view still scrolls.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // The bank card holder accepts one image, so deleting clears the whole list instead of
        // removing by position.
        loanBankCardFile.setMaxLimit(1);
        loanBankCardFile.setPicItemListener(1003, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(loanBankCardFile, 1003);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                mPresenter.getDataBean().getLoanBankCardList().clear();
                loanBankCardFile.setDatas(mPresenter.getDataBean().getLoanBankCardList());
            }
        });
        loanGuaranteeFile.setPicItemListener(1002, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {
                takePicPop.show(loanGuaranteeFile, 1002);
            }

            @Override
            public void onItemDelet(int extraFlag, int position) {
                // The position argument is used as the list index to remove.
                mPresenter.getDataBean().getLoanGuaranteeList().remove(position);
                // Passes the updated list back so the holder redraws.
                loanGuaranteeFile.setDatas(mPresenter.getDataBean().getLoanGuaranteeList());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        machineJson.setLayoutManager(linearLayoutManager);
        // Each tap records the device in tempMachineBean and uses the file group's position as the
        // request code. That is why codes below 999 mean a device file. Groups whose fileType is
        // "video" open the video popup; all others open the photo popup.
        adapter = new GPSAdapter(this, new GPSFileAdapter.ItemHandleListener() {
            @Override
            public void onItemTakeMedia(CommitLoanInfoBean.DataBean.DevicesBean item, int position, int index) {
                tempMachineBean = item;
                if (TextUtils.equals("video", item.getFileList().get(position).getFileType())) {
                    takeVideoPop.show(machineJson, position);
                } else {
                    takePicPop.show(machineJson, position);
                }
            }

            @Override
            public void onItemDelet(CommitLoanInfoBean.DataBean.DevicesBean item, int position, int index) {
                // position chooses the file group inside the device and index chooses the media
                // inside that group.
                item.getFileList().get(position).getFileList().remove(index);
                adapter.notifyDataSetChanged();
            }
        });
        machineJson.setAdapter(adapter);
        // The popups and the picker are created after the listeners above that refer to them;
        // those listeners only run on later taps.
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int type) {
                MediaGridConfig.getInstance().takePic(WriteLoanInfoActivity.this, type);
            }

            @Override
            public void onAlbumClicked(int type) {
                if (type == 1000 || type == 999 || type == 1003) {
                    //身份证和银行卡每次只选一张
                    MediaGridConfig.getInstance().openAlbum(WriteLoanInfoActivity.this, type, 1);
                } else {
                    // Guarantee and device photos allow up to 9 images per pick.
                    MediaGridConfig.getInstance().openAlbum(WriteLoanInfoActivity.this, type, 9);
                }
            }
        });
        takeVideoPop = new TakeVideoPop(this);
        takeVideoPop.setClickListener(new TakeVideoPop.VideoClickListener() {
            @Override
            public void onTakeVideoClicked(int type) {
                MediaGridConfig.getInstance().takeVideo(WriteLoanInfoActivity.this, type);
            }

            @Override
            public void onAlbumClicked(int type) {
                // Takes a single video. 291 is the same value onActivityResult checks as a result
                // code to read "video_path".
                MediaGridConfig.getInstance().openAlbum(WriteLoanInfoActivity.this, type, 1, 291);
            }
        });
        kinsfolkRelation.setOnClickListener(view -> {
            if (editable) {
                singleChoosePicker.show(kinsfolkRelation, 3);
            }
        });
        farmerRelation.setOnClickListener(view -> {
            if (editable) {
                singleChoosePicker.show(farmerRelation, 4);
            }
        });
        singleChoosePicker = new SingleChoosePicker(this);
        // Type 3 fills the kinsfolk relation and type 4 the farmer relation. request supplies the
        // matching fixed list from DataFactory, and onChoosed writes the chosen name into the
        // field that opened the picker. Other types do nothing.
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int type) {
                switch (type) {
                    case 3:
                        singleChoosePicker.onRequestSuccessed(DataFactory.getKnifolkRelationList());
                        break;
                    case 4:
                        singleChoosePicker.onRequestSuccessed(DataFactory.getFarmerRelationList());
                        break;
                }
            }

            @Override
            public void onChoosed(int type, NormalListBean.DataBean item) {
                switch (type) {
                    case 3:
                        kinsfolkRelation.setValueText(item.getName());
                        break;
                    case 4:
                        farmerRelation.setValueText(item.getName());
                        break;
                }
            }
        });
    }

    public void initData() {
        // The order id defaults to -1 when the "data" extra is missing, and edit mode defaults to
        // false.
        int orderId = getIntent().getIntExtra("data", -1);
        editable = getIntent().getBooleanExtra("edit", false);
        mPresenter.requestOrderDetail(orderId, false);
        // Runs alongside the detail request. Both the detail callback (through setViewData) and
        // onGuaranteeMinSucceed call controlGuarantee, so the guarantee section is correct
        // whichever reply arrives last.
        mPresenter.queryShowGuaranteeMin();
    }


    /**
     * Redraws the whole form from the presenter's bean. It is called after the detail request and
     * again when the user switches into edit mode.
     */
    public final void setViewData() {
        // Runs first because it sets the right title button to !editable; the status checks below
        // then override that in view mode.
        setEditStatus();
        CommitLoanInfoBean.DataBean dataBean = mPresenter.getDataBean();
        if (!editable) {
            // In view mode, status 2 or 6 shows an edit button and status 4 shows a button for the
            // insurance list; onViewClicked repeats the same status checks.
            if (dataBean.getStatus() == 2 || dataBean.getStatus() == 6) {
                titleView.setRightVisibility(true);
                titleView.setRightStr("编辑");
            } else if (dataBean.getStatus() == 4) {
                titleView.setRightVisibility(true);
                titleView.setRightStr("查看保单信息");
            } else {
                titleView.setRightVisibility(false);
            }
        }
        //状态为6时显示退回原因
        if (dataBean.getStatus() == 6) {
            memo.setVisibility(View.VISIBLE);
            // The reason text is set only when a last-handle record with content exists. Otherwise
            // the memo is visible but keeps its earlier text.
            if (dataBean.getLastHandle() != null && !TextUtils.isEmpty(dataBean.getLastHandle().getHandleContent())) {
                memo.setText("退回原因：" + dataBean.getLastHandle().getHandleContent());
            }
        } else {
            memo.setVisibility(View.GONE);
        }
        //状态为8时隐藏支付区域
        if (dataBean.getStatus() == 8) {
            payLayout.setVisibility(View.GONE);
        } else {
            payLayout.setVisibility(View.VISIBLE);
        }
        statusAdmitViewToUser.setValueText(dataBean.getStatusDelaerView());
        loanUserName.setValueText(dataBean.getLoanUserName());
        String frontPath = mPresenter.getCardFilePath(true).getPath();
        String backPath = mPresenter.getCardFilePath(false).getPath();
        GlideLoadAliImgWorker.loadImg(this, frontPath, R.mipmap.card_simple_front, loanUserCardFront);
        GlideLoadAliImgWorker.loadImg(this, backPath, R.mipmap.card_simple_back, loanUserCardBack);
        if (!TextUtils.isEmpty(frontPath) && editable) {
            frontDelImg.setVisibility(View.VISIBLE);
        } else {
            frontDelImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(backPath) && editable) {
            backDelImg.setVisibility(View.VISIBLE);
        } else {
            backDelImg.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(dataBean.getLoanUserCardComplete())) {
            // Empty values are shown through StringUtils.getEmptyString, which receives the
            // current mode, so the placeholder can differ between edit and view.
            loanUserCardComplete.setValueText(StringUtils.getEmptyString(editable));
        } else {
            loanUserCardComplete.setValueText(dataBean.getLoanUserCardComplete());
        }
        if (TextUtils.isEmpty(dataBean.getLoanUserTelephone())) {
            loanUserTelephone.setValueText(StringUtils.getEmptyString(editable));
        } else {
            loanUserTelephone.setValueText(dataBean.getLoanUserTelephone());
        }
        if (dataBean.getLoanMoney() == null) {
            planMoney.setValueText(StringUtils.getEmptyString(editable));
        } else {
            planMoney.setValueText(NumberHelper.double2String(dataBean.getLoanMoney().doubleValue()));
        }
        if (dataBean.getLoanInstallmentNumber() == null) {
            planInstallmentNumber.setValueText(StringUtils.getEmptyString(editable));
        } else {
            planInstallmentNumber.setValueText(dataBean.getLoanInstallmentNumber() + "");
        }
        machinesAdapter.setList(dataBean.getMachines());
        loanBankCardFile.setDatas(dataBean.getLoanBankCardList());
        if (TextUtils.isEmpty(dataBean.getLoanBankCardCode())) {
            loanBankCardCode.setValueText(StringUtils.getEmptyString(editable));
        } else {
            loanBankCardCode.setValueText(dataBean.getLoanBankCardCode());
        }
        // The cost row is shown only for a strictly positive amount. Null or 0 hides it, but the
        // text is still set below.
        if (dataBean.getCostMoney() != null && dataBean.getCostMoney().compareTo(new BigDecimal(0)) > 0) {
            loanMoneyLy.setVisibility(View.VISIBLE);
        } else {
            loanMoneyLy.setVisibility(View.GONE);
        }
        costMoney.setText(StringUtils.preTreatString(dataBean.getCostMoney(), 2));
        changePayStatus(dataBean.getStatusCostPay());
        //如果有补贴的话，才显示收款卡信息，否则隐藏
        BigDecimal subsidyMoney = mPresenter.getSubsidyMoney();
        // collectInfo reads this visibility to decide whether the bank card fields are collected
        // or blanked, so the two must stay in step.
        if (subsidyMoney != null && subsidyMoney.compareTo(new BigDecimal(0)) > 0) {
            loanBankCardLy.setVisibility(View.VISIBLE);
        } else {
            loanBankCardLy.setVisibility(View.GONE);
        }

        //控制担保资料是否显示
        controlGuarantee();

        loanGuaranteeFile.setDatas(dataBean.getLoanGuaranteeList());
        // Link-man type 2 holds the kinsfolk contact, type 3 the farmer contact, and type 1 the
        // borrower (set in collectInfo). The getters are used without null checks.
        CommitLoanInfoBean.DataBean.LinkMenBean recentInfo = mPresenter.getLinkMenByType(2);

        if (TextUtils.isEmpty(recentInfo.getName())) {
            kinsfolkName.setValueText(StringUtils.getEmptyString(editable));
        } else {
            kinsfolkName.setValueText(recentInfo.getName());
        }
        if (TextUtils.isEmpty(recentInfo.getCard())) {
            kinsfolkCard.setValueText(StringUtils.getEmptyString(editable));
        } else {
            kinsfolkCard.setValueText(recentInfo.getCard());
        }
        if (TextUtils.isEmpty(recentInfo.getRelation())) {
            kinsfolkRelation.setValueText(StringUtils.getEmptyString(editable));
        } else {
            kinsfolkRelation.setValueText(recentInfo.getRelation());
        }
        if (TextUtils.isEmpty(recentInfo.getTelephone())) {
            kinsfolkTelephone.setValueText(StringUtils.getEmptyString(editable));
        } else {
            kinsfolkTelephone.setValueText(recentInfo.getTelephone());
        }

        recentInfo = mPresenter.getLinkMenByType(3);
        if (TextUtils.isEmpty(recentInfo.getName())) {
            farmerName.setValueText(StringUtils.getEmptyString(editable));
        } else {
            farmerName.setValueText(recentInfo.getName());
        }
        if (TextUtils.isEmpty(recentInfo.getRelation())) {
            farmerRelation.setValueText(StringUtils.getEmptyString(editable));
        } else {
            farmerRelation.setValueText(recentInfo.getRelation());
        }
        if (TextUtils.isEmpty(recentInfo.getTelephone())) {
            farmerTelephone.setValueText(StringUtils.getEmptyString(editable));
        } else {
            farmerTelephone.setValueText(recentInfo.getTelephone());
        }
        adapter.setList(dataBean.getDevices());
    }

    /**
     * Toggles every editable form view. The relation fields only show or hide their more-arrow,
     * because their values come from the single-choice picker. The bottom bar and the GPS adapter
     * follow the same flag.
     */
    public final void setEditStatus() {
        titleView.setRightVisibility(!editable);
        loanUserCardComplete.setEdit(editable);
        loanUserTelephone.setEdit(editable);
        loanBankCardFile.setEdit(editable);
        loanBankCardCode.setEdit(editable);
        loanGuaranteeFile.setEdit(editable);
        kinsfolkName.setEdit(editable);
        kinsfolkCard.setEdit(editable);
        kinsfolkRelation.showMore(editable);
        kinsfolkTelephone.setEdit(editable);
        farmerName.setEdit(editable);
        farmerRelation.showMore(editable);
        farmerTelephone.setEdit(editable);
        bottomLy.setVisibility(editable ? View.VISIBLE : View.GONE);
        adapter.setEdit(editable);
    }

    /**
     * Both card sides are checked separately, so each missing side has its tip painted red. The
     * name label is then red if either side is missing, e.g. front present and back empty paints
     * the back tip and the name red and returns false.
     */
    public final boolean isLoanUserCardInfoComplete() {
        boolean complete = true;
        String frontPath = mPresenter.getCardFilePath(true).getPath();
        String backPath = mPresenter.getCardFilePath(false).getPath();
        //如果没传就变红
        if (TextUtils.isEmpty(frontPath)) {
            loanUserCardFountTip.setTextColor(getResources().getColor(R.color.warn_color));
            complete = false;
        } else {
            loanUserCardFountTip.setTextColor(getResources().getColor(R.color.title_color));
        }
        if (TextUtils.isEmpty(backPath)) {
            loanUserCardBackTip.setTextColor(getResources().getColor(R.color.warn_color));
            complete = false;
        } else {
            loanUserCardBackTip.setTextColor(getResources().getColor(R.color.title_color));
        }
        if (complete) {
            loanUserCardName.setTextColor(getResources().getColor(R.color.normal_color));
        } else {
            loanUserCardName.setTextColor(getResources().getColor(R.color.warn_color));

        }
        return complete;
    }

    public final void collectInfo() {
        //验证信息
        boolean infoComplete = formContanierLy.checkFormInfo() & isLoanUserCardInfoComplete();
        if (!infoComplete) {
            ToastUtil.showShortlToast("请将填写完整后再提交");
            return;
        }
        String kinsfolkPhone = kinsfolkTelephone.getValueText();
        String farmerPhone = farmerTelephone.getValueText();
        // TextUtils.equals also matches two empty or two null values, so two blank numbers stop
        // the submit here.
        if (TextUtils.equals(kinsfolkPhone, farmerPhone)) {
            ToastUtil.showShortlToast("直系亲属与农机手联系人手机号不能相同");
            return;
        }

        // Form values are written into the presenter's bean and its link-man entries in place;
        // mPresenter.toJson then runs on that updated state.
        CommitLoanInfoBean.DataBean dataBean = mPresenter.getDataBean();
        dataBean.setLoanUserCardComplete(loanUserCardComplete.getValueText());
        dataBean.setLoanUserTelephone(loanUserTelephone.getValueText());
        CommitLoanInfoBean.DataBean.LinkMenBean recentInfo = mPresenter.getLinkMenByType(2);
        recentInfo.setName(kinsfolkName.getValueText());
        recentInfo.setCard(kinsfolkCard.getValueText());
        recentInfo.setRelation(kinsfolkRelation.getValueText());
        recentInfo.setTelephone(kinsfolkPhone);
        recentInfo = mPresenter.getLinkMenByType(3);
        recentInfo.setName(farmerName.getValueText());
        recentInfo.setRelation(farmerRelation.getValueText());
        recentInfo.setTelephone(farmerPhone);
        // The borrower entry takes its card and telephone from the same fields as the bean's own
        // borrower values, with the relation fixed to "本人".
        recentInfo = mPresenter.getLinkMenByType(1);//借款人
        recentInfo.setName(loanUserName.getValueText());
        recentInfo.setRelation("本人");
        recentInfo.setCard(loanUserCardComplete.getValueText());
        recentInfo.setTelephone(loanUserTelephone.getValueText());

        //如果收款卡信息显示，就采集信息，如果隐藏就不采集
        if (loanBankCardLy.getVisibility() == View.VISIBLE) {
            dataBean.setLoanBankCardCode(loanBankCardCode.getValueText());
            // The bank card media list is stored as a JSON string in the file field.
            dataBean.setLoanBankCardFile(GsonUtil.getInstance().toJson(dataBean.getLoanBankCardList()));
        } else {
            // When the bank card section is hidden, the code, bank name and file are all blanked,
            // so values from OCR or earlier edits are not sent.
            dataBean.setLoanBankCardCode("");
            dataBean.setLoanBankName("");
            dataBean.setLoanBankCardFile("");
        }

        mPresenter.toJson();
        //进入提交确认弹框

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定提交信息？");
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        // Nothing is sent until the user confirms; the presenter's commitInfo result arrives in
        // onCommitSucceed.
        builder.setPositive("确定", (dialog, which) -> {
            mPresenter.commitInfo();
            dialog.dismiss();
        });
        Dialog dialog = builder.create();
        dialog.show();


    }

    @OnClick({R.id.back_page_img, R.id.right_txt, R.id.commit, R.id.payTv, R.id.refreshTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                doFinish();
                break;
            case R.id.right_txt:
                // Status 2 or 6 switches to edit mode in place and redraws. Status 4 opens the
                // insurance list with the devices as JSON. Any other status does nothing.
                if (mPresenter.getDataBean().getStatus() == 2 || mPresenter.getDataBean().getStatus() == 6) {
                    editable = true;
                    setViewData();
                } else if (mPresenter.getDataBean().getStatus() == 4) {
                    Intent intent = new Intent(this,LoanInsuranceListActivity.class);
                    intent.putExtra("devices",GsonUtil.getInstance().toJson(mPresenter.getDataBean().getDevices()));
                    startActivity(intent);
                }
                break;
            case R.id.commit:
                collectInfo();
                break;
            case R.id.payTv:
                showCostDetailDialog(mPresenter.getPayQrPath());
                break;
            // The true flag makes onRequestDetailSucceed update only the pay status instead of
            // redrawing the form.
            case R.id.refreshTv:
                if (mPresenter.getDataBean() != null) {
                    mPresenter.requestOrderDetail(mPresenter.getDataBean().getId(), true);
                }
                break;
        }
    }

    /**
     * Shared by the back arrow and the system back key. In edit mode, leaving requires confirming
     * the discard message; in view mode the activity finishes at once.
     */
    public final void doFinish() {
        if (editable) {
            CustomDialog.Builder builder = new CustomDialog.Builder(WriteLoanInfoActivity.this);
            builder.setTitle("提示");
            builder.setMessage(getString(R.string.give_up_tip));
            builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
            builder.setPositive("确定", (dialog, which) -> {
                dialog.dismiss();
                WriteLoanInfoActivity.this.finish();
            });
            Dialog dialog = builder.create();
            dialog.show();
        } else {
            WriteLoanInfoActivity.super.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's result code carries "extra_result_items". The request code picks
        // the handler: 1003 bank card OCR, 1000 ID card OCR, 999 and 1002 plain upload, below 999
        // a device file group, and any other code a plain upload.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (null != data) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (requestCode == 1003) {
                    mPresenter.loadBankOcr(MediaBean.parseImages(images), requestCode);
                } else if (requestCode == 1002) {
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                } else if (requestCode == 1000) {
                    mPresenter.loadOcr(MediaBean.parseImages(images), requestCode);
                } else if (requestCode == 999) {
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                } else if (requestCode < 999) {
                    // A video group that returned picker items uploads only the first item's path
                    // as a video; photo groups upload every item.
                    if (TextUtils.equals("video", tempMachineBean.getFileList().get(requestCode).getFileType())) { //录制视频
                        mPresenter.loadVideoFiles(images.get(0).path, requestCode);
                    } else {
                        mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                    }
                } else {
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                }
            }
        } else if (resultCode == 291) {
            String videoPath = data.getStringExtra("video_path");
            mPresenter.loadVideoFiles(videoPath, requestCode);
        }
    }

    @Override
    public void onRequestDetailSucceed(CommitLoanInfoBean.DataBean dataBean, boolean payOnly) {
        if (payOnly) {
            changePayStatus(dataBean.getStatusCostPay());
        } else {
            setViewData();
        }
    }


    @Override
    public void onUploadIdCardSucceed(List<MediaBean> list, int type) {
        if (type < 999) {
            CommitLoanInfoBean.DataBean.DevicesBean.FilesBean machineFile = tempMachineBean.getFileList().get(type);
            if (machineFile.getFileList() == null) {
                machineFile.setFileList(new ArrayList<>());
            }
            machineFile.getFileList().addAll(list);
            adapter.notifyDataSetChanged();
        } else if (type == 999) {
            mPresenter.getCardFilePath(false).setPath(list.get(0).getPath());
            GlideLoadAliImgWorker.loadImg(WriteLoanInfoActivity.this, list.get(0).getPath(), R.mipmap.card_simple_back, loanUserCardBack);
            backDelImg.setVisibility(View.VISIBLE);
        } else if (type == 1002) {
            if (mPresenter.getDataBean().getLoanGuaranteeList() == null) {
                mPresenter.getDataBean().setLoanGuaranteeList(new ArrayList<>());
            }
            mPresenter.getDataBean().getLoanGuaranteeList().addAll(list);
            loanGuaranteeFile.setDatas(mPresenter.getDataBean().getLoanGuaranteeList());
        }


    }

    @Override
    public void onOcrSucceed(OcrIdcardModel idcardModel, String savePath, int type) {
        if (!TextUtils.isEmpty(savePath)) {
            mPresenter.getDataBean().getLoanUserCardPhotoList().get(0).setPath(savePath);
            GlideLoadAliImgWorker.loadImg(WriteLoanInfoActivity.this, savePath, R.mipmap.card_simple_front, loanUserCardFront);
            frontDelImg.setVisibility(View.VISIBLE);
        }
        if (idcardModel != null && !TextUtils.isEmpty(idcardModel.getData().getIdCardNo())) {
            String content = idcardModel.getData().getIdCardNo();
            loanUserCardComplete.setValueText(content);
        }

    }

    @Override
    public void onBankOrcSucceed(OcrIdcardModel idcardModel, String savePath) {
        if (!TextUtils.isEmpty(savePath)) {
            List<MediaBean> lsit = new ArrayList<>();
            MediaBean mediaBean = new MediaBean();
            mediaBean.setPath(savePath);
            lsit.add(mediaBean);
            mPresenter.getDataBean().setLoanBankCardList(lsit);
            loanBankCardFile.setDatas(mPresenter.getDataBean().getLoanBankCardList());
        }
        if (idcardModel != null && !TextUtils.isEmpty(idcardModel.getData().getIdCardNo())) {
            String code = idcardModel.getData().getIdCardNo();//卡数字
            code = code.replaceAll(" ", "");
            loanBankCardCode.setValueText(code);
            mPresenter.getDataBean().setLoanBankName(idcardModel.getData().getRealName());
        }
    }


    @Override
    public void onGuaranteeMinSucceed(int minMoney) {
        controlGuarantee();
    }

    @Override
    public void onUserConfirmQrCodeFail() {
        finish();
    }

    @Override
    public void onUserConfirmQrCodeSucceed(CustomQrcode qrcode) {
        QCodeDialog.Builder builder = new QCodeDialog.Builder(this);
        builder.setMessage("借款用户通过微信识别二维码进行借款确认后方可进入后台审核");
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setPositive("发送至微信", (dialog, which) -> {
        });
        builder.setCancleable(false);
        builder.setViewPath(qrcode.getData());
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Only 1 counts as paid. Null or any other value shows the pay and refresh buttons and hides
     * the status text.
     */
    public final void changePayStatus(Integer status) {
        if (status != null && status == 1) {
            payTv.setVisibility(View.GONE);
            refreshTv.setVisibility(View.GONE);
            payStatus.setVisibility(View.VISIBLE);
            payStatus.setText("已支付");
        } else {
            payTv.setVisibility(View.VISIBLE);
            refreshTv.setVisibility(View.VISIBLE);
            payStatus.setVisibility(View.GONE);
            payStatus.setText("未支付");
        }
    }

    /**
     * The QR image at the given path is loaded with Glide. The amount is formatted to 2 decimals,
     * or shown as "--" when there is no bean. Confirming re-requests the order in pay-only mode to
     * pick up a completed payment.
     */
    public final void showCostDetailDialog(String path) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_loan_cost_qr_layout, null);
        TextView payMoney = view.findViewById(R.id.payMoney);
        ImageView qrImageView = view.findViewById(R.id.qrCodeImg);
        Glide.with(this).load(path).into(qrImageView);
        if (mPresenter.getDataBean() != null) {
            payMoney.setText(StringUtils.preTreatString(mPresenter.getDataBean().getCostMoney(), 2));
        } else {
            payMoney.setText("--");
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("费用支付");
        builder.setContentView(view);
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            if (mPresenter.getDataBean() != null) {
                mPresenter.requestOrderDetail(mPresenter.getDataBean().getId(), true);
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCommitSucceed() {
        //先设置进入查看状态
        editable = false;
        setEditStatus();
        if (mPresenter.getDataBean().getStatusUserConfirm() == 1) {
            finish();
            ToastUtil.showShortlToast("提交成功");
        } else {
            //跳确认框
            mPresenter.requestConfirmQrCode(mPresenter.getDataBean());
        }
    }

    //如果借款金额大于等于担保最低金额则显示担保资料，否则隐藏
    public final void controlGuarantee() {
        // Shown when the loan amount is at least the minimum, e.g. minimum 50000: a loan of 50000
        // compares as 0 and is shown, while 49999.99 compares as -1 and is hidden. A missing bean
        // or loan amount hides it.
        if (mPresenter.getDataBean() != null && mPresenter.getDataBean().getLoanMoney() != null && mPresenter.getDataBean().getLoanMoney().compareTo(new BigDecimal(mPresenter.getGuaranteeMin())) >= 0) {
            loanGuaranteeFile.setVisibility(View.VISIBLE);
        } else {
            loanGuaranteeFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }
}
