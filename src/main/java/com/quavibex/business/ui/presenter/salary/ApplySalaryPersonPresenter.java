/*
 * Drives the personal settlement application screen. mainData, set by initMainData or setMainData,
 * is read by requestHistoryBankInfo and commitPersonSalary. The bank list is fetched once and kept
 * in bankList, and the dealer is looked up lazily from DepartmentListBean. commitPersonSalary
 * posts either a new application or a resubmission depending on commitType. Requests map through
 * StatusFunc on the io scheduler and deliver on the main thread, except the bank list, which goes
 * through GeneralNetworkHandler with a plain Observer.
 */
package com.quavibex.business.ui.presenter.salary;

import com.google.gson.JsonObject;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.NoticeCodeBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.ui.activity.salary.ApplySalaryPersonActivity;
import com.quavibex.business.ui.bean.SalaryBankHistoryBean;
import com.quavibex.business.ui.view.salary.ApplySalaryPersonView;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplySalaryPersonPresenter extends BasePresenter<ApplySalaryPersonView, ApplySalaryPersonActivity> {
    /**
     * Banks from requestBankList, null until the first successful response and reused after that.
     */
    public List<NormalListBean.DataBean> bankList;
    public SalaryDetailBean.DataBean mainData;
    public NoticeCodeBean noticeCodeBean;
    public DepartmentListBean.DataBean dealerBean;

    public ApplySalaryPersonPresenter() {
        super();
    }

    public DepartmentListBean.DataBean getDealerBean() {
        // Looked up once for MACHINE_INSURANCE and cached, and the code request and the commit
        // here both read the dealer through this getter.
        if (dealerBean == null) {
            dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        }
        return dealerBean;
    }

    public SalaryDetailBean.DataBean getMainData() {
        return mainData;
    }

    public List<NormalListBean.DataBean> getBankList() {
        return bankList;
    }

    /**
     * Unlike the company flow, no photo list is created, and a resubmission sends billPhoto from
     * mainData as the raw string.
     */
    public void initMainData(double settleMoney) {
        mainData = new SalaryDetailBean.DataBean();
        mainData.setSettleMoney(settleMoney);
        mainData.setDealerId(getDealerBean().getDealerId());
        mainData.setDealerCode(getDealerBean().getDealerCode());
        mainData.setDealerName(getDealerBean().getDealerName());
    }

    public void setMainData(SalaryDetailBean.DataBean mainData) {
        // Stored as given, with billPhoto left unparsed.
        this.mainData = mainData;
    }

    /**
     * 结算信息
     */
    public void requestHistoryBankInfo() {
        Map<String, String> data = new HashMap<>();
        data.put("settleType", "1");
        // bankType is 2 here and 1 in the company flow, and the dealer code comes from mainData,
        // so mainData must be set before this call.
        data.put("bankType", "2");
        data.put("dealerCode", mainData.getDealerCode());
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class).findHistoricalInfo(data)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryBankHistoryBean>() {
                    @Override
                    public void onNext(SalaryBankHistoryBean salaryBankHistoryBean) {
                        if (mView == null) {
                            return;
                        }
                        mView.onStroyBankInfoSuccessed(salaryBankHistoryBean.getData());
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
     * 请求银行列表
     */
    public void requestBankList() {
        // A cached list answers at once without a request.
        if (bankList != null) {
            mView.onBankListSuccess();
            return;
        }
        // A plain Observer is used instead of ProgressObserver, so the subscription is added to
        // disposables by hand in onSubscribe.
        GeneralNetworkHandler.getNormalList(34, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(NormalListBean normalListBean) {
                bankList = normalListBean.getData();
                if (mView != null) {
                    mView.onBankListSuccess();
                }
            }

            // A failure leaves bankList null, so the next call requests again, and the view gets
            // no callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取验证码
     */
    public void requestSmsCode(String smsKey, String smsCode, TimerUtils.TimerCallback callback) {
        // The dealer's legal user telephone is the first argument, and the same number goes out as
        // smsKey in commitPersonSalary.
        Network.createTokenService(NetWorkService.InsuranceService.class).sendNoticeCode(getDealerBean().getLegalUserTelephone(), smsKey, smsCode, "保险结算申请")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<NoticeCodeBean>() {
                    @Override
                    public void onNext(NoticeCodeBean noticeCodeBean) {
                        ApplySalaryPersonPresenter.this.noticeCodeBean = noticeCodeBean;
                        // The 60 timer starts only after a successful send.
                        TimerUtils.getInstance(callback).startTime(60);
                        if (mView != null) {
                            mView.onGetCodeSuccessed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the view with the throwable instead of a toast.
                        if (mView != null) {
                            mView.onGetCodeFailed(e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 个人参户提交
     */
    public void commitPersonSalary(int commitType, String bankAccountCard, String bankAccountName, String bankInfo, String bankName, String smsCode, String settleMoney) {
        // The JSON is built inside flatMap, so it is put together on the io scheduler when the
        // chain subscribes, and mainData and the dealer are read there.
        Observable.just(commitType)
                .flatMap(integer -> {
                    JsonObject jsonObject = new JsonObject();
                    // bankId comes from mainData while bankName arrives as a parameter, and both
                    // branches send these bank fields, the code and the dealer's telephone as
                    // smsKey.
                    jsonObject.addProperty("bankId", mainData.getBankId());
                    jsonObject.addProperty("bankName", bankName);
                    jsonObject.addProperty("bankAccountName", bankAccountName);
                    jsonObject.addProperty("bankAccountCard", bankAccountCard);
                    jsonObject.addProperty("bankInfo", bankInfo);
                    jsonObject.addProperty("smsCode", smsCode);
                    jsonObject.addProperty("smsKey", getDealerBean().getLegalUserTelephone());

                    // commitType 0 posts a new application with the amount, dealer code and a
                    // fixed bill target object, and any other value resubmits by id and versionId
                    // with mainData's billPhoto.
                    if (commitType == 0) {
                        jsonObject.addProperty("type", "1");
                        jsonObject.addProperty("dealerCode", getDealerBean().getDealerCode());
                        jsonObject.addProperty("settleMoney", settleMoney);
                        // The bill target is built from constant values instead of server data and
                        // sent as a JSON string nested inside the body.
                        JsonObject targetObject = new JsonObject();
                        targetObject.addProperty("wnongBankAccountCard", "910000000000000000");
                        targetObject.addProperty("wnongBankAccountName", "示例单位");
                        targetObject.addProperty("wnongSettleCostRate", "10.0");
                        targetObject.addProperty("wnongSettleName", "服务费");
                        jsonObject.addProperty("billTargetJson", targetObject.toString());
                        // Both branches pass the cached dealer code as the second argument, where
                        // the company flow uses mainData's.
                        return Network.createTokenService(NetWorkService.InsuranceSalaryService.class).commitPersonalApply(jsonObject.toString(), getDealerBean().getDealerCode());
                    } else {
                        jsonObject.addProperty("id", mainData.getId());
                        jsonObject.addProperty("versionId", mainData.getVersionId());
                        jsonObject.addProperty("billPhoto", mainData.getBillPhoto());
                        return Network.createTokenService(NetWorkService.InsuranceSalaryService.class).reCommitPersonalApply(jsonObject.toString(), getDealerBean().getDealerCode());
                    }
                })
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            // Success only notifies the view without reading the response, and
                            // failures show a toast.
                            mView.onApplySuccess();
                        }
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
}
