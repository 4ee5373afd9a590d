/*
 * Drives an insurance settlement application. It loads the dealer, the bank list, the bill terms
 * and the dealer's dedicated contact, sends an SMS code, uploads photos, and finally submits the
 * bank details and the application. Results are kept in fields rather than returned, and later
 * calls read them, so order matters. initDealerInfo must run before getBankList and commitInfo.
 * getSuperUserInfo must run before getCode, which reads its telephone. getBillInfo must run before
 * a personal commitInfo, which reads its cost rate. commitInfo chains two requests: it saves the
 * bank info first and only then posts a company or personal application chosen by bankType. Every
 * request registers its Disposable in the inherited disposables and delivers on the main thread.
 */
package com.quavibex.business.ui.presenter;

import com.google.gson.Gson;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.BillInfoBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NoticeCodeBean;
import com.quavibex.business.model.SalaryBankListBean;
import com.quavibex.business.model.SuperUserBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.salary.ApplySalaryActivity;
import com.quavibex.business.ui.view.ApplySalaryView;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplySalaryPresenter extends BasePresenter<ApplySalaryView, ApplySalaryActivity> {

    /**
     * Filled by initDealerInfo. Its id, code and name go into the requests of getBankList and
     * commitInfo.
     */
    DepartmentListBean.DataBean dealerBean;
    private List<SalaryBankListBean.DataBean> salaryBankList;
    private BillInfoBean.DataBean billInfoBean;
    /**
     * Set only when getCode succeeds. commitInfo adds its data as smsKey only when it is non-null.
     */
    private NoticeCodeBean noticeCodeBean;
    private SuperUserBean.DataBean superUserBean;
    //企业百万代发协议图片列表
    private List<MediaBean> billPhotoList = new ArrayList<>();

    //ems快递图片列表
    private List<MediaBean> emsPhotoList = new ArrayList<>();

    public SuperUserBean.DataBean getSuperUserBean() {
        return superUserBean;
    }

    /**
     * Returns the live list, not a copy, so callers add or remove photo entries in place and
     * commitInfo serializes whatever it holds at that moment.
     */
    public List<MediaBean> getBillPhotoList() {
        return billPhotoList;
    }

    public List<MediaBean> getEmsPhotoList() {
        return emsPhotoList;
    }

    /**
     * A bankType of 1 selects the company branch of commitInfo; any other value, such as 0 or 2,
     * selects the personal branch. It is also sent as a string in both the save and the
     * application maps.
     */
    private int bankType;

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public BillInfoBean.DataBean getBillInfoBean() {
        return billInfoBean;
    }

    public List<SalaryBankListBean.DataBean> getSalaryBankList() {
        return salaryBankList;
    }

    public void initDealerInfo() {
        // Picks the dealer entry for MACHINE_INSURANCE through DepartmentListBean.
        dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
    }

    //获取银行列表
    public void getBankList() {
        // The dealer id is turned into a string by concatenating it with an empty string, which
        // needs dealerBean to have been set by initDealerInfo.
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getBankList(dealerBean.getDealerId() + "")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<SalaryBankListBean>(new ObserverListener<SalaryBankListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SalaryBankListBean o) {
                        // Stores the bank list for getSalaryBankList and only signals the view;
                        // the list itself is not passed.
                        salaryBankList = o.getData();
                        mView.onSalaryBankListSuccess();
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

    public void getBillInfo() {

        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getBillInfo()
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BillInfoBean>(new ObserverListener<BillInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BillInfoBean o) {
                        billInfoBean = o.getData();
                        // Unlike the other callbacks, this one checks that a view is still
                        // attached before notifying it.
                        if (mView != null)
                            mView.onBillInfoSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }

    /**
     * The code is sent to the telephone of superUserBean, so getSuperUserInfo must have completed
     * first. The account name and card travel with the request.
     */
    public void getCode(String accountName, String accountCard, TimerUtils.TimerCallback callback) {

        Network.createTokenService(NetWorkService.InsuranceService.class)
                .sendNoticeCode(superUserBean.getTelephone(), accountName, accountCard, "保险结算申请")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<NoticeCodeBean>(new ObserverListener<NoticeCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NoticeCodeBean o) {
                        // The whole response is kept, and its data later becomes smsKey in
                        // commitInfo.
                        noticeCodeBean = o;
                        // The countdown of 60 starts only after the server accepted the send, so a
                        // failed send starts no countdown.
                        TimerUtils.getInstance(callback).startTime(60);
                        mView.onGetCodeSuccessed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ToastUtil.showShortlToast(((ApiException) e).getStatus().getMsg());
                        } else {
                            // Non-API errors show a fixed failure text instead of the exception
                            // message.
                            ToastUtil.showShortlToast("验证码获取失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * settleMoney, telephone and smsCode are passed through unchanged as strings.
     */
    public void commitInfo(String telephone, String smsCode, String bankAccountName, String bankAccountCard,
                           String bankInfo, String settleMoney, String emsName, String emsCode) {
        // These parameters save the bank account first. businessType is always "2" here.
        Map<String, String> params = new HashMap<>();
        params.put("dealerId", dealerBean.getDealerId() + "");
        params.put("dealerCode", dealerBean.getDealerCode());
        params.put("dealerName", dealerBean.getDealerName());
        params.put("businessType", "2");
        params.put("bankAccountCard", bankAccountCard);
        params.put("bankAccountName", bankAccountName);
        params.put("bankInfo", bankInfo);
        params.put("bankType", bankType + "");
        // One Gson instance serializes the photo lists and both application maps.
        Gson gson = new Gson();
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .saveBankInfo(params)
                .subscribeOn(Schedulers.io())
                .map(new StatusFunc<>())
                .flatMap(o -> {
                    Observable<StatusVo<Object>> applyCall ;
                    // The company branch sends the agreement photos, the bill terms as JSON, and
                    // the courier name, code and photos, in addition to the bank and SMS fields.
                    if (1 == bankType) {//对公代发
                        Map<String, String> company = new HashMap<>();
                        company.put("dealerId", dealerBean.getDealerId() + "");
                        company.put("bankType", bankType + "");
                        company.put("settleMoney", settleMoney);
                        company.put("bankAccountCard", bankAccountCard);
                        company.put("bankAccountName", bankAccountName);
                        company.put("bankInfo", bankInfo);
                        company.put("telephone", telephone);
                        company.put("smsCode", smsCode);
                        company.put("billPhoto", gson.toJson(getBillPhotoList()));
                        // billInfoBean is serialized whole; Gson writes the text null if
                        // getBillInfo has not completed.
                        company.put("billTargetJson", new Gson().toJson(billInfoBean));
                        company.put("emsName", emsName);
                        company.put("emsCode", emsCode);
                        company.put("emsPhoto", gson.toJson(getEmsPhotoList()));
                        if (noticeCodeBean != null) {
                            company.put("smsKey", noticeCodeBean.getData());
                        }
                       // The map goes out as one JSON string, with the dealer code as a second
                       // argument.
                       applyCall = Network.createTokenService(NetWorkService.InsuranceSalaryService.class).commitCompanyApply(gson.toJson(company), dealerBean.getDealerCode());
                    } else {
                        Map<String, String> person = new HashMap<>();
                        person.put("dealerId", dealerBean.getDealerId() + "");
                        person.put("bankType", bankType + "");
                        person.put("settleMoney", settleMoney);
                        // The personal branch adds the cost rate from billInfoBean, so getBillInfo
                        // must have completed first.
                        person.put("costRate", billInfoBean.getWnongSettleCostRate() + "");//银行费率
                        person.put("bankAccountCard", bankAccountCard);
                        person.put("bankAccountName", bankAccountName);
                        person.put("bankInfo", bankInfo);
                        person.put("telephone", telephone);
                        person.put("smsCode", smsCode);
                        if (noticeCodeBean != null) {
                            person.put("smsKey", noticeCodeBean.getData());
                        }
                     applyCall = Network.createTokenService(NetWorkService.InsuranceSalaryService.class).commitPersonalApply(gson.toJson(person), dealerBean.getDealerCode());
                    }
                    return applyCall;
                })
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.onApplySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // toastError handles both stages, so a failed save and a failed
                        // application look the same to the user.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    //提交照片
    public void loadFiles(List<MediaBean> list, int pos) {
        // Each upload reports only the first returned path, paired with pos so the view knows
        // which slot it belongs to.
        FileUploadUtils.compassAndPushFiles(mContext, 2, list,
                new ProgressObserver<UpImageSuccessBean>(new ObserverListener<UpImageSuccessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UpImageSuccessBean o) {
                        mView.onUploadIdcardSuccessed(o.getData().get(0).getPath(), pos);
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

    //根据经销商Code获取专属信息
    public void getSuperUserInfo() {
        // The dealer code here comes from the stored current company, not from dealerBean.
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getSuperInfo(dealerCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<SuperUserBean>(new ObserverListener<SuperUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SuperUserBean o) {
                        // Only stores the result; the view is not notified. getCode reads this
                        // field.
                        superUserBean = o.getData();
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
