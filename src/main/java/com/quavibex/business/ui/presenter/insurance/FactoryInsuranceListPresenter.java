/*
 * Backs the fragment listing factory-gifted policies: paged loading with an optional keyword,
 * lookups of add-on products and order details, and a two-step renewal check. Paging state lives
 * in page and list; the fragment calls addPage before getInsuranceList, whose success replaces or
 * extends list and whose failure rolls page back. The add-on and order lookups pass the caller's
 * values through to the view untouched, so replies can be matched to rows. Renewal first checks
 * the machine card, then fetches products for the machine type and resolves its name, showing a
 * dialog when renewal is refused or no product fits.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.FactoryPickListBean;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.ui.fragment.insurance.FactoryInsuranceListFragment;
import com.quavibex.business.ui.view.insurance.FactoryInsuranceListView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 厂家赠送的保单：分页列表、加保产品、续保
 */
public class FactoryInsuranceListPresenter extends BasePresenter<FactoryInsuranceListView, FactoryInsuranceListFragment> {

    /**
     * One-based page number sent with the next list request.
     */
    public int page = 1;
    public String rows = "20";
    /**
     * Rows from all pages loaded so far; rebuilt on page 1 and null until the first success.
     */
    public List<FactoryPickListBean.DataBean> list;

    public List<FactoryPickListBean.DataBean> getList() {
        return list;
    }

    /**
     * True moves to the next page for load-more; false resets to 1 for a refresh or a new keyword.
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page++;
        } else {
            page = 1;
        }
    }

    public void getInsuranceList(Editable keyword) {
        // Captured so the merge decision uses the page this request asked for, not a later value.
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("dealerCode", SPHelper.getCurCompany().getDealerCode());
        map.put("page", page + "");
        map.put("rows", rows);
        // The keyword is trimmed before it is sent; a null or empty field sends no keyword and
        // lists everything.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword.toString().trim());
        }
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getFactoryInsuranceList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FactoryPickListBean>() {
                    @Override
                    public void onNext(FactoryPickListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // A fresh list on page 1 drops earlier rows; the null check also covers a
                        // later page arriving before any first page.
                        if (requestPage == 1 || list == null) {
                            list = new ArrayList<>();
                        }
                        // A page with no data adds nothing but still reports completion below.
                        if (bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        // Done once the server total is reached; e.g. total 30 with 20 rows per
                        // page gives 20 (more to load) and then 30 (done).
                        mView.onGetInfoSuccess(bean.getTotal() <= list.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the addPage(true) that preceded a failed load-more, so a retry
                        // asks for the same page; page 1 stays 1. It runs before the view check,
                        // so the counter is kept right even after detach.
                        if (page > 1) {
                            page--;
                        }
                        if (mView == null) {
                            return;
                        }
                        // Non-API failures are wrapped with code 0 and the throwable's message, so
                        // the view always receives an ApiException.
                        mView.onGetInfoError(e instanceof ApiException ? (ApiException) e : new ApiException(0, e.getMessage()));
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * id identifies the list row and is echoed to the view with the product data; only productId
     * goes into the request.
     */
    public void getAddtionProductInfo(final int id, int productId) {
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getAddtionProduct(productId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceAddtionBean>() {
                    @Override
                    public void onNext(InsuranceAddtionBean bean) {
                        if (mView != null) {
                            mView.onGetAddtionSuccessed(bean.getData(), id);
                        }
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

    /**
     * addtionBean is carried through unchanged and delivered with the order details, so the view
     * can continue with the add-on it chose.
     */
    public void queryOrderInfo(Integer orderId, final InsuranceAddtionBean.DataBean addtionBean) {
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .requestFactoryOrderInfo(orderId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FactoryInsuranceItemBean>() {
                    @Override
                    public void onNext(FactoryInsuranceItemBean bean) {
                        if (mView != null) {
                            mView.onQueryOrderInfo(bean.getData(), addtionBean);
                        }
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

    /**
     * 先校验出厂编号能否续保，再查该机型的产品；机型名取产品适用机型中的同 id 项
     */
    public void requestRenewalInsure(final FactoryPickListBean.DataBean order) {
        // The product query in flatMap runs only after checkRenewable's response passes
        // StatusFunc; if the check fails, the chain skips straight to onError.
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .checkRenewable(order.getMachineCard())
                .map(new StatusFunc<>())
                .flatMap(o -> {
                    // Without a machine insurance dealer the zone path is omitted and only
                    // machineTypeId is sent.
                    DepartmentListBean.DataBean dealer = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
                    Map<String, String> params = new HashMap<>();
                    params.put("machineTypeId", order.getMachineTypeId() + "");
                    if (dealer != null) {
                        params.put("baseZoneIdPath", dealer.getBaseZoneIdPath());
                    }
                    return Network.createTokenService(NetWorkService.InsuranceService.class)
                            .getSuperProductList(params);
                })
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceProductListBean>() {
                    @Override
                    public void onNext(InsuranceProductListBean products) {
                        if (mView == null) {
                            return;
                        }
                        // Scans every product's brands for the order's machine type; the null test
                        // keeps the first match, so later products cannot override it.
                        String machineName = null;
                        if (products.getData() != null) {
                            for (InsuranceProductListBean.DataBean product : products.getData()) {
                                if (product.getBrands() == null) continue;
                                for (InsuranceMachineListBean.DataBean.BrandsBean brand : product.getBrands()) {
                                    if (machineName == null && brand.getMachineTypeId() == order.getMachineTypeId()) {
                                        machineName = brand.getMachineTypeName();
                                    }
                                }
                            }
                        }
                        // No matching brand means no product covers this machine type, which is
                        // shown as a dialog rather than a toast.
                        if (machineName == null) {
                            showDialog("当前机型没有可用续保产品，可联系业务经理进行申请");
                            return;
                        }
                        mView.onRenewalOk(order, machineName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // These three status codes are shown in a dialog with the server's
                        // message; all other failures, including non-API ones, are toasted.
                        if (e instanceof ApiException && ((ApiException) e).getStatus() != null) {
                            int code = ((ApiException) e).getStatus().getCode();
                            if (code == 21121 || code == 21122 || code == 21123) {
                                showDialog(((ApiException) e).getStatus().getMsg());
                                return;
                            }
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    public final void showDialog(String msg) {
        // Builds a titled dialog with a single confirm button that only dismisses it, using the
        // fragment's context.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
