/*
 * Holds the intro screen's two helpers. One cuts the intro bitmap into strips at most 3000px tall
 * for display in a list. The other sends a link share with a personalised title and then records a
 * share log entry on the server.
 */
package com.quavibex.business.insurance.shop.product;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.log.ShareUrlBean;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.wxapi.WXShare;

import java.util.ArrayList;

public class ProductCollectIntroPresenter extends BasePresenter<ProductCollectIntroView,ProductCollectIntroActivity> {

    /**
     * For example, height 7000 gives 7000 % 3000 = 1000, so sliceCount is 3: strips at y 0 and
     * 3000, each 3000px tall, then one at y 6000 that is 1000px tall. Height 6000 gives two full
     * strips. Heights up to 3000 return the original bitmap alone in the list.
     */
    public ArrayList<Bitmap> resizeBitmapList(Bitmap bitmap){
        ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();
        int bitmapHeight = bitmap.getHeight();
        if(bitmapHeight<=3000){
            bitmapArrayList.add(bitmap);
        } else {
            int bitmapWidth = bitmap.getWidth();

            int sliceCount = bitmapHeight%3000==0?bitmapHeight/3000:bitmapHeight/3000+1;
            for(int i=0;i<sliceCount;i++){
                if(i!=sliceCount-1){
                    Bitmap sliceBitmap =  Bitmap.createBitmap(bitmap,0,i*3000,bitmapWidth,3000);
                    bitmapArrayList.add(sliceBitmap);
                } else {
                    Bitmap sliceBitmap =  Bitmap.createBitmap(bitmap,0,i*3000,bitmapWidth,bitmapHeight-i*3000);
                    bitmapArrayList.add(sliceBitmap);
                }

            }
        }
        return bitmapArrayList;
    }

    /**
     * Each %P or %p in the title becomes the user's telephone number; an empty title is passed
     * through unchanged. The share is sent before the log entry; WXWay 0 is logged as shareType 2
     * and any other value as 1.
     */
    public void commonLog(int WXWay,String url,Bitmap bitmap,String title,String describe,String shareName,int shareId){

        String shareTitle = title;
        LoginBean loginBean = SPHelper.getLoginBean();
        if(!TextUtils.isEmpty(title)){
            shareTitle = title.replaceAll("%P",loginBean.getData().getTelephone()).replaceAll("%p",loginBean.getData().getTelephone());
        }
        new WXShare(mContext,null).shareUrl(WXWay,url,bitmap,shareTitle,describe);

        ShareUrlBean shareUrlBean = new ShareUrlBean();
        shareUrlBean.setType(2);
        shareUrlBean.setShareType(WXWay == 0?2:1);
        shareUrlBean.setShareName(shareName);
        shareUrlBean.setShareId(shareId);
        GeneralNetworkHandler.commonLog(1, GsonUtil.getInstance().toJson(shareUrlBean));


    }

}
