/*
 * Holds the filter and sort state for a dealer statistics screen and drives four server requests:
 * the year list, a region tree, a machine-type tree and the dealer query itself. Results are
 * observed on the main thread and handed to the view only while it is attached. Both trees are
 * rewritten so that each level with children starts with a "不限" (unrestricted) entry. initZoneInfo
 * must succeed before queryInfo, because queryInfo always sends limitZoneId as the province
 * restriction. getYearList only has entries after requestYearList has succeeded.
 */
package com.quavibex.business.ui.presenter.general;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.BigDataYearBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.SubsidyListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.fragment.general.DealerDataFragment;
import com.quavibex.business.ui.view.general.DealerDataView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.UnlockHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选条件   机型分类id   区域   年份
 * 1.请求年份数据   2.城市树
 */

public class DealerDataPresenter extends BasePresenter<DealerDataView, DealerDataFragment> implements GeneralNetworkHandler.AddressHandler{

    /**
     * Year payload from the last successful requestYearList; it stays null until then, and
     * getYearList turns it into list items.
     */
    public BigDataYearBean.DataBean yearData ;
    public BigDataYearBean.DataBean getYearData() {
        return yearData;
    }

    //排序条件
    public Integer saleCountOrder ;
    /**
     * Sort directions for the query; a null value leaves that key out of the request entirely,
     * while a set value is sent as its decimal string.
     */
    public Integer saleMoneyOrder ;
    public Integer subsidyMoneyOrder ;//补贴金额 排序

    public void setSaleCountOrder(Integer saleCountOrder) {
        this.saleCountOrder = saleCountOrder;
    }

    public void setSaleMoneyOrder(Integer saleMoneyOrder) {
        this.saleMoneyOrder = saleMoneyOrder;
    }

    public void setSubsidyMoneyOrder(Integer subsidyMoneyOrder) {
        this.subsidyMoneyOrder = subsidyMoneyOrder;
    }

    /**
     * Region filter path; it is sent only when non-empty, so null or "" means no region filter
     * beyond limitZoneId.
     */
    public String zoneIdPath ;//区域
    public String getZoneIdPath() {
        return zoneIdPath;
    }

    public void setZoneIdPath(String zoneIdPath) {
        this.zoneIdPath = zoneIdPath;
    }

    /**
     * Machine-type filter path; it is left out of the request when null or empty.
     */
    public String classIdPath ;//机器ID
    public String getClassIdPath() {
        return classIdPath;
    }

    public void setClassIdPath(String classIdPath) {
        this.classIdPath = classIdPath;
    }

    /**
     * Always put into the query map, even when null.
     */
    public String year ;//年份

    public void setYear(String year) {
        this.year = year;
    }

    /////////////////////LIMIT_ADDRESS_DATA
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;//带限制的地址树, 作为地址的临时存储
    /**
     * Machine-type tree kept after the first successful fetch; requestMachineTree hands it
     * straight back instead of querying again.
     */
    public TreeListBean.DataBean machineBean = null;//机型数据


    /**
     * Fetches the selectable years, stores them in yearData and notifies the view; a failure only
     * shows a toast.
     */
    public void requestYearList(){
        Network.createTokenService(NetWorkService.BigDataService.class)
                .queryYearList("6")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())               //请求订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更新UI
                .subscribe(new ProgressObserver<>(new ObserverListener<BigDataYearBean>() {
                    @Override
                    public void onNext(BigDataYearBean dataBean) {
                        // A detached view discards the result, so yearData stays unset and
                        // getYearList keeps returning an empty list.
                        if (mView == null) return;
                        yearData = dataBean.getData();
                        mView.onRequestYearListSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ApiException.toastError(t);
                    }

                    @Override
                    public void onCompleted() {}

                },mContext.getActivity()));
    }

    /**
     * 请求地址树
     */
    public void requestAddressTree(){
        // Passes this presenter as the AddressHandler, whose modifyAddressInfo below builds
        // LIMIT_ADDRESS_DATA from the raw address list; the current LIMIT_ADDRESS_DATA is passed
        // in as well.
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA,this,new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
            @Override
            public void onNext(AddressListBean.DataBean dataBean) {

                if (mView == null) return;
                mView.requstAddressSuccessed(dataBean);

            }

            @Override
            public void onError(Throwable t) {
                ApiException.toastError(t);
            }

            @Override
            public void onCompleted() {

            }
        },mContext.getActivity()));
    }

    /**
     * 请求机型树的数据
     */
    public void requestMachineTree(){
        // A cached tree is delivered synchronously, with no network call and no progress dialog.
        if (machineBean != null){
            mView.requstMachineSuccessed(machineBean);
            return;
        }
        Network.createTokenService(NetWorkService.ListService.class)
                .getTreeList("2",null)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())               //请求订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更新UI
                .subscribe(new ProgressObserver<>(new ObserverListener<TreeListBean>() {
                    @Override
                    public void onNext(TreeListBean dataBean) {
                        // Returning before caching means a result that arrives after the view
                        // detaches is dropped, and the next call fetches again.
                        if (mView == null) return;
                        // The server returns a list of top-level nodes, so a new root is created
                        // to hold them and to give the top level its own "不限" entry.
                        machineBean = new TreeListBean.DataBean();
                        machineBean.setChildren(dataBean.getData());
                        resetMachineData(machineBean);
                        mView.requstMachineSuccessed(machineBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ApiException.toastError(t);

                    }

                    @Override
                    public void onCompleted() {}

                },mContext.getActivity()));
    }

    /**
     * 请求数据查询
     */
    public void queryInfo(String chineseName){
        // Optional filters are added only when set, while year and provinceIdPath are always
        // present, possibly with null values.
        Map<String,String> params = new HashMap<>() ;
        if (!TextUtils.isEmpty(zoneIdPath))//城市
            params.put("zoneIdPath",zoneIdPath);
        if (!TextUtils.isEmpty(classIdPath))//机型
            params.put("classIdPath",classIdPath);
        params.put("year",year);
        // limitZoneId is filled only by a successful initZoneInfo; without that call this key maps
        // to null.
        params.put("provinceIdPath",limitZoneId);//经销商按省限制
        if (!TextUtils.isEmpty(chineseName)){
            params.put("factoryName",chineseName);
        }
        // Example: saleCountOrder = 1 is sent as the string "1".
        if (saleCountOrder != null)
            params.put("saleCountOrder",""+ saleCountOrder);
        if (saleMoneyOrder != null)
            params.put("saleMoneyOrder",""+ saleMoneyOrder);
        if (subsidyMoneyOrder != null)
            params.put("subsidyMoneyOrder",""+subsidyMoneyOrder);

        Network.createTokenService(NetWorkService.FactoryService.class)
                .queryDealerInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())               //请求订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更新UI
                .subscribe(new ProgressObserver<>(new ObserverListener<SubsidyListBean>() {
                    @Override
                    public void onNext(SubsidyListBean list) {
                        if (mView == null) return;
                        mView.onQuerySubsidySuccessed(list.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Query failures go to UnlockHelper with the activity rather than to the
                        // plain toast used by the other requests.
                        UnlockHelper.getInstance().dealError(t,mContext.getActivity());
                    }

                    @Override
                    public void onCompleted() {}

                },mContext.getActivity()));
    }

    /////////////////////////////////////////////////////////////////////
    //////////////////////        处理地址逻辑/////////////////////////////
    /////////////////////////////////////////////////////////////////////
    public String limitZoneId ;//限制城市ID  省ID

    /**
     * 获取限制省份信息
     * @return ture，足够解析地址 fasle地址不全，不能向下排序
     */
    public boolean initZoneInfo(){
        // Returns false, leaving limitZoneId unchanged, when the dealer data or its base zone path
        // is missing or has fewer than two dot-separated segments.
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealer4Address();
        if (dataBean ==null) return false;
        if (TextUtils.isEmpty(dataBean.getBaseZoneIdPath())) return false;
        String [] p = dataBean.getBaseZoneIdPath().split("\\.");
        if (p == null || p.length < 2) {
            return false;
        }
        // Keeps only the first two segments, e.g. "10.20.30" becomes "10.20".
        limitZoneId = p[0]+"."+ p[1] ;
        return true;
    }

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean addressData) {
        // Wraps the server's top-level list under a non-leaf root so that the whole tree can be
        // copied and reset from one node.
        AddressListBean.DataBean originDataRoot = new AddressListBean.DataBean() ;
        originDataRoot.setLeaf(false);
        originDataRoot.setChildren(new ArrayList<>());
        originDataRoot.getChildren().addAll(addressData.getData());

        // The top-level "不限" gets null paths because it has no parent node; resetAddressData adds
        // the deeper ones.
        originDataRoot.getChildren().add(0,createAddressUnlimitBean(null,null));
        try {
            // If copying throws, the error is only printed and LIMIT_ADDRESS_DATA keeps its
            // previous value, which is then reset and returned.
            LIMIT_ADDRESS_DATA = AnyUtils.deepCopy(originDataRoot) ;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        resetAddressData(LIMIT_ADDRESS_DATA);
        return LIMIT_ADDRESS_DATA ;
    }
    /**
     * 重置地址信息
     * @param childItem 子对象
     */
    public final void resetAddressData(AddressListBean.DataBean childItem){
        // Clears the chosen flag on every node, recursing depth-first.
        if (childItem == null) return;
        childItem.setChoosed(false);
        List<AddressListBean.DataBean> children = childItem.getChildren();
        if (children == null) return;
        for (AddressListBean.DataBean dataBean:children) {
            // The "不限" leaf, carrying this child's id and name paths, goes into the child's own
            // list and not into the list being iterated, so the for-each loop is not disturbed;
            // any node with children must have non-null getData().
            if (dataBean.getChildren() != null){//向子节点添加不限
                dataBean.getChildren().add(0,createAddressUnlimitBean(dataBean.getData().getNodeIdPath(),dataBean.getData().getNodeNamePath()));
            }
            resetAddressData(dataBean);
        }
    }
    /**
     * 重置机型信息
     * @param childItem 子对象
     */
    public final void resetMachineData(TreeListBean.DataBean childItem){
        if (childItem == null) return;
        childItem.setChoosed(false);
        List<TreeListBean.DataBean> children = childItem.getChildren();
        if (children == null) return;
        // Adds "不限" only when the list is empty or does not already start with one, so resetting
        // the same tree again does not stack duplicates: [A, B] becomes [不限, A, B], and a second
        // pass leaves it unchanged.
        if (children.size() <= 0 || !TextUtils.equals(children.get(0).getName(),"不限")){
            children.add(0,createMachineUnlimitBean(childItem.getNodeIdPath(),childItem.getNodeNamePath()));
        }
        // The loop starts after the insertion, so the list is not modified while it is iterated;
        // the new "不限" node is visited too.
        for (TreeListBean.DataBean dataBean:children) {
            resetMachineData(dataBean);
        }
    }
    /**
     * Builds a leaf "不限" address node; a null or empty name path is stored as "", while the id
     * path is stored as given, even when null.
     */
    public final AddressListBean.DataBean  createAddressUnlimitBean(String nodeIdPath,String nodeNamePath){
        AddressListBean.DataBean dataBean = new AddressListBean.DataBean();
        dataBean.setLeaf(true);
        AddressListBean.DataBean.DataBeanX currentTreeListBean = new AddressListBean.DataBean.DataBeanX();
        currentTreeListBean.setNodeIdPath(nodeIdPath);
        if (TextUtils.isEmpty(nodeNamePath)){
            currentTreeListBean.setNodeNamePath("");
        }else {
            currentTreeListBean.setNodeNamePath(nodeNamePath);
        }
        currentTreeListBean.setName("不限");
        dataBean.setData(currentTreeListBean);
        return dataBean;
    }
    /**
     * Machine-tree counterpart of createAddressUnlimitBean; here the leaf flag is the integer 1.
     */
    public final TreeListBean.DataBean  createMachineUnlimitBean(String nodeIdPath,String nodeNamePath){
        TreeListBean.DataBean dataBean = new TreeListBean.DataBean();
        dataBean.setLeaf(1);
        dataBean.setNodeIdPath(nodeIdPath);
        if (TextUtils.isEmpty(nodeNamePath)){
            dataBean.setNodeNamePath("");
        }else {
            dataBean.setNodeNamePath(nodeNamePath);
        }
        dataBean.setName("不限");
        return dataBean;
    }

    /**
     * Produces one name-only item per year string, in the order yearData lists them.
     */
    public List<NormalListBean.DataBean> getYearList(){
        if (yearData == null) return new ArrayList<>();
        List<NormalListBean.DataBean> dataBeans = new ArrayList<>();
        for (String year:yearData.getYearList()){
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(year);
            dataBeans.add(dataBean);
        }
        return dataBeans;
    }
}
