/*
 * Loads the project and term lists for a loan calculator screen and fetches a repayment plan for
 * the chosen term. getProjectList and getProjectTerm each send a token request on the io
 * scheduler. Each turns the reply into a NormalListBean and hands it to the same view callback,
 * requestNorListSuccess, on the main thread. The product id and term id live in fields the caller
 * sets, so setLoanProductId must run before getProjectTerm and setLoanProductTermId before
 * requestReplyPlan. Errors from all three requests go to ApiException.toastError rather than to
 * the view.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.ProjectTermBean;
import com.quavibex.business.model.ProjectsBean;
import com.quavibex.business.model.ReplyPlanBean;
import com.quavibex.business.ui.activity.loan.CaclActivity;
import com.quavibex.business.ui.view.loan.CaclView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CaclPresenter extends BasePresenter<CaclView, CaclActivity> {

    public double loanMoney;

    public double getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(double loanMoney) {
        this.loanMoney = loanMoney;
    }

    public void setLoanProductId(String loanProductId) {
        this.loanProductId = loanProductId;
    }

    public void setLoanProductTermId(String loanProductTermId) {
        this.loanProductTermId = loanProductTermId;
    }

    /**
     * Read by getProjectTerm as its productId parameter; holds whatever the last setLoanProductId
     * call stored.
     */
    public String loanProductId;

    /**
     * Read by requestReplyPlan as its productTermId parameter.
     */
    public String loanProductTermId;

    public CaclPresenter() {
    }

    public void getProjectList() {
        // The project list request carries no parameters, so an empty map is sent.
        Map<String, String> map = new HashMap<>();
        Network.createTokenService(NetWorkService.ProjectService.class)
                .getProjectList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ProjectsBean>(new ObserverListener<ProjectsBean>() {
                    @Override
                    public void onNext(ProjectsBean projectsBean) {
                        // The reply can arrive after the view is detached, and it is then dropped.
                        if (mView == null) {
                            return;
                        }
                        // Only a non-null reply whose total is above zero reaches the view. A zero
                        // total makes no callback, so the view keeps whatever list it showed
                        // before.
                        if (projectsBean != null && projectsBean.getTotal() > 0) {
                            NormalListBean listBean = new NormalListBean();
                            ArrayList<NormalListBean.DataBean> dataBeans = new ArrayList<>();
                            // Each project becomes a generic list row: id and name are copied, the
                            // funder name becomes the description and the funder id becomes seq.
                            for (int i = 0; i < projectsBean.getData().size(); i++) {
                                NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
                                dataBean.setId(projectsBean.getData().get(i).getId());
                                dataBean.setName(projectsBean.getData().get(i).getName());
                                dataBean.setDescribe(projectsBean.getData().get(i).getFunderName());
                                dataBeans.add(dataBean);
                                dataBean.setSeq(projectsBean.getData().get(i).getFunderId());
                            }
                            listBean.setData(dataBeans);
                            // The total is the number of rows built here rather than the server's
                            // total, so it always matches the list handed to the view.
                            listBean.setTotal(dataBeans.size());
                            // 处理数据，并回调给V层
                            mView.requestNorListSuccess(listBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 消息出错
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    public void getProjectTerm() {
        Map<String, String> map = new HashMap<>();
        // HashMap accepts a null value, so a call made before setLoanProductId sends a null
        // productId instead of failing here.
        map.put("productId", loanProductId);

        Network.createTokenService(NetWorkService.ProjectService.class)
                .getProjectTerm(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ProjectTermBean>(new ObserverListener<ProjectTermBean>() {
                    @Override
                    public void onNext(ProjectTermBean projectsBean) {
                        if (mView == null) {
                            return;
                        }
                        // There is no total check here, so any non-null reply is passed on,
                        // including one whose list is empty.
                        if (projectsBean != null) {
                            NormalListBean listBean = new NormalListBean();
                            ArrayList<NormalListBean.DataBean> dataBeans = new ArrayList<>();
                            for (int i = 0; i < projectsBean.getData().size(); i++) {
                                NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
                                dataBean.setId(projectsBean.getData().get(i).getId());
                                // The term number becomes the row's name text; for example, term
                                // 12 becomes "12". Term rows get no description or seq.
                                dataBean.setName(projectsBean.getData().get(i).getTerm() + "");
                                dataBeans.add(dataBean);
                            }
                            listBean.setData(dataBeans);
                            listBean.setTotal(dataBeans.size());
                            // 处理数据，并回调给V层
                            mView.requestNorListSuccess(listBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 消息出错
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * Asks for the repayment plan of the current term and sends the entered amount as both the
     * contract amount and the loan amount.
     */
    public void requestReplyPlan(String productAmount) {
        Map<String, String> map = new HashMap<>();
        map.put("contractAmount", productAmount);
        map.put("loanAmount", productAmount);
        map.put("productTermId", loanProductTermId);

        Network.createTokenService(NetWorkService.RepayPlanService.class)
                .getReplyPlan(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReplyPlanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept in the presenter's disposables so the request can
                        // be disposed with the presenter. This plain Observer has no progress
                        // wrapper.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReplyPlanBean replyBean) {
                        // Hands the plan to the view exactly as it was received.
                        mView.onReplyPlanSuccess(replyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
