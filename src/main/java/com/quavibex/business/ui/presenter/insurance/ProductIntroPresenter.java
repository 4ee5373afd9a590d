/*
 * Supports a product introduction screen. It shares a link to the chat app, with the user's phone
 * number filled into the URL, and logs that share. It checks whether a machine code can be renewed
 * and loads that machine's earlier renewal defaults, passing each result to the view. It also
 * splits a tall bitmap into slices of at most 3000 pixels high.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.log.ShareUrlBean;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;
import com.quavibex.business.ui.activity.insurance.ProductIntroActivity;
import com.quavibex.business.ui.view.insurance.ProductIntroView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.wxapi.WXShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductIntroPresenter extends BasePresenter<ProductIntroView, ProductIntroActivity> {
    /**
     * Shares first and then logs. The log records a type of 2, the share name and id, and a share
     * type derived from the scene, sent through the common log handler with category 1.
     */
    public void commonLog(final int scene, final String title, Bitmap b, String url, String discribe, String shareName, int shareId) {
        LoginBean loginBean = SPHelper.getLoginBean();
        // Both the upper-case and lower-case placeholder are replaced by the logged-in user's
        // telephone; a null or empty url is passed on unchanged.
        String newUrl = !TextUtils.isEmpty(url)?url.replaceAll("%P",loginBean.getData().getTelephone()).replaceAll("%p",loginBean.getData().getTelephone()):url;
        new WXShare(mContext, null).shareUrl(scene, title, b, newUrl, discribe);
        ShareUrlBean shareUrlBean = new ShareUrlBean();
        shareUrlBean.setType(2);
        // Scene 0 is logged as share type 2, and any other scene as 1.
        shareUrlBean.setShareType(scene == 0 ? 2 : 1);
        shareUrlBean.setShareName(shareName);
        shareUrlBean.setShareId(shareId);

        GeneralNetworkHandler.commonLog(1, GsonUtil.getInstance().toJson(shareUrlBean));
    }

    /**
     * Tells the view the renewal is allowed, echoing the machine code, or hands it the error. The
     * observeOn call comes before subscribeOn, but the request still runs on io and results still
     * arrive on the main thread.
     */
    public void checkCanRenewal(final String machineCode) {
        Network.createTokenService(NetWorkService.RenewalInsureService.class).checkRenewable(machineCode)
                .map(new StatusFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView == null) return;
                        mView.onRenewalOk(machineCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other failure paths here, the error goes to the view instead
                        // of being toasted, so the view decides how to report it.
                        if (mView == null) return;

                        mView.onRenewalError(e);
                    }
                }, mContext));
    }

    /**
     * Cuts the source into full 3000-pixel-high strips plus a shorter final strip, all keeping the
     * full width. A source no taller than 3000 is returned as the single element, not copied.
     */
    public ArrayList resizeBitmapList(Bitmap src) {
        ArrayList<Bitmap> resultImageBitmaps=new ArrayList<>();
        int itemViewH =3000;
        int bitmapHeiht = src.getHeight();
        if(bitmapHeiht<=itemViewH){
            resultImageBitmaps.add(src);
        }else{
            int bitmapWidht=src.getWidth();
            // This is a ceiling division. For a height of 7000, 7000 / 3000 gives 2 and the
            // remainder 1000 adds one more, so there are 3 slices; a height of 6000 gives exactly
            // 2.
            int resultImageSize=bitmapHeiht/itemViewH;
            if(bitmapHeiht%itemViewH!=0){
                resultImageSize++;
            }
            for (int i=0;i<resultImageSize;i++){
                if(i!=resultImageSize-1){
                    Bitmap temp= Bitmap.createBitmap(src,0,itemViewH*i,bitmapWidht,itemViewH);
                    resultImageBitmaps.add(temp);
                }else{
                    // The last slice takes whatever height is left. With a height of 7000 it
                    // starts at 6000 and is 1000 high; with 6000 it is a full 3000.
                    Bitmap temp= Bitmap.createBitmap(src,0,itemViewH*i,bitmapWidht,bitmapHeiht-itemViewH*i);
                    resultImageBitmaps.add(temp);
                }
            }

        }
        return resultImageBitmaps;
    }

    /**
     * Passes the machine's default renewal data to the view. On error it toasts only while the
     * view is still attached.
     */
    public void queryMachineOldInfo(String code) {
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .queryRenewalMachineDefault(code)
                .map(new StatusFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<RenewalMachineDefefualBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(RenewalMachineDefefualBean o) {
                        if (mView == null) return;

                        mView.queryMachineInfoSucceed(o.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        ApiException.toastError(e);
                    }
                }, mContext));
    }
}
