/*
 * Drives a step-by-step subsidy lookup. getTime loads the selectable years, and setYear stores a
 * year and fetches that year's regions into addressList. setZoneId records the chosen region, and
 * requestTypeNamePath fetches the type tree for that region and year. querySubsidy then sends the
 * collected year, zone id and type path together with the current company's dealer code. The
 * public fields are the shared selection state that each step reads from the steps before it. Each
 * request runs on an IO thread and delivers its result on the main thread, and the year list and
 * processed type tree are cached in fields between calls.
 */
package com.quavibex.business.ui.presenter.insurance.subsidy;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.SubsidyAddressBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.model.SubsidyTypePathBean;
import com.quavibex.business.model.YearListBean;
import com.quavibex.business.ui.activity.insurance.subsidy.SubsidyQueryActivity;
import com.quavibex.business.ui.view.insurance.subsidy.SubsidyQueryView;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.UnlockHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubsidyQueryPresenter extends BasePresenter<SubsidyQueryView,SubsidyQueryActivity> {



    public String year;
    public List<YearListBean.DataBean>yearsList;

    public List<SubsidyAddressBean.DataBean>addressList;
    public String zoneId;

    public    String typeNamePath;

    public void setYear(String year) {
        this.year = year;
        // Every year change starts a new region request, so addressList is replaced once that
        // request returns.
        getAddress();
    }


    public List<SubsidyAddressBean.DataBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<SubsidyAddressBean.DataBean> addressList) {
        this.addressList = addressList;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getTypeNamePath() {
        return typeNamePath;
    }

    public void setTypeNamePath(String typeNamePath) {
        this.typeNamePath = typeNamePath;
    }



    public void getTime() {

        // A year list cached by an earlier call is shown at once, and the request below still
        // runs. The view can therefore receive onGetYearSuccess twice: first with the cached list,
        // then with the fresh one.
        if (yearsList!=null) {
            mView.onGetYearSuccess(DataFactory.getYearList(yearsList));
        }

        Network.createTokenService(NetWorkService.SubsidyService.class).getTimeList()
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<YearListBean>() {
                    @Override
                    public void onNext(YearListBean dataBean) {
                        // The cache is updated before the view check, so a response that arrives
                        // after the view detaches still fills yearsList for the next call.
                        yearsList = dataBean.getData();
                        if(mView==null) return;
                        mView.onGetYearSuccess(DataFactory.getYearList(yearsList));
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


    public void getAddress() {
        Network.createTokenService(NetWorkService.SubsidyService.class).getAddress(year)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<SubsidyAddressBean>() {

                    @Override
                    public void onNext(SubsidyAddressBean subsidyAddressBean) {
                        addressList =subsidyAddressBean.getData();
                        if(mView==null) return;
                        // Only a signal is sent; the view reads the regions back through
                        // getAddressList.
                        mView.onRequestAddressSuccessed();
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



    /**
     * Cached, already processed type tree, which requestTypeNamePath returns without a request
     * while it is non-null. setZoneId and setYear leave it in place, so only setTypeNamePathBean
     * replaces or clears it.
     */
    public   SubsidyTypePathBean.DataBean typeNamePathBean=null;

    public void setTypeNamePathBean(SubsidyTypePathBean.DataBean typeNamePathBean) {
        this.typeNamePathBean = typeNamePathBean;
    }

    public void requestTypeNamePath() {

        // Without a region no request is made; a short toast is shown and the method returns.
        if(TextUtils.isEmpty(zoneId)){

            ToastUtil.showShortlToast("请先选择地区");
            return;
        }


        if (typeNamePathBean!=null) {

            mView.onRequestTypePathSuccessed(typeNamePathBean);
            return;
        }

        Network.createTokenService(NetWorkService.SubsidyService.class).requestTypeNamePath(zoneId,year)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<SubsidyTypePathBean>() {
                    @Override
                    public void onNext(SubsidyTypePathBean subsidyTypePathBean) {
                        // The raw node list is wrapped and processed once here, and the result is
                        // what gets cached, so a cached tree is never passed through
                        // modifyLimitBean again.
                        typeNamePathBean= modifyAddressInfo(subsidyTypePathBean);
                        if(mView==null) return;
                        mView.onRequestTypePathSuccessed(typeNamePathBean);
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





    // Wraps the returned nodes in a non-leaf root node.
    public final   SubsidyTypePathBean.DataBean modifyAddressInfo(SubsidyTypePathBean subsidyTypePathBean) {
        // The new root carries no data of its own; the server nodes become its children, changed
        // only by the leaves added below.
        SubsidyTypePathBean.DataBean dataBean = new SubsidyTypePathBean.DataBean();
        dataBean.setLeaf(false);
        dataBean.setChildren(subsidyTypePathBean.getData());

        // Each top-level node is processed separately, so type-3 nodes at the top level get their
        // extra leaf too.
        for (SubsidyTypePathBean.DataBean bean : dataBean.getChildren()) {
            modifyLimitBean(bean);
        }

        return dataBean;
    }


    // Prepends an unrestricted ("不限") leaf to every non-leaf node of type 3.
    public final void modifyLimitBean(SubsidyTypePathBean.DataBean limitBean) {
        // A null node, or a node without data, is skipped together with everything beneath it.
        if (limitBean == null) return;
        if (limitBean.getData()==null) return;
        // Type-3 nodes are not descended into. Only nodes of other types recurse, and only
        // when their children list is present.
        if (limitBean.getData().getType() == 3) {

            if (!limitBean.isLeaf() ) {
                // A non-leaf type-3 node with no child list gets an empty one, so it ends up with
                // the added leaf as its only child.
                if (limitBean.getChildren() == null) {
                    limitBean.setChildren(new ArrayList<SubsidyTypePathBean.DataBean>());
                }

                // For example, a type-3 node with children [X, Y] becomes [new leaf, X, Y]. The
                // new leaf has type 4, id and name both "不限", and the parent's idPath and
                // namePath. Nothing checks for an existing such leaf, so processing the same node
                // twice adds a second one.
                SubsidyTypePathBean.DataBean cbean = new SubsidyTypePathBean.DataBean();
                cbean.setLeaf(true);

                SubsidyTypePathBean.DataBean.DataBeanX beanX = new SubsidyTypePathBean.DataBean.DataBeanX();

                beanX.setId("不限");

                beanX.setType(4);
                beanX.setName("不限");
                beanX.setIdPath(limitBean.getData().getIdPath());
                beanX.setNamePath(limitBean.getData().getNamePath());
                cbean.setData(beanX);

                limitBean.getChildren().add(0,cbean);

            }



        } else if (limitBean.getChildren() != null) {
            for (SubsidyTypePathBean.DataBean childNode : limitBean.getChildren()) {
                modifyLimitBean(childNode);
            }
        }
    }

    public void querySubsidy(){


           CompanyListBean.DataBean operCompany=SPHelper.getCurCompany();

        Map<String, String> param = new HashMap<>();

        param.put("year", year);
        param.put("zoneId", zoneId);
        param.put("typeNamePath", typeNamePath);
        param.put("dealerCode", operCompany.getDealerCode());

        Network.createTokenService(NetWorkService.SubsidyService.class).querySubsidy(param)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<SubsidyBean>() {
                    @Override
                    public void onNext(SubsidyBean subsidyBean) {

                        if(mView==null) return;

                        mView.onQuerySubsidySuccessed(subsidyBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here go to UnlockHelper together with the context, instead of
                        // the toast used by the other requests in this class.
                        UnlockHelper.getInstance().dealError( e,mContext);

                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));


    }
}
