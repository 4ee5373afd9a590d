/*
 * Drives the insurance user-center screen: a paged agent list, a data export sent by email, and
 * the SMS code that the export needs. queryOrderInfoList sends the current page, the page size and
 * the current company's dealer code. A page-1 response replaces the shared list field and a later
 * page appends to it, and the view is told whether every record is loaded. Callers move page with
 * addPage before each query. getCode sends a code to the machine-insurance dealer's legal-user
 * phone and starts a 60-second timer, and exportData then sends that code along with the email and
 * dealer details.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.DealerUserListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.activity.InsureUserCenterActivity;
import com.quavibex.business.ui.view.InsureUserCenterView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保险用户中心
 */
public class InsureUserCenterPresenter extends BasePresenter<InsureUserCenterView, InsureUserCenterActivity> {
    /**
     * Rows gathered across pages; null until the first page-1 response arrives, and replaced as a
     * whole by every later page-1 response.
     */
    public List<DealerUserListBean.DataBean> list;
    public int page = 1;
    /**
     * Page size, kept as a string because the query map holds only strings.
     */
    public String rows = "20";

    public List<DealerUserListBean.DataBean> getList() {
        return list;
    }

    /**
     * Call with true before loading more and with false before a refresh: page 3 becomes 4 on
     * true, and any page becomes 1 on false.
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page += 1;
        } else {
            page = 1;
        }
    }

    public void queryOrderInfoList() {
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        // Copied into a final local because the anonymous observer below reads it after this
        // method has returned.
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows);
        // Concatenating with an empty string turns a null dealer code into the text null rather
        // than throwing.
        map.put("dealerCode", dealerCode + "");
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .queryAgentList(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<DealerUserListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors only toast through ApiException; the view gets no callback, and
                        // page keeps whatever value addPage gave it.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(DealerUserListBean dealerUserListBean) {
                        // The view may have detached while the request ran; the response is then
                        // dropped and list is left as it was.
                        if (mView == null) {
                            return;
                        }
                        if (dealerUserListBean != null) {
                            // The page the request was sent with decides replace or append, not
                            // the page when the response arrives.
                            if (requestPage == 1) {
                                list = dealerUserListBean.getData();
                            } else {
                                list.addAll(dealerUserListBean.getData());
                            }
                            // Compares the server total with the rows held so far: with a total of
                            // 45 and pages of 20, page 2 leaves 40 held and reports false, and
                            // page 3 brings 45 and reports true.
                            if (dealerUserListBean.getTotal() <= list.size()) {
                                mView.onQuerySucceed(true);
                            } else {
                                mView.onQuerySucceed(false);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }


    /**
     * 导出数据
     *
     * @param email   邮箱
     * @param smsCode 短信验证码
     */
    public void exportData(String email, String smsCode) {
        // Dealer code and name come from the stored current company, while the SMS phone comes
        // from the machine-insurance dealer entry, which is the same phone getCode sends the code
        // to.
        CompanyListBean.DataBean curCompany = SPHelper.getCurCompany();
        DepartmentListBean.DataBean bean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        Map<String, String> map = new HashMap<>();
        map.put("dealerCode", curCompany.getDealerCode());
        map.put("dealerName", curCompany.getDealerName());
        map.put("smsTelephone", bean.getLegalUserTelephone());
        map.put("smsCode", smsCode);
        map.put("email", email);
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .exportInsuredOrder(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        // The response payload is ignored; the view is only told that the export
                        // succeeded.
                        mView.onExportSucceed();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * The callback reaches TimerUtils only after the server accepts the request, so a failed
     * request starts no countdown.
     */
    public void getCode(TimerUtils.TimerCallback callback) {
        DepartmentListBean.DataBean bean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        Network.createService(NetWorkService.LoginService.class)
                .getCode(bean.getLegalUserTelephone(),"用户中心导出数据")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onError(Throwable e) {
                        // Server errors show the server's own message; any other failure, such as
                        // a network error, shows a generic failure toast.
                        if (e instanceof ApiException) {
                            ToastUtil.showShortlToast(((ApiException) e).getStatus().getMsg());
                        } else {
                            ToastUtil.showShortlToast("验证码获取失败");
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Starts the countdown at 60 for this callback once the code request
                        // succeeds.
                        TimerUtils.getInstance(callback).startTime(60);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
