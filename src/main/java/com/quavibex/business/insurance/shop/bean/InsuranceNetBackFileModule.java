/*
 * Server form of an insurance document requirement whose files field is a JSON string;
 * transferToLocalFileModel copies the scalar fields and parses that string into an
 * InsuranceFileModule.
 */
package com.quavibex.business.insurance.shop.bean;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.quavibex.business.model.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务端返回的投保资料项：files 为图片列表的 JSON 字符串
 */
public class InsuranceNetBackFileModule {

    public int id;
    public String name;
    public int count;
    public boolean status;
    public String files;

    /**
     * 转为本地资料项，files 解析为图片列表
     */
    public InsuranceFileModule transferToLocalFileModel() {
        InsuranceFileModule module = new InsuranceFileModule();
        module.id = id;
        module.name = name;
        module.count = count;
        module.status = status;
        // The TypeToken captures ArrayList<MediaBean> as a full generic type, which a plain class
        // literal cannot carry, so the parser knows the element type.
        List<MediaBean> list = GsonUtil.getInstance().fromJson(files, new TypeToken<ArrayList<MediaBean>>() {
        }.getType());
        // A null parse result becomes an empty list, so the returned module's files starts
        // non-null.
        module.setFiles(list == null ? new ArrayList<>() : list);
        return module;
    }
}
