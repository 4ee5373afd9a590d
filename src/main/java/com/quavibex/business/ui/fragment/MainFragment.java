/*
 * The home screen. It shows the current dealer's name, a dealer picker, a module list with a
 * header, and a new-message marker. Module data comes from the presenter for the stored company;
 * picking a dealer saves it and reloads. Face recognition results come back through
 * onActivityResult and go to the presenter, and a success opens the activity mapped to the module
 * code. The outcome of the camera permission request is routed to faceDetec.
 */
package com.quavibex.business.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.enums.MainModul;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.MainInfoBean;
import com.quavibex.business.ui.activity.SystemMsgActivity;
import com.quavibex.business.ui.adapter.MainRecycleAdapter;
import com.quavibex.business.ui.presenter.MainPresenter;
import com.quavibex.business.ui.view.MainView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.FinancialPicker;

/**
 * 描述: 首页
 */
public class MainFragment extends MBaseFragment<MainPresenter>
        implements MainView {


    public TextView dealerName;
    public View newMsg;
    public Unbinder unbinder;
    public RecyclerView mainListView;

    /**
     * Kept so the dealer picker can be shown anchored to this view.
     */
    public View rootView;
    public FinancialPicker picker;
    public MainRecycleAdapter adapter;

    @Override
    public void initPresenter() {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public final void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mainListView.setLayoutManager(manager);
        picker = new FinancialPicker(getActivity());
        // A chosen dealer is saved first, so the next onStart reads it back, and the list is then
        // reloaded with the flag set to true; onStart passes false instead.
        picker.setCallback(dataBean -> {
            SPHelper.saveCompany(dataBean);
            dealerName.setText(dataBean.getDealerName());
            mPresenter.getInfo(dataBean.getDealerCode(), true, dataBean.getDealerType());
        });
        // The login bean must hold data here. Each item click reads the stored bean again, so a
        // check passed since the view was made counts.
        LoginBean bean = SPHelper.getLoginBean();
        picker.setList(bean.getData().getDealerVoList());
        adapter = new MainRecycleAdapter(this,
                item -> mPresenter.jumpModel(item, SPHelper.getLoginBean()));
        // Inflated with mainListView as the parent only for its layout params; it is not attached,
        // and is added through the adapter instead.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_main, mainListView, false);
        adapter.addHeaderView(header);
        mainListView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reads the saved company, which keeps the last picker choice, and refreshes
        // both the module list and the message count.
        CompanyListBean.DataBean company = SPHelper.getCurCompany();
        dealerName.setText(company.getDealerName());
        mPresenter.getInfo(company.getDealerCode(), false, company.getDealerType());
        mPresenter.getNewMsgCount();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onBusnissSuccessed(MainInfoBean result) {
        adapter.setList(result.getData());
    }

    @Override
    public void onBusnissFailed(ApiException exception) {
        ToastUtil.showShortlToast(exception.getMsg());
    }

    @Override
    public void onRecognizeSuccess(String flowModelCode, String flowModelNodes) {
        // The module code picks the target activity class and title, and the node string is passed
        // on unchanged.
        MainModul modul = MainModul.getItemByCode(flowModelCode);
        Intent intent = new Intent(getContext(), modul.clazz);
        intent.putExtra("appModuleCode", flowModelCode);
        intent.putExtra("flowModelNodes", flowModelNodes);
        intent.putExtra("titleName", modul.titleName);
        getContext().startActivity(intent);
    }

    @Override
    public void onRecognizeFailed(ApiException exception) {
        ToastUtil.showShortlToast(exception.getMsg());
    }

    @Override
    public void onMsgCountResult(int count) {
        // Returns early when newMsg is not bound.
        if (newMsg == null) {
            return;
        }
        if (count > 0) {
            newMsg.setVisibility(View.VISIBLE);
        } else {
            newMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4660 with RESULT_OK sends a non-empty "base64_result" to faceRecognize together
        // with the module code and nodes. A missing intent or an empty string shows the failure
        // toast. Request 4661 with RESULT_OK calls faceDetecAndPer instead.
        if (requestCode == 4660 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String base64 = data.getStringExtra("base64_result");
                String appModuleCode = data.getStringExtra("appModuleCode");
                String flowModelNodes = data.getStringExtra("flowModelNodes");
                //调用上传
                if (!TextUtils.isEmpty(base64)) {
                    mPresenter.faceRecognize(base64, appModuleCode, flowModelNodes);
                    return;
                }
            }
            ToastUtil.showShortlToast("人脸认证失败，请重新认证");
        } else if (requestCode == 4661 && resultCode == Activity.RESULT_OK) {
            mPresenter.faceDetecAndPer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 273) {
            // Only the first grant result is checked; an empty result array counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.faceDetec();
            } else {
                ToastUtil.showShortlToast("请打开相机权限");
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dealerName:
                CompanyListBean.DataBean dataBean = SPHelper.getCurCompany();
                // The picker is passed the current dealer code and is not shown when no company is
                // stored.
                if (dataBean != null) {
                    picker.show(rootView, dataBean.getDealerCode());
                }
                break;
            case R.id.msg_ry:
                startActivity(new Intent(getContext(), SystemMsgActivity.class));
                break;
        }
    }


}
