/*
 * Holds the staff record being added or edited, loads the role list for the current company, and
 * saves the record to the server as JSON. setData either adopts a given record, or stamps the
 * current company's dealer code and name onto a fresh one, which covers the new-staff case.
 * getRoleList sends the current dealer code and, when given, a user id, then passes the roles to
 * the view. saveStaffInfo clears the admin flag on unchecked businesses, posts the record, and on
 * success shows a toast and closes the activity.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.StaffListModel;
import com.quavibex.business.model.StaffTypeModel;
import com.quavibex.business.ui.activity.AddStaffActivity;
import com.quavibex.business.ui.view.AddStaffView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddStaffPersenter extends BasePresenter<AddStaffView, AddStaffActivity> {

    /**
     * Starts as an empty record so setData(null) has an object to fill with company details.
     */
    public StaffListModel.DataBean data = new StaffListModel.DataBean();


    public StaffListModel.DataBean getData() {
        return data;
    }

    public void setData(StaffListModel.DataBean data) {
        // A null argument is the new-staff case: the current company read from SPHelper supplies
        // dealer code and name. Otherwise the given record replaces the held one by reference.
        if (data == null) {
            CompanyListBean.DataBean companyListBean = SPHelper.getCurCompany();
            this.data.setDealerCode(companyListBean.getDealerCode());
            this.data.setDealerName(companyListBean.getDealerName());
        } else {
            this.data = data;
        }
    }

    /**
     * 获取用户权限
     */
    public void getRoleList(int userId) {
        String curDealerCode = SPHelper.getCurCompany().getDealerCode();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("dealerCode", curDealerCode);
        // A negative userId leaves out the "userId" parameter, so -1 sends only dealerCode.
        if (userId >= 0) {
            params.put("userId", userId + "");
        }
        Network.createTokenService(NetWorkService.StaffManagerService.class)
                .getStaffRoleList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<StaffTypeModel>() {
                    @Override
                    public void onNext(StaffTypeModel staffTypeModel) {
                        if (mView != null) {
                            mView.onQueryRoleSuccess(staffTypeModel.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only shown as a toast; the view is not notified.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    public void saveStaffInfo() {

        // Wrapping the record in just plus flatMap lets the cleanup, JSON encoding and request run
        // on the io scheduler when subscribed.
        Observable.just(data)
                .flatMap(dataBean -> {
                    List<StaffListModel.DataBean.BusinessesBean> businesses = data.getBusinesses();
                    // Every business left unchecked has its admin flag set to null before
                    // serialization. This changes the held record itself, so the cleared flags
                    // remain after the save.
                    for (StaffListModel.DataBean.BusinessesBean businessesBean : businesses) {
                        if (!businessesBean.isChecked()) {
                            businessesBean.setIsAdmin(null);
                        }
                    }
                    String json = GsonUtil.getInstance().toJson(data);
                    return Network.createTokenService(NetWorkService.StaffManagerService.class)
                            .saveStaff(json);
                })
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        // On success the activity is finished only if it is still referenced.
                        ToastUtil.showShortlToast("保存成功");
                        if (mContext != null) {
                            mContext.finish();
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
