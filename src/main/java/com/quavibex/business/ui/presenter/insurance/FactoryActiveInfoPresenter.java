/*
 * Drives activation of a factory-gifted insurance policy. It holds the order passed in as JSON,
 * builds the HTML summary of gifted coverage, runs ID card or business license OCR on picked
 * photos, and submits the recipient's details. setOrderJson must run first so orderBean exists for
 * getInsuranceInfo. The view fills pickUserBean, partly from OCR results, and pickInsurance
 * serializes it as the request body.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.FactoryInsuanceInfoBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.PickUserModel;
import com.quavibex.business.ui.activity.insurance.FactoryActiveInfoActivity;
import com.quavibex.business.ui.view.insurance.FactoryActiveInfoView;
import com.quavibex.business.utils.IDCardOcrUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 激活厂家赠送的保险：领取人信息 + 证件识别 + 提交激活
 */
public class FactoryActiveInfoPresenter extends BasePresenter<FactoryActiveInfoView, FactoryActiveInfoActivity> {

    /**
     * Raw JSON as received, kept so it can be passed on unchanged; orderBean is its parsed form.
     */
    public String orderJson;
    public FactoryInsuanceInfoBean.DataBean orderBean;
    /**
     * Created with the presenter and filled in by the view; its state at call time is what
     * pickInsurance sends.
     */
    public PickUserModel pickUserBean = new PickUserModel();

    public void setOrderJson(String orderJson) {
        this.orderJson = orderJson;
        // Parsing happens only here, so assigning orderJson directly would leave orderBean out of
        // step.
        orderBean = GsonUtil.getInstance().fromJson(orderJson, FactoryInsuanceInfoBean.DataBean.class);
    }

    public String getOrderJson() {
        return orderJson;
    }

    public FactoryInsuanceInfoBean.DataBean getOrderBean() {
        return orderBean;
    }

    public PickUserModel getPickUserBean() {
        return pickUserBean;
    }

    /**
     * 赠送的保障项目与保额（html）
     */
    public String getInsuranceInfo() {
        StringBuilder sb = new StringBuilder("赠送保障：");
        // With no order or no insurance items the result is only the heading text.
        if (orderBean != null && orderBean.getInsurances() != null) {
            for (FactoryInsuanceInfoBean.DataBean.InsurancesBean bean : orderBean.getInsurances()) {
                // Each item adds a line break, its name and its amount in yuan inside a colored
                // font tag; two items give two such lines after the heading.
                sb.append("<br/>").append(bean.getItemNameWnong())
                        .append("：<font color='#ff0101'>").append(bean.getMoneyInsurance()).append("元</font>");
            }
        }
        return sb.toString();
    }

    /**
     * 上传证件照片并识别，type 1 身份证，2 营业执照
     */
    public void loadOcrFiles(List<MediaBean> files, int reqCode, int type) {
        // reqCode is not used by the OCR helper; it is handed back with the result so the view
        // knows which photo slot asked for it.
        new IDCardOcrUtils(mContext, (path, model) -> {
            if (mView != null) {
                mView.onOcrSuccessed(model, path, reqCode);
            }
        }).recognizeCardInfo(files, type);
    }

    public void pickInsurance() {
        Network.createTokenService(NetWorkService.FactoryInsuranceService.class)
                .pickInsurance(GsonUtil.getInstance().toJson(pickUserBean))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // Success carries no data; the view only learns that activation went
                        // through.
                        if (mView != null) {
                            mView.onPickInsuranceSuccessed();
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
