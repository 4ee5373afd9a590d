/*
 * Carries a generic option list whose entries can be filled and changed in place: every entry
 * field has both a getter and a setter, and setData swaps the whole list. Because value and code
 * are typed Object, a caller must know what it stored or received before it can use them.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Generic option list (dictionary entries, pickers): id and name, any object as value, and the
 * spare seq / describe / code fields some lists use; chosed is the multi-choice state.
 */
public class NormalListBean {

    /**
     * total has a setter but no getter, so read it through the public field. Nothing keeps it
     * equal to data.size().
     */
    public int total;
    public List<DataBean> data;

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference itself and makes no copy, so later changes to the passed list
     * show here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public int id;
        public String name;
        /**
         * Typed Object, like code below, so the runtime type depends on whoever filled the entry.
         * Check it or cast it before use.
         */
        public Object value;
        public int seq;
        public String describe;
        public Object code;
        public boolean chosed;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public boolean isChosed() {
            return chosed;
        }

        public void setChosed(boolean chosed) {
            this.chosed = chosed;
        }
    }
}
