/*
 * Loads the paged per-person statistics list for the current dealer, with the same paging as the
 * money statistics presenter: addPage sets the page, queryAgentStatisticsList fetches it, and list
 * accumulates the results. A first-page response replaces list and later ones extend it. The view
 * is told whether the loaded count has reached the server total, and a failed later page moves the
 * counter back by one.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.AgentPersonStatisticsBean;
import com.quavibex.business.ui.fragment.AgentPersonStatisticsFragment;
import com.quavibex.business.ui.view.AgentPersonStatisticsView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentPersonStatisticsPresenter extends BasePresenter<AgentPersonStatisticsView, AgentPersonStatisticsFragment> {

    /**
     * Page number sent with the next query; 1 means a fresh load.
     */
    public int page = 1;
    public String rows = "20";
    /**
     * Holds every record loaded since the last page-1 response; null before that.
     */
    public List<AgentPersonStatisticsBean.DataBean> list;

    public List<AgentPersonStatisticsBean.DataBean> getList() {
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
                .queryAgentPersonStatisticsList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<AgentPersonStatisticsBean>() {
                    @Override
                    public void onNext(AgentPersonStatisticsBean agentPersonStatisticsBean) {
                        if (mView == null) {
                            return;
                        }
                        if (agentPersonStatisticsBean != null) {
                            // Replacing on page 1 keeps a refresh from stacking onto old results.
                            if (page == 1) {
                                list = agentPersonStatisticsBean.getData();
                            } else {
                                list.addAll(agentPersonStatisticsBean.getData());
                            }
                            // Reports the last page once the loaded count reaches the total. For
                            // example, a total of 30 gives false after page 1 (20 rows) and true
                            // after page 2 (30 rows).
                            if (agentPersonStatisticsBean.getTotal() <= list.size()) {
                                mView.onQuerySucceed(true);
                            } else {
                                mView.onQuerySucceed(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the advance made for the failed page, so a retry requests the
                        // same page number. The counter never goes below 1.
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
