/*
 * Drives the guarantor step: one ApplyGuaranteeBean is parsed from getInfo, edited by the view,
 * and written back into the cached full application as guarantee info. When the guarantor's ID
 * card or the spouse's ID card differs from the cached copy, an attachment section at status 2 is
 * lowered to 1 before saving. A successful save updates the cache and finishes the activity.
 * Address-tree requests carry a type that is handed back to the view with the result.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyAttachModel;
import com.quavibex.business.model.ApplyGuaranteeBean;
import com.quavibex.business.ui.fragment.ApplyStep6Fragment;
import com.quavibex.business.ui.view.ApplyStep6View;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>文件描述：申请抵押、融资租赁 - 第五步 - 资料作用录入 - 担保人信息（P层）</p>
 */
public class ApplyStep6Presenter extends BaseApplyPresenter<ApplyStep6View, ApplyStep6Fragment>
        implements GeneralNetworkHandler.AddressHandler {

    /**
     * The guarantor record. dealDataInfo replaces this object, so read it through getInfoBean
     * after loading.
     */
    public ApplyGuaranteeBean infoBean = new ApplyGuaranteeBean();

    public ApplyGuaranteeBean getInfoBean() {
        return infoBean;
    }

    public void dealDataInfo() {
        // A null parse result is swapped for a blank bean, so the view always has an object to
        // bind to.
        infoBean = GsonUtil.getInstance().fromJson(getInfo(), ApplyGuaranteeBean.class);
        if (infoBean == null) {
            infoBean = new ApplyGuaranteeBean();
        }
        if (mView == null) {
            return;
        }
        this.mView.requestStepInfoSuccess();
    }

    @Override
    public void pushDataInfo() {
        // Status 2 is set before serializing, so both the cache and the request carry it.
        infoBean.setStatus(2);

        ApplyAllInfoBean applyAllInfoBean = SPHelper.getApplyAllInfoBean();
        // The cached guarantee section is the baseline for detecting changed ID numbers.
        ApplyGuaranteeBean oldApplyBean = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getGuaranteeInfo(),
                ApplyGuaranteeBean.class);
        boolean shouldUpload = false;
        if (oldApplyBean != null && !TextUtils.equals(oldApplyBean.getIdentityCard(), infoBean.getIdentityCard())) {
            shouldUpload = true;
        }
        // The spouse comparison runs only when the cached record has a spouse, so adding a spouse
        // for the first time does not reset the attachments.
        if (oldApplyBean != null && oldApplyBean.getUserSpouse() != null && !TextUtils.equals(oldApplyBean.getUserSpouse().getIdentityCard()
                , infoBean.getUserSpouse().getIdentityCard())) {
            shouldUpload = true;
        }
        if (shouldUpload) {
            ApplyAttachModel applyAttachModel = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getFileInfo(),
                    ApplyAttachModel.class);
            // Only status 2 is lowered to 1; attachments in any other status keep it.
            if (applyAttachModel.getStatus() == 2) {
                applyAttachModel.setStatus(1);
            }
            applyAllInfoBean.getData().setFileInfo(GsonUtil.getInstance().toJson(applyAttachModel));
        }

        // Written back after the comparisons, so those comparisons used the old cached values.
        applyAllInfoBean.getData().setGuaranteeInfo(GsonUtil.getInstance().toJson(infoBean));

        Map<String, String> params = new HashMap<>();
        // The full application data is sent, not only the guarantor section.
        params.put("loanJSON", GsonUtil.getInstance().toJson(applyAllInfoBean.getData()));
        params.put("flag", "0");
        params.put("loanId", getLoanId());
        params.put("loanTaskId", getLoanTaskId());
        params.put("flowStatus", "1");
        params.put("handleContent", getHandleContent());

        Network.createTokenService(NetWorkService.ApplyStepService.class)
                .saveApplyInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        // The cache is updated only after the server accepts the save.
                        SPHelper.saveApplyAllInfoBean(applyAllInfoBean);
                        if (mView == null) {
                            return;
                        }
                        mContext.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable mErrorInfo) {
                        ApiException.toastError(mErrorInfo);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * The root of the address tree, set by modifyAddressInfo and passed back on every
     * requestAddressTree call.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    /**
     * type is not sent anywhere; it is only handed back with the result, so the view can tell
     * which address field asked for the tree.
     */
    public void requestAddressTree(final int type) {
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA,
                this,
                new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
                    @Override
                    public void onNext(AddressListBean.DataBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.requstAddressSuccessed(bean, type);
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

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean bean) {
        AddressListBean.DataBean address = new AddressListBean.DataBean();
        address.setLeaf(false);
        address.setChildren(bean.getData());
        try {
            AnyUtils.resetData(address);
            LIMIT_ADDRESS_DATA = address;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }
}
