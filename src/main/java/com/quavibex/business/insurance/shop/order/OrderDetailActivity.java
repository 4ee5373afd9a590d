/*
 * Shows one insurance order, loaded by the id in the launch intent, and lets the user act on it
 * according to its statusAppShow code. The presenter holds the order bean and the list of file
 * modules, and its results come back through the OrderDetailView callbacks, which fill the views.
 * Status 5 reveals the policy PDF, email and invoice entries, status 3 turns the right button into
 * a pay action, and -2 shows the file list with a resubmit action. To add a file, the tapped
 * module's index is stored in parentId and passed to the camera or album as the request code, and
 * that index is then used to look up the module again in onActivityResult and onUploadFileSucceed.
 * Paying first asks the presenter whether the premium changed, and onQueryOrderMoneyChangedSucceed
 * either pays or shows the change.
 */
package com.quavibex.business.insurance.shop.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.enums.InsuranceBuySelfStatusEnum;
import com.quavibex.business.insurance.shop.adapter.InsuranceFileAdapter;
import com.quavibex.business.insurance.shop.bean.InsuranceFileModule;
import com.quavibex.business.insurance.shop.bean.OrderDetailBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.PremiumChangedBean;
import com.quavibex.business.ui.activity.CompensateIntroActivity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.order.GetInvoiceActivity;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailActivity extends MBaseActivity<OrderDetailPresenter> implements OrderDetailView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.titleBar)
    public TitleView titleView;
    @BindView(R.id.backResult)
    public TextView backResult;
    @BindView(R.id.status)
    public ImageView status;
    @BindView(R.id.productName)
    public TextView productName;
    @BindView(R.id.order_no)
    public TextView orderNo;
    @BindView(R.id.order_no_name)
    public TextView orderNoName;
    @BindView(R.id.insurance_money)
    public TextView insuranceMoney;
    @BindView(R.id.right_btn)
    public TextView rightBtn;
    @BindView(R.id.insured_username)
    public OptionItemView insuredUserName;
    @BindView(R.id.customer_username)
    public OptionItemView customerUserName;
    @BindView(R.id.insurance_items)
    public OptionItemView insuranceItems;
    @BindView(R.id.devices_info)
    public OptionItemView devicesInfo;
    @BindView(R.id.insurance_appoint)
    public OptionItemView appointInfo;
    @BindView(R.id.start_time)
    public OptionItemView insruanceStartTime;
    @BindView(R.id.end_time)
    public OptionItemView insruanceEndTime;
    @BindView(R.id.views_flow)
    public OptionItemView flow;
    @BindView(R.id.insurance_no)
    public OptionItemView insuranceNo;
    @BindView(R.id.e_policy_user_pdf)
    public OptionItemView policyUserPdf;
    @BindView(R.id.servicePhoneId)
    public OptionItemView servicePhone;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.eInvoiceLy)
    public LinearLayout eInvoiceLy;

    @BindView(R.id.downloadPolicy)
    public TextView downloadPolicy;

    @BindView(R.id.uploadedFileJsonList)
    public RecyclerView fileJsonList;
    /**
     * Created in initView after the adapter, which only uses it when an item is tapped.
     */
    public TakePicPop takePicPop;
    public InsuranceFileAdapter fileAdapter;
    /**
     * Index of the file module whose item was tapped last; the popup callbacks send it as the
     * picker request code.
     */
    public int parentId;

    @Override
    public void initPresenter() {
        mPresenter = new OrderDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, and bind must come before initView, which puts
        // listeners on bound fields. initData comes last so the adapter exists when
        // onOrderDetailSucceed calls fileAdapter.setData.
        setContentView(R.layout.activity_order_detail_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        titleView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fileJsonList.setLayoutManager(layoutManager);
        // Callbacks get parentPosition, the module index in the presenter's file list, and
        // position, the item inside that module.
        fileAdapter = new InsuranceFileAdapter(this, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int parentPosition, int position) {
                // Remembered here because the popup's camera and album callbacks have no parent
                // position of their own.
                parentId = parentPosition;
                takePicPop.show(getWindow().getDecorView(), position);
            }

            @Override
            public void onItemDelet(int parentPosition, int ItemPostion) {
                InsuranceFileModule model = mPresenter.getFileList().get(parentPosition);

                // A module keeps at least getCount() slots. Extra items, added past the count by
                // onUploadFileSucceed, are removed, but a slot within the count only has its path
                // cleared so it stays as an empty placeholder. Example: count 2 with 3 files
                // removes the item; count 2 with 2 files empties it, and the next upload fills it
                // again.
                if (model.getFiles().size() > model.getCount()) {
                    model.getFiles().remove(ItemPostion);
                } else {
                    MediaBean bean = model.getFiles().get(ItemPostion);
                    bean.setPath(null);
                }
                fileAdapter.setData(mPresenter.getFileList());
            }
        });

        // Turned off so the list scrolls with the enclosing NestedScrollView rather than on its
        // own.
        fileJsonList.setNestedScrollingEnabled(false);
        fileJsonList.setAdapter(fileAdapter);
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int position) {
                // The item position passed in is ignored; only parentId travels to the camera as
                // the request code.
                MediaGridConfig.getInstance().takePic(OrderDetailActivity.this, parentId);
            }

            @Override
            public void onAlbumClicked(int position) {
                // The album allows up to 9 images per pick, and parentId again serves as the
                // request code.
                MediaGridConfig.getInstance().openAlbum(OrderDetailActivity.this, parentId, 9);
            }
        });
        flow.setOnClickListener(v -> watchCompensateFlow());
        policyUserPdf.setOnClickListener(v -> watchCpicPdf());
        servicePhone.setOnClickListener(v -> takeCall());
        downloadPolicy.setOnClickListener(v -> showEmailEditDialog());
        insuranceItems.setOnClickListener(v -> watchInsurance());
        customerUserName.setOnClickListener(v -> {
            Intent intent = new Intent(OrderDetailActivity.this, ShowOrderCustomInfoActivity.class);
            OrderDetailBean.DataBean.ApplicantBean bean = mPresenter.getOrderDetailBean().getApplicant();
            // The screen type is 1 when the applicant's type is anything but 1, and 0 when it is
            // 1. The insured branch below uses 3 and 2 in the same way, and the device entry uses
            // 4.
            if (bean != null && bean.getType() != 1) {
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            intent.putExtra("name", bean.getName());
            intent.putExtra("card", bean.getCode());
            intent.putExtra("tel", bean.getTelephone());
            intent.putExtra("address", bean.getAddress());
            startActivity(intent);
        });
        insuredUserName.setOnClickListener(v -> {
            Intent intent = new Intent(OrderDetailActivity.this, ShowOrderCustomInfoActivity.class);
            OrderDetailBean.DataBean.InsuredBean bean = mPresenter.getOrderDetailBean().getInsured();
            // A null insured type falls into the else branch and gives type 2.
            if (bean.getType() != null && bean.getType() != 1) {
                intent.putExtra("type", 3);
            } else {
                intent.putExtra("type", 2);
            }
            intent.putExtra("name", bean.getName());
            intent.putExtra("card", bean.getCode());
            intent.putExtra("tel", bean.getTelephone());
            intent.putExtra("address", bean.getAddress());
            startActivity(intent);
        });
        devicesInfo.setOnClickListener(v -> {
            OrderDetailBean.DataBean.MachineBean machine = mPresenter.getOrderDetailBean().getMachine();
            // If the model, engine and card fields are all empty, a toast appears and nothing
            // opens, so the device screen is only reached with at least one of them set.
            if (TextUtils.isEmpty(machine.getMachineFactoryModel()) && TextUtils.isEmpty(machine.getMachineEngine()) && TextUtils.isEmpty(machine.getMachineCard())) {
                ToastUtil.showShortlToast("设备信息后台核对中...");
                return;
            }
            Intent intent = new Intent(OrderDetailActivity.this, ShowOrderCustomInfoActivity.class);
            intent.putExtra("type", 4);
            intent.putExtra("name", machine.getMachineFactoryModel());
            intent.putExtra("card", machine.getMachineCard());
            // In type 4 the engine number travels in the "tel" extra and the machine type name in
            // "uav".
            intent.putExtra("tel", machine.getMachineEngine());
            intent.putExtra("uav", machine.getMachineTypeName());
            startActivity(intent);
        });
        appointInfo.setOnClickListener(v -> {
            Intent intent = new Intent(OrderDetailActivity.this, ShowOrderAppointActivity.class);
            // The cast needs the returned list to be an ArrayList at runtime; any other List type
            // would throw ClassCastException here.
            ArrayList<String> arrayList = (ArrayList<String>) mPresenter.getOrderDetailBean().getSpecialAgreements();
            intent.putStringArrayListExtra("data", arrayList);
            startActivity(intent);
        });
        // 电子发票
        eInvoiceLy.setOnClickListener(view -> {
            Intent intent = new Intent(OrderDetailActivity.this, GetInvoiceActivity.class);
            // The policy number is what gets sent under the "order_no" key, not the order number.
            intent.putExtra("order_no", mPresenter.getOrderDetailBean().getInsuranceNo());
            intent.putExtra("order_tel", mPresenter.getOrderDetailBean().getApplicant().getTelephone());
            intent.putExtra("order_user_name", mPresenter.getOrderDetailBean().getApplicant().getName());
            startActivity(intent);
        });
        /**
         * 支付
         *
         */
        RxView.clicks(rightBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (mPresenter.getOrderDetailBean() == null) return;
            Integer status = mPresenter.getOrderDetailBean().getStatusAppShow();
            if (status == null) return;
            //待付款可以有金额变化更新
            if (status == 3) {
                // Payment does not start here; the premium-change answer arrives in
                // onQueryOrderMoneyChangedSucceed, which decides between paying directly and
                // showing the change dialog.
                mPresenter.isOrderMoneyChanged();
            }
            // A returned order needs confirmation before doCommit; on success onReCommitSucceed
            // closes the screen.
            if (status == -2) {
                CustomDialog.Builder builder = new CustomDialog.Builder(OrderDetailActivity.this);
                builder.setMessage("确认修改完成，再次提交");
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                builder.setPositive("确定", (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.doCommit();
                });
                builder.create().show();
            }
        });
    }

    public void initData() {
        // A missing extra gives -1, which shows a toast and closes the screen. Zero counts as a
        // valid id.
        int orderId = getIntent().getIntExtra("orderId", -1);
        if (orderId < 0) {
            ToastUtil.showShortlToast("保单信息错误");
            finish();
            return;
        }
        mPresenter.requestOrderDetail(orderId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // Only picker results are handled; requestCode is the module index that was sent as
            // parentId, so loadFiles knows which module receives the images.
            ArrayList resultList = (ArrayList) data.getSerializableExtra("extra_result_items");
            List<MediaBean> beans = MediaBean.parseImages(resultList);
            mPresenter.loadFiles(beans, requestCode);
        }
    }

    @Override
    public void onOrderDetailSucceed() {
        OrderDetailBean.DataBean data = mPresenter.getOrderDetailBean();
        if (data == null) return;
        InsuranceBuySelfStatusEnum statusEnum = InsuranceBuySelfStatusEnum.getInsuranceEnum(data.getStatusAppShow());
        status.setImageResource(statusEnum.getResId());

        // A reason is shown only when lastHandle exists and the status is -1 (refused), -2
        // (returned) or -4 (voided), each with its own prefix. Other statuses leave the view as
        // the layout set it.
        if (data.getLastHandle() == null) {
            backResult.setVisibility(View.GONE);
        } else if (data.getStatusAppShow() == -1 || data.getStatusAppShow() == -2) {
            backResult.setVisibility(View.VISIBLE);
            if (data.getStatusAppShow() == -1) {
                backResult.setText("拒保原因：" + data.getLastHandle().getHandleContent());
            }
            if (data.getStatusAppShow() == -2) {
                backResult.setText("退回原因：" + data.getLastHandle().getHandleContent());
            }
        } else if (data.getStatusAppShow() == -4) {
            backResult.setVisibility(View.VISIBLE);
            backResult.setText("作废原因：" + data.getLastHandle().getHandleContent());
        }

        //待完成，如果状态为已完成，就获取下载地址，给予显示下载
        //cpicPdfUrl
        if (data.getStatusAppShow() == 5) {
            // For status 5 the PDF and email entries appear only if a PDF URL exists, but the
            // invoice entry appears either way.
            if (!TextUtils.isEmpty(data.getCpicPdfUrl())) {
                policyUserPdf.setVisibility(View.VISIBLE);
                downloadPolicy.setVisibility(View.VISIBLE);
            }
            eInvoiceLy.setVisibility(View.VISIBLE);
        }

        //待支付，显示可支付
        if (data.getStatusAppShow() == 3) {
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText("立即支付");
        }

        // A returned order shows the upload list so files can be fixed, and reuses rightBtn as the
        // resubmit action handled by the click stream above.
        if (data.getStatusAppShow() == -2) {
            fileJsonList.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setText("再次提交");
        }

        //拼接 品名（规格）
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(data.getProductName())) {
            stringBuffer.append(data.getProductName());
        }
        String machineStandLed = data.getMachine().getMachineTypeName();
        // The machine type is added in brackets only after a non-empty product name. Example: name
        // "A" and type "B" give "A(B)", while an empty name gives empty text even when a type
        // exists.
        if (!TextUtils.isEmpty(stringBuffer.toString()) && !TextUtils.isEmpty(machineStandLed)) {
            stringBuffer.append("(" + machineStandLed + ")");
        }
        productName.setText(stringBuffer.toString());

        orderNo.setText(data.getOrderNo());
        // Formats the total premium with NumberHelper.double2Money, behind the "总保费：" prefix.
        insuranceMoney.setText("总保费：" + NumberHelper.double2Money(data.getInsuranceMoney().doubleValue()));
        // The policy number row is hidden until a number exists.
        if (TextUtils.isEmpty(data.getInsuranceNo())) {
            insuranceNo.setVisibility(View.GONE);
        } else {
            insuranceNo.setOptionValuesText(data.getInsuranceNo());
        }

        insuredUserName.setOptionValuesText(StringUtils.preTreatString(data.getInsured().getName()));
        customerUserName.setOptionValuesText(StringUtils.preTreatString(data.getApplicant().getName()));
        // A null start or end time shows the placeholder "生成中"; otherwise the date is formatted
        // and "00时" is added.
        if (data.getInsuranceTimeStart() == null) {
            insruanceStartTime.setOptionValuesText("生成中");
        } else {
            insruanceStartTime.setOptionValuesText(StringUtils.transTime(data.getInsuranceTimeStart(), "yyyy年MM月dd日") + "00时");
        }
        if (data.getInsuranceTimeEnd() == null) {
            insruanceEndTime.setOptionValuesText("生成中");
        } else {
            insruanceEndTime.setOptionValuesText(StringUtils.transTime(data.getInsuranceTimeEnd(), "yyyy年MM月dd日") + "00时");
        }

        servicePhone.setOptionValuesText(data.getServiceTelephone());
        // The adapter is refreshed from the presenter's module list once the order has loaded.
        fileAdapter.setData(mPresenter.getFileList());
    }

    @Override
    public void onQueryOrderMoneyChangedSucceed(PremiumChangedBean.DataBean dataBean) {
        // 0 means the premium is unchanged and payment goes ahead at once, and 1 opens the
        // comparison dialog, which pays on confirm. Null or any other value only shows an error
        // toast.
        if (dataBean.getPremiumChanged() != null && dataBean.getPremiumChanged() == 0) {
            mPresenter.doPay();
        } else if (dataBean.getPremiumChanged() != null && dataBean.getPremiumChanged() == 1) {
            onMoneyChangedDialog(dataBean);
        } else {
            ToastUtil.showShortlToast("后台返回数据错误！");
        }
    }

    @Override
    public void onReCommitSucceed() {
        // A successful resubmit closes this screen.
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    @Override
    public void onUploadFileSucceed(List<MediaBean> beans, int viewId) {
        // Looks up the module by viewId, the index passed to the picker as its request code and
        // returned with the upload result.
        InsuranceFileModule fileModule = mPresenter.getFileList().get(viewId);
        // Counts how many uploaded beans have been put into empty slots so far.
        int alreadyFillIndex = 0;
        if (fileModule.getFiles() == null) {
            fileModule.setFiles(new ArrayList<>());
        }
        // Empty slots are filled in order with the new paths, and slots that already have a path
        // are skipped. Example: slots [a, empty, empty] with beans [x, y, z] give [a, x, y],
        // leaving alreadyFillIndex at 2.
        for (MediaBean fileBean : fileModule.getFiles()) {
            if (!TextUtils.isEmpty(fileBean.getPath())) {
            } else if (beans.size() > alreadyFillIndex) {
                fileBean.setPath(beans.get(alreadyFillIndex).getPath());
                alreadyFillIndex += 1;
            }
        }
        //如果还有多余，就添加进去，这种情况是获取先前添加数据的时候，添加了超出模型数量的
        if (beans.size() > alreadyFillIndex) {
            List<MediaBean> result = beans.subList(alreadyFillIndex, beans.size());
            fileModule.getFiles().addAll(result);
        }
        fileAdapter.setData(mPresenter.getFileList());
    }

    public final void watchCpicPdf() {
        Intent intent = new Intent(OrderDetailActivity.this, PdfRealActivity.class);
        // The PDF screen gets the remote URL, a fixed file name, and the insured person's name as
        // pdfName.
        intent.putExtra("path", mPresenter.getOrderDetailBean().getCpicPdfUrl());
        intent.putExtra("titleName", "电子保单详情");
        intent.putExtra("name", "e_insurance_order.pdf");
        intent.putExtra("pdfName", mPresenter.getOrderDetailBean().getInsured().getName());
        startActivity(intent);
    }

    public final void watchCompensateFlow() {
        Intent intent = new Intent(OrderDetailActivity.this, CompensateIntroActivity.class);
        intent.putExtra("data", mPresenter.getOrderDetailBean().getServiceFlow());
        startActivity(intent);
    }

    public final void takeCall() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is read from the displayed value; ACTION_DIAL opens the dialer prefilled and
        // does not place the call.
        Uri data = Uri.parse("tel:" + servicePhone.getOptionValueTxt());
        intent.setData(data);
        startActivity(intent);
    }

    public final void watchInsurance() {
        Intent intent = new Intent(this, ShowInsuranceItemActivity.class);
        // The coverages are cast to Serializable to go as one extra, so the runtime list type must
        // be serializable.
        intent.putExtra("data", (Serializable) mPresenter.getOrderDetailBean().getCoverages());
        startActivity(intent);
    }

    public final void showEmailEditDialog() {
        View emailView = LayoutInflater.from(this).inflate(R.layout.insurance_eidt_dialog_layout, null);
        TextView messageView = emailView.findViewById(R.id.tvMessage);
        EditText emailEditText = emailView.findViewById(R.id.editTvMessage);
        messageView.setText("保单将发送至指定邮箱");
        emailEditText.setHint("请输入邮箱");
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setContentView(emailView);
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("确定", (dialog, which) -> {
            // The address must be non-empty and pass StringUtils.isEmail once trimmed. On failure
            // a toast appears and the dialog stays open; it is dismissed only after sendEmailPdf
            // is called.
            if (emailEditText == null) {
                return;
            }
            if (TextUtils.isEmpty(emailEditText.getText())) {
                ToastUtil.showShortlToast("请输入邮箱地址");
                return;
            }
            if (!StringUtils.isEmail(emailEditText.getText().toString().trim())) {
                ToastUtil.showShortlToast("邮箱格式错误");
                return;
            }
            mPresenter.sendEmailPdf(emailEditText.getText().toString().trim());
            dialog.dismiss();
        });
        builder.create().show();
        // The input type is set after the dialog is shown, on the inflated EditText that the
        // dialog holds.
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public final void onMoneyChangedDialog(PremiumChangedBean.DataBean dataBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_premium_changed_tip_layout, null);
        TextView premiumSelfEstimated = view.findViewById(R.id.premiumSelfEstimated);
        TextView premiumSelfActual = view.findViewById(R.id.premiumSelfActual);

        LinearLayout layout = view.findViewById(R.id.dealerPremiumLy);
        TextView premiumDealerEstimated = view.findViewById(R.id.premiumDealerEstimated);
        TextView premiumDealerActual = view.findViewById(R.id.premiumDealerActual);

        // Dealer rows are shown only when dealerSendType is 1, but their texts are filled either
        // way.
        if (dataBean.getDealerSendType() != null && dataBean.getDealerSendType() == 1) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }

        premiumSelfEstimated.setText("原保费：¥" + NumberHelper.double2Money(dataBean.getPremiumSelfEstimated()));
        // The "myfont" tag goes through HtmlTagHandler so that the new amount is drawn in its own
        // colour.
        premiumSelfActual.setText(Html.fromHtml("变更后保费： <myfont color='#fd6411'>¥" + NumberHelper.double2Money(dataBean.getPremiumSelfActual()) + " </myfont>", null, new HtmlTagHandler("myfont")));

        premiumDealerEstimated.setText("原保费：¥" + NumberHelper.double2Money(dataBean.getPremiumDealerEstimated()));
        premiumDealerActual.setText(Html.fromHtml("变更后保费： <myfont color='#fd6411'>¥" + NumberHelper.double2Money(dataBean.getPremiumDealerActual()) + " </myfont>", null, new HtmlTagHandler("myfont")));

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("注意");
        builder.setContentView(view);
        // Only a confirm button is set, and it dismisses the dialog after calling doPay, so the
        // user can see the changed premium before paying.
        builder.setPositive("确定", (dialog, which) -> {
            mPresenter.doPay();
            dialog.dismiss();
        });
        builder.create().show();
    }
}
