package com.quavibex.business.ui.adapter;

/**
 * 拍照列表的回调（PicHorizontalAdapter 使用）。
 */
public class TakePicAdapter {

    public interface TakePicListener {
        /** parentId 组要加一张 */
        void onItemTakePic(int parentId);

        /** parentId 组删去第 position 张 */
        void onItemDeletIcl(int parentId, int position);
    }
}
