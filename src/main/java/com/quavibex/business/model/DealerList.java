/*
 * Holds dealer staff as id and name pairs and converts them into a NormalListBean for a
 * single-choice list.
 */
package com.quavibex.business.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 经销商员工列表(任务分派对象)
 */
public class DealerList {

    public List<DataBean> data;

    /**
     * 转为单选列表的数据, id 为员工 id, name 为员工姓名
     */
    public NormalListBean transferNormalList() {
        NormalListBean listBean = new NormalListBean();
        List<NormalListBean.DataBean> list = new ArrayList<>();
        // A null data still yields a bean with an empty list and total 0, so the result is never
        // null. With three staff, three entries are copied in order and total becomes 3.
        if (data != null) {
            for (DataBean item : data) {
                NormalListBean.DataBean bean = new NormalListBean.DataBean();
                bean.setId(item.getId());
                bean.setName(item.getName());
                list.add(bean);
            }
        }
        listBean.setData(list);
        listBean.setTotal(list.size());
        return listBean;
    }

    public static class DataBean {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
