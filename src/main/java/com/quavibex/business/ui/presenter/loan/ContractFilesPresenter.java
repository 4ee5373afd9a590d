/*
 * Loads, checks, submits and saves the attachment list of a loan contract. requestInfo fetches the
 * attachments with type 3 and passes the data to the view. commit and save both run
 * handleAndCheckData first, which writes JSON copies of each item's files and extra data into that
 * item. Both then send the whole list as JSON in the file field. commit stops when a required item
 * has no files, while save ignores the check. Successes reach the view only while it is attached,
 * and failures go to ApiException.toastError.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.model.ContractFilesModel;
import com.quavibex.business.ui.activity.loan.ContractFilesActivity;
import com.quavibex.business.ui.view.loan.ContractFilesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractFilesPresenter extends BasePresenter<ContractFilesView, ContractFilesActivity> {

    public ContractFilesPresenter() {
    }

    /**
     * 获取合同附件信息
     *
     * @param loanId
     * @param productId
     */
    public void requestInfo(String loanId, String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("loanId", loanId);
        map.put("productId", productId);
        // type is fixed at "3" for this request.
        map.put("type", "3");

        Network.createTokenService(NetWorkService.GeneralService.class)
                .getContractFiles(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ContractFilesModel>() {

                    @Override
                    public void onNext(ContractFilesModel contractFilesModel) {
                        if (mView == null) {
                            return;
                        }
                        if (contractFilesModel != null) {
                            mView.requestInfoSuccess(contractFilesModel.getData());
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


    /**
     * The list must not be null, or the loop throws. Returns true when every item with isNess 1
     * has at least one file, so an empty list passes. The loop never stops early, because every
     * item still needs its JSON fields set. For example, with three items where the second is
     * required and has no files, all three are serialized and the result is false.
     */
    public final boolean handleAndCheckData(List<AttachmentModel.DataBean.FilesBean> list) {
        boolean noResultFlag = true;// 空合格true
        // Each item's url gets its file list as JSON, and its extendJson gets its extra data as
        // JSON; an empty file list, for example, becomes "[]".
        for (AttachmentModel.DataBean.FilesBean bean : list) {
            // 初始化参数
            bean.setUrl(GsonUtil.getInstance().toJson(bean.getFiles()));
            bean.setExtendJson(GsonUtil.getInstance().toJson(bean.getExtendData()));
            // Only items with isNess exactly 1 count as required; any other value skips the check.
            if (bean.getIsNess() == 1
                    && (bean.getFiles() == null || bean.getFiles().size() == 0)) {
                noResultFlag = false;
            }
        }
        return noResultFlag;
    }

    /**
     * 提交
     *
     * @param loanTaskId
     * @param contractId
     * @param list
     */
    public void commit(int loanTaskId, int contractId, List<AttachmentModel.DataBean.FilesBean> list) {
        // The check must run before the map is built, because it also fills the fields that are
        // serialized into file below.
        if (!handleAndCheckData(list)) {
            // Nothing is sent when a required item is empty; the user sees only this toast.
            ToastUtil.showShortlToast("有未填写的必填项，请检查");
            return;
        }

        // The map is raw, and every value is put in as a String, with numbers converted through +
        // "".
        Map map = new HashMap();
        map.put("contractId", contractId + "");
        map.put("loanTaskId", loanTaskId + "");
        // flowStatus "1" and the handle text are fixed for this submit step.
        map.put("flowStatus", "1");
        map.put("handleContent", "上传合同附件");
        map.put("file", GsonUtil.getInstance().toJson(list));

        Network.createTokenService(NetWorkService.ContractService.class)
                .contractFileCommit(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object contractCommitBean) {

                        if (mView == null) {
                            return;
                        }
                        mView.onCommitSuccess();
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
     * 保存信息
     *
     * @param loanId
     * @param list
     */
    public void save(int loanId, List<AttachmentModel.DataBean.FilesBean> list) {
        // The result is ignored, so saving goes ahead even when a required item has no files. The
        // call is kept for the JSON fields it fills in.
        handleAndCheckData(list);
        Map map = new HashMap();
        map.put("loanId", loanId + "");
        map.put("file", GsonUtil.getInstance().toJson(list));
        // subscribeOn moves the request to the io scheduler wherever it sits in the chain, and
        // observeOn still delivers the result on the main thread.
        Network.createTokenService(NetWorkService.ContractService.class)
                .contractFileSave(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        mView.onSaveInfoSuccess();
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
