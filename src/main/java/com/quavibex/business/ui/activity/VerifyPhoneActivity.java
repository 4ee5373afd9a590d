/*
 * Confirms a phone number by SMS code. The number comes from the intent's "phone" extra, a code is
 * requested as soon as the screen opens, and the entered code is checked with the server. Both
 * requests run on an IO thread and report on the main thread, and each subscription is collected
 * in disposables so onDestroy can cancel it. A 60-second TimerUtils countdown, driven through
 * callback, keeps the resend button disabled and shows the seconds left until it is enabled again.
 * A successful check saves a fresh AccountBean and returns RESULT_OK to the caller.
 */
package com.quavibex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证手机号
 */
@Deprecated
public class VerifyPhoneActivity extends BaseActivity {


    public TextView tipTxt;
    public EditText verifyPhoneEdit;
    public TextView sendVerifyCode;

    public String telePhone;
    /**
     * Every request subscription is added here in onSubscribe; onDestroy disposes any that are
     * still live, so no onNext reaches the views after the activity is gone.
     */
    public List<Disposable> disposables = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * Reads the phone number that initView needs for the hint text and sends the first code at
     * once, so onCreate must call this before initView.
     */
    public void initData() {
        telePhone = getIntent().getStringExtra("phone");

        getCode();
    }

    public void initView() {
        tipTxt.setText("短信验证码已发送至 "+ StringUtils.hidePhoneNo(telePhone));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img://返回
                finish();
                break;


            case R.id.login_btn://确认登录
                verifyCode();

                break;

            case R.id.send_verify_code:
                getCode();
                break;
        }
    }

    /**
     * Requests a code for telePhone with an empty second argument. Only a successful emission
     * after StatusFunc starts the 60-second countdown and disables the resend button; a failure
     * just shows a toast and leaves the button usable.
     */
    public final void getCode(){
        Network.createService(NetWorkService.LoginService.class).getCode(telePhone,"")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {

                        TimerUtils.getInstance(callback).startTime(60);
                        sendVerifyCode.setEnabled(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortlToast("验证码发送失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns with a toast when the field is empty, so no request is sent for a blank code.
     */
    public final void verifyCode(){
        Editable editable = verifyPhoneEdit.getText();
        if(TextUtils.isEmpty(editable)){
            ToastUtil.showShortlToast("请输入验证码");
            return;
        }
        Network.createService(NetWorkService.LoginService.class).verifyCode(telePhone,editable.toString())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // On success the countdown is stopped, a fresh AccountBean is saved, and
                    // RESULT_OK goes back with an intent naming LoginActivity, which the caller
                    // receives in onActivityResult.
                    @Override
                    public void onNext(Object o) {


                        TimerUtils.getInstance(callback).stop();
                        SPHelper.saveAccountInfo(new AccountBean());

                        Intent intent = new Intent(VerifyPhoneActivity.this, LoginActivity.class);
                        setResult(Activity.RESULT_OK,intent);
                        finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortlToast("验证失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Receives each countdown step as the seconds left. For example, 42 renders as white "42秒后重发"
     * while the button stays disabled; on completion the button is enabled again and shows the
     * retry text.
     */
    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long times) {
            String txtStr = "<font color='#FFFFFF'>"+times+"</font>"+"<font color='#FFFFFF'>秒后重发</font>";
            sendVerifyCode.setEnabled(false);
            sendVerifyCode.setText(Html.fromHtml(txtStr));
        }

        @Override
        public void doOnComplete() {
            sendVerifyCode.setEnabled(true);
            sendVerifyCode.setText(Html.fromHtml("<font color='#FFFFFF'>重新获取</font>"));
        }
    };

    /**
     * Disposes pending requests, stops the countdown and then drops callback. The check skips null
     * entries and ones already disposed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for(Disposable disposable : disposables){
            if(disposable != null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }

        TimerUtils.getInstance(callback).stop();
        callback = null;
    }
}
