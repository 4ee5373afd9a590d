/*
 * Holds the filter and sort state for a factory statistics screen and drives the year-list,
 * region-tree, machine-type-tree and factory-query requests. Responses are observed on the main
 * thread; the view is called only when attached. The region and machine trees are rewritten so
 * that levels with children begin with a "不限" entry. queryInfo always sends limitZoneId as the
 * province restriction, so initZoneInfo has to succeed first. getYearList only has entries after
 * requestYearList has succeeded.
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
import com.quavibex.business.ui.fragment.general.FactoryDataFragment;
import com.quavibex.business.ui.view.general.FactoryDataView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.UnlockHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FactoryDataPresenter extends BasePresenter<FactoryDataView, FactoryDataFragment> implements GeneralNetworkHandler.AddressHandler{

    /**
     * Filled by requestYearList and read by getYearList; it stays null until the first successful
     * response.
     */
    public BigDataYearBean.DataBean yearData ;
    public BigDataYearBean.DataBean getYearData() {
        return yearData;
    }

    /**
     * Sort directions; null keeps a key out of the query, and a set value is sent as its string
     * form.
     */
    public Integer saleCountOrder ;
    public Integer saleMoneyOrder ;
    public Integer subsidyMoneyOrder ;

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
     * Region filter; queryInfo sends it only when non-empty.
     */
    public String zoneIdPath ;
    public String getZoneIdPath() {
        return zoneIdPath;
    }

    public void setZoneIdPath(String zoneIdPath) {
        this.zoneIdPath = zoneIdPath;
    }

    /**
     * Left out of the query when null or empty.
     */
    public String classIdPath ;//机型ID
    public String getClassIdPath() {
        return classIdPath;
    }

    public void setClassIdPath(String classIdPath) {
        this.classIdPath = classIdPath;
    }

    /**
     * queryInfo puts this into the map even when it is null.
     */
    public String year ;

    public void setYear(String year) {
        this.year = year;
    }

    /////////////////////LIMIT_ADDRESS_DATA
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;
    /**
     * Cached machine-type tree; requestMachineTree returns it without a network call once it is
     * set.
     */
    public TreeListBean.DataBean machineBean = null;


    /**
     * Loads the selectable years into yearData and tells the view; an error only shows a toast.
     */
    public void requestYearList(){
        Network.createTokenService(NetWorkService.BigDataService.class).queryYearList("5").map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())               //请求订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更新UI
                .subscribe(new ProgressObserver<>(new ObserverListener<BigDataYearBean>() {
                    @Override
                    public void onNext(BigDataYearBean dataBean) {
                        // With no view the response is ignored, leaving yearData unset.
                        if (mView == null) return;
                        yearData = dataBean.getData();
                        mView.onRequestYearListSuccess();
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

    public void requestAddressTree(){
        // This presenter is the AddressHandler here, so its modifyAddressInfo shapes the address
        // data; LIMIT_ADDRESS_DATA is passed in too.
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

    public void requestMachineTree(){
        // A cached tree is handed back at once, with no progress dialog.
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
                        // The tree is cached before the view check, so a result that arrives after
                        // the view detaches is still kept for the next requestMachineTree call.
                        machineBean = new TreeListBean.DataBean();
                        machineBean.setChildren(dataBean.getData());
                        // Runs exactly once per freshly built tree, which matters because
                        // resetMachineData inserts "不限" without checking for an existing one.
                        resetMachineData(machineBean);
                        if (mView != null) {
                            mView.requstMachineSuccessed(machineBean);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        ApiException.toastError(t);
                    }

                    @Override
                    public void onCompleted() {}

                },mContext.getActivity()));
    }

    public void queryInfo(String chineseName){
        // Filters that are unset are skipped, while year and provinceIdPath are always put,
        // possibly as null.
        Map<String,String> params = new HashMap<>() ;
        if (!TextUtils.isEmpty(zoneIdPath))//城市
            params.put("zoneIdPath",zoneIdPath);
        if (!TextUtils.isEmpty(classIdPath))//机型
            params.put("classIdPath",classIdPath);
        params.put("year",year);
        // Holds a value only after initZoneInfo returned true.
        params.put("provinceIdPath",limitZoneId);
        if (!TextUtils.isEmpty(chineseName)){
            params.put("factoryName",chineseName);
        }
        // Example: saleMoneyOrder = 0 is sent as "0"; null omits the key.
        if (saleCountOrder != null)
            params.put("saleCountOrder",""+ saleCountOrder);
        if (saleMoneyOrder != null)
            params.put("saleMoneyOrder",""+ saleMoneyOrder);
        if (subsidyMoneyOrder != null)
            params.put("subsidyMoneyOrder",""+subsidyMoneyOrder);

        Network.createTokenService(NetWorkService.FactoryService.class).queryFactoryInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())               //请求订阅在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更新UI
                .subscribe(new ProgressObserver<>(new ObserverListener<SubsidyListBean>() {
                    @Override
                    public void onNext(SubsidyListBean list) {
                        if (mView != null){
                            mView.onQuerySubsidySuccessed(list.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors from this query go to UnlockHelper with the activity instead of
                        // the toast used elsewhere.
                        UnlockHelper.getInstance().dealError(t,mContext.getActivity());
                    }

                    @Override
                    public void onCompleted() {

                    }

                },mContext.getActivity()));
    }
    /////////////////////////////////////////////////////////////////////
    //////////////////////        处理地址逻辑/////////////////////////////
    ////////////////////////////////////////////////////////////////////
    public String limitZoneId ;//限制城市ID  省ID
    /**
     * Takes the first two dot-separated segments of the base zone path, e.g. "10.20.30" gives
     * "10.20"; a missing record, an empty path or fewer than two segments returns false and leaves
     * limitZoneId untouched.
     */
    public boolean initZoneInfo(){
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealer4Address();
        if (dataBean ==null) return false;
        if (TextUtils.isEmpty(dataBean.getBaseZoneIdPath())) return false;
        String [] p = dataBean.getBaseZoneIdPath().split("\\.");
        if (p == null || p.length < 2) {
            return false;
        }
        limitZoneId = p[0]+"."+ p[1] ;
        return true;
    }
    /**
     * Places the server's list under a new non-leaf root, adds a top-level "不限" with null paths,
     * copies the result into LIMIT_ADDRESS_DATA and then adds "不限" at every deeper level.
     */
    @Override
    public AddressListBean.DataBean  modifyAddressInfo(AddressListBean addressData){
        AddressListBean.DataBean originDataRoot = new AddressListBean.DataBean() ;
        originDataRoot.setLeaf(false);
        originDataRoot.setChildren(new ArrayList<>());
        originDataRoot.getChildren().addAll(addressData.getData());

        originDataRoot.getChildren().add(0,createAddressUnlimitBean(null,null));
        try {
            // On a copy failure the exception is printed and LIMIT_ADDRESS_DATA keeps its old
            // value, which is still reset and returned.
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
        // Recursively clears the chosen flag on each node.
        if (childItem == null) return;
        childItem.setChoosed(false);
        List<AddressListBean.DataBean> children = childItem.getChildren();
        if (children == null) return;
        for (AddressListBean.DataBean dataBean:children) {
            // Inserting into the child's list rather than into the iterated list keeps the
            // for-each loop valid; getData() must be non-null on every node that has children.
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
        // Clears the chosen flag down the machine tree and gives every children list a leading
        // "不限" built from its parent's paths.
        if (childItem == null) return;
        childItem.setChoosed(false);
        List<TreeListBean.DataBean> children = childItem.getChildren();
        if (children == null) return;
        // Inserts unconditionally, so each run on the same tree adds another "不限" at the head: [A]
        // becomes [不限, A], and a second run gives [不限, 不限, A].
        children.add(0,createMachineUnlimitBean(childItem.getNodeIdPath(),childItem.getNodeNamePath()));
        for (TreeListBean.DataBean dataBean:children) {
            resetMachineData(dataBean);
        }
    }
    /**
     * Leaf "不限" address node; the id path is stored even when null, and a null or empty name path
     * becomes "".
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
     * Machine-tree "不限" leaf, flagged with the integer 1, with the same path handling as the
     * address version.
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
     * Returns one name-only item per year string, or an empty list while yearData is null.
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
