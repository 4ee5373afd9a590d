/*
 * Holds two number strings per item and turns a JSON array string into a list of such items sized
 * to exactly count.
 */
package com.quavibex.business.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MachineBuyItemBean {
    public String engineNumber;//发动机号
    public String factoryNumber;//整机编号

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getFactoryNumber() {
        return factoryNumber;
    }

    public void setFactoryNumber(String factoryNumber) {
        this.factoryNumber = factoryNumber;
    }

    /**
     * Parses str through GsonUtil unless it is null or empty, uses an empty list when that yields
     * null, then trims or pads: with count 3, five parsed items become their first three, one item
     * gains two blank beans with null fields, and empty str gives three blanks. A negative count
     * makes subList throw.
     */
    public static List<MachineBuyItemBean> transferList(String str, int count) {
        List<MachineBuyItemBean> list = null;
        if ( !TextUtils.isEmpty(str)) {
            list = GsonUtil.getInstance().fromJson(str, new TypeToken<List<MachineBuyItemBean>>() {
            }.getType());
        }
        if ( list == null ) {
            list = new ArrayList<>();
        }
        if ( list.size() > count ) {
            // Copies the prefix because subList is only a view backed by the parsed list.
            list = new ArrayList<>(list.subList(0, count));
        } else if ( list.size() < count ) {
            int addedMaxCount = count - list.size();
            for ( int i = 0; i < addedMaxCount; i++ ) {
                list.add(new MachineBuyItemBean());
            }
        }
        return list;
    }
}
