/*
 * Loads one factory insurance record by id and keeps it for the view. It also turns the record's
 * embedded JSON list of insurance items into table cells. The view is told only that loading
 * succeeded, and it then reads mainData and passes it back to getTableData to build its table.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.FactoryInsuranceBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.ui.activity.insurance.MsgInsuredFactoryActivity;
import com.quavibex.business.ui.view.insurance.MsgInsuredFactoryView;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MsgInsuredFactoryPresenter extends BasePresenter<MsgInsuredFactoryView,MsgInsuredFactoryActivity> {
    public FactoryInsuranceItemBean.DataBean getMainData() {
        return mainData;
    }

    /**
     * Set only by a successful getInfo, and stays null until then.
     */
    public FactoryInsuranceItemBean.DataBean mainData;


    public void getInfo(String id) {
        Network.createTokenService(NetWorkService.SystemMsgService.class).getInsuredFactoryItemInfo(id)
                .map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FactoryInsuranceItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(FactoryInsuranceItemBean factoryInsuranceItemBean) {
                        // The detached-view check comes before the assignment, so a response that
                        // arrives after the view is gone does not update mainData either.
                        if (mView == null) return;
                        mainData = factoryInsuranceItemBean.getData();
                        mView.onRequestSuccessed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);

                    }
                },mContext));

    }


    /**
     * Builds two cells per insurance item: the type name in column 0 and the formatted money in
     * column 1, both in row i. For example, two items give four cells in rows 0, 0, 1 and 1. It
     * uses its parameter, not the field of the same name.
     */
    public List<TableCellData> getTableData(FactoryInsuranceItemBean.DataBean mainData) {
        String insuranceItems = mainData.getInsuranceItems();
        List<FactoryInsuranceBean> obj = GsonUtil.getInstance().fromJson(insuranceItems, new TypeToken<List<FactoryInsuranceBean>>() {
        }.getType());
        // A null result from parsing the items JSON gives null rather than an empty list, so
        // callers must handle both.
        if (obj==null)return null;

        List<TableCellData> tableCells = new ArrayList<>();
        int i=0;
        for (FactoryInsuranceBean itemBean : obj) {
            tableCells.add(new TableCellData(itemBean.getInsuranceTypeName(),i,0));
            tableCells.add(new TableCellData(NumberHelper.double2Money(itemBean.getMoney()),i,1));
            i++;
        }
        return tableCells;
    }
}
