/*
 * Callback contract for the dispatch task screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.NormalListBean;

/**
 * 类描述：调度任务
 */
public interface DispatchTaskView extends BaseView{
    /**
     * Each of the three requests here has a success callback and a matching failure callback that
     * takes no argument; this list's success passes a hasMore flag.
     */
    void onRequestDispatchList(boolean hasMore);
    void onDispatchLoanNoSuccessed();
    void requestNorListSuccess(NormalListBean norListBean);
    void onDispatchLoanNoFailed();
    void requestNorListFail();
    void onRequestDispatchListFail();
}
