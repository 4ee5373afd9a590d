/*
 * Lists staff grouped by company in a vertical RecyclerView and lets the user remove a member
 * after confirming. A presenter, created in initPresenter with this activity attached as its view,
 * loads the list each time onStart runs, so coming back from the add-staff screen refreshes it.
 * Results arrive through requestStaffListSuccessed and feed the adapter, and a successful deletion
 * triggers another load.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.StaffErpListModel;
import com.quavibex.business.ui.adapter.ErpCompanyAdapter;
import com.quavibex.business.ui.presenter.StaffManagerErpPresenter;
import com.quavibex.business.ui.view.StaffManagerErpView;
import com.quavibex.business.views.CustomDialog;

import java.util.List;

@Deprecated
public class StaffManagerErpActivity extends MBaseActivity<StaffManagerErpPresenter> implements StaffManagerErpView {

    @BindView(R.id.staff_list_view)
    RecyclerView staffListView;
    @BindView(R.id.empty_ly)
    LinearLayout emptyLy;
    @BindView(R.id.title_name_txt)
    TextView titleNameTxt;

    ErpCompanyAdapter adapter;



    @Override
    public void initPresenter() {
        // The presenter must exist before onStart, which calls requestStaffList on it.
        mPresenter=new StaffManagerErpPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manager_erp);
        ButterKnife.bind(this);
        // initView builds the adapter that list results are later handed to.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        staffListView.setLayoutManager(layoutManager);
        adapter=new ErpCompanyAdapter(this);
        staffListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String titleName=getIntent().getStringExtra("titleName");
        titleNameTxt.setText(titleName);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the list is reloaded after an add or any
        // other change.
        mPresenter.requestStaffList();
    }

    @OnClick({R.id.back_page_img, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.right_txt:
                Intent intent1=new Intent(this, AddStaffErpActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Builds the confirmation message from the member's user name and factory name; only the
     * positive button asks the presenter to delete, and the dialog is dismissed either way.
     */
    public void deletItem(StaffErpListModel.DataBean dealerUser){
        new CustomDialog.Builder(this)
                .setMessage("确定要将 "+dealerUser.getDealerUserName()+" 从\n"+dealerUser.getFactoryName()+"\n中移除？")
                .setPositive("移除", (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.deletStafff(dealerUser);
                })
                .setNegative("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();

    }

    @Override
    public void requestStaffListSuccessed(List<StaffErpListModel.CompanyBean> list) {
        adapter.setList(list);
    }

    @Override
    public void onDeletItemSuccess() {
        // Reloads the whole list instead of removing the row locally, so the adapter receives the
        // presenter's fresh result.
        mPresenter.requestStaffList();
    }
}
