/*
 * Collects the courier details and delivery photos for mailing a loan task's documents and submits
 * them through EmailPresenter. onCreate reads the loan, task and contract ids from the intent,
 * passes them to the presenter as strings and requests the existing info. onPullInfoSuccess then
 * fills the receiver, courier, photo and sender fields. The courier picker, address picker and
 * photo popup write either into the views or into the presenter's shared back-info object. commit
 * reads the views back, validates them and pushes the photo list as JSON.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.EmailBackInfo;
import com.quavibex.business.model.EmailInfoBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.presenter.loan.EmailPresenter;
import com.quavibex.business.ui.view.loan.EmailView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;

public class EmailActivity extends MBaseActivity<EmailPresenter> implements EmailView {
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.email_receive_phone)
    public TextView emailReceivePhone;
    @BindView(R.id.email_receive_adress)
    public TextView emailReceiveAdress;
    @BindView(R.id.email_deliver)
    public OptionItemView emailDeliver;
    @BindView(R.id.email_deliver_num)
    public OptionItemView emailDeliverNum;
    @BindView(R.id.shoukuan_list_view)
    public PicHolderView shoukuanListView;
    @BindView(R.id.email_sender_name)
    public OptionItemView emailSenderName;
    @BindView(R.id.email_sender_phone)
    public OptionItemView emailSenderPhone;
    @BindView(R.id.email_sender_address)
    public OptionItemView emailSenderAddress;
    @BindView(R.id.email_sender_address_detail)
    public OptionItemView emailSenderAddressDetail;
    @BindView(R.id.push_txt)
    public TextView pushTxt;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;
    public View rootView;
    public AddressPicker addressPicker;
    public SingleChoosePicker singleChoosePicker;//快递复选框
    public TakePicPop takePicPop;
    /**
     * Kept as a field because the right title button click passes it on to BackReasonActivity.
     */
    public int loanTaskId;

    @Override
    public void initPresenter() {
        mPresenter = new EmailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window rather than resizing the form when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The inflated root is kept because the courier picker and photo popup anchor to it
        // through show(rootView, ...).
        rootView = getLayoutInflater().inflate(R.layout.activity_email, null);
        setContentView(rootView);
        // Binding must come before initView and initData, which use the bound views; until then
        // those fields are null.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        addressPicker = new AddressPicker(this, true);
        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int type) {
                // The picker calls this when it needs options, and the list reaches it again
                // through requestNorListSuccess; 9 matches the type that onViewClicked passes to
                // show.
                mPresenter.requestDeliverList(9);
            }

            @Override
            public void onChoosed(int type, NormalListBean.DataBean dataBean) {
                // Only the name is shown, and commit later reads this text back as the courier
                // company.
                emailDeliver.setOptionValuesText(dataBean.getName());
            }
        });

        //图片展示回调
        shoukuanListView.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int classifyId, int position) {
                // The classify id travels through the popup to the camera or album call.
                takePicPop.show(rootView, classifyId);
            }

            @Override
            public void onItemDelet(int classifyId, int position) {
                shoukuanListView.delItem(position);
            }
        });

        // The photo listener uses takePicPop only when an item is tapped, so creating it after
        // setPicItemListener still works.
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int classifyId) {
                MediaGridConfig.getInstance().takePic(EmailActivity.this, classifyId);
            }

            @Override
            public void onAlbumClicked(int classifyId) {
                MediaGridConfig.getInstance().openAlbum(EmailActivity.this, classifyId, 9);
            }
        });
    }


    public void initData() {
        Intent intent = getIntent();
        // Missing extras default to 0, which reaches the presenter as the string "0".
        int loanId = intent.getIntExtra("loan_id", 0);
        loanTaskId = intent.getIntExtra("loan_task_id", 0);
        int flowStatus = intent.getIntExtra("flow_status", 0);
        int contractId = intent.getIntExtra("contract_id", 0);
        // Only flow status 2 shows the right title button, which opens the return reason screen.
        if (flowStatus == 2) {
            titleView.setRightVisibility(true);
        } else {
            titleView.setRightVisibility(false);
        }
        mPresenter.setLoanId(loanId + "");
        mPresenter.setLoanTaskId(loanTaskId + "");
        mPresenter.setContractId(contractId + "");
        // The ids are set first so the presenter already holds them when requestInfo runs; the
        // reply arrives in onPullInfoSuccess.
        mPresenter.requestInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image picker results are handled here; other result codes and a null intent do
        // nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList pathList = (ArrayList) data.getSerializableExtra("extra_result_items");
                // requestCode is forwarded unchanged, and the uploaded items come back through
                // onUploadIdcardSuccessed.
                mPresenter.uploadImage(MediaBean.parseImages(pathList), requestCode);
            }
        }
    }

    @OnClick({R.id.back_page_img, R.id.email_deliver, R.id.email_sender_address, R.id.push_txt, R.id.right_txt})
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
            case R.id.email_deliver://选择快递公司
                singleChoosePicker.show(rootView, 9);//9=快递
                break;
            case R.id.email_sender_address://省市区选择
                // The address tree is fetched on every tap, and the picker opens only when
                // requstAddressSuccessed receives it.
                mPresenter.requestAddressTree();
                break;
            case R.id.push_txt://提交点击
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops: unfilled children of
     * checkLy, then a sender phone that fails isMobile, then an empty photo list.
     */
    public final void commit() {
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            return;
        }
        if (!StringUtils.isMobile(emailSenderPhone.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return;
        }

        // These values are written into the presenter before the photo check, so a submit rejected
        // for missing photos still leaves them set there.
        mPresenter.setDealerExpressCompany(emailDeliver.getOptionValueTxt());
        mPresenter.setDealerExpressNo(emailDeliverNum.getOptionValueTxt());
        mPresenter.getBackInfo().setSendUser(emailSenderName.getOptionValueTxt());
        mPresenter.getBackInfo().setSendTelephone(emailSenderPhone.getOptionValueTxt());
        mPresenter.getBackInfo().setSendZoneDetail(emailSenderAddressDetail.getOptionValueTxt());
        List<MediaBean> loanFiles = shoukuanListView.getDatas();
        if (loanFiles.size() < 1) {
            ToastUtil.showShortlToast("请上传快递照片");
            return;
        }
        // Photos are serialized as a JSON array of MediaBean, and success is reported through
        // onCommitSuccess.
        mPresenter.pushInfo(GsonUtil.getInstance().toJson(loanFiles));
    }

    //获取邮寄信息成功
    @Override
    public void onPullInfoSuccess(EmailInfoBean bean) {
        EmailInfoBean.DataBean dataBean = bean.getData();
        //接收方信息
        emailReceivePhone.setText(dataBean.getDepartName() + " " + dataBean.getDepartTelephone());
        emailReceiveAdress.setText(dataBean.getCompanyAddress());
        emailDeliver.setOptionValuesText(dataBean.getDealerExpressCompany());
        emailDeliverNum.setOptionValuesText(dataBean.getDealerExpressNo());
        shoukuanListView.setDatas(dataBean.getLoanFiles());

        // Sender fields are filled only when transferBackInfo returns non-null. The parsed object
        // then replaces the presenter's back info, so its zone id path is the one handed to the
        // address picker.
        EmailBackInfo emailBackInfo = EmailBackInfo.transferBackInfo(dataBean.getDealerExpressUrl());
        if (emailBackInfo != null) {
            emailSenderName.setOptionValuesText(emailBackInfo.getSendUser());
            emailSenderPhone.setOptionValuesText(emailBackInfo.getSendTelephone());
            emailSenderAddress.setOptionValuesText(emailBackInfo.getSendZoneNamePath());
            emailSenderAddressDetail.setOptionValuesText(emailBackInfo.getSendZoneDetail());
            mPresenter.setBackInfo(emailBackInfo);
        }
    }

    @Override
    public void requestNorListSuccess(NormalListBean bean) {
        // Hands the fetched options to the picker that asked for them through request().
        singleChoosePicker.onRequestSuccessed(bean.getData());
    }

    @Override
    public void onCommitSuccess() {
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key opens the same confirmation dialog instead of closing the screen right
        // away.
        onBackFinish();
    }

    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        // Only the positive button finishes the activity; the negative one just closes the dialog.
        builder.setPositive("返回", (dialog, id) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, id) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean dataBean) {
        addressPicker.setData(dataBean);
        // The stored zone id path from the back info is passed in along with the freshly loaded
        // tree.
        addressPicker.show(getWindow().getDecorView(), mPresenter.getBackInfo().getSendZoneIdPath(), "请选择地址", itemData -> {
            if (itemData != null && itemData.size() > 0) {
                // The last item is the deepest level chosen, and its node paths describe the whole
                // chain; a null or empty result leaves everything unchanged.
                AddressListBean.DataBean address = itemData.get(itemData.size() - 1);
                mPresenter.getBackInfo().setSendZoneIdPath(address.getData().getNodeIdPath());
                mPresenter.getBackInfo().setSendZoneNamePath(address.getData().getNodeNamePath());
                // Separators become spaces only for display, e.g. "A>B>C" shows as "A B C", while
                // the back info keeps the original path.
                emailSenderAddress.setOptionValuesText(address.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> urlItems, int classifyId) {
        // Appends rather than replaces, so photos already in the list stay.
        shoukuanListView.addDatas(urlItems);
    }
}
