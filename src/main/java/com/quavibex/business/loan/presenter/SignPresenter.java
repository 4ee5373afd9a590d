/*
 * Drives the signing-appointment flow. requestSignCalender loads the available calendar for the
 * current dealer and passes its data to SignView, and commitSignTime submits one slot chosen from
 * that calendar. Both use the same pipeline: StatusFunc, the io scheduler, main-thread callbacks
 * and a ProgressObserver on the host activity. After a commit, success passes the whole
 * CreditInfoBean to the view. Error code 21302 is shown as a dialog, and confirming that dialog
 * tells the view the commit failed.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.activity.SignActivity;
import com.quavibex.business.loan.model.CreditInfoBean;
import com.quavibex.business.loan.model.SignCalenderBean;
import com.quavibex.business.loan.view.SignView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SignPresenter extends BasePresenter<SignView, SignActivity> {

    /**
     * 请求日历接口
     */
    public void requestSignCalender() {

        String businessNo = SPHelper.getCurCompany().getDealerCode();
        Network.createTokenService(NetWorkService.LoanNewService.class).requestCalender(businessNo)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<SignCalenderBean>() {
                    @Override
                    public void onNext(SignCalenderBean bean) {
                        if (mView == null)
                            return;
                        mView.onRequestCalenderSuccessed(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 提交签约时间
     */
    public void commitSignTime(SignCalenderBean.DataBean.ItemsBean bean) {
        // The raw Map lets mixed value types share one map. date is converted to its string form
        // by concatenation, hour is stored as whatever type getHour returns, and dealerCode comes
        // from the current company.
        Map map = new HashMap<>();
        map.put("dealerCode", SPHelper.getCurCompany().getDealerCode());
        map.put("date", bean.getDate()+"");
        map.put("hour", bean.getHour());
        Network.createTokenService(NetWorkService.LoanNewService.class).commitSignTime(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<CreditInfoBean>() {
                    @Override
                    public void onNext(CreditInfoBean bean) {
                        if (mView == null)
                            return;
                        mView.onCommitSignSuccessed(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other error handlers here, a detached view suppresses the
                        // error entirely, including the toast; this matters because the 21302
                        // dialog's button calls back into mView.
                        if (mView == null)
                            return;
                        if (e instanceof ApiException){
                            ApiException apiException=(ApiException)e;
                            // For code 21302 the server's own message is shown rather than fixed
                            // text, and the early return keeps the generic toast from appearing as
                            // well.
                            if (apiException.getCode()==21302) {
                                CustomDialog.Builder builder=new CustomDialog.Builder(mContext);
                                builder.setTitle("提示");
                                builder.setMessage(apiException.getMsg());
                                // onCommitSignFail runs only when the user taps the confirm
                                // button, not at the moment the error arrives.
                                builder.setPositive("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    mView.onCommitSignFail();
                                });
                                builder.create().show();
                                return;
                            }
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
