/*
 * Loads the share settings for the insurance-agent intro screen and records a share event.
 * queryShareConfig sends a fixed parameter map and unwraps the reply with StatusFunc off the main
 * thread. On the main thread it passes the returned code/value entries to handleShareInfo, which
 * picks out the title, intro and picture and hands them to the view in one callback. commitLog
 * sends an event log tagged with the current company's dealer code; its success result is ignored
 * and any failure is only shown as a toast.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.ui.activity.ad.AgentStatisticsIntroActivity;
import com.quavibex.business.ui.view.AgentStatisticsIntroView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 保险营销介绍
 */
public class AgentStatisticsIntroPresenter extends BasePresenter<AgentStatisticsIntroView, AgentStatisticsIntroActivity> {

    //获取分享配置
    public void queryShareConfig() {
        // Both parameter values are fixed strings that pick which configuration list the server
        // returns; nothing from the screen changes them.
        Map<String, String> params = new HashMap<>();
        params.put("userType", "3");
        params.put("module", "4");
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getBaseConfigList(params)
                .map(new StatusFunc<InsuranceVideoBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<InsuranceVideoBean>(new ObserverListener<InsuranceVideoBean>() {

                    @Override
                    public void onNext(InsuranceVideoBean baseBean) {
                        // The reply can arrive after the screen is gone, so a detached view ends
                        // the callback before handleShareInfo touches mView.
                        if (mView == null)
                            return;
                        handleShareInfo(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only toasted; the view gets no callback, so its share
                        // settings stay unset.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * Scans the entries by code and keeps the value of the last match for each code. A code that
     * is absent, or a null or empty list, leaves that value null, so the view may get three nulls.
     * mView is used without a check, so the view must be attached when this runs.
     */
    public final void handleShareInfo(List<InsuranceVideoBean.DataBean> data) {
        //0标题
        String title = null;
        //1简介
        String shareUrl = null;
        //2图片
        String icon = null;
        if (data != null && data.size() > 0) {
            for (InsuranceVideoBean.DataBean datum : data) {
                // TextUtils.equals accepts null on either side, so an entry without a code matches
                // nothing and is skipped.
                if (TextUtils.equals(datum.getCode(), "share_title")) {
                    title = datum.getValue();
                } else if (TextUtils.equals(datum.getCode(), "share_intro")) {
                    // The share_intro value is passed to the view as the second argument, under
                    // the name shareUrl.
                    shareUrl = datum.getValue();
                } else if (TextUtils.equals(datum.getCode(), "share_pic")) {
                    icon = datum.getValue();
                }
            }
        }
        mView.onRequestConfigSucceed(title, shareUrl, icon);
    }

    /**
     * 记录日志
     */
    public void commitLog() {
        // The dealer code is read from the company stored by SPHelper each time, and the event
        // name is a fixed string.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .eventLog("APP_INSURANCE_AGENT_DEALER_SHARE_ACTION", SPHelper.getCurCompany().getDealerCode())
                .map(new StatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
