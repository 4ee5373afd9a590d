/*
 * Holds the loan-amount step of an application as an ApplyLoanBean, plus an ApplyInsuranceModel
 * that is carried along for the next step, and passes both forward as JSON. dealDataInfo runs
 * first: it parses the info and add_info strings of the step, falls back to empty beans, and
 * stamps the current machine count and its GPS fee. The network methods fetch projects, product
 * terms and a repayment plan on the io scheduler and hand results to the view on the main thread.
 * pushDataInfo clears the insurance totals if the loan money changed, then replaces the step
 * container with ApplyInsuranceFragment carrying both beans.
 */
package com.quavibex.business.ui.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyInsuranceModel;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.ProjectTermBean;
import com.quavibex.business.model.ProjectsBean;
import com.quavibex.business.model.ReplyPlanBean;
import com.quavibex.business.ui.fragment.ApplyInsuranceFragment;
import com.quavibex.business.ui.fragment.ApplyStep2Fragment;
import com.quavibex.business.ui.view.ApplyStep2View;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.dataHelper.ApplyHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyStep2Presenter extends BaseApplyPresenter<ApplyStep2View, ApplyStep2Fragment> {

    /**
     * Starts as an empty bean so getGpsCost and pushDataInfo have a non-null target before
     * dealDataInfo replaces it with the parsed step data.
     */
    public ApplyLoanBean infoBean = new ApplyLoanBean();
    /**
     * Belongs to the following insurance step; this presenter only carries it through and clears
     * its totals in checkRestData.
     */
    public ApplyInsuranceModel insuranceModel = new ApplyInsuranceModel();

    public ApplyLoanBean getInfoBean() {
        return infoBean;
    }

    /**
     * The reset runs before serialization so the next step never receives invoice and insurance
     * totals computed for another loan amount. GPS money is filled only when empty, so a value
     * already set, such as the one from dealDataInfo, is kept.
     */
    @Override
    public void pushDataInfo() {
        checkRestData();
        if (TextUtils.isEmpty(infoBean.getGpsMoney())) {
            infoBean.setGpsMoney(getGpsCost(infoBean.getMachineCount()));
        }

        FragmentTransaction transaction = mContext.getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ApplyInsuranceFragment();

        Bundle bundle = new Bundle();
        // Forwards the loan id, step and task id, with both beans as JSON under info and add_info.
        bundle.putString("id", getLoanId());
        bundle.putString("step", getStep());
        bundle.putString("task_id", getLoanTaskId());
        bundle.putString("info", GsonUtil.getInstance().toJson(infoBean));
        bundle.putString("add_info", GsonUtil.getInstance().toJson(insuranceModel));
        fragment.setArguments(bundle);

        transaction.replace(R.id.apply_step_fragment, fragment);
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, at the risk that this transaction is lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public final void checkRestData() {
        // Compares against the loan money in the original info JSON, not against an earlier
        // in-memory value, so any edit made since the step opened counts. A missing original gives
        // a null bean and so a null amount.
        ApplyLoanBean tData = GsonUtil.getInstance().fromJson(getInfo(), ApplyLoanBean.class);
        String oldLoanMoney = tData == null ? null : tData.getLoanMoney();
        // TextUtils.equals treats two nulls as equal: "50000" against "60000" resets both totals,
        // while null against null keeps them.
        if (!TextUtils.equals(oldLoanMoney, infoBean.getLoanMoney())) {
            //申请借款发生变更, 发票和保险重置
            insuranceModel.setInvoiceTotalMoney(null);
            insuranceModel.setInsuranceTotalMoney(null);
        }
    }

    public void getProjectList() {
        Map<String, String> params = new HashMap<>();
        Network.createTokenService(NetWorkService.ProjectService.class)
                .getProjectList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ProjectsBean>() {
                    @Override
                    public void onNext(ProjectsBean resultBean) {
                        // Returns quietly once the view is detached, since the response can arrive
                        // after the screen is gone.
                        if (mView == null) {
                            return;
                        }
                        // A null result or a zero total leaves the view untouched, so an empty
                        // project list produces no callback at all.
                        if (resultBean != null && resultBean.getTotal() > 0) {
                            NormalListBean projectBean = new NormalListBean();
                            List<NormalListBean.DataBean> projects = new ArrayList<>();

                            for (int i = 0; i < resultBean.getData().size(); i++) {
                                NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
                                dataBean.setId(resultBean.getData().get(i).getId());
                                dataBean.setName(resultBean.getData().get(i).getName());
                                // Funder name and funder id are stored in the generic describe and
                                // seq slots of NormalListBean.
                                dataBean.setDescribe(resultBean.getData().get(i).getFunderName());
                                dataBean.setSeq(resultBean.getData().get(i).getFunderId());
                                projects.add(dataBean);
                            }
                            projectBean.setData(projects);
                            projectBean.setTotal(projects.size());

                            mView.requestNorListSuccess(projectBean);
                        }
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

    public void getProjectTerm() {
        Map<String, String> param = new HashMap<>();
        param.put("productId", infoBean.getLoanProductId() + "");

        Network.createTokenService(NetWorkService.ProjectService.class)
                .getProjectTerm(param)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ProjectTermBean>() {
                    @Override
                    public void onNext(ProjectTermBean resultBean) {
                        if (mView == null) {
                            return;
                        }
                        // Unlike getProjectList there is no total check here, so an empty term
                        // list still reaches the view, with total 0.
                        if (resultBean != null) {
                            NormalListBean projectBean = new NormalListBean();
                            List<NormalListBean.DataBean> projects = new ArrayList<>();

                            for (int i = 0; i < resultBean.getData().size(); i++) {
                                NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
                                dataBean.setId(resultBean.getData().get(i).getId());
                                // The term number becomes the display name as text; for example 12
                                // becomes "12".
                                dataBean.setName(resultBean.getData().get(i).getTerm() + "");
                                projects.add(dataBean);
                            }
                            projectBean.setData(projects);
                            projectBean.setTotal(projects.size());

                            mView.requestNorListSuccess(projectBean);
                        }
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

    public void dealDataInfo() {
        infoBean = GsonUtil.getInstance().fromJson(getInfo(), ApplyLoanBean.class);
        insuranceModel = GsonUtil.getInstance().fromJson(getAddInfo(), ApplyInsuranceModel.class);

        if (infoBean == null) {
            infoBean = new ApplyLoanBean();
        }
        // Machine count and GPS money are recomputed on every load and overwrite whatever the
        // saved info JSON held. The fee uses the loan stages already parsed into infoBean just
        // above.
        int machineCount = ApplyHelper.getMachineCount();
        infoBean.setMachineCount(machineCount);
        infoBean.setGpsMoney(getGpsCost(machineCount) + "");

        if (insuranceModel == null) {
            insuranceModel = new ApplyInsuranceModel();
        }

        mView.requestStepInfoSuccess();
    }

    /**
     * A null count falls back to the stored machine count. Empty loan stages give an empty string
     * rather than a number.
     */
    public String getGpsCost(Integer count) {
        if (count == null) {
            count = ApplyHelper.getMachineCount();
        }
        if (TextUtils.isEmpty(infoBean.getLoanStages())) {
            return "";
        }
        // The stage count is turned into years. One year costs 298 per machine, two or more cost
        // 358, and zero or fewer leave the price at 0.
        int year = NumberHelper.stage2Year(NumberHelper.string2Int(infoBean.getLoanStages()));
        double price = 0;
        //一年gps 298元,两年及以上gps 358元
        if (year > 0) {
            if (year == 1) {
                price = 298;
            } else {
                price = 358;
            }
        }
        // For example, 3 machines on a two-year loan give 3 × 358 = 1074, formatted by
        // NumberHelper.getFormatNum. A zero machine count or zero price returns an empty string
        // instead of 0.
        double data = count * price;
        if (data == 0) {
            return "";
        }
        return NumberHelper.getFormatNum(data);
    }

    public void requestReplyPlan() {
        Map<String, String> params = new HashMap<>();
        // Sends the machine total as contractAmount, the loan money as loanAmount and the chosen
        // term id as productTermId, each as text.
        params.put("contractAmount", infoBean.getMachineTotalMoney() + "");
        params.put("loanAmount", infoBean.getLoanMoney() + "");
        params.put("productTermId", infoBean.getLoanProductTermId() + "");

        Network.createTokenService(NetWorkService.RepayPlanService.class)
                .getReplyPlan(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReplyPlanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This plain Observer registers its own subscription in disposables, so it
                        // is tracked with the presenter's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReplyPlanBean value) {
                        mView.onReplyPlanSuccess(value);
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
