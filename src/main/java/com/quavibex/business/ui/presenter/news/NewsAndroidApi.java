/*
 * Exposes two methods to JavaScript running in a WebView, and each one opens a preview screen from
 * the given activity.
 */
package com.quavibex.business.ui.presenter.news;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.ui.activity.VideoPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsAndroidApi {
    public Activity activity;

    public NewsAndroidApi(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void previewImg(String src) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.setPath(src);
        List<MediaBean> list = new ArrayList<>();
        list.add(mediaBean);
        // A single image is wrapped in a one-item list and sent as JSON under data, with positon 0
        // selecting that item.
        Intent intent = new Intent(activity,  ImagePreviewActivity.class);
        intent.putExtra("data", GsonUtil.getInstance().toJson(list));
        intent.putExtra("positon", 0);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void preVideo(String path) {
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added here only, and name and thumb are sent as empty strings,
        // so the video screen gets just the path.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("path", path);
        intent.putExtra("name", "");
        intent.putExtra("thumb", "");
        activity.startActivity(intent);
    }
}
