/*
 * Loads a paged statistics list for the current dealer and keeps the pages loaded so far in list.
 * addPage(false) goes back to page 1 and addPage(true) moves forward, so call it before
 * queryAgentStatisticsList. Each query sends page, rows and dealerCode. Page 1 replaces the list,
 * later pages are appended, and the view learns whether everything has arrived by comparing the
 * server total with the list size. A failed later page steps the counter back, so a retry asks for
 * the same page.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.AgentMoneyStatisticsListBean;
import com.quavibex.business.ui.fragment.AgentMoneyStatisticsFragment;
import com.quavibex.business.ui.view.AgentMoneyStatisticsView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentMoneyStatisticsPresenter extends BasePresenter<AgentMoneyStatisticsView, AgentMoneyStatisticsFragment> {

    /**
     * Current page, starting at 1 and moved only by addPage and error rollback.
     */
    public int page = 1;
    /**
     * Page size sent to the server as text.
     */
    public String rows = "20";
    /**
     * Null until the first page-1 response arrives; appending assumes page 1 has loaded.
     */
    public List<AgentMoneyStatisticsListBean.DataBean> list;

    public List<AgentMoneyStatisticsListBean.DataBean> getList() {
        return list;
    }

    public void addPage(boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
    }

    public void queryAgentStatisticsList() {
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("rows", rows);
        params.put("dealerCode", dealerCode + "");
        Network.createTokenService(NetWorkService.InsuredCaseService.class)
                .queryAgentMoneyStatisticsList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<AgentMoneyStatisticsListBean>() {
                    @Override
                    public void onNext(AgentMoneyStatisticsListBean agentMoneyStatisticsListBean) {
                        if (mView == null) {
                            return;
                        }
                        if (agentMoneyStatisticsListBean != null) {
                            // Page 1 replaces the list, so a refresh drops anything loaded
                            // earlier; later pages are added to the end.
                            if (page == 1) {
                                list = agentMoneyStatisticsListBean.getData();
                            } else {
                                list.addAll(agentMoneyStatisticsListBean.getData());
                            }
                            // True means no more pages. With a total of 45 and 20 rows, sizes grow
                            // 20, 40, 45, and only the third response reports true.
                            if (agentMoneyStatisticsListBean.getTotal() <= list.size()) {
                                mView.onQuerySucceed(true);
                            } else {
                                mView.onQuerySucceed(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the addPage(true) that led to the failed request; page 3 failing
                        // returns to 2, so the next load-more asks for 3 again. Page 1 never drops
                        // below 1.
                        if (page > 1) {
                            page--;
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
