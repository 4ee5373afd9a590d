/*
 * Sends an image or a web link to WeChat through its open SDK, checking first that the client is
 * installed and showing a toast when it is not. Each share method builds a media object and wraps
 * it in a WXMediaMessage with a scaled thumbnail. It then sends a SendMessageToWX.Req through the
 * api created in the constructor. The constructor also stores the given ShareInfoBean in a static
 * field that all instances share.
 */
package com.quavibex.business.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavibex.business.app.Config;
import com.quavibex.business.model.ShareInfoBean;
import com.quavibex.business.utils.ImageUtil;

public class WXShare {
    /**
     * This field is static, so each new WXShare overwrites it and the last one built wins;
     * getShareInfoBean reads it without needing an instance.
     */
    public static ShareInfoBean shareInfoBean;
    public final IWXAPI api;
    public WXShare(Context mContext,ShareInfoBean shareInfoBean){
        api = WXAPIFactory.createWXAPI(mContext, Config.wxAppId);
        WXShare.shareInfoBean = shareInfoBean;
    }

    public WXShare shareImg(int type, Bitmap bitmap){
        // When the client is missing, installWx has already shown the toast, and nothing is sent.
        if(!installWx(api)){
            return this;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is always 100x100, so a non-square image is stretched to fit.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Unlike shareUrl, the type value is passed through as the scene unchanged.
        req.scene = type;
        api.sendReq(req);
        return this;
    }

    public WXShare shareUrl(int type, String url, Bitmap thumb, String title, String description){

        if(!installWx(api)){
            return this;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Only a thumbnail wider or taller than 150 is scaled, and always to exactly 150x150: a
        // 300x120 thumbnail becomes 150x150, while a 120x80 one is sent as is. A null thumb throws
        // here.
        if (thumb.getWidth()>150 || thumb.getHeight()>150) {
            msg.thumbData = ImageUtil.bmpToByteArray(Bitmap.createScaledBitmap(thumb, 150, 150, true), true);
        } else {
            msg.thumbData = ImageUtil.bmpToByteArray(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // A type of 0 selects the chat session; any other value, including 2 or -1, selects the
        // timeline.
        req.scene = (type == 0) ? SendMessageToWX.Req.WXSceneSession: SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        return this;

    }

    public final boolean installWx(IWXAPI api) {
        if (!api.isWXAppInstalled()){
            ToastUtil.showShortlToast("未检测到微信客户端");
            return false;
        }
        return true;
    }

    /**
     * Appends the current milliseconds to type, so "img" becomes "img" followed by the digits. Two
     * calls with the same type in the same millisecond give the same string.
     */
    public final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static ShareInfoBean getShareInfoBean() {
        return shareInfoBean;
    }
}
