/*
 * Callback contract for the task list screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：任务列表
 */
public interface TaskListView extends BaseView{
    /**
     * Success passes a hasMore flag.
     */
    void onProgressSuccessed(boolean hasMore);

    void onProgressFailed();
}
