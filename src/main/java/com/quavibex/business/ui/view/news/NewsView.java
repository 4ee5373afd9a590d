/*
 * Callback contract for the news screen's header tabs.
 */
package com.quavibex.business.ui.view.news;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.NormalListBean;

import java.util.List;

/**
 * 类描述：这个只是定义资讯界面的头部标题，而具体的每一个资讯是别的页面
 */
public interface NewsView extends BaseView{
    /**
     * Gets the tab entries as NormalListBean.DataBean items.
     */
    void requestTabListSuccessed(List<NormalListBean.DataBean> data);
}
