/*
 * Local form of one insurance document requirement, built by
 * InsuranceNetBackFileModule.transferToLocalFileModel. Unlike the server form, files is a parsed
 * MediaBean list, which callers can replace through setFiles.
 */
package com.quavibex.business.insurance.shop.bean;

import com.quavibex.business.model.MediaBean;

import java.util.List;

/**
 * 投保资料项（本地）：status 为 true 的项为需上传的资料，count 为最少张数
 */
public class InsuranceFileModule {

    public int id;
    public String name;
    public int count;
    public boolean status;
    /**
     * On objects built by transferToLocalFileModel this starts non-null, though it may be empty.
     */
    public List<MediaBean> files;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public boolean isStatus() {
        return status;
    }

    public List<MediaBean> getFiles() {
        return files;
    }

    public void setFiles(List<MediaBean> files) {
        this.files = files;
    }
}
