/*
 * Handles the vehicle-release step of a loan. requestInfo fetches pick-up data by loanId through
 * CarService. Before the view sees the data, parseMachinModelList expands each machine's info and
 * count into buy-item beans. dealerPass then posts the release with the task id, flow status and
 * the chosen pick-up time. Unlike the other loan steps, no category is sent here.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ContractInfoBean;
import com.quavibex.business.model.MachineBuyItemBean;
import com.quavibex.business.model.PickCarInfoBean;
import com.quavibex.business.ui.activity.loan.PickCarActivity;
import com.quavibex.business.ui.view.loan.PickCarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PickCarPresenter extends BasePresenter<PickCarView,PickCarActivity> {
    public String loanId;//贷款单号
    public String loanTaskId;//贷款任务
    /**
     * Sent unchanged by dealerPass; this presenter has no stage category field.
     */
    public String flowStatus = "1";//贷款流水
    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setLoanTaskId(String loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    public void requestInfo(){
        Network.createTokenService(NetWorkService.CarService.class)
        .requestInfo(loanId).map(new StatusFunc<PickCarInfoBean>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<PickCarInfoBean>(new ObserverListener<PickCarInfoBean>(){
            @Override
            public void onNext(PickCarInfoBean carInfoBean) {
                // Parsing runs before the view check, so the bean is expanded even when no view
                // will receive it.
                parseMachinModelList(carInfoBean);
                if (mView == null) return;
                mView.onPullInfoSuccess(carInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        },mContext));

    }
    /**
     * Does nothing when data is null or machines is null or empty. Otherwise each machine gets its
     * own buy-item list, replacing whatever it held before.
     */
    public final void parseMachinModelList(PickCarInfoBean pickCarInfoBean){
        if(pickCarInfoBean.getData()!=null&&pickCarInfoBean.getData().getMachines()!=null&&pickCarInfoBean.getData().getMachines().size()>0)
            for (ContractInfoBean.DataBean.MachinesBean machinInfo : pickCarInfoBean.getData().getMachines()) {
                // The list is derived only from that machine's machineInfo and machineCount, as
                // passed to MachineBuyItemBean.transferList.
                machinInfo.setMachineBuyItemBeans(
                MachineBuyItemBean.transferList(machinInfo.getMachineInfo(), machinInfo.getMachineCount()));
            }
    }

    public void dealerPass(String pickTime){
        Map<String,String> params=new HashMap<>();
        params.put("loanTaskId", loanTaskId);
        params.put("flowStatus", flowStatus);
        params.put("handleContent","放车");
        // pickTime is parsed with the pattern yyyy-MM-dd by StringUtils.transTime, and
        // concatenating "" turns its result into the string the params map needs.
        params.put("pickCarTime",StringUtils.transTime(pickTime,"yyyy-MM-dd")+"");
        // Posts through CarService.pushInfo and reports success to the view only if it is still
        // attached.
        Network.createTokenService(NetWorkService.CarService.class)
        .pushInfo(params).map(new StatusFunc<>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>(){
            @Override
            public void onNext(Object carInfoBean) {
                if (mView == null) return;
                mView.commitSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        },mContext));
    }
}
