/*
 * Activity the WeChat SDK opens with results: handleIntent parses the intent in onCreate and
 * onNewIntent and calls back onReq or onResp. A successful send, when WXShare holds a share bean,
 * posts that share's id to the server and finishes once the call completes or fails. Requests and
 * all other responses finish at once.
 */
package com.quavibex.business.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.Config;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat hands the result of a share here. A share that went through reports the share content
 * kept by WXShare, which unlocks the day's queries; any other answer just closes the screen.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.wxAppId);
        // The api is created before handleIntent, and onNewIntent reuses it.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A send that was cancelled or failed, or one made with no stored bean, falls through to
        // finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK
                && WXShare.getShareInfoBean() != null) {
            useShare(WXShare.getShareInfoBean().getData().getId());
        } else {
            finish();
        }
    }

    /**
     * The screen closes once the server has answered.
     */
    public final void useShare(int id) {
        // The network call runs on the io scheduler while callbacks come back on the main thread,
        // where the toast and finish must run.
        Network.createTokenService(NetWorkService.ShareInterface.class)
                .useShare(String.valueOf(id))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error, then still closes the screen, so a failed call never
                        // leaves it open.
                        ApiException.toastError(e);
                        finish();
                    }

                    @Override
                    public void onCompleted() {
                        finish();
                    }
                }, this));
    }
}
