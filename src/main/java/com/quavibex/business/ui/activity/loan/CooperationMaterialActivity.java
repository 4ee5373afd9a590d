/*
 * Lists cooperation materials and lets the user ask for the cooperation agreement to be sent by
 * email. initData decides from the appModuleCode extra whether the business variant applies and
 * loads the presenter's options for it. It must therefore run before initView hands those options
 * to the adapter. Tapping any item asks for confirmation, the presenter makes the request, and the
 * result comes back as a message dialog or a toast.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.enums.MainModul;
import com.quavibex.business.ui.adapter.OptionAdapter;
import com.quavibex.business.ui.presenter.loan.CooperationMaterialPresenter;
import com.quavibex.business.ui.presenter.loan.OptionPresenter;
import com.quavibex.business.ui.view.loan.CooperationMaterialView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;

import java.util.List;

public class CooperationMaterialActivity extends MBaseActivity<CooperationMaterialPresenter> implements CooperationMaterialView {

    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.cooperation_material_list)
    public ListView cooperationMaterialList;
    /**
     * True only when the extra equals the LOAN_MACHINE_PROTOCOL module code; a missing extra
     * compares unequal and gives false.
     */
    public boolean isBusiness;//是否为经营
    public OptionAdapter adapter;
    public List<OptionPresenter.OptionBean> datas;

    @Override
    public void initPresenter() {
        mPresenter = new CooperationMaterialPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coooeration);
        ButterKnife.bind(this);
        initData();
        initView();
    }
    public void initData() {
        Intent intent = getIntent();
        String display = intent.getStringExtra("appModuleCode");
        String titleName = intent.getStringExtra("titleName");
        isBusiness = MainModul.LOAN_MACHINE_PROTOCOL.code.equals(display);
        titleView.setTitleStr(titleName);
        datas = mPresenter.getDatas(isBusiness);
    }
    public void initView() {
        adapter = new OptionAdapter(this);
        adapter.setList(datas);
        cooperationMaterialList.setAdapter(adapter);
        // The tapped position is ignored, so every item leads to the same prompt.
        adapter.setListener(position -> {
            showDownloadTip("是否需要获取合作协议？");
        });
    }

    @OnClick(R.id.back_page_img)
    public void onViewClicked() {
        finish();
    }
    public final void showDownloadTip(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(CooperationMaterialActivity.this);
        builder.setTitle("获取合作协议");
        builder.setMessage(msg);
        builder.setNegative("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        // The dialog is dismissed before the request starts; cancel only dismisses.
        builder.setPositive("获取", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            mPresenter.downloadAgreement(isBusiness);
        });
        builder.create().show();
    }

    @Override
    public void onDownloadSuccessed(String data) {
        CustomDialog.Builder builder = new CustomDialog.Builder(CooperationMaterialActivity.this);
        builder.setTitle("提示");
        // The returned string is placed in the middle of the message, on its own line.
        builder.setMessage("合作协议已经发送至\n "+data+" \n 请稍后到邮箱中查看");
        builder.setNegative("确定", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }

    @Override
    public void onDownloadFailed(ApiException e) {
        // Shows the message carried in the failure's status.
        ToastUtil.showShortlToast(e.getStatus().getMsg());
    }
}
