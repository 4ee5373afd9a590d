/*
 * Runs the insurance step of a multi-step loan application inside a fragment. dealDataInfo parses
 * the loan and insurance JSON given by BaseApplyPresenter, and resetDatas recomputes each
 * insurance item's insured amount, years and cost, plus their total. onInvoiceChanged runs the
 * same calculation again with the invoice total the user types. pushDataInfo merges both beans
 * into the cached full application, saves it to the server, and only on success updates the cache
 * and closes the activity. lastStep swaps back to the step-2 fragment and passes it the current
 * beans.
 */
package com.quavibex.business.ui.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyAttachModel;
import com.quavibex.business.model.ApplyInsuranceModel;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.fragment.ApplyInsuranceFragment;
import com.quavibex.business.ui.fragment.ApplyStep2Fragment;
import com.quavibex.business.ui.view.ApplyInsuranceView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 保险信息
 */

public class ApplyInsurancePresenter extends BaseApplyPresenter<ApplyInsuranceView, ApplyInsuranceFragment> {

    /**
     * Both beans start non-null, and dealDataInfo replaces them with the parsed data or with fresh
     * objects when parsing gives nothing.
     */
    public ApplyInsuranceModel infoBean = new ApplyInsuranceModel();
    public ApplyLoanBean loanBean = new ApplyLoanBean();

    public ApplyInsuranceModel getInfoBean() {
        return infoBean;
    }

    public void dealDataInfo() {
        // Gson returns null for empty input, which is why both results are checked and replaced
        // below.
        loanBean = GsonUtil.getInstance().fromJson(getInfo(), ApplyLoanBean.class);
        infoBean = GsonUtil.getInstance().fromJson(getAddInfo(), ApplyInsuranceModel.class);
        if (infoBean == null) {
            infoBean = new ApplyInsuranceModel();
        }
        if (loanBean == null) {
            loanBean = new ApplyLoanBean();
        }

        // Until an invoice total has been entered and saved, the insured amounts use the loan's
        // machine total money.
        if (infoBean.getInvoiceTotalMoney() == null) {
            resetDatas(loanBean.getMachineTotalMoney());
        } else
            resetDatas(infoBean.getInvoiceTotalMoney());
    }

    public double getMachineMoney() {
        return loanBean.getMachineTotalMoney();
    }


    public void onInvoiceChanged(String invoiceMoney) {

        double invoiceMoneyDouble = NumberHelper.string2Double(invoiceMoney);
        infoBean.setInvoiceTotalMoney(invoiceMoneyDouble);
        resetDatas(invoiceMoneyDouble);

    }

    /**
     * Items with code 1 or 4 are insured at the invoice total, and all other items at machine
     * count times 200000. Each item's cost is money × rate × years × 0.01, rounded by getPoint2.
     * For example, 100000 at rate 1.5 over 3 years gives 4500. The costs are summed into the
     * insurance total. infoBean's item list must not be null.
     */
    public final void resetDatas(Double invoiceTotalMoney) {
        List<ApplyInsuranceModel.DataBean> data = infoBean.getData();
        int loanStage = NumberHelper.string2Int(loanBean.getLoanStages());
        // The number of insurance years comes from the loan-stage count parsed out of loanBean's
        // string field.
        int insuranceCycle = NumberHelper.stage2Year(loanStage);
        double insuranceTotalMoney = 0.0;
        for (ApplyInsuranceModel.DataBean bean : data) {
            if (bean.getCode() != 1 && bean.getCode() != 4) {
                bean.setMoney(loanBean.getMachineCount() * 200000);
            } else {
                bean.setMoney(invoiceTotalMoney);
            }

            bean.setYear(insuranceCycle);
            bean.setCost(NumberHelper.getPoint2(bean.getMoney() * bean.getRate() * insuranceCycle * 0.01));
            insuranceTotalMoney += bean.getCost();
        }
        infoBean.setInsuranceTotalMoney(insuranceTotalMoney);

        // The view is told after every recalculation, including the first one from dealDataInfo.
        mView.requestStepInfoSuccess();
    }

    @Override
    public void pushDataInfo() {
        // Both steps get status 2, the same value that a file-info status is checked against
        // below.
        loanBean.setStatus(2);
        infoBean.setStatus(2);
        final ApplyAllInfoBean applyAllInfoBean = SPHelper.getApplyAllInfoBean();
        // The loan info from the locally cached application is compared with the edited one to see
        // whether the loan product changed.
        ApplyLoanBean cacheBean = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getLoanInfo(), ApplyLoanBean.class);

        boolean repeat = false;
        // A missing cached product id counts as a change. A changed product moves a file-info step
        // from status 2 back to 1.
        if (cacheBean.getLoanProductId() == null || !cacheBean.getLoanProductId().equals(loanBean.getLoanProductId()))
            repeat = true;

        if (repeat) {
            ApplyAttachModel fileInfoBean = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getFileInfo(), ApplyAttachModel.class);
            if (fileInfoBean.getStatus() == 2)
                fileInfoBean.setStatus(1);
            applyAllInfoBean.getData().setFileInfo(GsonUtil.getInstance().toJson(fileInfoBean));
        }

        applyAllInfoBean.getData().setLoanInfo(GsonUtil.getInstance().toJson(loanBean));
        applyAllInfoBean.getData().setInsuranceJson(GsonUtil.getInstance().toJson(infoBean));
        Map<String, String> paraments = new HashMap<>();
        // The whole application, with the updated loan, insurance and file parts, is sent as one
        // JSON string with fixed flag and flowStatus values.
        paraments.put("loanJSON", GsonUtil.getInstance().toJson(applyAllInfoBean.getData()));
        paraments.put("flag", "0");
        paraments.put("loanId", getLoanId());
        paraments.put("loanTaskId", getLoanTaskId());
        paraments.put("flowStatus", "1");
        paraments.put("handleContent", getHandleContent());
        Network.createTokenService(NetWorkService.ApplyStepService.class)
                .saveApplyInfo(paraments)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object baseBean) {
                        if (mView == null)
                            return;
                        // The local cache is updated only after the server accepts the save, so it
                        // never holds an unsaved application.
                        SPHelper.saveApplyAllInfoBean(applyAllInfoBean);
                        final Intent intent = new Intent(mContext.getActivity(), ApplyStepContainerActivity.class);
                        // The result code is 0, the value of Activity.RESULT_CANCELED, and then
                        // the hosting activity is closed.
                        mContext.getActivity().setResult(0, intent);
                        mContext.getActivity().finish();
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

    /**
     * Builds the step-2 fragment with the same loan id, step and task id, plus the current loan
     * and insurance beans as JSON, so unsaved edits go back with it. commitAllowingStateLoss lets
     * the swap happen even after the activity state was saved, but then the swap can be lost if
     * the activity is restored.
     */
    public void lastStep() {
        FragmentTransaction lastTransaction = mContext.getActivity().getSupportFragmentManager().beginTransaction();
        ApplyStep2Fragment lastFragment = new ApplyStep2Fragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", getLoanId());
        bundle1.putString("step", getStep());
        bundle1.putString("task_id", getLoanTaskId());
        bundle1.putString("info", GsonUtil.getInstance().toJson(loanBean));
        bundle1.putString("add_info", GsonUtil.getInstance().toJson(infoBean));
        lastFragment.setArguments(bundle1);
        lastTransaction.replace(R.id.apply_step_fragment, lastFragment);
        lastTransaction.commitAllowingStateLoss();
    }
}
