/*
 * Groups a flat brand dictionary list into titled sections keyed by each entry's value, and keeps
 * the original list to report which entries the user chose. initBrandList must run before
 * getBrandMapList or getChoseBrandList return anything but empty results.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.support.annotation.NonNull;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.model.BaseDictTypeBean;
import com.quavibex.business.ui.activity.insurance.BrandListActivity;
import com.quavibex.business.ui.view.insurance.BrandListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandListPresenter extends BasePresenter<BrandListView, BrandListActivity> {

    public List<Product> brandMapList = new ArrayList<>();

    public List<Product> getBrandMapList() {
        return brandMapList;
    }

    public List<BaseDictTypeBean.DataBean> baseList;

    public List<BaseDictTypeBean.DataBean> getBaseList() {
        return baseList;
    }

    public void initBrandList(List<BaseDictTypeBean.DataBean> baseList) {
        this.baseList = baseList;
        if(null == baseList) {
            return ;
        }
        //创建接收者
        Map<String, List<BaseDictTypeBean.DataBean>> baseMap = new HashMap<>();

        // Buckets entries by getValue, keeping input order inside each bucket; values D, A, D give
        // bucket A with one entry and bucket D with two.
        for (BaseDictTypeBean.DataBean bean : baseList) {
            if (!baseMap.containsKey(bean.getValue())) {
                List<BaseDictTypeBean.DataBean> tempList = new ArrayList<>();
                baseMap.put(bean.getValue(), tempList);
            }
            List<BaseDictTypeBean.DataBean> list = baseMap.get(bean.getValue());
            list.add(bean);
        }

        for (Map.Entry<String, List<BaseDictTypeBean.DataBean>> entry : baseMap.entrySet()) {
            Product product = new Product(entry.getKey(), entry.getValue());
            brandMapList.add(product);
        }
        // HashMap iteration order is arbitrary, so this sort is what makes the section order
        // stable, by plain string comparison of titles.
        Collections.sort(brandMapList);
    }

    /**
     * Returns a new list holding the chosen entries themselves, not copies, so changes to them
     * also show in baseList.
     */
    public List<BaseDictTypeBean.DataBean> getChoseBrandList() {
        if(null == baseList) {
            return new ArrayList<>();
        }
        List<BaseDictTypeBean.DataBean> list = new ArrayList<>();
        for (BaseDictTypeBean.DataBean bean : baseList) {
            if(bean.isChoose()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * One section: the shared value as title plus its entries; ordering compares titles only.
     */
    public static class Product implements Comparable<Product>{

        public String title;
        public List<BaseDictTypeBean.DataBean> des;

        public Product(String title, List<BaseDictTypeBean.DataBean> des) {
            this.title = title;
            this.des = des;
        }

        public String getTitle() {
            return title;
        }

        public List<BaseDictTypeBean.DataBean> getDes() {
            return des;
        }

        @Override
        public int compareTo(@NonNull Product o) {
            return this.getTitle().compareTo(o.getTitle());
        }
    }
}
