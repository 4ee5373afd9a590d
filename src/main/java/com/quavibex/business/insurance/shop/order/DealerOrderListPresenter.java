/*
 * Drives the dealer's insurance order list screen: it pages order queries to the server, keeps the
 * merged result in list, and reports back through the DealerOrderListView callbacks. page and
 * status are shared state, and getOrderList sends whatever they hold at call time, so callers
 * reset or advance page with addPage first. Other actions mark an order as read, fetch and show a
 * QR code, confirm payment, check renewal eligibility and open the policy PDF. Network calls run
 * on the io scheduler and deliver results on the main thread, where every onNext checks mView
 * before touching the view.
 */
package com.quavibex.business.insurance.shop.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.OrderDealerListBean;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.QCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealerOrderListPresenter extends BasePresenter<DealerOrderListView, DealerOrderListFragment> {
    /**
     * Current page number, starting at 1; moved by addPage and rolled back by a failed load-more
     * in getOrderList.
     */
    public int page = 1;
    /**
     * Page size sent as the rows query parameter.
     */
    public String rows = "20";
    /**
     * Orders accumulated across pages; replaced on page 1 and appended to on later pages, so it
     * stays null until the first successful response.
     */
    public List<OrderDealerListBean.DataBean> list;
    /**
     * Order type filter sent as the type parameter of every list query.
     */
    public String status;

    public List<OrderDealerListBean.DataBean> getList() {
        return list;
    }

    /**
     * true advances to the next page for load-more; false resets to page 1 for a refresh or new
     * search.
     */
    public void addPage(boolean isPlus) {
        if (isPlus) {
            page += 1;
        } else {
            page = 1;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * name is the search text; empty or null text omits insuredUserName, so the query is not
     * filtered by name.
     */
    public void getOrderList(Editable name) {
        Map<String, String> map = new HashMap<>();
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        map.put("type", status);
        if (!TextUtils.isEmpty(name)) {
            map.put("insuredUserName", name.toString().trim());
        }

        map.put("page", page + "");
        // Snapshot of the page this request asks for; both callbacks compare it to page, so a
        // response to an outdated request, e.g. page 2 arriving after a refresh reset page to 1,
        // is dropped.
        final int requestPage = page;
        map.put("rows", rows);
        map.put("dealerCode", dealerCode);

        Network.createTokenService(InsuranceNetService.class)
                .getDealerOrderList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<OrderDealerListBean>() {
                    @Override
                    public void onNext(OrderDealerListBean baseDataBean) {
                        if (mView == null || requestPage != page) {
                            return;
                        }
                        // Page 1 replaces the list so a refresh discards old rows; later pages
                        // append.
                        if (requestPage == 1) {
                            list = baseDataBean.getData();
                        } else {
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.addAll(baseDataBean.getData());
                        }
                        // The list is complete once its size reaches the server total: with total
                        // 45 and 20 rows, pages 1 and 2 give 20 and 40 (more to load), and page 3
                        // gives 45 and reports the last page.
                        if (baseDataBean.getTotal() <= list.size()) {
                            //获取订单列表成功
                            mView.onQueryOrderListSucceed(true);
                        } else {
                            //获取订单列表成功
                            mView.onQueryOrderListSucceed(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestPage != page) {
                            return;
                        }
                        // Undoes the advance from addPage(true) so the next load-more asks for the
                        // same page again, e.g. a failed page 3 leaves page at 2 and the retry
                        // requests 3; page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (mView != null) {
                            // Reported as not last, so the view ends its loading state without
                            // treating the list as complete.
                            mView.onQueryOrderListSucceed(false);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }


    /**
     * 标记已阅保单
     */
    public void readTheInsurance(OrderDealerListBean.DataBean dataBean, String statusPay) {
        // Only orders whose statusTip is 1 are sent to the server; any other value makes this a
        // no-op, including on the payment confirmation and PDF paths.
        if (dataBean.getStatusTip() != 1) {
            return;
        }
        Map map = new HashMap();
        map.put("id", dataBean.getId() + "");
        // statusPay is optional: watchPdf passes null to mark the order read only, while
        // showPayedDialog passes "1".
        if (!TextUtils.isEmpty(statusPay)) {
            map.put("statusPay", statusPay);
        }
        Network.createTokenService(InsuranceNetService.class).
                readInsurance(map).
                map(new StatusFunc<>()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            // Passes back the same order and statusPay so the view can update that
                            // row.
                            mView.onReadOrderSucceed(dataBean, statusPay);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity(), false));
    }

    /**
     * 获取二维码
     */
    public void getRTQrcode(final OrderDealerListBean.DataBean dataBean) {
        // Requests the QR code for this order id; a null response or empty data is treated as a
        // failure and shown as a toast.
        GeneralNetworkHandler.getRTQrcode(dataBean.getId() + "", "1", "1", new ProgressObserver<CustomQrcode>(new ObserverListener<CustomQrcode>() {
            @Override
            public void onNext(CustomQrcode s) {
                if (mView == null) {
                    return;
                }

                if (s != null && !TextUtils.isEmpty(s.getData())) {
                    showQrCodeDialog(dataBean, s);
                } else {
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
     * 显示二维码弹框
     */
    public final void showQrCodeDialog(OrderDealerListBean.DataBean dataBean, CustomQrcode s) {
        QCodeDialog.Builder builder = new QCodeDialog.Builder(mContext.getContext());
        // statusAppShow 4 gets the scan-to-bind-and-activate wording; every other status gets the
        // scan-to-view-result wording.
        builder.setMessage(dataBean.getStatusAppShow() == 4 ? "通过微信扫描二维码绑定激活保单" : "用户需通过微信扫描二维码查看投保结果和保单");
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        // The send-to-WeChat button dismisses the dialog and records a share log entry, serialized
        // as JSON, through commonLog.
        builder.setPositive("发送至微信", (dialog, which) -> {
            dialog.dismiss();
            ShareImgBean shareImgBean = new ShareImgBean();
            // Origin is 2 for productType 2 and 1 for every other product type.
            if (dataBean.getProductType() == 2) {
                shareImgBean.setOrigin(2);
            } else {
                shareImgBean.setOrigin(1);
            }
            shareImgBean.setType(1);
            shareImgBean.setStatus(dataBean.getStatusAppShow());
            shareImgBean.setStatusName(dataBean.getStatusAppShowView());
            shareImgBean.setOrderNo(dataBean.getOrderNo());
            GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(shareImgBean));
        });
        builder.setCancleable(false);
        // The QR image path is the data string already checked non-empty in getRTQrcode.
        builder.setViewPath(s.getData());
        builder.create().show();
    }


    /**
     * 已完成支付
     */
    public void showPayedDialog(OrderDealerListBean.DataBean dataBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
        builder.setMessage("确认已经完成支付");
        // The positive slot carries the cancel label and only dismisses; the negative slot carries
        // the confirm label and marks the order paid.
        builder.setPositive("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setNegative("确定", (dialog, which) -> {
            // Marks the order read with statusPay "1"; readTheInsurance skips this unless
            // statusTip is 1.
            readTheInsurance(dataBean, "1");
            dialog.dismiss();

        });
        builder.create().show();
    }


    /**
     * 续保请求
     */
    public void requestRenewalInsure(OrderDealerListBean.DataBean dataBean) {
        // Two chained requests: the machine card is checked for renewability first, and only when
        // that call emits a result after StatusFunc does flatMap query available products; a
        // failure in either step goes to onError.
        Network
                .createTokenService(InsuranceNetService.class)
                .checkRenewable(dataBean.getMachineCard())
                .map(new StatusFunc<>())
                .flatMap(machinCard -> {
                    // Dealer data for machine insurance supplies the zone path; when it is null,
                    // zoneIdPath is left out.
                    DepartmentListBean.DataBean dealerData = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
                    Map<String, String> params = new HashMap<>();
                    params.put("type", "1");
                    // A machineTypeId of 0 leaves that parameter out of the query.
                    if (dataBean.getMachineTypeId() != 0) {
                        params.put("machineTypeId", dataBean.getMachineTypeId() + "");
                    }
                    if (dealerData != null) {
                        params.put("zoneIdPath", dealerData.getBaseZoneIdPath());
                    }
                    return Network
                            .createTokenService(InsuranceNetService.class)
                            .getAvailableProductCollectList(params);
                })
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<ProductCollectListBean>() {
                    @Override
                    public void onNext(ProductCollectListBean result) {
                        if (mView == null) {
                            return;
                        }
                        // Any available product allows renewal; an empty or null list shows a
                        // dialog saying this machine type has no renewal product.
                        if (result.getData() != null && result.getData().size() > 0) {
                            mView.onRenewalOk(dataBean);
                        } else {
                            CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
                            builder.setTitle("提示");
                            builder.setMessage("当前机型没有可用续保产品，可联系业务经理进行申请");
                            builder.setPositive("确定", (dialog, which) -> {
                                dialog.dismiss();
                            });
                            builder.create().show();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException && ((ApiException) e).getStatus() != null) {
                            ApiException apiException = (ApiException) e;
                            // These three status codes show the server's own message in a dialog;
                            // any other error, API or not, is shown as a toast.
                            if (((ApiException) e).getStatus().getCode() == 21121 ||
                                    ((ApiException) e).getStatus().getCode() == 21122
                                    || ((ApiException) e).getStatus().getCode() == 21123) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
                                builder.setTitle("提示");
                                builder.setMessage(apiException.getStatus().getMsg());
                                builder.setPositive("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                });
                                builder.create().show();
                            } else {
                                ApiException.toastError(e);
                            }
                        } else {
                            ApiException.toastError(e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mContext.getActivity()));
    }



    /**
     * Opens the policy PDF viewer with the order's PDF URL and insured name, then marks the order
     * read without a payment status.
     */
    public void watchPdf(OrderDealerListBean.DataBean dataBean) {
        Intent intent = new Intent(mContext.getContext(), PdfRealActivity.class);
        intent.putExtra("path", dataBean.getCpicPdfUrl());
        intent.putExtra("titleName", "电子保单详情");
        intent.putExtra("name", "e_insurance_order.pdf");
        intent.putExtra("pdfName", dataBean.getInsuredUserName());
        mContext.startActivity(intent);
        readTheInsurance(dataBean, null);
    }


}
