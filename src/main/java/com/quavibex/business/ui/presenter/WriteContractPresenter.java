/*
 * Loads, edits and saves the contract form for one loan, and fills in its bank card from a photo.
 * requestInfo fetches the contract for loanId into infoBean and expands its machines. The view
 * edits infoBean through getInfoBean, and commitInfo sends infoBean's data back as JSON with the
 * same loanId. uploadImage first uploads the photo and stores the returned path in infoBean, then
 * runs card OCR on the local file and hands the result to the view. setLoanId must run before
 * requestInfo or commitInfo. requestInfo must have succeeded before uploadImage or commitInfo,
 * because both read infoBean.getData().
 */
package com.quavibex.business.ui.presenter;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.views.ProgressDialogManager;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ContractInfoBean;
import com.quavibex.business.model.MachineBuyItemBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.UploadFileInfoBean;
import com.quavibex.business.ui.activity.WriteContractActivity;
import com.quavibex.business.ui.view.WriteContractView;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WriteContractPresenter extends BasePresenter<WriteContractView, WriteContractActivity> {
    /**
     * Contract being edited. requestInfo sets it, and the view, uploadImage and commitInfo all
     * share it.
     */
    public ContractInfoBean infoBean;

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    /**
     * Loan whose contract is loaded and saved. It is passed to getContractInfo and sent as the
     * loanId field in commitInfo.
     */
    public String loanId;

    public ContractInfoBean getInfoBean() {
        return infoBean;
    }

    /**
     * 请求数据
     */
    public void requestInfo() {
        // The request runs on the io scheduler and its callbacks run on the main thread.
        // ProgressObserver wraps the listener together with mContext.
        Network.createTokenService(NetWorkService.ContractService.class)
                .getContractInfo(loanId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ContractInfoBean>() {
                    @Override
                    public void onNext(ContractInfoBean contractInfoBean) {

                        // A detached view means the screen is gone, so the result is dropped and
                        // infoBean keeps its previous value.
                        if (mView == null) {
                            return;
                        }
                        infoBean = contractInfoBean;
                        // A null response is replaced by an empty bean, so getInfoBean does not
                        // return null after a successful load.
                        if (infoBean == null) {
                            infoBean = new ContractInfoBean();
                        }
                        // Machines are expanded before the view is told, so the view can read the
                        // buy-item lists built here.
                        parseMachinModelList( infoBean);

                        mView.onPullInfoSuccess();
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

    public final void parseMachinModelList(ContractInfoBean infoBean) {
        // Does nothing when data or machines is null or empty.
        if (infoBean.getData() != null && infoBean.getData().getMachines() != null && infoBean.getData().getMachines().size() > 0) {
            for (ContractInfoBean.DataBean.MachinesBean bean : infoBean.getData().getMachines()) {
                // Each machine's item list is rebuilt from its info and count, replacing any list
                // that bean already held.
                bean.setMachineBuyItemBeans(MachineBuyItemBean.transferList(bean.getMachineInfo(), bean.getMachineCount()));
            }
        }
    }

    /**
     * 获取普通列表
     *
     * @param type
     */
    public void getNormalList(int type) {
        Network.createTokenService(NetWorkService.ListService.class)
                .getNorList(type)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NormalListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to disposables so the presenter can cancel this request along with
                        // its other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NormalListBean bean) {
                        // Hands the whole list bean to the view. The type argument selects which
                        // list the server returns.
                        mView.requestNorListSuccess(bean);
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

    /**
     * 银行卡识别
     *
     * @param pathName 图片
     */
    public void recBankCard(final String pathName, final ProgressDialogManager pdm) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(pathName));
        // The OCR call reads the image file directly, and the result comes back through this
        // listener.
        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                mView.onBankORCSuccess(result);
                // The dialog opened in uploadImage is closed here on both success and error.
                // Together with the upload error branch, every path through the chain ends with
                // the dialog dismissed.
                pdm.cancelWaiteDialog();
            }

            @Override
            public void onError(OCRError error) {
                ToastUtil.showShortlToast("银行卡识别失败，请检查网络后重试");
                pdm.cancelWaiteDialog();
            }
        });
    }

    public void uploadImage(final String path) {
        // The dialog ignores back presses and outside touches, so it stays up through both the
        // upload and the OCR step until one of them finishes.
        final ProgressDialogManager pdm = new ProgressDialogManager(mContext);
        pdm.getProgressDialog().setCancelable(false);
        pdm.getProgressDialog().setCanceledOnTouchOutside(false);
        pdm.showWaiteDialog("卡片识别中...");
        FileUploadUtils.uploadFile(mContext, path, new FileUploadUtils.IdCardUploadListener() {
            @Override
            public void onSuccessed(UploadFileInfoBean resultBean) {
                // Stores the server path of the uploaded photo on the contract data before OCR
                // runs. A later commitInfo therefore sends the path even if recognition fails.
                infoBean.getData().setCustomerBankCardPath(resultBean.getData());
                // The same local file is passed on, and pdm is handed over so recBankCard closes
                // the dialog.
                recBankCard(path, pdm);
            }

            @Override
            public void onError() {
                ToastUtil.showShortlToast("卡片识别失败");
                // An upload failure ends the chain here, and OCR is not attempted.
                pdm.cancelWaiteDialog();
            }
        });
    }

    public void commitInfo(final String flag) {
        Map<String, String> map = new HashMap<>();
        map.put("loanId", loanId);
        // The whole data object is serialized with Gson, so every edit the view made to infoBean
        // is sent to the server.
        map.put("contentJSON", GsonUtil.getInstance().toJson(infoBean.getData()));
        map.put("flag", flag);
        Network.createTokenService(NetWorkService.ContractService.class)
                .saveContractInfo(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        // flag is passed back so the view can tell which kind of save finished.
                        mView.commitSuccessed(flag);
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


    public void checkCard(String accountName,String account,String area){
        mView.onCardVerifyResult();
    }
}
