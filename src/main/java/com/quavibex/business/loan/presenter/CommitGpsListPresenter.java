/*
 * Loads a paged list of loan records for the current company and fetches confirmation QR-code
 * parameters for one record, passing results to the attached view. The caller sets the filter with
 * setStatus and moves the page with addPage before each requestLoanList call. The page and list
 * fields are shared between those calls and the asynchronous responses. Each request captures its
 * own page number, so a late response or a failure is checked against the current page before it
 * changes list or page.
 */
package com.quavibex.business.loan.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.fragment.CommitGpsListFragment;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.loan.view.CommitGpsListView;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitGpsListPresenter extends BasePresenter<CommitGpsListView, CommitGpsListFragment> {

    /**
     * Current page number, starting at 1; addPage(true) increments it and addPage(false) resets it
     * for a fresh load.
     */
    public int page = 1;
    public String rows = "20";
    /**
     * Sent as statusDealer on every list request.
     */
    public int status;
    /**
     * Accumulated records across loaded pages; a page-1 response replaces it and later pages
     * append to it.
     */
    public List<CommitLoanInfoBean.DataBean> list;

    public List<CommitLoanInfoBean.DataBean> getList() {
        return list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void addPage(boolean isAdd) {
        if (isAdd) page++;
        else page = 1;
    }

    /**
     * 请求节点列表
     *
     * @param keyword 动态搜索关键词
     */
    public void requestLoanList(String keyword) {
        // The current company's dealer code scopes the query; every parameter is sent as a string.
        CompanyListBean.DataBean dataBean = SPHelper.getCurCompany();
        Map<String, String> map = new HashMap<>();
        map.put("statusDealer", status + "");
        map.put("dealerCode", dataBean.getDealerCode());
        // Captured so the callbacks compare the page this request asked for with the value of page
        // when the answer arrives.
        final int requestPage = page;
        map.put("page", requestPage + "");
        map.put("rows", rows);
        // An empty or null keyword leaves the parameter out of the request entirely.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }

        Network.createTokenService(NetWorkService.LoanNewService.class)
                .requestLoanInfoList(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<CommitLoanInfoBean>() {
                    @Override
                    public void onNext(CommitLoanInfoBean commitLoanInfoBean) {
                        if (mView == null) return;
                        // A response for a page beyond the current one was overtaken by a reset.
                        if (requestPage > page) return;
                        if (requestPage == 1) list = commitLoanInfoBean.getData();
                        else list.addAll(commitLoanInfoBean.getData());
                        // Tells the view whether every record is loaded: with a total of 45 and
                        // rows of 20, pages 1 and 2 give 40 records and false, and page 3 gives 45
                        // and true.
                        if (commitLoanInfoBean.getTotal() <= list.size()) {
                            mView.onRequestListSuccessed(true);
                        } else {
                            mView.onRequestListSuccessed(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more leaves page on the last page that loaded.
                        if (requestPage > 1 && requestPage == page) page--;
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext.getActivity()));
    }

    /**
     * 获取用户扫码二维码参数
     */
    public void requestConfirmQrCode(CommitLoanInfoBean.DataBean dataBean) {
        // Requests the QR-code parameters for the given record, sending its id as a string with
        // the fixed second argument "4", and hands the result to the view unchanged.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .queryUserConfirmQrCode(dataBean.getId() + "", "4")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<CustomQrcode>() {
                    @Override
                    public void onNext(CustomQrcode customQrcode) {
                        if (mView == null) return;
                        mView.onUserConfirmQrCodeSucceed(customQrcode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));

    }

}
