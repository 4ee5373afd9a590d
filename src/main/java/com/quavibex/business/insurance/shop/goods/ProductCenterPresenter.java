/*
 * Runs the product center's network calls and hands the results to the attached view.
 * queryProductCollectList loads the renewal-type collection list, and checkCanRenewal validates a
 * serial number. queryDeviceInfo chains a device lookup into a second list query filtered by the
 * device's machine type, and shows its own notice dialog when that list is empty. Every request
 * comes from a token service, passes through StatusFunc, runs on the io scheduler and is delivered
 * on the main thread, and each onNext returns early once mView is null.
 */
package com.quavibex.business.insurance.shop.goods;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ProductCenterPresenter extends BasePresenter<ProductCenterView, ProductCenterFragment> {
    /**
     * Cleared for each device query and written inside the flatMap only when the device reports a
     * non-zero machine type.
     */
    public Integer tempMachineTypeId;

    public void queryProductCollectList() {
        // The dealer bean may be null; in that case the request carries only "type".
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);

        Map<String, String> map = new HashMap<>();
        map.put("type", "1");//续保要传1
        if (dataBean != null) {
            map.put("zoneIdPath", dataBean.getBaseZoneIdPath());//经销商（显示可售卖的产品）
        }

        InsuranceNetService ns = Network.createTokenService(InsuranceNetService.class);
        ns.getAvailableProductCollectList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<ProductCollectListBean>() {
                    @Override
                    public void onNext(ProductCollectListBean productCollectListBean) {
                        if (mView == null) {
                            return;
                        }
                        // getData is passed through as is, even when null; the fragment hides the
                        // section in that case.
                        mView.onQueryProductCollectListSucceed(productCollectListBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only toasted and the view is not notified, so the list keeps
                        // whatever it showed before.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }


    /**
     * 校验该设备是否可以续保
     *
     * @param machineCode 出厂编号
     */
    public void checkCanRenewal(String machineCode) {
        InsuranceNetService ns = Network.createTokenService(InsuranceNetService.class);
        // observeOn before subscribeOn still runs the request on io and delivers on the main
        // thread, because subscribeOn applies to the source wherever it is placed.
        ns.checkRenewable(machineCode)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        // The code handed back is the one passed in, not a value from the
                        // response, so the next step uses the trimmed text the user typed.
                        mView.onRenewalOk(machineCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Errors go to the view so the fragment can choose between its inline
                        // error text and a toast.
                        mView.onRenewalError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * 获取机器信息（判断接口，查看该设备是否有续保的产品）
     *
     * @param machineCode 出厂编号
     */
    public void queryDeviceInfo(final String machineCode) {
        InsuranceNetService ns = Network.createTokenService(InsuranceNetService.class);
        // The two requests run in sequence: the device lookup first, then the list query built
        // from its result; if the lookup fails, the list is never requested and onError runs.
        ns.queryRenewalMachineDefault(machineCode)
                .map(new StatusFunc<>())
                .flatMap(renewalHistoryInfoBean -> {
                    //获取续保产品列表
                    DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);

                    Map<String, String> map = new HashMap<>();
                    map.put("type", "1");//续保要传1
                    // A type id of 0 means there is no machine type. The list is then queried
                    // unfiltered and tempMachineTypeId stays null.
                    tempMachineTypeId = null;
                    // For example, a type of 5 adds machineTypeId "5" and sets tempMachineTypeId
                    // to 5, while a type of 0 adds no filter and leaves it null.
                    if (renewalHistoryInfoBean.getData().getMachineTypeId() != 0) {//当前有机型
                        map.put("machineTypeId", renewalHistoryInfoBean.getData().getMachineTypeId() + "");
                        tempMachineTypeId = renewalHistoryInfoBean.getData().getMachineTypeId();
                    }
                    if (dataBean != null) {
                        map.put("zoneIdPath", dataBean.getBaseZoneIdPath());//经销商（显示可售卖的产品）
                    }
                    return Network.createTokenService(InsuranceNetService.class).getAvailableProductCollectList(map);
                })
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener<ProductCollectListBean>() {
                    @Override
                    public void onNext(ProductCollectListBean productCollectListBean) {
                        if (mView == null) {
                            return;
                        }
                        // A non-empty list sends the code and the stored type id to the view; when
                        // the type was 0 that id is null, and the fragment toasts an error instead
                        // of navigating.
                        if (productCollectListBean.getData() != null && productCollectListBean.getData().size() > 0) {
                            //该机器有续保产品，进入产品列表，可以点击产品购买
                            mView.hasProduct4Device(machineCode, tempMachineTypeId);
                        } else {
                            //该机器没有续保产品，展示提示
                            CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
                            builder.setTitle("提示");
                            builder.setMessage("当前机型没有可用续保产品，可联系业务经理进行申请");
                            builder.setPositive("确定", (dialog, which) -> {
                                dialog.dismiss();
                            });
                            CustomDialog mDialog = builder.create();
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Failures of either request are toasted, but only while a view is still
                        // attached.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
