package com.quavibex.business.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture or video: path (local file or uploaded url) and, for a video, its thumbnail.
 * Items without a path are grid slots: addBean marks the "add" tile, otherwise an empty
 * placeholder.
 */
public class MediaBean implements Parcelable {

    public String path;
    public String thumbnail;
    public boolean addBean;

    public MediaBean() {
    }

    public MediaBean(String path) {
        this.path = path;
    }

    public MediaBean(boolean addBean) {
        this.addBean = addBean;
    }

    public MediaBean(Parcel in) {
        path = in.readString();
        thumbnail = in.readString();
        addBean = in.readByte() != 0;
    }

    /**
     * Picked images to beans with their local paths, in the same order.
     */
    public static List<MediaBean> parseImages(List<ImageItem> images) {
        List<MediaBean> list = new ArrayList<>();
        if (images == null) {
            return list;
        }
        for (ImageItem item : images) {
            list.add(new MediaBean(item.path));
        }
        return list;
    }

    /**
     * A JSON array of media (as the server stores picture lists) to beans; empty for null or "".
     */
    public static List<MediaBean> parseString(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<MediaBean> list = GsonUtil.getInstance().fromJson(json, new TypeToken<List<MediaBean>>() {
        }.getType());
        return list == null ? new ArrayList<MediaBean>() : list;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isAddBean() {
        return addBean;
    }

    public void setAddBean(boolean addBean) {
        this.addBean = addBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (addBean ? 1 : 0));
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            return new MediaBean(source);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
