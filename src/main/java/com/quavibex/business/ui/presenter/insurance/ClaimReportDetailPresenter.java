/*
 * Fetches a claim report's details by caseId and builds a line-item table for them.
 * requesetClaimReportDetail passes the data to the view only when a view is attached and the
 * response carries data. Failures are only toasted. getTableData takes such a DataBean and lays
 * out one row per item in three columns.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ClaimReportDetailBean;
import com.quavibex.business.ui.activity.insurance.ClaimReportDetailActivity;
import com.quavibex.business.ui.view.insurance.ClaimReportDetailView;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 理赔报案详情
 */
public class ClaimReportDetailPresenter extends BasePresenter<ClaimReportDetailView, ClaimReportDetailActivity> {

    public void requesetClaimReportDetail(int caseId) {
        // caseId goes straight to the service. StatusFunc maps the response before the switch to
        // the main thread, so any exception it throws arrives in onError.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .requestClaimReportDetail(caseId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ClaimReportDetailBean>() {
                    @Override
                    public void onNext(ClaimReportDetailBean bean) {
                        // A response without data is dropped silently: there is no view callback
                        // and no toast.
                        if (mView == null || bean.getData() == null) {
                            return;
                        }
                        mView.onRequesetDetailSuccessed(bean.getData());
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

    /**
     * 险种明细表：每个险种一行，列依次为险种、保障额度、保费
     */
    public List<TableCellData> getTableData(ClaimReportDetailBean.DataBean bean) {
        List<TableCellData> cells = new ArrayList<>();
        // Null items give an empty table. The bean itself is dereferenced, so it must not be null.
        if (bean.getItems() == null) {
            return cells;
        }
        int row = 0;
        for (ClaimReportDetailBean.DataBean.ItemsBean item : bean.getItems()) {
            // Two items give six cells in rows 0 and 1, columns 0 to 2. Both amounts are formatted
            // with double2Money.
            cells.add(new TableCellData(item.getInsuranceTypeShow(), row, 0));
            cells.add(new TableCellData(NumberHelper.double2Money(item.getMoneyInsurance()), row, 1));
            cells.add(new TableCellData(NumberHelper.double2Money(item.getMoneyPay()), row, 2));
            row++;
        }
        return cells;
    }
}
