/*
 * Splash screen that decides where the app opens. On create it binds the download service and asks
 * for storage permission; once granted, the presenter starts a timer and a server version check.
 * Status codes reported through doNext add up in curStatus, and only a total of exactly 3 moves on
 * to the welcome page, auto-login or the login screen. When the server version is newer, the flow
 * goes instead through the install-permission check, starts a download through the service binder
 * and polls its progress into a DownloadDialog until it reaches 100.
 */
package com.quavibex.business.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.SPUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.MainActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.app.XGLocationConfig;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.VersionBean;
import com.quavibex.business.service.DownloadService;
import com.quavibex.business.ui.presenter.StartPagePresenter;
import com.quavibex.business.ui.view.StartPageView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.DownloadDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页，检查权限、版本更新与自动登录
 */
public class StartPageActivity extends MBaseActivity<StartPagePresenter> implements StartPageView {

    /**
     * Running sum of the codes passed to doNext, starting at 0; the page acts only when it equals
     * 3.
     */
    public int curStatus;

    /**
     * Server version info, null until onRequestVersionInfoSuccess stores it;
     * requestInstallPermission and installProcess read it later.
     */
    public VersionBean versionBean;
    /**
     * Set by mConnection when the service connects and cleared on disconnect; the progress poll
     * skips ticks while it is null, and installProcess falls into its catch block if it is still
     * null.
     */
    public DownloadService.DownloadBinder mDownloadBinder;
    /**
     * True only when bindService succeeded, so onDestroy unbinds only a binding that exists.
     */
    private boolean mServiceBound;

    /**
     * Subscription of the progress poll, captured in ProgressObserver.onSubscribe and disposed in
     * onDestroy so polling stops with the activity.
     */
    public Disposable mDisposable;
    public DownloadDialog downloadDialog;

    public StartPageActivity() {
        curStatus = 0;
    }

    @Override
    public void initPresenter() {
        mPresenter = new StartPagePresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the flag shows this launch only brought an existing task to the front, this new
        // instance finishes at once, before any layout, binding or request.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            doFinish();
            return;
        }
        setContentView(R.layout.activity_start_page);
        initView();
        initData();
    }

    public void initView() {
        Intent intent = new Intent(this,DownloadService.class);
        // Binding starts before the permission and version checks, so the binder can connect while
        // they run.
        mServiceBound = bindService(intent,mConnection,BIND_AUTO_CREATE);
    }

    public void initData() {
        //检测权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // The timer and version check start only on grant; on denial a dialog asks for manual
        // permission and nothing else proceeds, so the page stays open.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        //启动计时
                        mPresenter.startTimer();
                        //开始检查是否需要版本更新
                        mPresenter.checkVersion();
                    } else {
                        // Oups permission denied
                        CustomDialog.Builder builder = new CustomDialog.Builder(StartPageActivity.this);
                        builder.setMessage("请手动允许本应用的读写权限后重试");
                        builder.setTitle("提示");
                        builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                        builder.create().show();
                    }
                });
    }

    @Override
    public void onRequestVersionInfoSuccess(VersionBean versionBean) {
        // A null body is treated as a server configuration error: toast, then finish after 1
        // second.
        if (versionBean == null) {
            ToastUtil.showShortlToast("服务器配置错误");
            delayFinish(1);
            return;
        }
        // Compares integer version codes; an unparsable versionId leaves serviceVersion at 0.
        // Example: server "12" against local 11 goes to the install path, server "11" reports
        // doNext(2).
        int curVersion = AndroidUtil.getVerCode(this);
        int serviceVersion = 0;
        try {
            serviceVersion = Integer.parseInt(versionBean.getVersionId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored before branching because the install path reads it after the permission round
        // trip.
        this.versionBean = versionBean;
        if (serviceVersion > curVersion) {
            requestInstallPermission();
        } else {
            doNext(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10086 is the request code used when opening the unknown-sources settings page; the check
        // reruns whatever the result code, so the dialog returns until permission is granted.
        if (requestCode == 10086) {
            requestInstallPermission();
        }
    }

    @Override
    public void onRequestVersionInfoFailed(Throwable e) {
        ApiException.toastError(e);
        // A failed version check shows the error and finishes after 2 seconds.
        delayFinish(2);
    }

    @Override
    public void onLoginFailed(ApiException e) {
        startActivity(new Intent(this, LoginContainerActivity.class));
        doFinish();
    }

    /**
     * Push registration for the phone number is stopped and restarted before the login data is
     * saved and the main screen opens.
     */
    @Override
    public void onLoginSuccessed(LoginBean loginBean, String trainTokenContent) {
        // 停止前用户推送
        XGLocationConfig.stopXG(getApplicationContext(), loginBean.getData().getTelephone());
        // 开启新用户推送
        XGLocationConfig.startXG(getApplicationContext(), loginBean.getData().getTelephone());
        SPHelper.saveLoginBean(loginBean);
        startActivity(new Intent(this, MainActivity.class));
        doFinish();
    }

    /**
     * 每个条件完成后标记，当所有的条件完成后，开始跳转页面
     *
     * @param statuCode 本次完成的状态值
     */
    @Override
    public void doNext(int statuCode) {
        // Example: 2 from a finished version check plus 1 gives 3 and moves on; cases 1 and 2 only
        // wait. A sum above 3 matches no case, so a repeated code leaves the page where it is.
        // When an update is needed, this class never reports 2, so the sum stays below 3.
        curStatus += statuCode;
        switch (curStatus) {
            case 1:
                break;
            case 2:
                break;
            case 3: {
                //判断是第一次打开应用
                String verInfo = (String) SPUtils.get(this, AndroidUtil.getVerName(this), "");
                if (TextUtils.isEmpty(verInfo)) {
                    startActivity(new Intent(this, WelcomePageActivity.class));
                    doFinish();
                    return;
                }

                //尝试自动登录
                AccountBean accountBean = SPHelper.getAccountInfo();
                // The presenter's login result comes back through onLoginSuccessed or
                // onLoginFailed; without a stored logged-in account the login screen opens.
                if (accountBean != null && accountBean.isLogin()) {
                    mPresenter.doLogin(accountBean.getUserName(), accountBean.getPassword());
                } else {
                    startActivity(new Intent(this, LoginContainerActivity.class));
                    doFinish();
                }
            }
            break;
        }
    }

    public final void requestInstallPermission() {
        // On Android O and later, any SecurityException from the global setting write is printed
        // and ignored, and the finally block then checks canRequestPackageInstalls anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Settings.Global.putInt(getContentResolver(), Settings.Global.INSTALL_NON_MARKET_APPS, 1);
            } catch (SecurityException e) {
                e.printStackTrace();
            } finally {
                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();

                // Without permission, a non-cancelable dialog opens this app's unknown-sources
                // settings page for result 10086 and returns; onActivityResult re-enters this
                // method.
                if (!haveInstallPermission) {
                    //权限没有开启，引导用户开启
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("安装应用需要打开未知来源权限，请去设置中开启权限");
                    builder.setPositive("去开启", (dialog, which) -> {
                        dialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, 10086);
                    });
                    builder.setCancleable(false);
                    CustomDialog dialog = builder.create();
                    dialog.show();
                    return;
                }
            }
        }
        // Reached below O or once permission is granted; a missing versionBean toasts and finishes
        // after 1 second.
        if (versionBean == null) {
            ToastUtil.showShortlToast("服务器错误，请稍后重试");
            delayFinish(1);
            return;
        }
        //权限申请完成后，直接走安装流程
        installProcess();
    }

    public final void startCheckProgress(long downloadId) {
        // Polls every 200 ms after a 100 ms delay; each tick reads progress into x and status into
        // y. takeUntil emits the first point with x at least 100 and then completes; distinct
        // drops any (x, y) pair already seen, so unchanged polls do not redraw.
        Observable.interval(100, 200, TimeUnit.MILLISECONDS, Schedulers.io())
                .filter((t) -> {
                    return mDownloadBinder != null;
                }).map((s) -> {
            Point point = new Point();
            point.x = mDownloadBinder.getProgress(downloadId);
            point.y = mDownloadBinder.getStatus(downloadId);
            return point;
        }).takeUntil((t) -> t.x >= 100).distinct()
                .subscribeOn(Schedulers.io())//在IO线程查询下载进度
                .observeOn(AndroidSchedulers.mainThread())//回到主线程更新进度
                .subscribe(new ProgressObserver());
    }

    @Override
    public void onDestroy() {

        // Unbinding and disposing happen before super.onDestroy, while the connection and
        // subscription are still valid.
        if (mServiceBound) {
            mServiceBound = false;
            unbindService(mConnection);
        }

        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    public void delayFinish(int delayTime) {
        // Finishes after delayTime seconds, with the finish run on the main thread.
        Observable.timer(delayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {
                    doFinish();
                });
    }

    public final void installProcess() {
        try {
            // Any exception here, such as an unparsable version id, a null binder or a null nested
            // result, ends in the catch block with a toast and a 1-second finish.
            int serviceVersion = Integer.parseInt(versionBean.getVersionId());
            long downloadId = mDownloadBinder.startDownload(versionBean.getResult().getData().getCurrentPath(), serviceVersion);
            // The dialog is shown before polling starts, so the first progress point has a dialog
            // to update.
            downloadDialog = new DownloadDialog(this,R.style.add_staff_dialog);
            downloadDialog.show();
            startCheckProgress(downloadId);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortlToast("服务器错误，请稍后重试");
            delayFinish(1);
        }
    }

    /**
     * Every exit path of this page goes through this method.
     */
    public void doFinish() {
        StartPageActivity.this.finish();
    }

    /**
     * 连接下载服务
     */
    public ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDownloadBinder = null;
        }
    };

    /**
     * Receives distinct (progress, status) points on the main thread and mirrors them into
     * downloadDialog.
     */
    private class ProgressObserver implements Observer<Point> {

        @Override
        public void onSubscribe(Disposable d) {
            mDisposable = d;
        }

        @Override
        public void onNext(Point point) {
            //x 为下载进度，y 为下载状态，-1 表示下载失败
            if (point.y == -1) {

                // A failed download toasts, then finishes the page after 3 seconds.
                ToastUtil.showShortlToast("下载失败");

                Observable.timer(3, TimeUnit.SECONDS)
                        .subscribe((s) -> {
                            StartPageActivity.this.finish();
                        });
                return;
            }

            // Each update is guarded because downloadDialog exists only after installProcess
            // created it.
            if (downloadDialog != null) {
                downloadDialog.setProgress(point.x);
            }
            if (downloadDialog != null) {
                downloadDialog.setText(point.x+"%");
            }
            if (downloadDialog != null) {
                downloadDialog.setStatusView(point.y);
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Toast.makeText(StartPageActivity.this, "下载出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            // Runs after takeUntil passes a point with x at least 100; it sets the dialog to 100%
            // and dismisses it without finishing the page.
            downloadDialog.setProgress(100);
            downloadDialog.setText("100%");
            Toast.makeText(StartPageActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
            downloadDialog.dismiss();
        }
    }
}
