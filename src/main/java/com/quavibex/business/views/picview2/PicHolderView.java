/*
 * Horizontal strip of media tiles that owns the list its PicHolderAdapter shows. It pads that list
 * with empty placeholders up to minLimit and appends an add tile unless isDismissAdd is set.
 * setDatas builds the list; addDatas, delItem and dismissAdd then edit it in place and push it
 * back to the adapter. addDatas and delItem do nothing until setDatas has run.
 */
package com.quavibex.business.views.picview2;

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

    public List<MediaBean> datas;

    /**
     * Minimum number of slots kept before the add tile. It is read only by setDatas and delItem,
     * so a new value applies from the next of those calls.
     */
    public int minLimit = 0;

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

    public final void init(Context context,@Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.attachment_layout,this,true);
        picListView = findViewById(R.id.show_pic_list_view);
        picAdapter = new PicHolderAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picListView.setLayoutManager(layoutManager);
        picListView.setAdapter(picAdapter);
    }

    public void setPicItemListener(int extraFlag,MediaOptionListener listener) {
        if(picAdapter != null)
            picAdapter.setListener(extraFlag,listener);
    }

    public void setMinLimit(int minLimit) {
        this.minLimit = minLimit;
    }

    public void setDatas(List<MediaBean> datas) {
        //初始化集合
        List<MediaBean> mDatas = new ArrayList<>();
        if(datas != null) {
            mDatas.addAll(datas);
        }
        //判断是否有最小图片数量限制
        if(mDatas.size() < minLimit){
            // Example: minLimit 3 and one item give [item, empty, empty], then the add tile, for
            // four tiles in all.
            for(int index = mDatas.size();index < minLimit;index ++){
                mDatas.add(new MediaBean(false));
            }
        }
        //末尾追加添加按钮
        if(!isDismissAdd)
            mDatas.add(new MediaBean(true));
        this.datas = mDatas;
        if(picAdapter != null)
            picAdapter.setDatas(this.datas);
        post(()-> scrolltoLast());
    }

    public void addDatas(List<MediaBean> lists){
        if(datas == null)
            return;
        // New items go before the trailing add tile when it is present, so the add tile stays
        // last.
        if(isDismissAdd)
            datas.addAll(lists);
        else
            datas.addAll(datas.size() - 1,lists);
        picAdapter.setDatas(datas);
        post(()-> scrolltoLast());
    }


    /**
     * Inside the first minLimit slots the entry becomes an empty placeholder instead of being
     * removed, so the strip keeps minLimit slots. For example, with minLimit 2, deleting index 1
     * of [a, b, c, add] gives [a, empty, c, add].
     */
    public void delItem(int position) {
        if(datas == null)
            return;
        if(datas.size() < position)
            return;
        //判断删除的位置是否需要补充默认图
        if(position < minLimit)
            datas.set(position,new MediaBean(false));
        else
            datas.remove(position);
        picAdapter.setDatas(datas);
    }

    public void dismissAdd(boolean isDismissAdd) {
        if(isDismissAdd == this.isDismissAdd)
            return;
        this.isDismissAdd = isDismissAdd;
        // The adapter's dismissDelet follows this flag, so hiding the add tile also hides delete
        // icons and makes image previews include the whole list.
        picAdapter.setDismissDelet(this.isDismissAdd);
        if(datas == null)
            return;
        if(isDismissAdd){
            // Assumes the last entry is the add tile, as setDatas and addDatas keep it.
            datas.remove(datas.size() - 1);
        }
        else{
            datas.add(new MediaBean(true));
        }
        picAdapter.setDatas(datas);
    }

    public void scrolltoLast(){
        if(!isDismissAdd)
            picListView.smoothScrollToPosition(datas.size() - 1);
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
