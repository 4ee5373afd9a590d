/*
 * Builds the single option shown on a dealer material screen and requests the matching agreement.
 * A flag picks between the cooperation agreement and the insurance cooperation agreement. It sets
 * the option's label and number, where the dealer id comes from, and which GeneralNetworkHandler
 * call is made. The view receives either a mail-to value or an ApiException.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.SendSuccessedBean;
import com.quavibex.business.ui.activity.loan.CooperationMaterialActivity;
import com.quavibex.business.ui.view.loan.CooperationMaterialView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CooperationMaterialPresenter extends BasePresenter<CooperationMaterialView, CooperationMaterialActivity> {

    public CooperationMaterialPresenter() {
    }

    /**
     * Returns one option. The label depends on the flag, with number 3 for cooperation and 4
     * otherwise; the second text is the same for both.
     */
    public List<OptionPresenter.OptionBean> getDatas(boolean isCooperation) {
        List<OptionPresenter.OptionBean> tempList = new ArrayList<>();
        if (isCooperation) {
            tempList.add(new OptionPresenter.OptionBean("经销商合作协议", "获取材料", 3));
        } else {
            tempList.add(new OptionPresenter.OptionBean("经销商保险合作协议", "获取材料", 4));
        }
        return tempList;
    }

    public void downloadAgreement(boolean isCooperation) {

        Integer dealerId;
        // The dealer id comes from a different department entry for each agreement type.
        if (isCooperation) {
            // 经销商id
            dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_APPLY);
        } else {
            // 经销商id
            dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE);
        }

        // One observer serves both requests, so both report through the same view callbacks.
        Observer<SendSuccessedBean> observer = new Observer<SendSuccessedBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(SendSuccessedBean result) {
                // Only the mail-to field of the reply reaches the view.
                mView.onDownloadSuccessed(result.getData().getMailTo());
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    mView.onDownloadFailed((ApiException) e);
                } else {
                    // Any other error is wrapped in an ApiException with status 0 and the error
                    // message, so the view handles a single error type.
                    mView.onDownloadFailed(new ApiException(new StatusVo(0, e.getMessage())));
                }
            }

            @Override
            public void onComplete() {

            }
        };

        if (isCooperation) {
            // The id is sent as text, and a null id becomes "null" through string concatenation.
            GeneralNetworkHandler.sendDealer(dealerId + "", observer);
        } else {
            GeneralNetworkHandler.sendInsurance2Dealer(dealerId + "", observer);
        }
    }

}
