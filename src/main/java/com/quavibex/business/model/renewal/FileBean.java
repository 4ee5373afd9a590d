/*
 * A read-only bean: id and files come in and are only read through getters.
 */
package com.quavibex.business.model.renewal;

/**
 * 上年保单的资料项：files 为图片列表的 JSON 字符串
 */
public class FileBean {

    public int id;
    public String files;

    public int getId() {
        return id;
    }

    public String getFiles() {
        return files;
    }
}
