/*
 * Callbacks for the media row: subclasses supply taking media and deleting, while picture and
 * video previews default to starting preview activities. onItemShowPics sends the list as JSON
 * under "data" and the index under the key spelled "positon"; onItemShowVideo sends the path and
 * the thumbnail.
 */
package com.quavibex.business.views.FormView.media;

import android.content.Context;
import android.content.Intent;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.ui.activity.video.VideoPreviewActivity;

import java.util.List;

public abstract class MediaOptionListener {

    public abstract void onItemTakeMedia(int extraFlag, int position);
    public abstract void onItemDelet(int extraFlag, int position);

    public void onItemShowPics(Context context, List<MediaBean> datas, int position){
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("data", GsonUtil.getInstance().toJson(datas));
        intent.putExtra("positon", position);
        context.startActivity(intent);
    }

    public void onItemShowVideo(Context context, MediaBean bean){
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("path", bean.getPath());
        intent.putExtra("mVideoThumb", bean.getThumbnail());
        context.startActivity(intent);
    }
}
