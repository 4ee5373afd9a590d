/*
 * Drives the village-cadre step: one ApplyCadresBean is parsed from getInfo, edited by the view,
 * and saved back into the cached full application. Unlike the other steps there is no change
 * check, so saving never touches the attachment status. On a successful save the cache is updated
 * and the activity finishes.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyCadresBean;
import com.quavibex.business.ui.fragment.ApplyStep7Fragment;
import com.quavibex.business.ui.view.ApplyStep7View;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>文件描述：申请抵押/融资租赁 - 第五步 - 资料作用录入 - 村干部信息（P层）</p>
 */
public class ApplyStep7Presenter extends BaseApplyPresenter<ApplyStep7View, ApplyStep7Fragment> {

    /**
     * The cadre record. dealDataInfo replaces it, so callers should read it through getInfoBean.
     */
    public ApplyCadresBean infoBean = new ApplyCadresBean();

    public ApplyCadresBean getInfoBean() {
        return infoBean;
    }

    public void dealDataInfo() {
        // A null parse is replaced by a blank bean, so the view always has an object to fill.
        infoBean = GsonUtil.getInstance().fromJson(getInfo(), ApplyCadresBean.class);
        if (infoBean == null) {
            infoBean = new ApplyCadresBean();
        }
        if (mView == null) {
            return;
        }
        this.mView.requestStepInfoSuccess();
    }

    @Override
    public void pushDataInfo() {
        // Status 2 is set before serializing, so the saved section carries it.
        infoBean.setStatus(2);

        ApplyAllInfoBean applyAllInfoBean = SPHelper.getApplyAllInfoBean();
        // Only the village-cadre section is replaced; the other sections in the cached data are
        // sent as they are.
        applyAllInfoBean.getData().setVillageCadresInfo(GsonUtil.getInstance().toJson(infoBean));

        Map<String, String> params = new HashMap<>();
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
                        // The cache is rewritten only after the server accepts the save.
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
}
