/*
 * Loads fileUrl into targetView with Glide, appending &style=wh_100 and showing defaultRes while
 * loading. The suffix starts with &, so it extends a query string already on the URL.
 */
package com.quavibex.business.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class GlideLoadAliImgWorker {
    /**
     * describe 阿里云的图片加载
     */
    public static void loadImg(Context mContext, String fileUrl, int defaultRes, ImageView targetView) {
        DrawableRequestBuilder<String> dra =
                Glide.with(mContext).load(fileUrl + "&style=wh_100");
        // was placeholder_2, which Glide 3 does not have
        dra.placeholder(defaultRes);
        dra.into(targetView);
    }
}
