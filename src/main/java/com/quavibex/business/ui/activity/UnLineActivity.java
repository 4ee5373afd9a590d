/*
 * Placeholder screen for a module that is not yet offered. It reads a title and module code from
 * intent extras and looks up the matching UnLineEnum entry for its texts and icon. The "want to
 * use" button sends a feedback request with that entry's commit code and shows a confirmation
 * dialog on success.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.enums.UnLineEnum;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 未上线功能界面
 */
public class UnLineActivity extends BaseActivity {


    /**
     * Module code from the intent, kept so commitFeedback can look up the same enum entry.
     */
    public String code;

    public Disposable disposable;
    public TitleView titleView;
    public TextView waitingText;
    public TextView functionIntro;
    public TextView wantUse;
    public ImageView iconLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_line);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        Intent intent = getIntent();
        String titleStr = intent.getStringExtra("titleName");
        code = intent.getStringExtra("appModuleCode");
        // Every line below depends on the entry matched by this code.
        UnLineEnum unLineEnum = UnLineEnum.getEntryByCode(code);
        titleView.setTitleStr(titleStr);
        waitingText.setText(unLineEnum.getFunctionWait());
        functionIntro.setText(unLineEnum.getFunctionIntro());
        // The insurance case hides the feedback button, so no feedback can be sent from it.
        if (unLineEnum == UnLineEnum.INSURANCE_CASE) {
            wantUse.setVisibility(View.GONE);
        }
        iconLogo.setImageResource(unLineEnum.getRes());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.wantUse:
                commitFeedback();
                break;
        }
    }

    public void commitFeedback() {
        // 请求
        Network.createTokenService(NetWorkService.CreditService.class)
                .commitFeedback(UnLineEnum.getEntryByCode(code).getCommitCode())
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(UnLineActivity.this);
                        builder.setMessage("提交成功！功能上线后，我们会第一时间通知提醒您");
                        builder.setNegative("确定", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        builder.create().show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, UnLineActivity.this));
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
