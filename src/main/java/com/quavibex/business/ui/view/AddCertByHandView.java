package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 手动录入界面接口
 */
public interface AddCertByHandView extends BaseView {
    /**
     * 查询序列号成功
     */
    void searchSuccessed(String msg);

    /**
     * 查询序列号失败
     */
    void searchFailed(String msg);
}
