/*
 * Shows the details of one insurance order and links out to related screens. onCreate binds the
 * views and reads the "data_id" extra. A positive id makes FactoryInfoPresenter query the order,
 * and the onQueryOrderInfo callback then fills the text views through setInfo, using the bean the
 * presenter holds. Each later tap goes through onViewClicked, which reads the same bean from
 * mPresenter.getOrderBean(). From it, the handler builds intents for the insured, applicant,
 * device, coverage, special-agreement, service-flow and PDF screens, dials the service phone, or
 * asks for an email address to send the policy to.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.OrderFactoryDetailBean;
import com.quavibex.business.insurance.shop.order.ShowInsuranceItemActivity;
import com.quavibex.business.insurance.shop.order.ShowOrderAppointActivity;
import com.quavibex.business.insurance.shop.order.ShowOrderCustomInfoActivity;
import com.quavibex.business.ui.activity.CompensateIntroActivity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.presenter.insurance.order.FactoryInfoPresenter;
import com.quavibex.business.ui.view.insurance.order.FactoryInfoView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomEditDialog;
import com.quavibex.business.views.OptionItemView;

import java.io.Serializable;

public class FactoryInfoActivity extends MBaseActivity<FactoryInfoPresenter> implements FactoryInfoView {

    public TextView orderNo;
    public TextView insuranceMoney;
    //保单号
    public OptionItemView insuranceNo;
    public OptionItemView insuredUserName;
    public OptionItemView customerUserName;
    public OptionItemView insruanceStartTime;
    public OptionItemView insruanceEndTime;
    public OptionItemView servicePhone;
    public TextView downloadPolicy;
    public OptionItemView policyUserPdf;
    //保险产品名称
    public TextView productName;

    public void initView() {

    }

    @Override
    public void initPresenter() {
        // The activity is passed as both arguments of attachView. mPresenter must be set before
        // initData runs, since that calls queryOrderInfo on it.
        mPresenter = new FactoryInfoPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the view fields before anything else reads them. initData runs
        // last so that a query only starts once the views exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initData() {
        // A missing extra yields -1, so the id check below skips the query. The same happens for
        // an id of 0, and the views then keep their layout defaults.
        int data_id = getIntent().getIntExtra("data_id", -1);
        if (data_id > 0) {
            mPresenter.queryOrderInfo(data_id);
        }
    }

    /**
     * Reads everything from the presenter's order bean, so it is meaningful only after a query has
     * filled that bean. The insured and applicant objects are read unconditionally here.
     */
    public final void setInfo() {
        OrderFactoryDetailBean.DataBean entity = mPresenter.getOrderBean();
        productName.setText(entity.getProductName());
        orderNo.setText(entity.getOrderNo());

        insuranceMoney.setVisibility(View.GONE); //保额 工厂版暂无
        if (TextUtils.isEmpty(entity.getInsuranceNo())) {
            insuranceNo.setVisibility(View.GONE); //保单号 暂未生成
        } else {
            insuranceNo.setOptionValuesText(entity.getInsuranceNo()); //保单号
        }
        insuredUserName.setOptionValuesText(entity.getInsured().getName());//被保人
        customerUserName.setOptionValuesText(entity.getApplicant().getName());//投保人

        // Each missing date shows the placeholder "生成中". Otherwise the date is formatted with the
        // pattern "yyyy年MM月dd日", and the literal "00时" is appended directly, with no space, to
        // that formatted text.
        if (entity.getInsuranceTimeStart() == null) {
            insruanceStartTime.setOptionValuesText("生成中");
        } else {
            insruanceStartTime.setOptionValuesText(StringUtils.transTime(entity.getInsuranceTimeStart(),
                    "yyyy年MM月dd日") + "00时");//保险开始时间
        }
        if (entity.getInsuranceTimeEnd() == null) {
            insruanceEndTime.setOptionValuesText("生成中");
        } else {
            insruanceEndTime.setOptionValuesText(StringUtils.transTime(entity.getInsuranceTimeEnd(),
                    "yyyy年MM月dd日") + "00时");//保险结束时间
        }
        servicePhone.setOptionValuesText(entity.getServiceTelephone());//理赔电话
    }

    /**
     * One handler serves every clickable view bound for this screen and branches on the view id.
     * Cases that open a screen read the current order bean at tap time, not values cached when
     * setInfo ran.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.insuredUserName:
                intent = new Intent(this, ShowOrderCustomInfoActivity.class);
                // The insured party's type picks the display mode sent to
                // ShowOrderCustomInfoActivity: type 1 sends 2, and any other value sends 3. The
                // applicant branch below always sends 1, and the device branch sends 4.
                if (mPresenter.getOrderBean().getInsured().getType() == 1) {
                    intent.putExtra("type", 2);//被保险人个人
                } else {
                    intent.putExtra("type", 3);//被保险人企业
                }
                intent.putExtra("name", mPresenter.getOrderBean().getInsured().getName());
                intent.putExtra("card", mPresenter.getOrderBean().getInsured().getCode());
                intent.putExtra("tel", mPresenter.getOrderBean().getInsured().getTelephone());
                intent.putExtra("address", mPresenter.getOrderBean().getInsured().getAddress());
                startActivity(intent);
                break;
            case R.id.customerUserName:
                intent = new Intent(this, ShowOrderCustomInfoActivity.class);
                intent.putExtra("type", 1);//投保人个人信息
                intent.putExtra("name", mPresenter.getOrderBean().getApplicant().getName());
                intent.putExtra("card", mPresenter.getOrderBean().getApplicant().getCode());
                intent.putExtra("tel", mPresenter.getOrderBean().getApplicant().getTelephone());
                intent.putExtra("address", mPresenter.getOrderBean().getApplicant().getAddress());
                startActivity(intent);
                break;
            case R.id.servicePhone:
                intent = new Intent(Intent.ACTION_DIAL);
                // The number dialed is whatever text setInfo last put into servicePhone.
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Uri data1 = Uri.parse("tel:" + servicePhone.getOptionValueTxt());
                intent.setData(data1);
                startActivity(intent);
                break;
            case R.id.policyUserPdf://电子保单
                intent = new Intent(this, PdfRealActivity.class);
                intent.putExtra("path", mPresenter.getOrderBean().getCpicPdfUrl());
                intent.putExtra("titleName", "电子保单详情");
                intent.putExtra("name", "e_insurance_order.pdf");
                intent.putExtra("pdfName", mPresenter.getOrderBean().getInsured().getName());
                startActivity(intent);
                break;
            case R.id.downloadPolicy://下载保单
                CustomEditDialog.Builder pdfDialog = new CustomEditDialog.Builder(this);
                pdfDialog.setMessage("保单将发送至指定邮箱");
                // The input starts out holding the address returned by
                // SPHelper.getPolicyAddress().
                pdfDialog.setEditText(SPHelper.getPolicyAddress());
                pdfDialog.setNegative("取消", (dialog, which, s) -> dialog.dismiss());
                // Both checks return without dismissing, so the dialog stays open for correction.
                // Only an address that is non-empty and passes StringUtils.isEmail reaches
                // sendEmailPdf, and only then is the dialog closed.
                pdfDialog.setPositive("确定", (dialog, which, s) -> {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showShortlToast("请输入邮箱地址");
                        return;
                    }
                    if (!StringUtils.isEmail(s.toString())) {
                        ToastUtil.showShortlToast("邮箱格式错误");
                        return;
                    }
                    mPresenter.sendEmailPdf(s.toString());
                    dialog.dismiss();
                });
                pdfDialog.create().show();
                break;
            case R.id.flow: //服务流程
                intent = new Intent(this, CompensateIntroActivity.class);
                intent.putExtra("data", mPresenter.getOrderBean().getServiceFlow());
                startActivity(intent);
                break;
            case R.id.insuranceItems: //保险项目
                intent = new Intent(this, ShowInsuranceItemActivity.class);
                // The coverages list is cast so that it goes through the Serializable overload of
                // putExtra.
                intent.putExtra("data", (Serializable) mPresenter.getOrderBean().getCoverages());
                startActivity(intent);
                break;
            case R.id.devicesInfo://设备信息
                // The device screen is opened only when a machine object exists and at least one
                // of factory model, engine or card is non-empty. Otherwise a toast is shown and
                // the handler returns.
                if (mPresenter.getOrderBean().getMachine() == null || (TextUtils.isEmpty(mPresenter.getOrderBean().getMachine().getMachineFactoryModel()) && TextUtils.isEmpty(mPresenter.getOrderBean().getMachine().getMachineEngine()) && TextUtils.isEmpty(mPresenter.getOrderBean().getMachine().getMachineCard()))) {
                    ToastUtil.showShortlToast("设备信息后台核对中...");
                    return;
                }
                intent = new Intent(this, ShowOrderCustomInfoActivity.class);
                intent.putExtra("type", 4);//无人机信息
                // The device fields reuse the extra keys of the person screen: the model goes
                // under "name", the card under "card", the engine under "tel", and the type name
                // under "uav".
                intent.putExtra("name", mPresenter.getOrderBean().getMachine().getMachineFactoryModel());
                intent.putExtra("card", mPresenter.getOrderBean().getMachine().getMachineCard());
                intent.putExtra("tel", mPresenter.getOrderBean().getMachine().getMachineEngine());
                intent.putExtra("uav", mPresenter.getOrderBean().getMachine().getMachineTypeName());
                startActivity(intent);
                break;
            case R.id.appointInfo://特别约定
                intent = new Intent(this, ShowOrderAppointActivity.class);
                // putStringArrayListExtra takes an ArrayList, so the special agreements list must
                // be an ArrayList at runtime for this cast to succeed.
                intent.putStringArrayListExtra("data", (java.util.ArrayList<String>) mPresenter.getOrderBean().getSpecialAgreements());
                startActivity(intent);
                break;
        }
    }

    /**
     * The FactoryInfoView callback, which only re-renders the fields from the presenter's current
     * bean.
     */
    @Override
    public void onQueryOrderInfo() {
        setInfo();
    }
}
