/*
 * Shows one picture slot whose tap action depends on whether a URL is set. With no URL, a tap asks
 * the listener to upload; with a URL, it asks to view the picture large. The delete icon clears
 * the URL and notifies the listener. setFileUrl is where the stored URL, the image and the delete
 * icon are updated together.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.quavibex.business.R;

public class SinglePicHolderView extends LinearLayout {
    public ImageView fileImg,delImg;
    public String fileUrl;
    public PicClickListener picClickListener;

    public SinglePicHolderView(Context context) {
        this(context, null);
    }

    public SinglePicHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePicHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
       View rootView= LayoutInflater.from(context).inflate(R.layout.single_pic_holder_view,this,true);
        fileImg=rootView.findViewById(R.id.file_img);
        delImg=rootView.findViewById(R.id.pic_del_img);
        // setFileUrl(null) runs before onDelPic, so the listener already sees the slot empty and
        // the delete icon gone.
        delImg.setOnClickListener(v -> {
            setFileUrl(null);
            if(picClickListener!=null){
                picClickListener.onDelPic();
            }
        });
        fileImg.setOnClickListener(v -> {
            // null and empty strings both count as no picture.
            if(TextUtils.isEmpty(fileUrl)){
                if(picClickListener!=null){
                    picClickListener.onUploadClicked();
                }
            }else{
                if(picClickListener!=null){
                    picClickListener.onWatchBigPic(fileUrl);
                }
            }
        });

    }

    public void setFileUrl(String fileUrl) {
        // Stored before loading, so the click handler reads the new URL at once.
        this.fileUrl = fileUrl;
        DrawableRequestBuilder load= Glide.with(getContext()).load(fileUrl);
        // Glide 3 names these placeholder(int)/error(int); the code had placeholder_2/error_2.
        load.placeholder(R.mipmap.upload_placeholder);
        // Placeholder and error use the same image, so an empty or unloadable URL leaves the
        // upload placeholder showing.
        load.error(R.mipmap.upload_placeholder);
        load.into(fileImg);
        // The delete icon shows only when there is a URL to delete.
        if(TextUtils.isEmpty(fileUrl)){
            delImg.setVisibility(View.GONE);
        }else{
            delImg.setVisibility(View.VISIBLE);
        }
   }
   public interface PicClickListener {
        /**
         * 点击上传
         */
        void onUploadClicked();
        void onWatchBigPic(String picUrl);
        void onDelPic();
    }
    public void setPicClickListener(PicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }
}
