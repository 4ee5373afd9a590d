/*
 * Loads and pages a dealer's insurance orders and handles the per-order actions a list screen
 * offers: marking an order read, showing its QR code, and checking renewal. Each action builds a
 * parameter map and runs a token-authenticated request on the io scheduler. Results come back on
 * the Android main thread and are passed to the attached view. The page counter, filters and
 * accumulated list live in public fields, so callers set the status and page before calling
 * getInsuranceList, then read the merged rows through getList.
 */
package com.quavibex.business.ui.presenter;

import android.text.Editable;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.network.Status;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.ui.fragment.insurance.InsuranceListFragment;
import com.quavibex.business.ui.view.InsuranceListFView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.QCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuranceListFPresenter extends BasePresenter<InsuranceListFView, InsuranceListFragment> {
    /**
     * Page number sent with the next list request; addPage moves it forward or resets it to 1.
     */
    public int page = 1;
    public String rows = "20";
    /**
     * Filled on the first list request from the machine-insurance dealer entry and reused after
     * that unless a caller overwrites it.
     */
    public String dealerId;
    /**
     * Optional status filter; an empty or null value leaves the status key out of the request.
     */
    public String status;

    /**
     * Rows merged over all pages loaded so far; it is replaced when page 1 arrives and appended to
     * for later pages.
     */
    public List<InsuranceOrderListBean.DataBean> list;

    public List<InsuranceOrderListBean.DataBean> getList() {
        return list;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Call before getInsuranceList: true asks for the next page (1 becomes 2), false goes back to
     * the first page for a refresh.
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page++;
        } else {
            page = 1;
        }
    }

    /**
     * Builds the query from dealerId, the optional status, page, rows and the optional insured
     * name typed into editName, then merges the response into list. Every map value is a string,
     * so page is sent as text, for example "3".
     */
    public void getInsuranceList(Editable editName) {
        if (TextUtils.isEmpty(dealerId)) {
            dealerId = "" + DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE);
        }
        final int requestPage = page;
        Map<String, String> maps = new HashMap<>();
        maps.put("dealerId",dealerId);
        if (!TextUtils.isEmpty(status)) {
            maps.put("status",status);
        }
        maps.put("page" , page+"");
        maps.put("rows" , rows);
        // TextUtils.isEmpty treats a null Editable and an empty one alike, so the name filter is
        // only sent when the user typed something.
        if (!TextUtils.isEmpty(editName)) {
            maps.put("insuredUserName" , editName.toString());
        }
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getInsuranceList(maps)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceOrderListBean>() {
                    @Override
                    public void onNext(InsuranceOrderListBean orderListBean) {
                        // The view can be detached while the request is running; without this
                        // check a late response would call into a null view.
                        if (mView == null) {
                            return;
                        }
                        if (orderListBean == null) {
                            mView.onGetInfoError(new ApiException(0, "数据请求失败"));
                        } else {
                            // The page captured when the request was sent decides whether the
                            // list is replaced or appended, so a later addPage call does not
                            // change it.
                            if(requestPage == 1){
                                list = handleInfo(orderListBean.getData());
                            }else {
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                list.addAll(handleInfo(orderListBean.getData()));
                            }
                            // The boolean tells the view whether every row has been loaded. With
                            // total 45 and 20 rows per page: page 1 leaves 20 rows, so false; page
                            // 2 leaves 40, so false; page 3 leaves 45, and 45 <= 45 gives true.
                            if (orderListBean.getTotal() <= list.size()) {
                                mView.onGetInfoSuccess(true);
                            } else {
                                mView.onGetInfoSuccess(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onGetInfoError((ApiException) e);
                        } else {
                            // Non-API failures such as network errors are wrapped with code 0 and
                            // their own message, so the view handles a single error type.
                            mView.onGetInfoError(new ApiException(0, e.getMessage()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * Parses each order's insuranceItems JSON text into a list of items and stores it on the same
     * bean. The list is changed in place and returned as it was, and null or empty input comes
     * back unchanged.
     */
    public final List<InsuranceOrderListBean.DataBean> handleInfo(List<InsuranceOrderListBean.DataBean> list) {
        if(list!=null && list.size()>0){
            for (InsuranceOrderListBean.DataBean dataBean : list) {
                // Text shorter than 10 characters is not parsed and the bean keeps no item list. A
                // parse error is printed and skipped, so one bad row does not stop the rest.
                if(!TextUtils.isEmpty(dataBean.getInsuranceItems()) && dataBean.getInsuranceItems().length()>=10){
                    try {
                        dataBean.setInsurances(GsonUtil.getInstance().fromJson(dataBean.getInsuranceItems(), new TypeToken<List<InsuranceItemBean.DataBean>>() {
                        }.getType()));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Sends the order id and, when given, statusPay. On success the view gets back the same bean
     * and statusPay so it can update that row.
     */
    public void readTheInsurance(InsuranceOrderListBean.DataBean dataBean,String statusPay) {
        Map<String, String> map = new HashMap<>();
        map.put("id" , dataBean.getId()+"");
        if(!TextUtils.isEmpty(statusPay)){
            map.put("statusPay" , statusPay);
        }
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .readInsurance(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            mView.onReadInsuranceSucceed(dataBean,statusPay);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here only show a toast and the view is not told, so the row keeps
                        // its old state.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity(),false));
    }

    /**
     * Asks for a QR code for this order through GeneralNetworkHandler and shows it in a dialog. An
     * empty code body gives a toast instead of an empty dialog.
     */
    public void getRTQrcode(InsuranceOrderListBean.DataBean dataBean) {
        GeneralNetworkHandler.getRTQrcode(dataBean.getId()+"","1" , "1" ,
                new ProgressObserver<>(new ObserverListener<CustomQrcode>() {
                    @Override
                    public void onNext(CustomQrcode qrcode) {
                        if(mView==null){
                            return;
                        }

                        if(qrcode!=null && !TextUtils.isEmpty(qrcode.getData())){
                            showQrCodeDialog(dataBean,qrcode);
                        }else {
                            ToastUtil.showShortlToast("二维码获取失败");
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
     * Builds a dialog that cannot be cancelled and shows the QR image found at the path in
     * qrcode.getData(). The prompt text changes when the order's app status is 4.
     */
    public final void showQrCodeDialog(InsuranceOrderListBean.DataBean dataBean,CustomQrcode qrcode) {
        QCodeDialog.Builder builder = new QCodeDialog.Builder(mContext.getContext());
        builder.setMessage(dataBean.getStatusAppShow()==4? "通过微信扫描二维码绑定激活保单":
                "用户需通过微信扫描二维码查看投保结果和保单" );
        builder.setNegative("确定" , (di,i) -> {
            di.dismiss();
        });
        // Sending to WeChat closes the dialog first, then logs a share record as JSON with log
        // type 3. Its origin is 2 for product type "2" and 1 for any other type.
        builder.setPositive("发送至微信", (di,i) -> {
            di.dismiss();
            ShareImgBean shareImgBean = new ShareImgBean();
            if(TextUtils.equals(dataBean.getProductType(),"2")){
                shareImgBean.setOrigin(2);
            }else {
                shareImgBean.setOrigin(1);
            }
            shareImgBean.setType(1);
            shareImgBean.setStatus(dataBean.getStatusAppShow()); //订单状态，参考订单状态值
            shareImgBean.setStatusName(dataBean.getStatusAppShowView()); //状态名，参考订单状态值
            shareImgBean.setOrderNo(dataBean.getOrderNo());
            GeneralNetworkHandler.commonLog(3 , GsonUtil.getInstance().toJson(shareImgBean));
        });
        builder.setCancleable(false);

        builder.setViewPath(qrcode.getData());
        builder.create().show();

    }

    /**
     * Runs two requests in a chain. First the server checks whether this machine card can be
     * renewed. Only if StatusFunc accepts that reply is the renewal product list requested,
     * filtered by machine type and the dealer's zone path. A failure in either step goes to
     * onError.
     */
    public void requestRenewalInsure(InsuranceOrderListBean.DataBean dataBean) {

        Network.createTokenService(
                NetWorkService.RenewalInsureService.class)
                .checkRenewable(dataBean.getMachineCard())
                .map(new StatusFunc<>())
                .flatMap((status)->{
                    DepartmentListBean.DataBean dataBeanM = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
                    //请求续保产品
                    Map<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(dataBean.getMachineTypeId())) {
                        params.put("machineTypeId", dataBean.getMachineTypeId());
                    }
                    if (dataBeanM != null) {
                        params.put("baseZoneIdPath", dataBeanM.getBaseZoneIdPath());
                    }

                    return Network.createTokenService(NetWorkService.InsuranceService.class)
                            .getSuperProductList(params);
                })
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceProductListBean>() {
                    @Override
                    public void onNext(InsuranceProductListBean productListBean) {
                        if(mView==null){
                            return;
                        }
                        // The machine name from the order is the fallback when no product brand
                        // matches its machine type id.
                        int machineId = NumberHelper.string2Int(dataBean.getMachineTypeId());
                        String machineName = getMachineNameById(productListBean,machineId,dataBean.getMachineTypeName());
                        // getMachineNameById has already shown its own dialog or toast when it
                        // returns null, so the flow only stops here.
                        if(TextUtils.isEmpty(machineName)){
                            return;
                        }
                        mView.onRenewalOk(dataBean,machineName);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Only API errors that carry a status can be sorted by code; any other
                        // error falls through to a plain toast.
                        if (e instanceof ApiException && ((ApiException) e).getStatus()!=null) {
                            ApiException exception = (ApiException) e;
                            // Three server codes show the server's own message in a dialog that
                            // must be acknowledged; any other code shows a short toast.
                            if ((exception).getStatus().getCode() == 21121 ||
                                    exception.getStatus().getCode() == 21122 ||
                                    exception.getStatus().getCode() == 21123  ) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
                                builder.setTitle("提示");
                                builder.setMessage(exception.getStatus().getMsg());
                                builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                                builder.create().show();
                            } else {
                                ApiException.toastError(e);
                            }
                        }else {
                            ApiException.toastError(e);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * Looks only at the first product group's brands and returns the name of the first brand whose
     * machine type id equals machineId. With ids 3 and 7 and machineId 7 it returns brand 7's
     * name. If nothing matches, the machineName passed in is returned.
     */
    public final String getMachineNameById(InsuranceProductListBean productListBean, int machineId,String machineName) {
        // No product means no renewal is possible, so a notice dialog is shown and null ends the
        // flow.
        if (productListBean == null || productListBean.getData().size() <= 0) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
            builder.setTitle("提示");
            builder.setMessage("当前机型没有可用续保产品，可联系业务经理进行申请");
            builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
            builder.create().show();
            return null;
        }
        List<InsuranceMachineListBean.DataBean.BrandsBean> brands = productListBean.getData().get(0).getBrands();
        // A product group with no brands is treated as a service data error and shown as a toast.
        if (brands == null || brands.size() <= 0) {
            ApiException.toastError(new ApiException(Status.SERVICE_DATA_ERROR.getCode(),Status.SERVICE_DATA_ERROR.getMsg()));
            return null;
        }

        for (InsuranceMachineListBean.DataBean.BrandsBean brand : brands) {
            if (brand.getMachineTypeId() == machineId) {
                machineName = brand.getMachineTypeName();
                break;
            }
        }
        return machineName;
    }
}
