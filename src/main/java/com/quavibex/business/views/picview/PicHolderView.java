package com.quavibex.business.views.picview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  大图的图片视图
 */

public class PicHolderView extends LinearLayout {

    public RecyclerView picListView;

    public PicHolderAdapter picAdapter;
    /**
     * 默认多后面的添加按钮
     */
    public boolean isDismissAdd = false;

    /**
     * This is the list the adapter shows, including the trailing empty entry used as the add tile
     * unless isDismissAdd is set.
     */
    public List<MediaBean> datas;

    public PicHolderView(Context context) {
        this(context,null);
    }

    public PicHolderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PicHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * attachment_layout is inflated into this view itself. The row then scrolls horizontally.
     */
    public final void init(Context context,@Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.attachment_layout,this,true);
        picListView = findViewById(R.id.show_pic_list_view);
        picAdapter = new PicHolderAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picListView.setLayoutManager(layoutManager);
        picListView.setAdapter(picAdapter);
    }

    /**
     * The caller's list is copied, so the add entry is never appended to it. The add entry is left
     * out when isDismissAdd is set. A null argument leaves only the add tile, if any.
     */
    public void setDatas(List<MediaBean> datas) {
        List<MediaBean> mDatas = new ArrayList<>();
        if(datas != null) {
            mDatas.addAll(datas);
        }
        if(!isDismissAdd)
            mDatas.add(new MediaBean());
        this.datas = mDatas;
        if(picAdapter != null)
            picAdapter.setDatas(this.datas);
    }


    /**
     * Requires setDatas first. When the add tile shows, a copy without it is returned; the list
     * the adapter shows keeps its add tile.
     */
    public List<MediaBean> getDatas() {
        if(!isDismissAdd) {
            return new ArrayList<>(datas.subList(0, datas.size() - 1));
        }
        return this.datas;
    }

}
