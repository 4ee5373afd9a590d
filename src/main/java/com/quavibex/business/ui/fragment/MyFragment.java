/*
 * Shows the signed-in user's stored name and telephone with the app version name, and handles four
 * taps: change number, upload errors, log out, and a hidden version check. The version check runs
 * as a chain. The presenter calls back onRequestVersionInfoSuccess, which asks for storage
 * permission and then goes through requestInstallPermission and installProcess. installProcess
 * binds DownloadService, mConnection gets the binder and calls startInstallApk, and
 * startCheckProgress then polls that binder into a DownloadDialog. versionBean, mDownloadBinder,
 * mServiceBound and mDisposable carry state between these steps, and onDestroyView releases the
 * binding and the poll.
 */
package com.quavibex.business.ui.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.ActivityManager;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.app.XGLocationConfig;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.VersionBean;
import com.quavibex.business.service.DownloadService;
import com.quavibex.business.ui.activity.ChangeNumActivity;
import com.quavibex.business.ui.activity.LoginContainerActivity;
import com.quavibex.business.ui.presenter.MyPresenter;
import com.quavibex.business.ui.view.MyView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.DownloadDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MyFragment extends MBaseFragment<MyPresenter> implements MyView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.userPhone)
    public TextView userPhone;
    @BindView(R.id.curVersionCode)
    public TextView curVersionCode;

    /**
     * Tap counter for the hidden version check; clickTime holds the time of the previous tap in
     * milliseconds.
     */
    public int clickCount = 0;
    public long clickTime;

    /**
     * Saved by onRequestVersionInfoSuccess; installProcess does nothing while it is null, and
     * startInstallApk reads the download path from it.
     */
    public VersionBean versionBean;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; the progress poll reads it
     * from an io thread.
     */
    public DownloadService.DownloadBinder mDownloadBinder;
    /**
     * Result of bindService, so onDestroyView unbinds only after a binding actually succeeded.
     */
    public boolean mServiceBound;
    public DownloadDialog downloadDialog;
    /**
     * Subscription of the progress poll, stored by ProgressObserver.onSubscribe so onDestroyView
     * can stop the polling.
     */
    public Disposable mDisposable;

    @Override
    public void initPresenter() {
        mPresenter = new MyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_my, container , false);
        // Binding must come before initView, which writes into the bound TextViews.
        unbinder = ButterKnife.bind(this , v);
        initView();
        return v;
    }

     public final void initView() {
        // Expects a saved login with data; nothing here handles its absence.
        LoginBean loginBean = SPHelper.getLoginBean();
        userName.setText(loginBean.getData().getName());
        userPhone.setText(loginBean.getData().getTelephone());
        String verName = AndroidUtil.getVerName(getContext());
        curVersionCode.setText(verName);
     }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mServiceBound) {
            mServiceBound = false;
            // Unbinds through the application context, the same context installProcess bound with;
            // the flag is cleared first so a second call cannot unbind twice.
            getActivity().getApplication().unbindService(mConnection);
        }
        // Without this the interval poll would keep reading the binder and updating the dialog
        // after the view is gone.
        if (mDisposable != null)
            mDisposable.dispose();
     }

    @OnClick({R.id.changeNum, R.id.upload_error, R.id.exit_login_btn,R.id.checkVersionLy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changeNum:
                startActivity(new Intent(getActivity(), ChangeNumActivity.class));
                break;
            case R.id.upload_error:
                // Errors are uploaded only once write-storage permission is granted; a refusal
                // shows a dialog asking the user to allow it by hand.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                mPresenter.uploadError();
                            } else {
                                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                                builder.setMessage("请手动允许本应用的读写权限后重试");
                                builder.setTitle("提示");
                                builder.setPositive("确定",
                                        (dialogInterface, i) -> dialogInterface.dismiss());
                                builder.create().show();
                            }
                        });

                break;
            case R.id.exit_login_btn:
                onBackFinish();
                break;
            case R.id.checkVersionLy:
                // 500 毫秒内连续点击 7 次才检查版本
                long betweenTime = System.currentTimeMillis() - clickTime;
                // The 500 ms limit applies to the gap between consecutive taps. For example, taps
                // at t, t+400, t+800 … t+2400 count 1 through 7 and trigger the check on the
                // seventh. A gap over 500 ms starts a new run at 1, and the first tap ever also
                // counts 1 because clickTime starts at 0.
                if (betweenTime > 500) {
                    clickCount = 1;
                } else {
                    clickCount++;
                    if (clickCount >= 7) {
                        // The reset to 0 means a further run needs seven more quick taps before it
                        // checks again.
                        clickCount = 0;
                        mPresenter.checkVersion();
                    }
                }
                // The time is recorded after counting so that the next tap measures its gap from
                // this one.
                clickTime = System.currentTimeMillis();
                break;
        }
    }

    /**
     * The install continues here because bindService in installProcess returns before the binder
     * exists; the download starts as soon as the service connects.
     */
    public ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownloadBinder = (DownloadService.DownloadBinder) service;
            startInstallApk();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDownloadBinder = null;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code used when opening the unknown-sources settings screen. On
        // return the check runs again whatever the result code, so the install proceeds if the
        // user allowed it and the dialog appears again if not.
        if (requestCode == 10086) {
            requestInstallPermission();
        }
    }

    @Override
    public void onRequestVersionInfoSuccess(VersionBean verionBean) {
        if (verionBean == null) {
            ToastUtil.showShortlToast("服务器配置错误");
            return;
        }
        // Kept before the checks so that the later install steps can read the download path.
        versionBean = verionBean;
        try {
            // An update is offered only when the beta name differs from the installed version name
            // and a beta path exists. For example, installed "1.2" with beta "1.3" and a path asks
            // for permission, while beta "1.2" shows "no update". Any exception from the nested
            // getters is caught below and reported as a server configuration error.
            if (!TextUtils.equals(verionBean.getResult().getData().getBetaName(), AndroidUtil.getVerName(getContext()))
                    &&
                    !TextUtils.isEmpty(verionBean.getResult().getData().getBetaPath())) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                requestInstallPermission();
                            } else {
                                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                                builder.setMessage("请手动允许本应用的读写权限后重试");
                                builder.setTitle("提示");
                                builder.setPositive("确定",
                                        (dialogInterface, i) -> dialogInterface.dismiss());
                                builder.create().show();
                            }
                        });
            } else {
                ToastUtil.showShortlToast("暂无更新");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortlToast("服务器配置错误");
        }
    }

    /**
     * Asks for confirmation first. Confirming stops XG for the stored telephone, marks the saved
     * account logged out with an empty password, finishes every tracked activity, and opens the
     * login screen.
     */
    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("确认退出？");
        builder.setPositive("退出",
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // The telephone is read from the login bean before the account info is
                    // changed.
                    XGLocationConfig.stopXG(getContext(), SPHelper.getLoginBean().getData().getTelephone());
                    AccountBean accountBean = SPHelper.getAccountInfo();
                    accountBean.setLogin(false);
                    accountBean.setPassword("");
                    SPHelper.saveAccountInfo(accountBean);
                    ActivityManager.finishAll();
                    startActivity(new Intent(getActivity(), LoginContainerActivity.class));
                    getActivity().finish();
                });
        builder.setNegative("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }

    public final void requestInstallPermission() {
        // From API 26 installing needs the unknown-sources permission; older versions install
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Tries to switch the global setting on; a SecurityException is only logged and
                // falls through to the permission check below.
                Settings.Global.putInt(getContext().getContentResolver(), Settings.Global.INSTALL_NON_MARKET_APPS, 1);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                // 其他异常：已有安装权限时继续抛出，否则引导用户去开启
                if (getContext().getPackageManager().canRequestPackageInstalls()) {
                    throw e;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("安装应用需要打开未知来源权限，请去设置中开启权限");
                builder.setPositive("去开启",
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            Uri packageUri = Uri.parse("package:" + getContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            // The request code brings control back to onActivityResult, which
                            // repeats this check.
                            startActivityForResult(intent, 10086);
                        });
                // Not cancelable, so the user must choose the button to leave the dialog.
                builder.setCancleable(false);
                builder.create().show();
                // Returns so the normal permission check below does not also run.
                return;
            }
            if (getContext().getPackageManager().canRequestPackageInstalls()) {
                installProcess();
            } else {
                CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("安装应用需要打开未知来源权限，请去设置中开启权限");
                builder.setPositive("去开启",
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            Uri packageUri = Uri.parse("package:" + getContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            startActivityForResult(intent, 10086);
                        });
                builder.setCancleable(false);
                builder.create().show();
            }
        } else {
            installProcess();
        }
    }

    public final void installProcess() {
        if (versionBean == null)
            return;
        // A missing or dead binder means binding first, and the download then starts from
        // onServiceConnected; a live binder is reused directly.
        if (mDownloadBinder == null || !mDownloadBinder.isBinderAlive()) {
            Intent intent = new Intent(getActivity().getApplication(), DownloadService.class);
             mServiceBound = getActivity().getApplication().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        } else {
            startInstallApk();
        }
    }

    public final void startInstallApk() {
        try {
            // Starts the download of the beta path with the current version code and uses the
            // returned task id to poll progress. Polling starts before the dialog exists, and the
            // observer null-checks the dialog.
            long taskId = mDownloadBinder.startDownload(versionBean.getResult().getData().getBetaPath(),
                AndroidUtil.getVerCode(getContext()));
            startCheckProgress(taskId);

            downloadDialog = new DownloadDialog(getContext(), R.style.add_staff_dialog);
            downloadDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortlToast("服务器错误，请稍后重试");
        }
    }

    public final void startCheckProgress(long taskId) {
        Observable.interval(100, 200, TimeUnit.MILLISECONDS, Schedulers.io())//延迟100毫秒后每间隔200毫秒发射一个数字
                .filter(aLong -> {
                    return mDownloadBinder != null;
                })
                .map(aLong -> {
                    return mDownloadBinder.getProgress(taskId);
                })
                .takeUntil(progress -> {
                    return progress >= 100;//判断到100就停止轮询
                })
                .distinct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //  在主线程处理
                .subscribe(new ProgressObserver()); //  监听下载进度
    }

    /**
     * Receives progress on the main thread and mirrors it into downloadDialog as a bar value and a
     * percentage text.
     */
    private class ProgressObserver implements Observer<Integer> {

        @Override
        public void onSubscribe(Disposable d) {
            mDisposable = d;
        }

        @Override
        public void onNext(Integer progress) {
            if (downloadDialog != null)
                downloadDialog.setProgress(progress);
            if (downloadDialog != null)
                downloadDialog.setText(progress + "%");
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            if (downloadDialog != null)
                downloadDialog.setProgress(100);
            if (downloadDialog != null)
                downloadDialog.setText("100%");
            Toast.makeText(getContext(), "下载完成", Toast.LENGTH_SHORT).show();
        }
    }
}
