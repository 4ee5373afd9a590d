/*
 * Edits the mailing contact of one record: name, phone, region and street address. The record
 * arrives as JSON in the "data" extra. initData parses it into mainBean before initView fills the
 * rows, and every edit is written back into mainBean. Tapping the region row asks the presenter
 * for the address tree, and requstAddressSuccessed then shows the picker and stores the chosen
 * region. Saving validates the form, copies the text rows into mainBean and pushes it, and on
 * success the screen returns RESULT_OK.
 */
package com.quavibex.business.ui.activity.insurance;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.ui.presenter.insurance.InsuranceAddressPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceAddressView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.address.AddressPicker;

public class InsuranceAddressActivity extends MBaseActivity<InsuranceAddressPresenter> implements InsuranceAddressView {
    @BindView(R.id.mailName)
    public OptionItemView mailName;
    @BindView(R.id.mailTelephone)
    public OptionItemView mailTelephone;
    @BindView(R.id.mailZoneNamePath)
    public OptionItemView mailZoneNamePath;
    @BindView(R.id.mailAddress)
    public OptionItemView mailAddress;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;

    /**
     * Created once in initView and reused for every region pick; its data is replaced on each tree
     * response.
     */
    public AddressPicker addressPicker;
    public InsuranceCooperBean.DataBeanX.DataBean mainBean;
    public View rootView;

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceAddressPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_insurance_address, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        // initData must run before initView, because initView reads mainBean to prefill the rows.
        initData();
        initView();
    }

    public void initView() {
        if (mainBean != null) {
            mailName.setOptionValuesText(mainBean.getMailName());
            mailTelephone.setOptionValuesText(mainBean.getMailTelephone());
            // The region path is stored with ">" separators and shown with spaces, so "A>B>C"
            // displays as "A B C". A record with no stored path leaves the row empty.
            if (mainBean.getMailZoneNamePath() != null) {
                mailZoneNamePath.setOptionValuesText(mainBean.getMailZoneNamePath().replaceAll(">"," "));
            }
            mailAddress.setOptionValuesText(mainBean.getMailAddress());
        }
        addressPicker = new AddressPicker(this, true);
    }

    public void initData() {
        String json = getIntent().getStringExtra("data");
        mainBean = GsonUtil.getInstance().fromJson(json, InsuranceCooperBean.DataBeanX.DataBean.class);
    }


    @OnClick({R.id.back_page_img, R.id.mailZoneNamePath,R.id.save_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBack();
                break;
            case R.id.mailZoneNamePath:
                // The picker opens only after the tree arrives in requstAddressSuccessed, not
                // here.
                mPresenter.requestAddressTree();
                break;
            case R.id.save_info:
                handleInfo();
            default:
                break;
        }
    }

    /**
     * 提交修改信息
     */
    public final void handleInfo() {
        // The whole form is checked first, then the phone number with StringUtils.isMobile. Either
        // failure shows a toast and leaves mainBean untouched.
        if (!checkLy.checkChildren()){
            ToastUtil.showShortlToast("请填写完成信息后提交");
            return;
        }
        if (!StringUtils.isMobile(mailTelephone.getOptionValueTxt())){
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return;
        }
        // Region fields are not copied here, because the picker callback has already written them
        // into mainBean.
        mainBean.setMailName(mailName.getOptionValueTxt());
        mainBean.setMailTelephone(mailTelephone.getOptionValueTxt());
        mainBean.setMailAddress(mailAddress.getOptionValueTxt());
        // 提交修改数据
        mPresenter.pushInsuranceInfo(mainBean);

    }

    @Override
    public void pushInfoSuccessed() {
        ToastUtil.showShortlToast("提交成功");
        // RESULT_OK tells the calling screen that the record was pushed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean data) {
        addressPicker.setData(data);
        addressPicker.show(getWindow().getDecorView(), mainBean.getMailZoneIdPath(), "请选择地址", list -> {
            // Only the last entry of the returned list is used. Its id, name, id path and name
            // path all go into mainBean, and its name path is shown with spaces in place of ">". A
            // null or empty list changes nothing.
            if (list != null && list.size() > 0) {
                AddressListBean.DataBean bean = list.get(list.size() - 1);
                mainBean.setMailZoneId(bean.getData().getId());
                mainBean.setMailZoneName(bean.getData().getName());
                mainBean.setMailZoneIdPath(bean.getData().getNodeIdPath());
                mainBean.setMailZoneNamePath(bean.getData().getNodeNamePath());
                mailZoneNamePath.setOptionValuesText(bean.getData().getNodeNamePath().replaceAll(">", " "));
            }
        });
    }

    /**
     * Both the back image and the system back key end here, so leaving by back needs confirmation;
     * "取消" only dismisses the dialog.
     */
    public void onBack() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("是否确认放弃填写的内容？");
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }
}
