/*
 * Callback base for the picview2 tiles. Subclasses must handle taking media and deleting, while
 * the two preview methods have default bodies that start preview activities and may be overridden.
 */
package com.quavibex.business.views.picview2;

import android.content.Context;
import android.content.Intent;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.ui.activity.video.VideoPreviewActivity;

import java.util.List;

public abstract  class MediaOptionListener {

    public abstract  void onItemTakeMedia(int extraFlag,int position);

    public void onItemShowPics(Context context, List<MediaBean> datas, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The whole list travels as a JSON string under "data", with the tapped index under
        // "positon"; that index refers to this same list.
        intent.putExtra("data",GsonUtil.getInstance().toJson(datas));
        intent.putExtra("positon",position);
        context.startActivity(intent);
    }

    public void onItemShowVideo(Context context,MediaBean mediaBean) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("path", mediaBean.getPath());
        intent.putExtra("mVideoThumb",mediaBean.getThumbnail());
        context.startActivity(intent);
    }

    public abstract void onItemDelet(int extraFlag,int position);
}
