/*
 * Loads the per-address subsidy list for one subsidy record and keeps it in two orders.
 * queryAddressSubsidys uses the id of the record given to setMainData, so setMainData must be
 * called first. On success it stores the server list, builds a reversed copy and then notifies the
 * view, which can read both lists back through the getters.
 */
package com.quavibex.business.ui.presenter.insurance.subsidy;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.AddressSubsidysBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.ui.activity.insurance.subsidy.SubsidyAddressActivity;
import com.quavibex.business.ui.view.insurance.subsidy.SubsidyAddressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubsidyAddressPresenter extends BasePresenter<SubsidyAddressView,SubsidyAddressActivity> {

    public    SubsidyBean.DataBean mainData;

    /**
     * Both lists stay null until the first successful response that arrives while a view is
     * attached.
     */
    public      List<AddressSubsidysBean.DataBean>subsidyData;
    public  List<AddressSubsidysBean.DataBean>reverseSubsidyData;

    public List<AddressSubsidysBean.DataBean> getSubsidyData() {
        return subsidyData;
    }

    public List<AddressSubsidysBean.DataBean> getReverseSubsidyData() {
        return reverseSubsidyData;
    }

    public SubsidyBean.DataBean getMainData() {
        return mainData;
    }

    public void setMainData(SubsidyBean.DataBean mainData) {
        this.mainData = mainData;
    }

    public void queryAddressSubsidys() {
        Network.createTokenService(NetWorkService.SubsidyService.class).queryAddressSubsidy(mainData.getId())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<AddressSubsidysBean>(new ObserverListener<AddressSubsidysBean>() {
                    @Override
                    public void onNext(AddressSubsidysBean addressSubsidysBean) {
                        if(mView==null) return;
                        subsidyData=addressSubsidysBean.getData();

                        // A new list is filled and reversed, so subsidyData keeps the server
                        // order: for [A, B, C] the reverse list is [C, B, A] while subsidyData
                        // stays [A, B, C].
                        reverseSubsidyData=new ArrayList<>();
                        reverseSubsidyData.addAll(subsidyData);

                        Collections.reverse(reverseSubsidyData);

                        // The view receives the same list object held in subsidyData, so changes
                        // it makes to that list show through getSubsidyData but not through the
                        // reversed copy.
                        mView.onAddressSusidySuccess(addressSubsidysBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }
}
