/*
 * Loads the dealer's loan statistics page by page, with an optional repayment status and keyword
 * filter, and tells LoanStatisticsListView whether all rows are loaded. The caller sets status and
 * moves the page with addPage before each getLoanList call. The accumulated rows stay in list.
 */
package com.quavibex.business.loan.presenter;

import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.fragment.LoanStatisticsListFragment;
import com.quavibex.business.loan.view.LoanStatisticsListView;
import com.quavibex.business.model.LoanStatisticsListBean;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanStatisticsListPresenter extends BasePresenter<LoanStatisticsListView, LoanStatisticsListFragment> {

    public List<LoanStatisticsListBean.DataBean> list;
    public int page = 1;
    public String rows = "20";
    /**
     * Repayment status filter. Null, empty and "0" all send no statusRepayment, so "0" works as no
     * filter.
     */
    public String status;

    public List<LoanStatisticsListBean.DataBean> getList() {
        return list;
    }

    /**
     * true advances to the next page before a load-more. false resets to page 1, so the next
     * response replaces list.
     */
    public void addPage(boolean b) {
        if (b) {
            page++;
        } else {
            page = 1;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void getLoanList(Editable keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("dealerCode", SPHelper.getCurCompany().getDealerCode());
        if (!TextUtils.isEmpty(status) && !TextUtils.equals("0", status)) {
            params.put("statusRepayment", status);
        }
        // A keyword made only of spaces passes this check and is sent as an empty string after
        // trim.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword.toString().trim());
        }
        params.put("page", page + "");
        params.put("rows", rows);
        // The context here is a fragment, so the ProgressObserver gets its host activity from
        // mContext.getActivity().
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .getLoanStatisticsList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<LoanStatisticsListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more leaves page on the last page that loaded.
                        if (page > 1) {
                            page--;
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(LoanStatisticsListBean data) {
                        if (null == mView) {
                            return;
                        }
                        // Page 1 replaces the list, dropping rows loaded under an earlier filter.
                        // A later page appends, starting a new list if none exists yet.
                        if (page == 1) {
                            list = data.getData();
                        } else {
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.addAll(data.getData());
                        }
                        // Example with rows 20 and a total of 30: page 1 gives 20 rows and passes
                        // false, then page 2 appends 10 to make 30 and passes true.
                        mView.onStatisticsListSucceed(list.size() >= data.getTotal());
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
