/*
 * Drives the attachment screen of a loan application. getDealerFiles fetches the required file
 * list for the product, loan and customer marital status into infoBean. pushData gathers the
 * edited entries from three fragments, serializes them and submits the whole stored application.
 * pushData writes into infoBean.getData(), so it needs getDealerFiles to have succeeded. The
 * submission updates the file section of the application snapshot kept by SPHelper, saves the
 * snapshot back only after the server accepts it, then finishes the activity with RESULT_OK.
 */
package com.quavibex.business.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyAttachModel;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.activity.apply.AttachmentActivity;
import com.quavibex.business.ui.fragment.AttachmentFragment;
import com.quavibex.business.ui.view.AttachmentView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttachmentPresenter extends BasePresenter<AttachmentView, AttachmentActivity> {

    public int flowStatus;
    /**
     * These ids are sent as request parameters, so they must be set before getDealerFiles or
     * pushDataInfo runs; each defaults to 0.
     */
    public int loanId;
    public int productId;
    public int maritalStatus;
    public int loanTaskId;

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public int getLoanTaskId() {
        return loanTaskId;
    }

    public void setLoanTaskId(int loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    /**
     * Holds server data only after getDealerFiles succeeds; pushData and pushDataInfo read its
     * getData().
     */
    public AttachmentModel infoBean = new AttachmentModel();

    public AttachmentModel getInfoBean() {
        return infoBean;
    }

    /**
     * 获取资料文件
     */
    public void getDealerFiles() {
        Map<String, String> params = new HashMap<>();
        // Numeric ids are turned into strings by concatenation; the guarantor marital status is
        // sent as "1" on every call.
        params.put("productId", productId + "");
        params.put("loanId", loanId + "");
        params.put("statusMaritalCustomer", maritalStatus + "");
        params.put("statusMaritalGuarantee", "1");
        Network.createTokenService(NetWorkService.ApplyStepService.class)
                .getDealerFiles(params)
                .map(new StatusFunc<AttachmentModel>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<AttachmentModel>() {
                    @Override
                    public void onNext(AttachmentModel model) {
                        if (mView == null) {
                            return;
                        }
                        // Replaces the whole model with the server response before the view is
                        // told.
                        infoBean = model;
                        mView.requestInfoSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An ApiException carries the server's status message; any other error
                        // shows its own message.
                        if (throwable instanceof ApiException) {
                            ToastUtil.showShortlToast(((ApiException) throwable).getStatus().getMsg());
                        } else {
                            ToastUtil.showShortlToast(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * 提交资料
     *
     * @param fragments
     */
    public void pushData(List<AttachmentFragment> fragments) {
        // Expects at least three fragments in the order customer, guarantor, other; with fewer,
        // get throws IndexOutOfBoundsException.
        List<AttachmentModel.DataBean.FilesBean> customerData = fragments.get(0).getFiles();
        List<AttachmentModel.DataBean.FilesBean> warrantierData = fragments.get(1).getFiles();
        List<AttachmentModel.DataBean.FilesBean> otherData = fragments.get(2).getFiles();
        List<List<AttachmentModel.DataBean.FilesBean>> pushList = new ArrayList<>();
        pushList.add(customerData);
        pushList.add(warrantierData);
        pushList.add(otherData);
        // Serializes each entry's media and extra data before the lists are stored, and records
        // whether every required entry has at least one file.
        boolean checkInfo = handleAndCheckData(pushList);

        // The lists are written into infoBean even when the check fails; the check only decides
        // the status sent by pushDataInfo.
        infoBean.getData().setCustomerFiles(customerData);
        infoBean.getData().setGuaranteeFiles(warrantierData);
        infoBean.getData().setOtherFiles(otherData);
        pushDataInfo(checkInfo);
    }

    public final void pushDataInfo(final boolean isFinish) {
        // Loads the locally stored full application; its file section is a JSON string that is
        // decoded, changed and re-encoded in place.
        final ApplyAllInfoBean applyAllInfoBean = SPHelper.getApplyAllInfoBean();
        ApplyAttachModel applyAttachModel = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getFileInfo(), ApplyAttachModel.class);
        // Status 2 when every required entry has files, otherwise 1; the submit goes ahead in both
        // cases.
        if (isFinish) {
            applyAttachModel.setStatus(2);
        } else {
            applyAttachModel.setStatus(1);
        }
        applyAttachModel.setData(infoBean.getData());
        applyAllInfoBean.getData().setFileInfo(GsonUtil.getInstance().toJson(applyAttachModel));
        Map<String, String> params = new HashMap<>();
        // The whole application data, including the re-encoded file section, is sent as one JSON
        // string together with fixed flag and flowStatus values.
        params.put("loanJSON", GsonUtil.getInstance().toJson(applyAllInfoBean.getData()));
        params.put("flag", "0");
        params.put("loanId", loanId + "");
        params.put("loanTaskId", loanTaskId + "");
        params.put("flowStatus", "1");
        params.put("handleContent", "提交审核");
        Network.createTokenService(NetWorkService.ApplyStepService.class)
                .saveApplyInfo(params)
                .map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        // Saves the updated snapshot only after the server accepts it, and before
                        // the view check, so it is kept even if the screen is already gone.
                        SPHelper.saveApplyAllInfoBean(applyAllInfoBean);
                        if (mView == null) {
                            return;
                        }
                        // Returns RESULT_OK to the caller and closes the attachment screen.
                        Intent backIntent = new Intent(mContext, ApplyStepContainerActivity.class);
                        mContext.setResult(Activity.RESULT_OK, backIntent);
                        mContext.finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * Walks every entry of all lists. A required entry (isNess 1) with a null or empty files list
     * turns the result false, e.g. one such entry among ten gives false. The loop still continues,
     * so every entry gets url and extendJson set.
     */
    public final boolean handleAndCheckData(List<List<AttachmentModel.DataBean.FilesBean>> pushList) {
        boolean isOk = true;
        for (List<AttachmentModel.DataBean.FilesBean> beans : pushList) {
            for (AttachmentModel.DataBean.FilesBean bean : beans) {
                // Reverses dealDataInfo: the media list goes back into url and the extra data into
                // extendJson.
                bean.setUrl(GsonUtil.getInstance().toJson(bean.getFiles()));
                bean.setExtendJson(GsonUtil.getInstance().toJson(bean.getExtendData()));
                // Optional entries and entries with files skip ahead; only required, empty entries
                // clear the flag.
                if (!(bean.getIsNess() == 1 && (bean.getFiles() == null || bean.getFiles().size() == 0))) {
                    continue;
                }
                isOk = false;
            }
        }
        return isOk;
    }
}
