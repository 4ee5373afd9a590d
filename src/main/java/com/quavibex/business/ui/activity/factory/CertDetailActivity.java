/*
 * Loads one certificate by id and source type and fills a form of customer and machine fields. The
 * user can edit the customer name, phone, purchase date, zone and address, then submit them. When
 * statusConfirm is "1", onInfoSuccessed locks the form; otherwise it shows the submit button and,
 * if the record already has a customer QR code, shows that code. The presenter's info bean is
 * shared state: picking a zone writes the new zone into it, and commitInfo copies the id and zone
 * fields from it. Both therefore depend on a successful load first. After a successful submit the
 * QR dialog appears again, and its button closes the screen.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.bean.CertDetailBean;
import com.quavibex.business.ui.presenter.factory.CertDetailPresenter;
import com.quavibex.business.ui.view.factory.CertDetailView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.QCodeDialog;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.datepick.CustomDatePicker;

import java.sql.Date;

/**
 * 证书详情
 */
public class CertDetailActivity extends MBaseActivity<CertDetailPresenter> implements CertDetailView {
    /**
     * 客户姓名
     */
    @BindView(R.id.customer_name)
    public OptionItemView customerName;
    /**
     * 客户电话
     */
    @BindView(R.id.customer_telephone)
    public OptionItemView customerTelephone;
    /**
     * 购买时间
     */
    @BindView(R.id.buyTime)
    public OptionItemView buyTime;
    /**
     * 三包区域
     */
    @BindView(R.id.baseZoneNamePath)
    public OptionItemView baseZoneNamePath;
    /**
     * 三包地址
     */
    @BindView(R.id.baseAddress)
    public OptionItemView baseAddress;
    /**
     * 三包证编号
     */
    @BindView(R.id.cert_code)
    public OptionItemView certCode;
    /**
     * 三包证交验期
     */
    @BindView(R.id.cert_time)
    public OptionItemView certTime;
    /**
     * 厂家名称
     */
    @BindView(R.id.factory_name)
    public OptionItemView factoryName;
    /**
     * 机械品牌
     */
    @BindView(R.id.machineBrandName)
    public OptionItemView machineBrandName;
    /**
     * 机械品类
     */
    @BindView(R.id.machineCategoryName)
    public OptionItemView machineCategoryName;
    /**
     * 机械型号
     */
    @BindView(R.id.machineModelName)
    public OptionItemView machineModelName;
    /**
     * 发动机品牌
     */
    @BindView(R.id.machineEngineName)
    public OptionItemView machineEngineName;
    /**
     * 发动机型号
     */
    @BindView(R.id.machineEngineCode)
    public OptionItemView machineEngineCode;
    /**
     * 机械编号
     */
    @BindView(R.id.machineCode)
    public OptionItemView machineCode;
    /**
     * 发动机功率
     */
    @BindView(R.id.machineEnginePower)
    public OptionItemView machineEnginePower;
    /**
     * 排放阶段
     */
    @BindView(R.id.machineEmissionName)
    public OptionItemView machineEmissionName;
    /**
     * 机械底盘编号
     */
    @BindView(R.id.machineChassisCode)
    public OptionItemView machineChassisCode;
    /**
     * 提交信息
     */
    @BindView(R.id.commit_info)
    public TextView commitInfo;
    /**
     * Wraps the required inputs; commitInfo submits only when checkChildren returns true.
     */
    @BindView(R.id.checkLinerlayout)
    public CheckLinerlayout checkLinerlayout;

    /**
     * Created in initView and given new tree data each time the zone tree request succeeds.
     */
    public AddressPicker addressPicker;
    public String certId;
    /**
     * The layout is inflated here so the same view can be passed to setContentView.
     */
    public View rootView;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    /**
     * Created the first time a date is picked and reused afterwards, so its range is fixed at that
     * moment.
     */
    public CustomDatePicker customDatePicker;

    @Override
    public void initPresenter() {
        mPresenter = new CertDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_cert_detail, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {
        addressPicker = new AddressPicker(this, true);
        scrollView.requestFocus();
        // post waits until the first layout pass, so the scroll takes effect and the page opens at
        // the top.
        scrollView.post(() -> scrollView.scrollTo(0, 0));
    }

    public void initData() {
        Intent intent = getIntent();
        certId = intent.getStringExtra("cert_id");
        // Falls back to 1 when no source_type extra is given, and sends the value to the presenter
        // as the string "0" or "1".
        int sourceType = intent.getIntExtra("source_type", 1);
        mPresenter.getCertInfo(certId, "" + sourceType);
    }

    @OnClick({R.id.back_page_img, R.id.buyTime, R.id.commit_info, R.id.baseZoneNamePath})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.buyTime:
                showDatePicker(buyTime, buyTime.getOptionValueTxt());
                break;
            case R.id.commit_info:
                commitInfo();
                break;
            case R.id.baseZoneNamePath:
                // Tapping the zone only requests the address tree; the picker opens in
                // requstAddressSuccessed once the tree arrives.
                mPresenter.requestAddressTree();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker lazily with a range from 100 years before to 100 years after the current
     * year. It then opens the picker on the field's current yyyy-MM-dd text and sets the view the
     * chosen date is written into.
     */
    public final void showDatePicker(View view, String curDateStr) {
        Date curDate = new Date(System.currentTimeMillis());
        if (customDatePicker == null) {
            Date startTime = new Date(System.currentTimeMillis());
            Date endTime = new Date(System.currentTimeMillis());
            startTime.setYear(curDate.getYear() - 100);
            endTime.setYear(curDate.getYear() + 100);
            customDatePicker = new CustomDatePicker(this, (dateView, date) -> {
                // The chosen date string goes to an OptionItemView through setOptionValuesText or
                // to a plain TextView through setText; other view types are left unchanged.
                if (dateView instanceof OptionItemView) {
                    ((OptionItemView) dateView).setOptionValuesText(date);
                } else if (dateView instanceof TextView) {
                    ((TextView) dateView).setText(date);
                }
            }, startTime, endTime, "yyyy-MM-dd");
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
        }
        customDatePicker.show(StringUtils.transDate(curDateStr, "yyyy-MM-dd"));
        // The target view is set on every call because one picker instance serves any field passed
        // in.
        customDatePicker.setView(view);
    }

    @Override
    public void onInfoSuccessed(CertDetailBean.DataBean data) {
        // When statusConfirm is "1", the customer fields become read-only and the date and zone
        // fields lose their click listeners, so neither picker can open. The submit button is
        // hidden as well.
        if (TextUtils.equals("1", data.getStatusConfirm())) {//已确认
            customerName.setValueEditable(false);
            customerTelephone.setValueEditable(false);
            baseAddress.setValueEditable(false);
            buyTime.setOnClickListener(null);
            baseZoneNamePath.setOnClickListener(null);
            baseAddress.setValueEditable(false);
            commitInfo.setVisibility(View.GONE);
        } else {
            commitInfo.setVisibility(View.VISIBLE);
            // For an unconfirmed record that already has a QR code, the dialog is shown with
            // isFinish false, so closing it keeps the screen open.
            if (!TextUtils.isEmpty(data.getCustomerQrCode())) {
                showQcodeDialog(false);
            }
        }
        // Empty or null values are skipped, so those fields keep whatever text the layout gave
        // them.
        if (!TextUtils.isEmpty(data.getCustomerName())) {
            customerName.setOptionValuesText(data.getCustomerName());
        }
        if (!TextUtils.isEmpty(data.getCustomerTelephone())) {
            customerTelephone.setOptionValuesText(data.getCustomerTelephone());
        }
        if (data.getBuyTime() != null) {
            buyTime.setOptionValuesText(StringUtils.transTime(data.getBuyTime(), "yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(data.getBaseZoneNamePath())) {
            // Stored zone paths separate levels with ">"; for display each ">" becomes a space, so
            // "A>B>C" shows as "A B C".
            baseZoneNamePath.setOptionValuesText(data.getBaseZoneNamePath().replace(">", " "));
        }
        if (!TextUtils.isEmpty(data.getBaseAddress())) {
            baseAddress.setOptionValuesText(data.getBaseAddress());
        }
        certCode.setOptionValuesText(data.getCertCode());
        if (data.getCertTime() != null) {
            certTime.setOptionValuesText(StringUtils.transTime(data.getCertTime(), "yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(data.getFactoryName())) {
            factoryName.setOptionValuesText(data.getFactoryName());
        }
        if (!TextUtils.isEmpty(data.getMachineBrandName())) {
            machineBrandName.setOptionValuesText(data.getMachineBrandName());
        }
        if (!TextUtils.isEmpty(data.getMachineCategoryName())) {
            machineCategoryName.setOptionValuesText(data.getMachineCategoryName());
        }
        if (!TextUtils.isEmpty(data.getMachineModelName())) {
            machineModelName.setOptionValuesText(data.getMachineModelName());
        }
        if (!TextUtils.isEmpty(data.getMachineEngineName())) {
            machineEngineName.setOptionValuesText(data.getMachineEngineName());
        }
        if (!TextUtils.isEmpty(data.getMachineEngineCode())) {
            machineEngineCode.setOptionValuesText(data.getMachineEngineCode());
        }
        if (!TextUtils.isEmpty(data.getMachineCode())) {
            machineCode.setOptionValuesText(data.getMachineCode());
        }
        // The engine power, emission and chassis fields are read from a nested object, which is
        // checked for null first.
        if (data.getMachineInfo() != null) {
            if (!TextUtils.isEmpty(data.getMachineInfo().getMachineEnginePower())) {
                machineEnginePower.setOptionValuesText(data.getMachineInfo().getMachineEnginePower());
            }
            if (!TextUtils.isEmpty(data.getMachineInfo().getMachineEmissionName())) {
                machineEmissionName.setOptionValuesText(data.getMachineInfo().getMachineEmissionName());
            }
            if (!TextUtils.isEmpty(data.getMachineInfo().getMachineChassisCode())) {
                machineChassisCode.setOptionValuesText(data.getMachineInfo().getMachineChassisCode());
            }
        }
    }

    public final void commitInfo() {
        boolean isFinish = checkLinerlayout.checkChildren();
        if (!isFinish) {
            return;
        }
        // The phone field must pass StringUtils.isMobile; otherwise a toast is shown and nothing
        // is sent.
        if (!StringUtils.isMobile(customerTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast("手机号输入错误");
            return;
        }
        CertDetailPresenter.CommitBean commitBean = new CertDetailPresenter.CommitBean();
        // Id and zone values come from the loaded bean, which includes any zone picked in
        // requstAddressSuccessed.
        CertDetailBean.DataBean data = mPresenter.getInfoBean();
        commitBean.setId(data.getId());
        commitBean.setBaseZoneId(data.getBaseZoneId());
        commitBean.setBaseZoneName(data.getBaseZoneName());
        commitBean.setBaseZoneIdPath(data.getBaseZoneIdPath());
        commitBean.setDealerId(DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_SERVICE));
        commitBean.setCustomerName(customerName.getOptionValueTxt());
        commitBean.setCustomerTelephone(customerTelephone.getOptionValueTxt());
        // The purchase date is converted from its yyyy-MM-dd display text before sending.
        commitBean.setBuyTime(StringUtils.transTime(buyTime.getOptionValueTxt(), "yyyy-MM-dd"));
        // Zone paths use ">" between levels but are shown with spaces, so the stored path kept
        // in the bean is sent rather than the display text.
        commitBean.setBaseZoneNamePath(data.getBaseZoneNamePath());
        commitBean.setBaseAddress(baseAddress.getOptionValueTxt());
        // The dealer code and name come from the company saved through SPHelper.
        CompanyListBean.DataBean curCompany = SPHelper.getCurCompany();
        commitBean.setDealerCode(curCompany.getDealerCode());
        commitBean.setDealerName(curCompany.getDealerName());
        // The bean is sent as JSON; the presenter replies through onCommitSuccessed or
        // onCommitFailed.
        mPresenter.commitInfo(GsonUtil.getInstance().toJson(commitBean));
    }

    /**
     * Shows the QR code from the loaded bean with a prompt asking the buyer to scan it and
     * confirm. When isFinish is true, pressing the button also closes this screen.
     */
    public final void showQcodeDialog(boolean isFinish) {
        canFinish = isFinish;
        QCodeDialog.Builder builder = new QCodeDialog.Builder(this);
        builder.setMessage("请购买人使用微信扫描二维码完成确认");
        builder.setViewPath(mPresenter.getInfoBean().getCustomerQrCode());
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
            if (isFinish) {
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Holds the isFinish value of the most recent QR dialog.
     */
    public boolean canFinish = false;

    @Override
    public void onInfoFailed(ApiException e) {
        ToastUtil.showShortlToast(e.getStatus().getMsg());
        finish();
    }

    @Override
    public void onCommitSuccessed() {
        ToastUtil.showShortlToast("提交成功");
        // After submitting, the QR code is shown with isFinish true, so closing the dialog also
        // closes the screen.
        showQcodeDialog(true);
    }

    @Override
    public void onCommitFailed(ApiException e) {
        // On failure the form keeps the user's input, so the user can correct it and submit again.
        ToastUtil.showShortlToast(e.getStatus().getMsg());
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean bean) {
        addressPicker.setData(bean);
        addressPicker.show(getWindow().getDecorView(), mPresenter.getInfoBean().getBaseZoneIdPath(), "请选择地址", backLabels -> {
            if (backLabels != null && backLabels.size() > 0) {
                AddressListBean.DataBean data = backLabels.get(backLabels.size() - 1);
                mPresenter.getInfoBean().setBaseZoneId(data.getData().getId());
                mPresenter.getInfoBean().setBaseZoneName(data.getData().getName());
                mPresenter.getInfoBean().setBaseZoneIdPath(data.getData().getNodeIdPath());
                mPresenter.getInfoBean().setBaseZoneNamePath(data.getData().getNodeNamePath());
                baseZoneNamePath.setOptionValuesText(data.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }
}
