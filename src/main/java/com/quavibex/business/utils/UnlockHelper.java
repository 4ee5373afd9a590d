/*
 * Handles the daily query limit by offering a share that grants unlimited queries for that day.
 * dealError shows a confirm dialog for the membership-limit code and toasts any other error. On
 * confirm, queryShareInfo fetches share content for the dealer's zone, doNext loads its thumbnail
 * with Glide and opens a share dialog, and share2Wx sends the link through WXShare. The activity
 * is held in a weak reference set by dealError, so the later steps depend on dealError running
 * first and on that activity still being alive.
 */
package com.quavibex.business.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.network.Status;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.ShareInfoBean;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.wxapi.ShareDialog;
import com.quavibex.business.wxapi.WXShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

//查询次数用完时通过分享解锁的帮助类
public class UnlockHelper {

    public static UnlockHelper mInstance;

    public static UnlockHelper getInstance() {
        if (mInstance == null) {
            mInstance = new UnlockHelper();
        }
        return mInstance;
    }

    public Activity activity;

    /**
     * It starts empty, so get() returns null until dealError stores an activity.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public void dealError(Throwable e, Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // Only the MEMBERSHIP_LIMIT code opens the dialog; every other error, including one that
        // is not an ApiException, goes to toastError.
        if (e instanceof ApiException && ((ApiException) e).getCode() == Status.MEMBERSHIP_LIMIT.getCode()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("今天的查询次数已经用完，点击立即分享，分享系统指定内容即可获得当日无限查询次数。");
            builder.setNegative("放弃", (dialogInterface, which) -> {
                dialogInterface.dismiss();
            });
            builder.setPositive("立即分享", (dialogInterface, which) -> {
                dialogInterface.dismiss();
                queryShareInfo();
            });
            builder.create().show();
        } else {
            ApiException.toastError(e);
        }
    }

    public void queryShareInfo() {
        Activity activity = activityRef.get();
        // Without a dealer, the method returns silently with no message to the user.
        DepartmentListBean.DataBean dealer = DepartmentListBean.getDealer4Address();
        if (dealer == null) return;
        // The request runs on the io scheduler and results arrive on the main thread, so doNext
        // can touch views. The progress observer is given the weakly held activity.
        Network.createTokenService(NetWorkService.ShareInterface.class)
                .queryShareInfo(dealer.getBaseZoneId())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ShareInfoBean>() {
                    @Override
                    public void onNext(ShareInfoBean bean) {
                        doNext(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, activity));
    }

    public final void doNext(ShareInfoBean bean) {
        Activity activity = activityRef.get();
        if (activity == null) return;
        // The thumbnail is loaded as a Bitmap first, so it can serve as the share icon once the
        // dialog opens.
        Glide.with(activity)
                .load(bean.getData().getSmallPhoto())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ShareDialog shareDialog = new ShareDialog(activity, new ShareDialog.Callback() {
                            @Override
                            public void onChoseWx() {
                                // Target 0 is used here and target 1 for the friends choice. The
                                // URL is COUNT_SHARE_URL followed by the share item's id.
                                share2Wx(0, Network.COUNT_SHARE_URL + bean.getData().getId(), resource,
                                        bean.getData().getTitle(), bean.getData().getDes(), bean);
                            }

                            @Override
                            public void onChoseWxFriends() {
                                share2Wx(1, Network.COUNT_SHARE_URL + bean.getData().getId(), resource,
                                        bean.getData().getTitle(), bean.getData().getDes(), bean);
                            }
                        });
                        shareDialog.dismissWx(true);
                        // The popup is anchored to the activity's decor view, so it needs that
                        // activity's window to still exist.
                        shareDialog.showPop(activity.getWindow().getDecorView());
                    }
                });
    }

    public final void share2Wx(int shareTarget, String targetUrl, Bitmap icon, String title, String des, ShareInfoBean bean) {
        Activity activity = activityRef.get();
        WXShare wxShare = new WXShare(activity, bean);
        wxShare.shareUrl(shareTarget, targetUrl, icon, title, des);
    }
}
