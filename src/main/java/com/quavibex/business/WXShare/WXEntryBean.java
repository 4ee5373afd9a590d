/*
 * Holds the content of one share request. One constructor fills only the text field; the other
 * fills the thumbnail, title, URL and description, leaving the text null. The getters only read
 * these fields.
 */
package com.quavibex.business.WXShare;

import android.graphics.Bitmap;

/**
 * ShareDialog 的分享内容：type 1 文字（content），2 网页（photo 缩略图、title、url、descroption）。
 */
public class WXEntryBean {
    private int type;
    private String content;
    private Bitmap photo;
    private String title;
    private String url;
    private String descroption;

    /**
     * type is stored as given and is not checked against the constructor used.
     */
    public WXEntryBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * The bitmap is kept by reference, not copied.
     */
    public WXEntryBean(int type, Bitmap photo, String title, String url, String descroption) {
        this.type = type;
        this.photo = photo;
        this.title = title;
        this.url = url;
        this.descroption = descroption;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDescroption() {
        return descroption;
    }
}
