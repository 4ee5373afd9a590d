/*
 * Adds a new staff member or edits an existing one: name, phone and business roles are shown,
 * checked, and copied into the presenter's bean before saving. initData picks the mode from the
 * "data" extra: a JSON StaffListModel.DataBean means edit with the phone locked, and no extra
 * means add with the phone editable. In both modes the presenter loads roles for the userId extra,
 * and onQueryRoleSuccess fills the adapter. On save, checkInfo must pass before collectInfo writes
 * the form into the presenter's bean and saveStaffInfo is called.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.StaffListModel;
import com.quavibex.business.ui.adapter.StaffBusnessTypeAdapter;
import com.quavibex.business.ui.presenter.AddStaffPersenter;
import com.quavibex.business.ui.view.AddStaffView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

public class AddStaffActivity extends MBaseActivity<AddStaffPersenter> implements AddStaffView {
    public OptionItemView dealerName;
    public OptionItemView dealerUserTelephone;
    public RecyclerView businessTypeList;
    public CheckLinerlayout checkLy;
    public StaffBusnessTypeAdapter mAdapter;
    @Override
    public void initPresenter() {
        mPresenter = new AddStaffPersenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_staff);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // The business types are stacked in a vertical list backed by mAdapter, which checkInfo
        // and collectInfo read later.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        businessTypeList.setLayoutManager(layoutManager);
        mAdapter = new StaffBusnessTypeAdapter(this);
        businessTypeList.setAdapter(mAdapter);
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        // A missing userId extra defaults to -1, which is passed unchanged to getRoleList.
        int userId = getIntent().getIntExtra("userId", -1);

        if (!TextUtils.isEmpty(data)) {
            // The JSON extra is parsed into the bean that the presenter holds and that collectInfo
            // later fills.
            StaffListModel.DataBean dataBean = GsonUtil.getInstance().fromJson(data, StaffListModel.DataBean.class);
            mPresenter.setData(dataBean);
            setInfo(dataBean);

            // In edit mode the phone number cannot be changed.
            dealerUserTelephone.setValueEditable(false);
        } else {
            // collectInfo dereferences whatever getData returns, so the presenter must hold a
            // non-null bean by the time save is pressed.
            mPresenter.setData(null);
            dealerUserTelephone.setValueEditable(true);
        }

        mPresenter.getRoleList(userId);
    }

    /**
     * 设置信息
     *
     * @param dataBean
     */
    public final void setInfo(StaffListModel.DataBean dataBean) {
        // A null bean leaves both fields as they are.
        if (dataBean == null) {
            return;
        }

        dealerName.setOptionValuesText(dataBean.getName());
        dealerUserTelephone.setOptionValuesText(dataBean.getTelephone());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.save_info:
                // Nothing is collected or saved unless every check passes.
                if (!checkInfo()) return;

                collectInfo();
                mPresenter.saveStaffInfo();
                break;
        }
    }

    /**
     * 校验信息
     */
    public final boolean checkInfo() {
        // The required-field check over checkLy's children runs first; if it fails, no other
        // checks run.
        boolean pass = checkLy.checkChildren();
        if (!pass) return false;
        // The phone value must pass StringUtils.isMobile, otherwise a toast is shown and save
        // stops.
        if (!StringUtils.isMobile(dealerUserTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast("手机号输入错误");
            return false;
        }

        List<StaffListModel.DataBean.BusinessesBean> list = mAdapter.getList();

        // A null list, as before roles have loaded, blocks the save without a message.
        if (list == null) return false;

        for (StaffListModel.DataBean.BusinessesBean bean : list) {
            // Each checked business needs an isAdmin value, while unchecked ones are skipped; for
            // example, one checked entry with a null isAdmin shows the toast and fails the check.
            if (bean.isChecked() && bean.getIsAdmin() == null) {
                ToastUtil.showShortlToast("请分配对应业务的角色");
                return false;
            }
        }
        return true;
    }

    /**
     * 采集信息并设置到model中
     */
    public final void collectInfo() {
        // Copies the form into the presenter's bean; the adapter's whole list is stored, unchecked
        // entries included.
        StaffListModel.DataBean dataBean = mPresenter.getData();
        dataBean.setName(dealerName.getOptionValueTxt());
        dataBean.setTelephone(dealerUserTelephone.getOptionValueTxt());
        dataBean.setBusinesses(mAdapter.getList());
    }

    @Override
    public void onQueryRoleSuccess(List<StaffListModel.DataBean.BusinessesBean> list) {
        // The loaded role list replaces whatever the adapter held.
        mAdapter.setList(list);
    }
}
