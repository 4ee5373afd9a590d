/*
 * Callback contract for the disposal task list screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：处置任务列表
 */
public interface DealEventListView extends BaseView{
    void onRecevice();
    void onGiveUpSuccess();
    void onEmailSendSuccessed(String toTrim);
    /**
     * Success passes a hasMore flag.
     */
    void onRequestEventListSuccessed(boolean hasMore);
    /**
     * The failure callback takes no argument.
     */
    void onRequestEventListFailed();
}
