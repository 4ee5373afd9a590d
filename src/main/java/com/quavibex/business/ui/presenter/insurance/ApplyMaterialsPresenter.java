/*
 * Backs the insurance cooperation application form. It prefills the form model mData from the
 * current company and a dealer department, and loads the dictionary and UAV brand option lists,
 * caching each in a field after the first delivered fetch. It also uploads picked media, fetches
 * the address tree and finally posts mData as JSON. Each network call runs on the io scheduler and
 * returns on the Android main thread through a ProgressObserver, and errors are toasted via
 * ApiException. Several success callbacks return early when mView is null, so nothing reaches a
 * detached view.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.BaseDictTypeBean;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.insurance.ApplyMaterialsActivity;
import com.quavibex.business.ui.bean.InsuranceCooperInfoBean;
import com.quavibex.business.ui.view.insurance.ApplyMaterialsView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ApplyMaterialsPresenter extends BasePresenter<ApplyMaterialsView, ApplyMaterialsActivity> implements GeneralNetworkHandler.AddressHandler {
    //获取全国省市区
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    /**
     * Single form model for the whole screen: initData prefills it, the view edits it through
     * getData, and commitInfo sends it, so every edit must land here before the commit.
     */
    public InsuranceCooperInfoBean mData = new InsuranceCooperInfoBean();


    public InsuranceCooperInfoBean getData() {
        return mData;
    }

    /**
     * Cached result for dictionary type 20; once non-null, getBaseDictList(20) answers from it
     * without a request.
     */
    public List<BaseDictTypeBean.DataBean> brandList;

    /**
     * Holds the response for every dictionary type other than 20, since onNext writes any non-20
     * result here, but only type 21 reads it back as a cache.
     */
    public List<BaseDictTypeBean.DataBean> modelList;

    /**
     * Cache for requestUavBrandList; non-null means the list was already fetched or injected
     * through setUavBrandList.
     */
    public List<BaseDictTypeBean.DataBean> uavBrandList;

    public List<BaseDictTypeBean.DataBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BaseDictTypeBean.DataBean> brandList) {
        this.brandList = brandList;
    }

    public List<BaseDictTypeBean.DataBean> getModelList() {
        return modelList;
    }

    public void setUavBrandList(List<BaseDictTypeBean.DataBean> uavBrandList) {
        this.uavBrandList = uavBrandList;
    }

    public void setModelList(List<BaseDictTypeBean.DataBean> modelList) {
        this.modelList = modelList;
    }

    public List<BaseDictTypeBean.DataBean> getUavBrandList() {
        return uavBrandList;
    }

    /**
     * Answers through onBaseDictListSuccessed with the type echoed back, so one callback can serve
     * several pickers. For 20 and 21 a non-null cached list skips the request, so a setter call
     * made beforehand also prevents the fetch.
     */
    public void getBaseDictList(final int type) {
        if(type == 20 && brandList != null) {
            if (mView != null) {
                mView.onBaseDictListSuccessed(brandList, type );
            }
            return ;
        }
        if(type == 21 && modelList != null) {
            if (mView != null) {
                mView.onBaseDictListSuccessed(modelList, type );
            }
            return ;
        }
        // Types other than 20 and 21 are always fetched, and their response still replaces
        // modelList, so calling with 22 overwrites the type 21 cache.
        Network.createTokenService(NetWorkService.InsuranceService.class).getBaseDictList(type)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<BaseDictTypeBean>() {
                    @Override
                    public void onNext(BaseDictTypeBean bean) {
                        // If the view has detached, the list is neither cached nor delivered, so
                        // the next call fetches again.
                        if (null == mView) {
                            return;
                        }
                        if(type == 20) {
                            brandList = bean.getData();
                        } else {
                            modelList = bean.getData();
                        }
                        mView.onBaseDictListSuccessed(bean.getData(), type);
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
     * Same cache-or-fetch pattern as getBaseDictList, with a single cache and the
     * onUavListSuccessed callback.
     */
    public void requestUavBrandList() {
        if(uavBrandList != null) {
            if (mView != null) {
                mView.onUavListSuccessed(uavBrandList);
            }
            return ;
        }
        Network.createService(NetWorkService.InsuranceService.class).getUavBrandList()
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<BaseDictTypeBean>() {
                    @Override
                    public void onNext(BaseDictTypeBean bean) {
                        if (null == mView) {
                            return;
                        }
                        uavBrandList = bean.getData();
                        mView.onUavListSuccessed(uavBrandList);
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
     * Joins the names of chosen entries with single spaces, and trim drops the trailing separator,
     * so chosen "A" and "B" give "A B". A null list or no chosen entry gives an empty string.
     */
    public String getChoseResult(List<BaseDictTypeBean.DataBean> list ) {
        if(null == list) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (BaseDictTypeBean.DataBean bean : list) {
            if(bean.isChoose()) {
                buffer.append(bean.getName()).append(" ");
            }
        }
        return buffer.toString().trim();
    }

    /**
     * Copies id and name of each chosen entry into new BaseJsonBean objects in list order. Unlike
     * getChoseResult, a null list yields null, while a list with nothing chosen yields an empty
     * list.
     */
    public List<InsuranceCooperInfoBean.BaseJsonBean> getChoseBean(List<BaseDictTypeBean.DataBean> list ) {
        if(null == list) {
            return null;
        }
        List<InsuranceCooperInfoBean.BaseJsonBean> baseList = new ArrayList<>();
        for (BaseDictTypeBean.DataBean bean : list) {
            if(bean.isChoose()) {
                InsuranceCooperInfoBean.BaseJsonBean baseBean = new InsuranceCooperInfoBean.BaseJsonBean();
                baseBean.setId(bean.getId());
                baseBean.setName(bean.getName());
                baseList.add(baseBean);
            }
        }
        return baseList;
    }

    /**
     * Looks up the MACHINE_APPLY dealer first and falls back to the first child of the
     * MACHINE_SERVICE dealer. If neither exists, mData is left untouched, company name and code
     * included.
     */
    public void initData() {
        CompanyListBean.DataBean curCompany = SPHelper.getCurCompany();
        DepartmentListBean.DataBean dealer = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_APPLY);
        if(null == dealer) {
            DepartmentListBean.DataBean parent = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_SERVICE);
            List<DepartmentListBean.DataBean> children = parent == null ? null : parent.getChildren();
            if (children != null && children.size() > 0) {
                dealer = children.get(0);
            }
        }
        if(dealer != null) {

            mData.setBaseName(curCompany.getDealerName());
            mData.setDealerCode(curCompany.getDealerCode());
                //法人信息
                mData.setLawName(dealer.getLawName());
                mData.setLawCard(dealer.getLawCard());
                mData.setLawTelephone(dealer.getLawTelephone());

                //是否法人或经办人一致
                mData.setLegalIsLaw(0);
                mData.setLegalUserName(dealer.getLegalUserName());
                mData.setLegalCard(dealer.getLegalCard());
                mData.setLegalUserTelephone(dealer.getLegalUserTelephone());

                //地址
                mData.setBaseZoneId(dealer.getBaseZoneId());
                mData.setBaseZoneName(dealer.getBaseZoneName());
                mData.setBaseZoneIdPath(dealer.getBaseZoneIdPath());
                mData.setBaseZoneNamePath(dealer.getBaseZoneNamePath());
        }
    }

    /**
     * Compresses and uploads the given media through FileUploadUtils. parentId is not sent; it is
     * handed back with the upload result so the view can tell which picker the files belong to.
     */
    public void loadFiles(List<MediaBean> list, final int parentId) {
        FileUploadUtils.compassAndPushFiles(mContext, 2, list, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean bean) {
                if (null == mView) {
                    return;
                }
                mView.onUploadFileSuccessed(bean.getData(), parentId);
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
     * mData is serialized with Gson when this is called, so later edits are not included; the
     * response body is ignored and only onCommitSuccessed is signalled.
     */
    public void commitInfo() {
        Network.createService(NetWorkService.InsuranceService.class).commitCooperInfo(GsonUtil.getInstance().toJson(mData))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object bean) {
                        if (null == mView) {
                            return;
                        }
                        mView.onCommitSuccessed();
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
     * 获取地址树
     */
    public void requestAddressTree() {
        // Passes the current tree cache, and this presenter as the AddressHandler, to
        // GeneralNetworkHandler; the root node it yields is delivered to requstAddressSuccessed.
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this,
                new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
                    @Override
                    public void onNext(AddressListBean.DataBean bean) {
                        if (null == mView) {
                            return;
                        }
                        mView.requstAddressSuccessed(bean);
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
     * Wraps the server's top-level regions in a synthetic non-leaf root so the view gets a single
     * tree. The root is cached only when AnyUtils.resetData succeeds; on IOException or
     * ClassNotFoundException the previous cache is returned instead, which is null on the first
     * call.
     */
    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean it) {
        AddressListBean.DataBean top = new AddressListBean.DataBean();
        top.setLeaf(false);
        top.setChildren(it.getData());
        try {
            AnyUtils.resetData(top);
            LIMIT_ADDRESS_DATA = top;
            return LIMIT_ADDRESS_DATA;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }
}
