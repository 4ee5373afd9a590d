/*
 * Holds the filters for a purchaser data query and builds the pickers' choice trees. initZoneInfo
 * derives limitZoneId from the dealer's address. requestYearList, requestAddressTree and
 * requestMachineTree load the year options, the region tree and the machine class tree. The view
 * writes its picks back through setZoneIdPath, setClassIdPath and setYear, and queryInfo sends
 * every non-empty filter together with name, town and village. The region tree is rebuilt as a
 * copy, while the machine tree is changed in place. Both get a "不限" entry at the front of every
 * level and are kept in fields for later calls.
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
import com.quavibex.business.model.BigDataUserBean;
import com.quavibex.business.model.BigDataYearBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.fragment.general.UserDataFragment;
import com.quavibex.business.ui.view.general.UserDataView;
import com.quavibex.business.utils.UnlockHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购机用户数据：筛选条件 区域、机型分类、年份、用户姓名、乡镇、村
 */
public class UserDataPresenter extends BasePresenter<UserDataView, UserDataFragment> implements GeneralNetworkHandler.AddressHandler {

    /**
     * Null until requestYearList succeeds, and stays null if the view was detached when the
     * response came. While it is null, getYearList returns an empty list.
     */
    public BigDataYearBean.DataBean yearData;//年份数据

    public BigDataYearBean.DataBean getYearData() {
        return yearData;
    }

    /**
     * The region path picked by the user. queryInfo sends it as zoneIdPath only when it is
     * non-empty.
     */
    public String zoneIdPath;//区域

    public String getZoneIdPath() {
        return zoneIdPath;
    }

    public void setZoneIdPath(String zoneIdPath) {
        this.zoneIdPath = zoneIdPath;
    }

    /**
     * The machine class path, sent as classIdPath only when non-empty.
     */
    public String classIdPath;//机型分类

    public String getClassIdPath() {
        return classIdPath;
    }

    public void setClassIdPath(String classIdPath) {
        this.classIdPath = classIdPath;
    }

    /**
     * The chosen year, sent as year only when non-empty.
     */
    public String year;//年份

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Set by initZoneInfo from the dealer's address. queryInfo sends it as provinceIdPath whenever
     * it is non-empty, alongside any region the user picks.
     */
    public String limitZoneId;//经销商所在省市限制
    /**
     * Built by modifyAddressInfo and passed back to realRequestAddress each time
     * requestAddressTree runs.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;//地址树
    /**
     * The machine tree with "不限" entries added. Once it is set, requestMachineTree serves it
     * without a new request.
     */
    public TreeListBean.DataBean machineBean = null;//机型数据

    /**
     * 经销商地址的前两级作为查询限制
     */
    public boolean initZoneInfo() {
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealer4Address();
        // The method returns false without touching limitZoneId when there is no dealer or its
        // path is empty.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getBaseZoneIdPath())) return false;
        // The dot is escaped because split takes a regex. For example, "11.1101.110101" splits
        // into three parts.
        String[] p = dataBean.getBaseZoneIdPath().split("\\.");
        if (p.length < 2) return false;
        // Only the first two segments are kept, so "11.1101.110101" becomes "11.1101". A
        // one-segment path has already returned false at the check above.
        limitZoneId = p[0] + "." + p[1];
        return true;
    }

    public void requestYearList() {
        Network.createTokenService(NetWorkService.BigDataService.class)
                .queryYearList("7")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<BigDataYearBean>() {
                    @Override
                    public void onNext(BigDataYearBean dataBean) {
                        if (mView == null) return;
                        // Stored only when a view is attached, because the null check above
                        // returns first. The view can then read the data through getYearData or
                        // getYearList in its callback.
                        yearData = dataBean.getData();
                        mView.onRequestYearListSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ApiException.toastError(t);
                    }

                    @Override
                    public void onCompleted() {}

                }, mContext.getActivity()));
    }

    public List<NormalListBean.DataBean> getYearList() {
        List<NormalListBean.DataBean> dataBeans = new ArrayList<>();
        if (yearData == null) return dataBeans;
        // Each year string becomes a NormalListBean entry with only its name set, so the
        // list-based picker can show years. Three years give three entries in server order.
        for (String year : yearData.getYearList()) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(year);
            dataBeans.add(dataBean);
        }
        return dataBeans;
    }

    public void requestAddressTree() {
        // This presenter is passed in as the AddressHandler, so modifyAddressInfo below shapes the
        // response before onNext receives the tree.
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this, new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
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
            public void onCompleted() {}
        }, mContext.getActivity()));
    }

    public void requestMachineTree() {
        // The cached tree is returned straight away, and no request is made.
        if (machineBean != null) {
            mView.requstMachineSuccessed(machineBean);
            return;
        }
        Network.createTokenService(NetWorkService.ListService.class)
                .getTreeList("2", null)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<TreeListBean>() {
                    @Override
                    public void onNext(TreeListBean dataBean) {
                        // A fresh root with no data of its own holds the top-level nodes, so
                        // resetMachineData can also put a "不限" entry at the top level.
                        machineBean = new TreeListBean.DataBean();
                        machineBean.setChildren(dataBean.getData());
                        // resetMachineData changes the response's child lists in place before the
                        // view gets the tree.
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
                }, mContext.getActivity()));
    }

    public void queryInfo(String name, String town, String village) {
        // Only non-empty values go into the map, so filters that were never picked are left out
        // rather than sent blank. If only a name is typed and initZoneInfo succeeded, the map
        // holds just provinceIdPath and buyerName.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(zoneIdPath))
            params.put("zoneIdPath", zoneIdPath);
        if (!TextUtils.isEmpty(classIdPath))
            params.put("classIdPath", classIdPath);
        if (!TextUtils.isEmpty(year))
            params.put("year", year);
        if (!TextUtils.isEmpty(limitZoneId))
            params.put("provinceIdPath", limitZoneId);
        if (!TextUtils.isEmpty(name))
            params.put("buyerName", name);
        if (!TextUtils.isEmpty(town))
            params.put("town", town);
        if (!TextUtils.isEmpty(village))
            params.put("village", village);
        Network.createTokenService(NetWorkService.FactoryService.class)
                .queryUserInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<BigDataUserBean>() {
                    @Override
                    public void onNext(BigDataUserBean bean) {
                        if (mView == null) return;
                        mView.onQuerySubsidySuccessed(bean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to UnlockHelper.dealError with the host activity instead of
                        // the plain toast used by the other requests.
                        UnlockHelper.getInstance().dealError(t, mContext.getActivity());
                    }

                    @Override
                    public void onCompleted() {}
                }, mContext.getActivity()));
    }

    /**
     * 地址树外加一个根节点，每一级最前面加"不限"
     */
    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean addressData) {
        // The root carries no data, and its first child is a "不限" entry whose id path is null.
        AddressListBean.DataBean root = new AddressListBean.DataBean();
        root.setLeaf(false);
        root.setChildren(new ArrayList<>());
        root.getChildren().add(unlimitAddress(null, null));
        // Each top-level node is deep-copied, so the server's tree is never changed.
        for (AddressListBean.DataBean item : addressData.getData()) {
            root.getChildren().add(copyAddress(item));
        }
        // Stored so that the next requestAddressTree call hands it to realRequestAddress.
        LIMIT_ADDRESS_DATA = root;
        return LIMIT_ADDRESS_DATA;
    }

    /**
     * 复制节点（缓存的地址树不动），有下级的节点下级最前面加"不限"
     */
    public final AddressListBean.DataBean copyAddress(AddressListBean.DataBean item) {
        // The copy shares the node's data object but gets a new children list, so adding "不限"
        // never touches the source list.
        AddressListBean.DataBean copy = new AddressListBean.DataBean();
        copy.setLeaf(item.isLeaf());
        copy.setData(item.getData());
        // A null children list stays null and gets no "不限". An empty list becomes a list holding
        // only the "不限" entry.
        if (item.getChildren() != null) {
            copy.setChildren(new ArrayList<>());
            // The "不限" child carries its parent's id and name paths, so choosing it yields the
            // parent's path.
            copy.getChildren().add(unlimitAddress(item.getData().getNodeIdPath(), item.getData().getNodeNamePath()));
            for (AddressListBean.DataBean child : item.getChildren()) {
                copy.getChildren().add(copyAddress(child));
            }
        }
        return copy;
    }

    public final AddressListBean.DataBean unlimitAddress(String nodeIdPath, String nodeNamePath) {
        AddressListBean.DataBean dataBean = new AddressListBean.DataBean();
        // Marked as a leaf so the picker offers no further level below it.
        dataBean.setLeaf(true);
        AddressListBean.DataBean.DataBeanX data = new AddressListBean.DataBean.DataBeanX();
        data.setNodeIdPath(nodeIdPath);
        // A null or empty name path is stored as "". The id path is kept as given and may be null,
        // as it is for the root entry.
        data.setNodeNamePath(TextUtils.isEmpty(nodeNamePath) ? "" : nodeNamePath);
        data.setName("不限");
        dataBean.setData(data);
        return dataBean;
    }

    /**
     * 机型树每一级最前面加"不限"
     */
    public final void resetMachineData(TreeListBean.DataBean childItem) {
        // Unlike the address tree, this tree is modified in place, and a node with null children
        // ends the recursion.
        List<TreeListBean.DataBean> children = childItem.getChildren();
        if (children == null) return;
        TreeListBean.DataBean unlimit = new TreeListBean.DataBean();
        unlimit.setLeaf(1);
        unlimit.setNodeIdPath(childItem.getNodeIdPath());
        unlimit.setNodeNamePath(TextUtils.isEmpty(childItem.getNodeNamePath()) ? "" : childItem.getNodeNamePath());
        unlimit.setName("不限");
        // Inserted at index 0 of the existing list, so that list must allow adds.
        children.add(0, unlimit);
        for (TreeListBean.DataBean dataBean : children) {
            // The identity check skips the entry just added, so only the original nodes recurse
            // and each level gets exactly one "不限".
            if (dataBean != unlimit) {
                resetMachineData(dataBean);
            }
        }
    }
}
