/*
 * Requests a verification code for the number in its arguments when its view is created, then
 * checks the typed code through VerifyPresenter. A TimerUtils countdown bound to callback disables
 * the resend button and labels it with the seconds left. When verifySuccessed is called, it stops
 * the countdown and hands the number and the verified code to SetPswFragment, which is placed over
 * this fragment on the back stack.
 */
package com.quavibex.business.ui.fragment.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.ui.presenter.login.VerifyPresenter;
import com.quavibex.business.ui.view.login.VerifyView;
import com.quavibex.business.utils.TimerUtils;

public class VerifyFragment extends MBaseFragment<VerifyPresenter> implements VerifyView {
    public Unbinder unbinder;
    @BindView(R.id.user_num)
    public TextView userNumEdit;
    @BindView(R.id.verify_edit)
    public EditText verifyEdit;
    @BindView(R.id.send_verify_code)
    public TextView sendVerifyCode;

    @Override
    public void initPresenter() {
        mPresenter = new VerifyPresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_verify, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData needs the bound views, and callback is already set because field initializers
        // run at construction.
        initData();
        return view;
    }

    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userNumEdit.setText(bundle.getString("num"));
        }
        // This runs even without arguments, and then it sends whatever text the layout gives the
        // number field.
        mPresenter.getCode(userNumEdit.getText().toString(), callback);
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped first, so it does not call into views after unbind.
        TimerUtils.getInstance(callback).stop();
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.back_img, R.id.send_verify_code, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_img:
                getFragmentManager().popBackStack();
                break;
            case R.id.send_verify_code:
                mPresenter.getCode(userNumEdit.getText().toString(), callback);
                break;
            case R.id.login_btn:
                // Only emptiness is checked here; checkVerfyCode judges the code itself and
                // reports a match through verifySuccessed.
                if (TextUtils.isEmpty(verifyEdit.getText())) {
                    ToastUtil.showShortlToast("请输入验证码");
                    return;
                }
                mPresenter.checkVerfyCode(userNumEdit.getText().toString(), verifyEdit.getText().toString());
                break;
        }
    }

    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long seconds) {
            // With seconds = 30, the label reads "30秒后重发".
            String str = seconds + "秒后重发";
            sendVerifyCode.setEnabled(false);
            sendVerifyCode.setText(str);
        }

        @Override
        public void doOnComplete() {
            sendVerifyCode.setEnabled(true);
            // The label is built from HTML so that the resend text is drawn in white.
            sendVerifyCode.setText(Html.fromHtml("<font color='#FFFFFF'>重新获取</font>"));
        }
    };


    @Override
    public void verifySuccessed() {
        // Stopping the countdown here keeps it from relabeling the button while this fragment is
        // hidden.
        TimerUtils.getInstance(callback).stop();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("num",userNumEdit.getText().toString());
        // The verified code is passed on so that SetPswFragment can send it again with the new
        // password.
        bundle.putString("verify_code",verifyEdit.getText().toString());
        Fragment fragment=new SetPswFragment();
        fragment.setArguments(bundle);
        // add keeps this fragment hidden underneath, so popping the entry returns here.
        ft.hide(this).add(R.id.login_contanier, fragment);
        ft.addToBackStack("login");
        ft.commit();
    }
}
