/*
 * Edits the machine list of a loan application and saves it back into the cached full application.
 * `receiveInfo` reads the ids and the machine list JSON from the launching Intent; `info` keeps
 * the original JSON and `machineListBean` holds the editable copy, so it must run before the other
 * methods. `jump2Machine` opens the editor for one row. `pushDataInfo` validates the list and
 * compares its totals with the original through `checkAndResetData`. When totals changed, it
 * resets the loan, insurance and attachment sections, saves with flag "0", then writes the cache
 * through `SPHelper` and closes.
 */
package com.quavibex.business.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyAttachModel;
import com.quavibex.business.model.ApplyInsuranceModel;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.model.ApplyMachineBean;
import com.quavibex.business.model.ApplyMachineListBean;
import com.quavibex.business.ui.activity.apply.ApplyMachineListActivity;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.activity.apply.MachineTrolleyActivity;
import com.quavibex.business.ui.view.ApplyMachineListView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyMachineListPresenter extends BasePresenter<ApplyMachineListView, ApplyMachineListActivity> {
    public int id;
    public int taskId;
    public int flowStatus;
    public int step;
    /**
     * Never modified after `receiveInfo`; `checkAndResetData` parses it again to get the totals
     * from before the edit.
     */
    public String info;
    public ApplyMachineListBean machineListBean;

    public int getTaskId() {
        return taskId;
    }

    public ApplyMachineListBean getMachineListBean() {
        return machineListBean;
    }

    public void setMachineListBean(String info) {
        machineListBean = GsonUtil.getInstance().fromJson(info, ApplyMachineListBean.class);
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public void receiveInfo() {
        Intent it = mContext.getIntent();
        id = it.getIntExtra("loan_id", 0);
        taskId = it.getIntExtra("loan_task_id", 0);
        flowStatus = it.getIntExtra("flow_status", 0);
        // `step` defaults to 1, while the id and status extras default to 0.
        step = it.getIntExtra("step", 1);
        info = it.getStringExtra("info");
        setMachineListBean(info);
        mView.onInfoRecived();
    }

    /**
     * Order matters: validation first, then the reset of dependent sections on `detailBean`, and
     * only then is the edited machine list written into it and sent.
     */
    public void pushDataInfo() {
        if (!checkInfo())
            return;
        ApplyAllInfoBean detailBean = SPHelper.getApplyAllInfoBean();
        // Non-null only when the machine count or total money changed; it is the loan section as
        // reset by that call.
        ApplyLoanBean loanBean = checkAndResetData(detailBean);
        // Status 2 marks the machine section complete, which is what
        // `ApplyListPresenter.getFinishStatus` requires.
        machineListBean.setStatus(2);
        detailBean.getData().setMachineInfo(GsonUtil.getInstance().toJson(machineListBean));
        // A status-0 loan bean exists only when the money changed. Its loan section is sent to the
        // server as an empty string, and the reset bean is put back locally in `onNext`.
        if (loanBean != null && loanBean.getStatus() == 0) {
            detailBean.getData().setLoanInfo("");
        }
        Map<String, String> map = new HashMap<>();
        map.put("loanJSON", GsonUtil.getInstance().toJson(detailBean.getData()));
        map.put("flag", "0");
        map.put("loanId", id + "");
        map.put("loanTaskId", taskId + "");
        map.put("flowStatus", 1 + "");
        map.put("handleContent", "提交审核");
        NetWorkService.ApplyStepService mService = Network.createTokenService(NetWorkService.ApplyStepService.class);
        mService.saveApplyInfo(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (mView == null)
                            return;
                        //恢复贷款信息
                        if (loanBean != null) {
                            // Runs after the save, so the local cache holds the reset loan JSON
                            // even when an empty loan section was sent.
                            detailBean.getData().setLoanInfo(GsonUtil.getInstance().toJson(loanBean));//同步信息
                        }
                        //同步SP本地
                        SPHelper.saveApplyAllInfoBean(detailBean);
                        // The caller receives `RESULT_CANCELED` with an Intent that carries no
                        // extras.
                        Intent it = new Intent(mContext, ApplyStepContainerActivity.class);
                        if (mContext != null)
                            mContext.setResult(Activity.RESULT_CANCELED, it);
                        if (mContext != null)
                            mContext.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the changes that `checkAndResetData` made to `detailBean` are
                        // not saved, because `SPHelper` is written only in `onNext`.
                        ToastUtil.showShortlToast("保存失败，请重试");
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * An empty or null list is rejected with a toast. A total below 50000 is rejected with a
     * dialog, for example two rows of 20000 and 25000 giving 45000. A total of exactly 50000
     * passes.
     */
    public final boolean checkInfo() {
        if (machineListBean.getData() == null || machineListBean.getData().size() <= 0) {
            ToastUtil.showShortlToast("机具列表不能为空");
            return false;
        }
        if (getMoneyAndCount(machineListBean) < 50000) {
            CustomDialog.Builder build = new CustomDialog.Builder(mContext);
            build.setTitle("提示");
            build.setMessage("机具总价不得低于5万元");
            build.setNegative("确定", (dialog, which) -> {
                dialog.dismiss();
            });
            CustomDialog mCustomDialog = build.create();
            mCustomDialog.show();
            return false;
        }
        return true;
    }

    /**
     * 检查数据是否发生改变，改变则复位相关信息
     */
    public final ApplyLoanBean checkAndResetData(ApplyAllInfoBean detailBean) {
        // Totals are summed per row from the string fields through `NumberHelper`, first for the
        // original JSON and then for the edited list.
        double oldTotalMoney = 0;
        int oldTotalCount = 0;
        List<ApplyMachineBean> oldDate = GsonUtil.getInstance().fromJson(info, ApplyMachineListBean.class).getData();
        for (ApplyMachineBean bean : oldDate) {
            oldTotalMoney += NumberHelper.string2Double(bean.getMachineTotalMoney());
            oldTotalCount += NumberHelper.string2Int(bean.getMachineCount());
        }
        double newTotalMoney = 0;
        int newTotalCount = 0;
        for (ApplyMachineBean bean : machineListBean.getData()) {
            newTotalMoney += NumberHelper.string2Double(bean.getMachineTotalMoney());
            newTotalCount += NumberHelper.string2Int(bean.getMachineCount());
        }
        // A change in either count or money resets the insurance section. For example, a count
        // change from 2 to 3 at the same total keeps the cached loan with status 1, while any
        // money change builds a new loan bean.
        if (newTotalCount != oldTotalCount || newTotalMoney != oldTotalMoney) {
            ApplyLoanBean loanBean;
            //附件信息复位
            ApplyAttachModel attachModel = GsonUtil.getInstance().fromJson(detailBean.getData().getFileInfo(), ApplyAttachModel.class);
            if (newTotalMoney != oldTotalMoney) {//金额改变 贷款信息复位
                loanBean = new ApplyLoanBean();
                loanBean.setMachineTotalMoney(newTotalMoney);
                loanBean.setStatus(0);
                // Attachments are only downgraded from 2 to 1; any other status is kept.
                if (attachModel.getStatus() == 2) {
                    attachModel.setStatus(1);
                }
            } else {
                // Only the count changed here, so the cached loan values are kept and its status
                // is set to 1.
                loanBean = GsonUtil.getInstance().fromJson(detailBean.getData().getLoanInfo(), ApplyLoanBean.class);
                loanBean.setStatus(1);
            }
            //保险信息复位
            ApplyInsuranceModel insuranceModel = GsonUtil.getInstance().fromJson(detailBean.getData().getInsuranceJson(), ApplyInsuranceModel.class);
            insuranceModel.setInvoiceTotalMoney(null);
            insuranceModel.setInsuranceTotalMoney(null);
            insuranceModel.setStatus(0);
            detailBean.getData().setLoanInfo(GsonUtil.getInstance().toJson(loanBean));//同步信息
            detailBean.getData().setInsuranceJson(GsonUtil.getInstance().toJson(insuranceModel));//同步信息
            detailBean.getData().setFileInfo(GsonUtil.getInstance().toJson(attachModel));//同步信息
            return loanBean;
        }
        // Null tells `pushDataInfo` that nothing changed, so the cached loan section is left as it
        // is.
        return null;
    }

    /**
     * Despite its name, this sums only `getMachineTotalMoney` over the rows; `checkInfo` compares
     * the boxed sum with 50000.
     */
    public Double getMoneyAndCount(ApplyMachineListBean data) {
        Double sum = 0.0;
        for (ApplyMachineBean item : data.getData()) {
            sum = sum + NumberHelper.string2Double(item.getMachineTotalMoney());
        }
        return sum;
    }

    /**
     * `info` is null when no row is given. The model ids of all rows except `pos` go into the
     * "limit" extra, and the result returns to the activity under request code 273.
     */
    public void jump2Machine(ApplyMachineBean info, int pos) {
        Intent it = new Intent(mContext, MachineTrolleyActivity.class);
        it.putExtra("flow_status", flowStatus);
        it.putExtra("loan_task_id", taskId);
        it.putExtra("pos", pos);
        if (info != null)
            it.putExtra("info", GsonUtil.getInstance().toJson(info));
        ArrayList<String> limitList = new ArrayList<>();
        // When `pos` is not a valid index, such as the list size, no row is skipped and every
        // model id is added.
        for (int i = 0; i < machineListBean.getData().size(); i++) {
            if (pos == i)
                continue;
            limitList.add(machineListBean.getData().get(i).getMachineModelId());
        }
        it.putStringArrayListExtra("limit", limitList);
        mContext.startActivityForResult(it, 273);
    }
}
