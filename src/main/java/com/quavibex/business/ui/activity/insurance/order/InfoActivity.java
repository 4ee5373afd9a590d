/*
 * Shows the details of one insurance order, received as JSON in the "data" intent extra, and
 * offers the actions that the order's status allows. The presenter holds the order (getMainBean)
 * and its groups of required files (getNeedFileList). setInfo fills the views from that order, and
 * the status value from getStatusAppShow decides which reason text and buttons appear and what the
 * right button does. For returned orders, the file list's callbacks record a group in parentId and
 * open the picker popup. onActivityResult passes the chosen images to the presenter's loadFiles,
 * and onUploadIdcardSuccessed merges the uploaded paths back into that group. The payment path
 * goes through isOrderMoneyChanged to onQueryOrderMoneyChangedSucceed, and may pass through the
 * premium-change dialog before doPay.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.enums.InsuranceBuySelfStatusEnum;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.PremiumChangedBean;
import com.quavibex.business.ui.activity.CompensateIntroActivity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.InsuredStickerActivity;
import com.quavibex.business.ui.adapter.InsuranceFileAdapter;
import com.quavibex.business.ui.presenter.insurance.order.InfoPresenter;
import com.quavibex.business.ui.view.insurance.order.InfoView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.CustomEditDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen for one order's details; view fields are injected by ButterKnife.bind in onCreate, so
 * none of them can be used before that call.
 */
@Deprecated
public class InfoActivity extends MBaseActivity<InfoPresenter> implements InfoView {

    @BindView(R.id.order_no)
    public TextView orderNo;
    @BindView(R.id.order_no_name)
    public TextView orderNoName;
    @BindView(R.id.insuranceMoney)
    public TextView insuranceMoney;
    @BindView(R.id.insuranceItems)
    public OptionItemView insuranceItems;
    @BindView(R.id.appointInfo)
    public OptionItemView appointInfo;
    @BindView(R.id.insuranceNo)
    public OptionItemView insuranceNo;
    @BindView(R.id.insuredUserName)
    public OptionItemView insuredUserName;
    @BindView(R.id.customerUserName)
    public OptionItemView customerUserName;
    @BindView(R.id.devicesInfo)
    public OptionItemView devicesInfo;
    @BindView(R.id.insruanceStartTime)
    public OptionItemView insruanceStartTime;
    @BindView(R.id.insruanceEndTime)
    public OptionItemView insruanceEndTime;
    @BindView(R.id.policyUserPdf)
    public OptionItemView policyUserPdf;
    @BindView(R.id.servicePhone)
    public OptionItemView servicePhone;
    @BindView(R.id.fileJsonList)
    public RecyclerView fileJsonList;
    @BindView(R.id.left_btn)
    public TextView leftBtn;
    @BindView(R.id.right_btn)
    public TextView rightBtn;
    @BindView(R.id.downloadPolicy)
    public TextView downloadPolicy;
    @BindView(R.id.backResult)
    public TextView backResult;
    @BindView(R.id.signPicture)
    public PicHolderView signPicture;
    @BindView(R.id.stickerFileLy)
    public LinearLayout stickerFileLy;
    @BindView(R.id.e_invoice_ly)
    public LinearLayout eInvoiceLy;
    @BindView(R.id.productName)
    public TextView productName;
    @BindView(R.id.status)
    public ImageView status;
    /**
     * Index of the file group whose add slot was last tapped; the adapter callback writes it and
     * the picker popup reads it when it launches the camera or album.
     */
    public int parentId;

    /**
     * Holds the latest picker result from onActivityResult; it is replaced on each result and not
     * appended to.
     */
    public ArrayList<ImageItem> images = null;
    public InsuranceFileAdapter fileAdapter;
    /**
     * Shared camera-or-album popup; it is created once in initView and reused for every file
     * group.
     */
    public TakePicPop takePicPop;

    @Override
    public void initPresenter() {
        mPresenter = new InfoPresenter();
        // The activity is passed as both context and InfoView, so the presenter's results come
        // back through the callback methods below.
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);
        // The order matters: setInfo reads mPresenter.getMainBean() and calls fileAdapter.setData,
        // so initView must create the adapter and initData must hand the order to the presenter
        // first.
        initView();
        initData();
        setInfo();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fileJsonList.setLayoutManager(linearLayoutManager);
        // Adapter callbacks edit the presenter's file groups in place and then redraw the whole
        // list from getNeedFileList.
        fileAdapter = new InsuranceFileAdapter(this, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int groupId, int position) {
                // The group is stored before the popup opens, because the popup's listener only
                // receives a position and relies on parentId to know which group the media belongs
                // to.
                parentId = groupId;
                takePicPop.show(getWindow().getDecorView(),position);
            }
            @Override
            public void onItemDelet(int group, int position) {
                InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(group);
                // Entries beyond the group's required count are removed outright, while required
                // slots are kept and only cleared. Example: with a count of 2, deleting from 3
                // files drops the entry and leaves 2; deleting from 2 files sets that slot's path
                // to null, so 2 slots remain and one is empty.
                if (fileBean.getFiles().size() > fileBean.getCount()) {
                    fileBean.getFiles().remove(position);
                } else {
                    fileBean.getFiles().get(position).setPath(null);
                }
                // The list is redrawn from the presenter's data after the in-place edit, so the
                // screen matches the changed group.
                fileAdapter.setData(mPresenter.getNeedFileList());
            }
        });
        // Nested scrolling is turned off so the list does not scroll on its own and moves with its
        // scrolling parent.
        fileJsonList.setNestedScrollingEnabled(false);
        fileJsonList.setAdapter(fileAdapter);

        signPicture.dismissAdd(true);

        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int pos) {
                // parentId is handed to MediaGridConfig with the camera request; the picker result
                // later comes back through onActivityResult.
                MediaGridConfig.getInstance().takePic(InfoActivity.this,parentId);
            }



            @Override
            public void onAlbumClicked(int pos) {
                // Same as the camera path, but it opens the album, again tagged with parentId.
                MediaGridConfig.getInstance().openAlbum(InfoActivity.this,parentId,9);
            }
        });


        // throttleFirst keeps only the first tap in each two-second window, so a double tap cannot
        // open two screens, start two premium checks or show two confirm dialogs.
        RxView.clicks(rightBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            //提交
            Integer appShow = mPresenter.getMainBean().getStatusAppShow();
            // With no status there is no action to take, so the tap is ignored.
            if (appShow == null) {
                return;
            }
            // The full order is serialized into the "data" extra for the sticker screen. This
            // screen then finishes, so going back does not return to it.
            if (appShow == 5) {
                //贴花录入
                Intent intent = new Intent(InfoActivity.this, InsuredStickerActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(mPresenter.getMainBean()));
                startActivity(intent);
                finish();
            }
            if (appShow == 3) {
                //立即支付  判断金额是否改变
                mPresenter.isOrderMoneyChanged();
            }
            // A returned order is resubmitted only after the user confirms; the negative button
            // just closes the dialog.
            if (appShow == -2) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确认修改完成，再次提交");
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                builder.setPositive("确定", (dialog, which) -> {
                    //提交修改件信息
                    dialog.dismiss();
                    mPresenter.doCommit();
                });
                CustomDialog customDialog = builder.create();
                customDialog.show();
            }
        });
    }

    public void initData() {

        // The order comes in as a JSON string under "data" and is parsed into
        // InsuranceOrderListBean.DataBean before the presenter receives it.
        String data = getIntent().getStringExtra("data");


        InsuranceOrderListBean.DataBean dataBean = GsonUtil.getInstance().fromJson(data, InsuranceOrderListBean.DataBean.class);
        mPresenter.initDatas(dataBean);
    }

    public final void setInfo() {
        InsuranceOrderListBean.DataBean mainBean = mPresenter.getMainBean();
        // The status icon comes from InsuranceBuySelfStatusEnum and is only set when a status
        // exists; otherwise the layout's default image stays.
        if (mainBean.getStatusAppShow() != null) {
            status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(mainBean.getStatusAppShow()).getResId());
        }
        // The reason line appears only when there is text to show. Status -1 and -2 use memo, with
        // the refusal and return labels. Status -4 uses voidMemo with the void label. Any other
        // status leaves the line as the layout set it.
        if (!TextUtils.isEmpty(mainBean.getMemo()) && mainBean.getStatusAppShow() != null
                && (mainBean.getStatusAppShow() == -1 || mainBean.getStatusAppShow() == -2)) {
            backResult.setVisibility(View.VISIBLE);
            if (mainBean.getStatusAppShow() == -1) {
                backResult.setText("拒保原因：" + mainBean.getMemo());
            }
            if (mainBean.getStatusAppShow() == -2) {
                backResult.setText("退回原因：" + mainBean.getMemo());
            }
        } else if (!TextUtils.isEmpty(mainBean.getVoidMemo()) && mainBean.getStatusAppShow() != null
                && mainBean.getStatusAppShow() == -4) {
            backResult.setVisibility(View.VISIBLE);
            backResult.setText("作废原因：" + mainBean.getVoidMemo());
        }
        // For status 5, the policy PDF row and the download button appear only when a PDF path
        // exists. The right button is hidden when giftStatus is 1, and the invoice row is always
        // shown.
        if (mainBean.getStatusAppShow() != null && mainBean.getStatusAppShow() == 5) {
            if (!TextUtils.isEmpty(mainBean.getPolicyUserPdf())) {
                policyUserPdf.setVisibility(View.VISIBLE);
                downloadPolicy.setVisibility(View.VISIBLE);
            }
            if (mainBean.getGiftStatus() == 1) {
                rightBtn.setVisibility(View.GONE);
            }
            eInvoiceLy.setVisibility(View.VISIBLE);

        }
        // For status 3 the right button becomes the pay button. Its click is handled by the
        // throttled subscription in initView, not by onViewClicked.
        if (mainBean.getStatusAppShow() != null && mainBean.getStatusAppShow() == 3) {//已核保
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText("立即支付");
        }
        // For status -2 the editable file list is shown so the returned order's files can be
        // replaced before resubmitting.
        if (mainBean.getStatusAppShow() != null && mainBean.getStatusAppShow() == -2) {
            //退回件，需要重新提交
            fileJsonList.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText("再次提交");

        }
        // The machine type is added only after a non-empty product name. Example: product "A" with
        // machine "B" gives "A(B)". With no product name the title stays empty, even when a
        // machine name exists.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(mainBean.getProductName())) {
            stringBuffer.append(mainBean.getProductName());
        }

        if (!TextUtils.isEmpty(stringBuffer.toString())
                && !TextUtils.isEmpty(mainBean.getMachineTypeName())) {
            stringBuffer.append("("+mainBean.getMachineTypeName()+")");
        }
        productName.setText(stringBuffer.toString());
        orderNo.setText(mainBean.getOrderNo());
        // The total premium is formatted by NumberHelper.double2Money after the fixed label.
        insuranceMoney.setText("总保费：" + NumberHelper.double2Money(mainBean.getInsuranceMoney()));

        // The policy number row is hidden, not left blank, when no number exists yet.
        if (TextUtils.isEmpty(mainBean.getInsuranceNo())) {
            insuranceNo.setVisibility(View.GONE);
        } else {
            insuranceNo.setOptionValuesText(mainBean.getInsuranceNo());
        }
        insuredUserName.setOptionValuesText(mainBean.getInsuredUserName());
        customerUserName.setOptionValuesText(mainBean.getCustomerUserName());

        // A null start or end timestamp shows placeholder text. Otherwise the date is formatted
        // with the given pattern and a fixed hour suffix is added.
        if (mainBean.getInsuranceTimeStart() == null) {
            insruanceStartTime.setOptionValuesText("生成中");
        } else
            insruanceStartTime.setOptionValuesText(StringUtils.transTime(mainBean.getInsuranceTimeStart(),
                    "yyyy年MM月dd日") + "00时");

        if (mainBean.getInsuranceTimeEnd() == null) {
            insruanceEndTime.setOptionValuesText("生成中");
        } else
            insruanceEndTime.setOptionValuesText(StringUtils.transTime(mainBean.getInsuranceTimeEnd(),
                    "yyyy年MM月dd日") + "00时");

        servicePhone.setOptionValuesText(mainBean.getServiceTelephone());

        // Sticker pictures are stored as a JSON list of MediaBean. The block is hidden when the
        // field is empty or the parsed list has no items.
        if (TextUtils.isEmpty(mainBean.getStickerPicture())) {
            stickerFileLy.setVisibility(View.GONE);
        } else {
            List<MediaBean> mediaBeans = GsonUtil.getInstance().
                    fromJson(mainBean.getStickerPicture(), new TypeToken<List<MediaBean>>() {
                    }.getType());
            if (mediaBeans.size() <= 0) {
                stickerFileLy.setVisibility(View.GONE);
            } else {
                stickerFileLy.setVisibility(View.VISIBLE);
                signPicture.setDatas(mediaBeans);
            }
        }

        // The file groups are drawn for every status; only their visibility depends on status -2
        // above.
        fileAdapter.setData(mPresenter.getNeedFileList());

    }

    /**
     * left_btn and right_btn are listed but have no case in the switch, so they reach default and
     * do nothing here; the right button's action lives in initView.
     */
    @OnClick({R.id.left_btn, R.id.right_btn, R.id.back_page_img, R.id.downloadPolicy, R.id.appointInfo, R.id.insuredUserName, R.id.customerUserName
            , R.id.insuranceItems, R.id.servicePhone, R.id.devicesInfo, R.id.policyUserPdf, R.id.e_invoice_ly, R.id.flow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flow:
                Intent i3 = new Intent(InfoActivity.this, CompensateIntroActivity.class);
                // The service flow value from the order goes to the intro screen unchanged, under
                // "data".
                i3.putExtra("data", mPresenter.getMainBean().getServiceFlow());
                startActivity(i3);
                break;
            case R.id.back_page_img:
                finish();
                break;
            case R.id.appointInfo:
                Intent i9 = new Intent(this, AppointActivity.class);
                // Appointment entries are passed on as JSON under "data".
                i9.putExtra("data", GsonUtil.getInstance().toJson(mPresenter.getMainBean().getAppoints()));
                startActivity(i9);
                break;
            case R.id.policyUserPdf:
                Intent i = new Intent(InfoActivity.this, PdfRealActivity.class);
                // The PDF viewer gets the policy path, a screen title, a file name for the saved
                // copy, and the insured user's name under "pdfName".
                i.putExtra("path", mPresenter.getMainBean().getPolicyUserPdf());
                i.putExtra("titleName", "电子保单详情");
                i.putExtra("name", "e_insurance_order.pdf");
                i.putExtra("pdfName", mPresenter.getMainBean().getInsuredUserName());
                startActivity(i);
                break;
            case R.id.downloadPolicy:
                CustomEditDialog.Builder builder1 = new CustomEditDialog.Builder(this);
                builder1.setMessage("保单将发送至指定邮箱");
                // The address field starts from the one stored by SPHelper.getPolicyAddress, so
                // the user can confirm it or edit it.
                builder1.setEditText(SPHelper.getPolicyAddress());
                builder1.setNegative("取消", (dialog, which, content) -> dialog.dismiss());
                builder1.setPositive("确定", (dialog, which, content) -> {
                    // Empty or badly formed input shows a toast and returns before dismiss, so the
                    // dialog stays open for correction.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showShortlToast("请输入邮箱地址");
                        return;
                    }
                    if (!StringUtils.isEmail(content.toString())) {
                        ToastUtil.showShortlToast("邮箱格式错误");
                        return;
                    }
                    mPresenter.sendEmailPdf(content.toString());
                    dialog.dismiss();
                });
                CustomEditDialog builder2 = builder1.create();
                builder2.show();
                break;
            case R.id.insuredUserName:
                Intent i1 = new Intent(this, InsuranceCustomInfoActivity.class);
                // Insured user type 1 opens the detail screen as type 2; any other value,
                // including null, opens it as type 3.
                if (mPresenter.getMainBean().getInsuredUserType() != null
                        && mPresenter.getMainBean().getInsuredUserType() == 1) {
                    i1.putExtra("type", 2);
                } else {
                    i1.putExtra("type", 3);
                }
                i1.putExtra("name", mPresenter.getMainBean().getInsuredUserName());
                i1.putExtra("card", mPresenter.getMainBean().getInsuredUserCard());
                i1.putExtra("tel", mPresenter.getMainBean().getInsuredUserTelephone());
                i1.putExtra("address", mPresenter.getMainBean().getInsuredUserAddress());
                startActivity(i1);
                break;
            case R.id.e_invoice_ly:
                //电子发票
                Intent intentInvoice = new Intent(this, GetInvoiceActivity.class);
                // The invoice screen gets the policy number under the "order_no" key, along with
                // the customer's phone and name.
                intentInvoice.putExtra("order_no", mPresenter.getMainBean().getInsuranceNo());
                intentInvoice.putExtra("order_tel", mPresenter.getMainBean().getCustomerUserTelephone());
                intentInvoice.putExtra("order_user_name", mPresenter.getMainBean().getCustomerUserName());
                startActivity(intentInvoice);
                break;
            case R.id.customerUserName:
                Intent i11 = new Intent(this, InsuranceCustomInfoActivity.class);
                // If either user type is missing, the customer is shown as type 0.
                if (mPresenter.getMainBean().getCustomerUserType() == null
                        || mPresenter.getMainBean().getInsuredUserType() == null) {
                    i11.putExtra("type", 0);
                } else {
                    // Type 0 is used only when both user types are 1 and the order either has
                    // productType "1" or originType 3; every other combination uses type 1.
                    if (mPresenter.getMainBean().getCustomerUserType() == 1
                            && mPresenter.getMainBean().getInsuredUserType() == 1
                            && (TextUtils.equals("1", mPresenter.getMainBean().getProductType())
                            || (mPresenter.getMainBean().getOriginType() != null
                            && mPresenter.getMainBean().getOriginType() == 3))) {
                        //投保人是  自然人
                        i11.putExtra("type", 0);
                    } else {
                        //投保人  不是自然人
                        i11.putExtra("type", 1);
                    }
                }
                i11.putExtra("name", mPresenter.getMainBean().getCustomerUserName());
                i11.putExtra("card", mPresenter.getMainBean().getCustomerUserCard());
                i11.putExtra("tel", mPresenter.getMainBean().getCustomerUserTelephone());
                i11.putExtra("address", mPresenter.getMainBean().getCustomerUserAddress());
                startActivity(i11);
                break;
            case R.id.insuranceItems:
                Intent i2 = new Intent(InfoActivity.this, InsuranceItemsActivity.class);
                i2.putExtra("data", GsonUtil.getInstance().toJson(mPresenter.getMainBean().getItems()));
                // The items screen receives the order's items as JSON with a fixed flag. The
                // "from" extra is 3 when originType is 3 and 1 otherwise.
                i2.putExtra("flag", 0x112);
                if (mPresenter.getMainBean().getOriginType() != null
                        && mPresenter.getMainBean().getOriginType() == 3) {
                    i2.putExtra("from", 3);
                } else {
                    i2.putExtra("from", 1);
                }
                startActivity(i2);
                break;
            case R.id.servicePhone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is read from the displayed row, not from the order. ACTION_DIAL opens
                // the dialer with the number filled in and does not place the call.
                Uri data = Uri.parse("tel:" + servicePhone.getOptionValueTxt());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.devicesInfo:
                // Device details open only when at least one of factory model, engine or card is
                // present; if all three are empty, a toast says the data is still being checked.
                if (TextUtils.isEmpty(mPresenter.getMainBean().getMachineFactoryModel())
                        && TextUtils.isEmpty(mPresenter.getMainBean().getMachineEngine())
                        && TextUtils.isEmpty(mPresenter.getMainBean().getMachineCard())) {
                    ToastUtil.showShortlToast("设备信息后台核对中...");
                    return;
                }

                Intent i4 = new Intent(InfoActivity.this, InsuranceCustomInfoActivity.class);
                // The shared detail screen's keys are reused for device data: "name" carries the
                // factory model, "card" the machine card, "tel" the engine, and "uav" the machine
                // type name.
                i4.putExtra("type", 4);
                i4.putExtra("name", mPresenter.getMainBean().getMachineFactoryModel());
                i4.putExtra("card", mPresenter.getMainBean().getMachineCard());
                i4.putExtra("tel", mPresenter.getMainBean().getMachineEngine());
                i4.putExtra("uav", mPresenter.getMainBean().getMachineTypeName());
                startActivity(i4);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: images returned by the image picker
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            mPresenter.loadFiles(MediaBean.parseImages(images),requestCode);
        }
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> remoteFiles, int position) {
        //deal remoteFiles
        InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(position);
        int remoteIndex = 0;
        // Uploaded paths first fill the group's empty slots in order, and any paths left over are
        // appended after them. Example: slots [set, empty, empty] with three uploads x, y, z give
        // [set, x, y], and z is added as a fourth entry.
        for (MediaBean bean : fileBean.getFiles()) {
            if (TextUtils.isEmpty(bean.getPath())) {
                if (remoteFiles.size() > remoteIndex) {
                    bean.setPath(remoteFiles.get(remoteIndex).getPath());
                    remoteIndex++;
                }
            }
        }
        if (remoteFiles.size() > remoteIndex)
            fileBean.getFiles().addAll(remoteFiles.subList(remoteIndex, remoteFiles.size()));

        fileAdapter.setData(mPresenter.getNeedFileList());
    }


    /**
     * After a successful resubmission the screen closes.
     */
    @Override
    public void onCommitSuccessed() {
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    @Override
    public void onQueryOrderMoneyChangedSucceed(PremiumChangedBean.DataBean dataBean) {
        // A premiumChanged of 0 goes straight to payment, and 1 shows the comparison dialog first.
        // Null or any other value only shows an error toast and does not pay.
        if (dataBean.getPremiumChanged() != null && dataBean.getPremiumChanged() == 0) {
            //无变化
            mPresenter.doPay();
        } else if (dataBean.getPremiumChanged() != null && dataBean.getPremiumChanged() == 1) {
            //有变化
            onMoneyChangedDialog(dataBean);
        } else {
            //数据错误
            ToastUtil.showShortlToast("后台返回数据错误！");
        }
    }

    public final void onMoneyChangedDialog(PremiumChangedBean.DataBean entity) {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_premium_changed_tip_layout, null);
        TextView premiumSelfEstimated = layout.findViewById(R.id.premiumSelfEstimated);
        TextView premiumSelfActual = layout.findViewById(R.id.premiumSelfActual);
        LinearLayout dealerPremiumLy = layout.findViewById(R.id.dealerPremiumLy);
        TextView premiumDealerEstimated = layout.findViewById(R.id.premiumDealerEstimated);
        TextView premiumDealerActual = layout.findViewById(R.id.premiumDealerActual);
        // The dealer premium rows are filled in every case but shown only when dealerSendType is
        // 1.
        if (entity.getDealerSendType() != null && entity.getDealerSendType() == 1) {
            dealerPremiumLy.setVisibility(View.VISIBLE);
        } else {
            dealerPremiumLy.setVisibility(View.GONE);
        }
        premiumSelfEstimated.setText("原保费：¥" + NumberHelper.double2Money(entity.getPremiumSelfEstimated()));
        // The new amount is wrapped in a custom myfont tag that HtmlTagHandler handles, passed as
        // the tag handler to Html.fromHtml, so the figure is styled apart from the label.
        premiumSelfActual.setText(Html.fromHtml("变更后保费：" +
                        " <myfont color='#fd6411'>¥" + NumberHelper.double2Money(entity.getPremiumSelfActual()) + " </myfont>"
                , null, new HtmlTagHandler("myfont")));
        premiumDealerEstimated.setText("原保费：¥" + NumberHelper.double2Money(entity.getPremiumDealerEstimated()));
        premiumDealerActual.setText(Html.fromHtml("变更后保费：" +
                        " <myfont color='#fd6411'>¥" + NumberHelper.double2Money(entity.getPremiumDealerActual()) + " </myfont>"
                , null, new HtmlTagHandler("myfont")));
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("注意");
        builder.setContentView(layout);
        // Confirming pays and then closes the dialog. No negative button is set, so the dialog
        // offers only the confirm action.
        builder.setPositive("确定", (dialog, which) -> {
            mPresenter.doPay();
            dialog.dismiss();
        });
        CustomDialog customEditDialog = builder.create();
        customEditDialog.show();
    }
}
