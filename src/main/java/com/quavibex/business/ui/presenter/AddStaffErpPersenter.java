/*
 * Loads the factories linked to the current company's dealer code and later turns the ones the
 * user ticked into one staff-creation request. requestFactoryList keeps the returned bean list in
 * a field and hands that same list to the view, so the choosed flags set on those beans are what
 * commitInfo reads back. commitInfo therefore needs a successful requestFactoryList first. It
 * builds one StaffInfoBean per chosen factory, serializes them with Gson and posts the JSON. Both
 * requests run on the io scheduler, deliver on the Android main thread and register their
 * Disposable in the inherited disposables.
 */
package com.quavibex.business.ui.presenter;

import com.google.gson.Gson;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.FactoryListModel;
import com.quavibex.business.ui.activity.AddStaffErpActivity;
import com.quavibex.business.ui.view.AddStaffErpView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddStaffErpPersenter extends BasePresenter<AddStaffErpView, AddStaffErpActivity> {
    /**
     * Set only by a successful requestFactoryList. commitInfo iterates it, so it stays null until
     * then.
     */
    private List<FactoryListModel.DataBean> list;

    public AddStaffErpPersenter() {
    }


    public void requestFactoryList() {
        // The dealer code of the company stored through SPHelper decides which factories are
        // returned.
        CompanyListBean.DataBean curFinancial = SPHelper.getCurCompany();

        Network.createTokenService(NetWorkService.StaffManagerService.class)
                .getFactoryByDealer(curFinancial.getDealerCode())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FactoryListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(FactoryListModel o) {
                        // A reply without data is reported to the view as a failure with status 0,
                        // not handed on as an empty list.
                        if(o!=null&& o.getData()!=null ){
                            list = o.getData();
                            mView.onFactoryListSuccessed(list);
                        }else {
                            mView.onFactoryListFailed(new ApiException(0,"请求数据出现错误"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ApiException){
                            mView.onFactoryListFailed((ApiException) e);
                        }else {
                            // Errors that are not ApiException, such as transport errors, are
                            // wrapped with status 0 and their own message, so the view always
                            // receives one error type.
                            mView.onFactoryListFailed(new ApiException(0,e.getMessage()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    /**
     * Every chosen factory becomes its own record carrying the same name, telephone and sex. For
     * example, ticking two factories for one person posts a JSON array of two objects that differ
     * only in their dealer and factory fields.
     */
    public void commitInfo(String name, String tele,int sex) {
        List<StaffInfoBean> paramsList = new ArrayList<>();
        for (FactoryListModel.DataBean bean : list) {
            if(bean.isChoosed()){
                 StaffInfoBean info = new StaffInfoBean();
                info.setDealerCode(bean.getDealerCode());
                info.setDealerId(bean.getId());
                info.setDealerName(bean.getBaseName());
                info.setFactoryId(bean.getFactoryId());
                info.setFactoryName(bean.getFactoryName());
                info.setDealerUserName(name);
                info.setDealerUserTelephone(tele);
                info.setDealerUserSex(sex);
                paramsList.add(info);
            }else {
                continue;
            }
        }
        // With nothing chosen the method only shows a toast and sends no request.
        if(paramsList.size()<=0){
            ToastUtil.showShortlToast("请至少选择一家企业");
            return;
        }
        // Serializing the whole list sends one JSON array string as the single argument of
        // addErpStaff.
        String jsonStr = new Gson().toJson(paramsList);
        Network.createTokenService(NetWorkService.StaffManagerService.class)
                .addErpStaff(jsonStr)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response body is not read; reaching onNext is the success signal.
                        mView.onCommitSuccessed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof  ApiException){
                            // Server errors show the message from the status carried by the
                            // ApiException, and other errors show their raw message. A failure is
                            // only toasted; the view is not told.
                            ToastUtil.showShortlToast(((ApiException) e).getStatus().getMsg());
                        }else {
                            ToastUtil.showShortlToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    /**
     * Shape of one element of the JSON array posted by commitInfo. Gson uses its field names as
     * the keys of that JSON, so renaming a field changes what the server receives.
     */
    public static class StaffInfoBean{
        private int factoryId;
        private  String factoryName;
        private   String dealerCode;
        private  int dealerId;
        private String dealerUserName;
        private String dealerUserTelephone;
        private String dealerName;
        private int dealerUserSex;
        /**
         * commitInfo does not set isAdmin, so it is serialized with the int default of 0.
         */
        private  int isAdmin;

        public int getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(int factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public int getDealerId() {
            return dealerId;
        }

        public void setDealerId(int dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public void setDealerUserName(String dealerUserName) {
            this.dealerUserName = dealerUserName;
        }

        public String getDealerUserTelephone() {
            return dealerUserTelephone;
        }

        public void setDealerUserTelephone(String dealerUserTelephone) {
            this.dealerUserTelephone = dealerUserTelephone;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public int getDealerUserSex() {
            return dealerUserSex;
        }

        public void setDealerUserSex(int dealerUserSex) {
            this.dealerUserSex = dealerUserSex;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }
    }
}
