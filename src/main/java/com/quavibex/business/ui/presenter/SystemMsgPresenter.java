/*
 * Loads system messages page by page and marks single messages as read. addPage adjusts page, and
 * getMsgList then fetches 20 rows for it. The first page replaces list, later pages append, and
 * the call records isLastPage. dealMsg sends the read request for one message and changes its
 * status in place. It then reuses the list callback so the screen redraws with the same
 * isLastPage. Both requests use a token service with StatusFunc and deliver on the main thread.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.SystemMessageBean;
import com.quavibex.business.ui.activity.SystemMsgActivity;
import com.quavibex.business.ui.view.SystemMsgView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统消息：分页取消息（每页 20 条），处理后标为已读。page 从 1 开始。
 */
public class SystemMsgPresenter extends BasePresenter<SystemMsgView, SystemMsgActivity> {

    /**
     * A 1-based page number that onError rolls back after a failed load-more.
     */
    public int page = 1;
    /**
     * Kept between calls so that error and dealMsg callbacks can report the last known value to
     * the view.
     */
    public boolean isLastPage;
    /**
     * Replaced by the response's own list on page 1. getDataList returns this same reference.
     */
    public List<SystemMessageBean.DataBean> list;

    public List<SystemMessageBean.DataBean> getDataList() {
        return list;
    }

    /**
     * true 翻到下一页；false 回到第 1 页，下次结果替换列表
     */
    public void addPage(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
    }

    public void getMsgList() {
        // The LinkedHashMap keeps page before rows, and no other filter is sent.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", page + "");
        map.put("rows", "20");
        Network.createTokenService(NetWorkService.SystemMsgService.class)
                .requestMessages(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SystemMessageBean>() {
                    @Override
                    public void onNext(SystemMessageBean res) {
                        if (mView == null) {
                            return;
                        }
                        // 第 1 页替换列表，之后的页追加
                        if (page == 1) {
                            // The list object from the response becomes the backing list, so later
                            // pages are appended into it.
                            list = res.getData();
                        } else {
                            list.addAll(res.getData());
                        }
                        // 已取条数达到总数即为最后一页
                        isLastPage = res.getTotal() <= list.size();
                        // With a total of 45: after two pages list holds 40 and 45 <= 40 is false;
                        // after page 3 it holds 45 and the value becomes true.
                        mView.onRequestMsgSuccessed(isLastPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoing the forward step means the next load-more requests the same
                        // page. A page-1 refresh keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                        // The toast comes before the view check, so it appears even when the view
                        // has been detached.
                        ApiException.toastError(e);
                        if (mView == null) {
                            return;
                        }
                        // 结束刷新、加载动画，列表保持原样
                        mView.onRequestMsgSuccessed(isLastPage);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 处理消息：标为已读并刷新列表
     */
    public void dealMsg(SystemMessageBean.DataBean data) {
        Network.createTokenService(NetWorkService.SystemMsgService.class)
                .readNewMsg(String.valueOf(data.getId()))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Status 1 is written into the same object that sits in list, so the
                        // redraw shows the change without a refetch. It is set before the view
                        // check.
                        data.status = 1;
                        if (mView == null) {
                            return;
                        }
                        // No paging state changes here. The view only redraws with the current
                        // isLastPage.
                        mView.onRequestMsgSuccessed(isLastPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure data.status keeps its old value and the view is not notified.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
