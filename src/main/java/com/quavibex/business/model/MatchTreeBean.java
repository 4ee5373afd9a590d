package com.quavibex.business.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree levels along a held node id path: for each level, its options and the id chosen there.
 */
public class MatchTreeBean {

    public List<DataBean> data;

    /**
     * The levels as the tree picker holds them, the chosen option of each level marked.
     */
    public List<List<TreeListBean.DataBean>> transfer2TressList() {
        List<List<TreeListBean.DataBean>> levels = new ArrayList<>();
        if (data == null) {
            return levels;
        }
        for (DataBean level : data) {
            List<TreeListBean.DataBean> options = level.list == null ? new ArrayList<TreeListBean.DataBean>() : level.list;
            for (TreeListBean.DataBean option : options) {
                option.setChoosed(level.choseId != null && level.choseId.equals(option.getId()));
            }
            levels.add(options);
        }
        return levels;
    }

    public static class DataBean {
        public String choseId;
        public List<TreeListBean.DataBean> list;
    }
}
