/*
 * Collects a salesperson's name, phone number and sex, submits them through the presenter, and
 * shows a factory list fetched when the screen opens. onCreate binds the views, then initView sets
 * the title and a vertical list with its adapter, then initData asks the presenter for factories.
 * The presenter answers through onFactoryListSuccessed or onFactoryListFailed. Saving runs
 * checkInfo, which validates the form before committing, and onCommitSuccessed closes the screen.
 * initView runs before initData so mAdapter already exists when the factory list arrives.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.FactoryListModel;
import com.quavibex.business.ui.adapter.AddStaffErpAdapter;
import com.quavibex.business.ui.presenter.AddStaffErpPersenter;
import com.quavibex.business.ui.view.AddStaffErpView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

@Deprecated
public class AddStaffErpActivity extends MBaseActivity<AddStaffErpPersenter> implements AddStaffErpView {

    public static final String EXTRA_FACTORY_LIST = "factory_list";
    @BindView(R.id.title_name_txt)
    TextView titleNameTxt;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.dealerName)
    OptionItemView dealerName;
    @BindView(R.id.dealerUserTelephone)
    OptionItemView dealerUserTelephone;
    @BindView(R.id.option_name)
    TextView optionName;
    @BindView(R.id.dealerUserSex)
    RadioGroup dealerUserSex;
    @BindView(R.id.check_ly)
    CheckLinerlayout checkLy;
    @BindView(R.id.factory_list)
    RecyclerView factoryList;

    /**
     * Adapter for factoryList. It is created in initView, and onFactoryListSuccessed replaces its
     * contents.
     */
    private AddStaffErpAdapter mAdapter;

    @Override
    public void initPresenter() {
        // Attaches this activity as the presenter's view, so the presenter's results come back
        // through the callback methods below.
        mPresenter = new AddStaffErpPersenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_staff_erp);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout, and initView uses them right after.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        titleNameTxt.setText("业务员信息");
        rightTxt.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        factoryList.setLayoutManager(layoutManager);
        mAdapter = new AddStaffErpAdapter(this);
        factoryList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.requestFactoryList();
    }

    @OnClick({R.id.back_page_img, R.id.save_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.save_info:
                checkInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Submits only when every check passes: checkChildren gates first, then the phone number must
     * pass isMobile, otherwise a toast is shown and nothing is sent.
     */
    private void checkInfo() {
        if (checkLy.checkChildren()) {
            if (!StringUtils.isMobile(dealerUserTelephone.getOptionValueTxt())) {
                ToastUtil.showShortlToast("手机号输入错误");
            } else {
                // Sex defaults to 1 and becomes 2 only when R.id.gril is checked. If no button is
                // checked, getCheckedRadioButtonId returns -1, so 1 is sent.
                int sex = 1;
                if (R.id.gril == dealerUserSex.getCheckedRadioButtonId()) {
                    sex = 2;
                }
                mPresenter.commitInfo(dealerName.getOptionValueTxt(), dealerUserTelephone.getOptionValueTxt(), sex);
            }
        }
    }

    @Override
    public void onCommitSuccessed() {
        finish();
    }

    @Override
    public void onFactoryListSuccessed(List<FactoryListModel.DataBean> list) {
        // The whole list returned by the presenter replaces what the adapter held.
        mAdapter.setList(list);
    }

    @Override
    public void onFactoryListFailed(ApiException e) {
        // Shows the failure message as a toast, and the list keeps its earlier contents.
        ToastUtil.showShortlToast(e.getMsg());
    }
}
