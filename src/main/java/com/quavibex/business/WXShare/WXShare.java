/*
 * Sends text or web-page messages to WeChat through an open SDK API created with Config.wxAppId.
 * Both share methods first check that the WeChat app is installed; if it is not, they show a toast
 * and return. Otherwise they build a WXMediaMessage and pass it to send, which wraps it in a
 * request whose scene is chosen from type. Each returns this.
 */
package com.quavibex.business.WXShare;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavibex.business.app.Config;
import com.quavibex.business.utils.ImageUtil;

/**
 * 微信分享（ShareDialog 用）：type 0 好友会话，其他值朋友圈。未装微信时只提示。
 */
public class WXShare {
    private IWXAPI api;

    public WXShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, Config.wxAppId);
    }

    /**
     * 分享文字
     */
    public WXShare share(int type, String content) {
        if (!installWx()) {
            return this;
        }
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;
        WXMediaMessage msg = new WXMediaMessage(textObj);
        // The same text is also used as the message description.
        msg.description = content;
        send("text", msg, type);
        return this;
    }

    /**
     * 分享网页，缩略图不超过 150x150
     */
    public WXShare shareUrl(int type, Context context, String url, Bitmap thumb, String title, String description) {
        if (!installWx()) {
            return this;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Only a thumbnail that is larger on either side is scaled, and it goes to exactly 150x150
        // without keeping its aspect ratio; 300x200 becomes 150x150. thumb must not be null.
        if (thumb.getWidth() > 150 || thumb.getHeight() > 150) {
            thumb = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        }
        msg.thumbData = ImageUtil.bmpToByteArray(thumb, false);
        send("webpage", msg, type);
        return this;
    }

    private void send(String kind, WXMediaMessage msg, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the kind prefix plus the current milliseconds, for example "text"
        // followed by the time, so requests can be told apart.
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        // Only type 0 selects the chat session; any other value, such as 1 or -1, selects the
        // timeline.
        req.scene = (type == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private boolean installWx() {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortlToast("未检测到微信客户端");
            return false;
        }
        return true;
    }
}
