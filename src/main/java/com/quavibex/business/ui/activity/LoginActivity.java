/*
 * Logs a user in by account name plus face capture. The name field is prefilled from the stored
 * account. When login is pressed, the presenter validates the name; a name matching the stored
 * account goes straight to face capture, while any other name first goes through phone
 * verification (request 0x1235), whose OK result then starts face capture. Face capture runs only
 * after camera and fine-location permissions are granted and returns a base64 string under request
 * 0x1234, which is passed with the name to the presenter's login. The presenter answers through
 * onLoginSuccess or onLoginFailed, and success opens the main screen and closes this one.
 */
package com.quavibex.business.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.stat.StatService;
import com.quavibex.business.MainActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.ui.presenter.LoginPresenter;
import com.quavibex.business.ui.view.LoginView;
import com.quavibex.business.utils.SPHelper;

import java.util.Properties;

/**
 * 登录界面
 *
 */
@SuppressWarnings("WeakerAccess")
@Deprecated
public class LoginActivity extends MBaseActivity<LoginPresenter> implements LoginView{
    @BindView(R.id.user_num_edit)
    public EditText userNumEdit;
    @BindView(R.id.user_num_edit_del_img)
    public ImageView userNumEditDelImg;
    @BindView(R.id.login_btn)
    public Button loginBtn;

    /**
     * Creates the presenter and attaches this activity as its view, so presenter results arrive at
     * onLoginSuccess and onLoginFailed.
     */
    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because it looks views up in the layout just set;
        // initView and initData then use the bound fields.
        ButterKnife.bind(this);
        // The face configuration is written here, before any capture can be launched by a click or
        // an activity result.
        setFaceConfig();
        initView();
        initData();
    }


    public void initView(){
        userNumEdit.requestFocus();
    }

    public void initData(){
        // Without a stored account the field stays empty; otherwise the saved user name is
        // prefilled so a returning user can go straight to face check.
        AccountBean accountBean = SPHelper.getAccountInfo();
        if(accountBean != null){
            userNumEdit.setText(accountBean.getUserName());
        }
    }

    /**
     * 设置config
     */
    public final void setFaceConfig(){
        // Reads the shared face SDK configuration, adjusts its quality and head-angle thresholds
        // and stores it back; the capture screen started later uses what is stored here.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setBlurnessValue(0.3f);
        config.setBrightnessValue(40f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(180);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @OnClick({R.id.user_num_edit_del_img, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_num_edit_del_img:
                userNumEdit.setText(null);
                break;
            case R.id.login_btn:
                // Stops here when the presenter rejects the name; any message for invalid input is
                // left to the presenter.
                if(!mPresenter.checkUserName(userNumEdit.getText())){
                    return;
                }
                AccountBean accountBean = SPHelper.getAccountInfo();
                // TextUtils.equals compares characters, so the stored String matches the Editable
                // text. A matching name skips phone verification; a new or different name must
                // verify the phone first.
                if(accountBean != null && TextUtils.equals(accountBean.getUserName(), userNumEdit.getText())){
                    startCheckFace();
                    // Records a custom "Login" statistics event with the user name as soon as face
                    // capture is requested, before login has succeeded.
                    final Properties properties = new Properties();
                    properties.setProperty("userName", userNumEdit.getText().toString());
                    StatService.trackCustomKVEvent(this, "Login", properties);
                    LOG.e("login");
                } else {
                    //需要登录的手机
                    Intent intent = new Intent(this, VerifyPhoneActivity.class);
                    intent.putExtra("phone", userNumEdit.getText().toString());
                    // The typed number travels as the "phone" extra; a RESULT_OK reply under
                    // 0x1235 continues into face capture.
                    startActivityForResult(intent, 0x1235);
                }
                break;
        }

    }


    public final void startCheckFace(){
        // Both permissions are requested together, and granted is true only if all of them were
        // granted; otherwise a toast asks for camera permission.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(this, FaceDetectExpActivityActivity.class), 0x1234);
                    } else {
                        ToastUtil.showShortlToast("请打开相机权限");
                    }
                });
    }

    @Override
    public void onLoginSuccess(){
        onFaceCheckSuccess();
    }

    @Override
    public void onLoginFailed(String msg) {
        ToastUtil.showShortlToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Face capture result: only RESULT_OK is handled, so a cancel does nothing. Missing data
        // or an empty base64 string shows a retry toast instead of calling login.
        if(requestCode == 0x1234){
            if(resultCode == RESULT_OK){
                String base64Str = null;
                if(data != null){
                    base64Str = data.getStringExtra("base64_result");
                }
                if(!TextUtils.isEmpty(base64Str)){
                    // Uses the name in the field when the result returns, not a copy taken when
                    // login was pressed.
                    mPresenter.login(userNumEdit.getText(), base64Str);
                } else {
                    ToastUtil.showShortlToast("人脸认证失败，请重新认证");
                }
            }
        } else if(requestCode == 0x1235){
            if(resultCode == RESULT_OK){
                startCheckFace();
            }
        }

    }

    /**
     * finish removes the login screen, so Back from the main screen does not come back here.
     */
    public final void onFaceCheckSuccess(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
