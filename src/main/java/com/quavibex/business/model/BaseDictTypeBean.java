/*
 * Holds a dictionary list; each entry has an id, a name, a group value and a local choose flag.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 字典列表, value 相同的项归为一组
 */
public class BaseDictTypeBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int id;
        public String name;
        public String value;// 分组(首字母)
        /**
         * Defaults to false and changes only through setChoose or the field; it never changes with
         * id or value.
         */
        public boolean choose;// 本地选中状态

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
