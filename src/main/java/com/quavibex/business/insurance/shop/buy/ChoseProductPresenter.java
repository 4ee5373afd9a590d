/*
 * Fetches the product collection tree from the server and turns a dot-separated id path into the
 * list of levels the activity displays. setProductCollectId, and optionally setMachineTypeId, must
 * be called before queryProductCollectTree. On success the query stores the tree in treeList,
 * clears all chose flags and calls the view back. getShowData then works on that shared treeList:
 * it marks the matching node at each level of the path, appends its children as the next level,
 * and finally auto-selects down through levels that hold a single node. Because the chose flags
 * live on the shared beans, each getShowData call replaces the previous selection.
 */
package com.quavibex.business.insurance.shop.buy;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.ProductCollectTreeBean;
import com.quavibex.business.model.DepartmentListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoseProductPresenter extends BasePresenter<ChoseProductView, ChoseProductActivity> {
    public int productCollectId;
    public String productIdPath;
    public int productId;
    public List<ProductCollectTreeBean.DataBean> treeList;
    /**
     * -1 means no machine type; the query only sends a positive value.
     */
    public int machineTypeId = -1;

    public void setProductCollectId(int productCollectId) {
        this.productCollectId = productCollectId;
    }

    public String getProductIdPath() {
        return productIdPath;
    }

    public void setProductIdPath(String productIdPath) {
        this.productIdPath = productIdPath;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(int machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public void queryProductCollectTree() {
        if (productCollectId < 0) {
            ToastUtil.showShortlToast("产品集信息错误！");
            return;
        }
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        Map<String, String> map = new HashMap<>();
        map.put("productDiySetId", productCollectId + "");
        map.put("zoneIdPath", dealerBean.getBaseZoneIdPath());
        // Zero and the default -1 both leave machineTypeId out of the request.
        if (getMachineTypeId() > 0)
            map.put("machineTypeId", getMachineTypeId() + "");

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // onNext can call into the view directly.
        Network.createTokenService(InsuranceNetService.class)
                .queryProductCollectTree(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<ProductCollectTreeBean>() {
                    @Override
                    public void onNext(ProductCollectTreeBean body) {
                        // If the view has been detached before the response arrives, the result is
                        // dropped and treeList keeps its old value.
                        if (mView == null) return;
                        treeList = body.getData();
                        resetData(treeList);
                        mView.onQueryProductCollectTreeSucceed();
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
     * Recursively clears the chose flag on every node, without descending below nodes whose
     * getLeaf() is 1. A null or empty list ends the recursion.
     */
    public final void resetData(List<ProductCollectTreeBean.DataBean> dataBeanList) {
        if (dataBeanList == null || dataBeanList.size() <= 0) return;
        for (ProductCollectTreeBean.DataBean bean : dataBeanList) {
            bean.setChose(false);
            if (bean.getLeaf() == 1) continue;
            resetData(bean.getChildren());
        }
    }

    // productPath is a dot-separated id path; the first segment is skipped
    public List<List<ProductCollectTreeBean.DataBean>> getShowData(String productPath) {
        // Returns null before the first successful query; updateTree then just leaves the confirm
        // button disabled.
        if (treeList == null || treeList.size() <= 0) return null;
        resetData(treeList);
        List<List<ProductCollectTreeBean.DataBean>> listList = new ArrayList<>();
        listList.add(treeList);
        if (!TextUtils.isEmpty(productPath)) {
            // For "0.12.34" the segments are 0, 12 and 34: 0 is skipped, 12 is marked in the root
            // level and its children appended, then 34 is looked up in that new level. The walk
            // stops at the first segment with no match, and a one-segment path marks nothing.
            String[] path = productPath.split("\\.");
            if (path.length >= 2) {
                for (int i = 1; i < path.length; i++) {
                    if (!choseBean(path[i], listList)) break;
                }
            }
        }
        lastSingleChildBeChose(listList);
        return listList;
    }

    /**
     * Only the deepest level is searched. A segment that is not a number becomes -1 and can only
     * match a node whose id is -1. Returns whether a node was marked, which getShowData uses to
     * stop the walk.
     */
    public final boolean choseBean(String productPath, List<List<ProductCollectTreeBean.DataBean>> listList) {
        int productPathId;
        try {
            productPathId = Integer.parseInt(productPath);
        } catch (Exception e) {
            e.printStackTrace();
            productPathId = -1;
        }
        List<ProductCollectTreeBean.DataBean> beanList = listList.get(listList.size() - 1);
        for (ProductCollectTreeBean.DataBean bean : beanList) {
            if (bean.getId() == productPathId) {
                bean.setChose(true);
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    listList.add(bean.getChildren());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * If the deepest level has exactly one node, it is marked and, when it is not a leaf and has
     * children, those are appended and the check repeats. For example, a root holding only A,
     * whose children are only leaf B, ends as two levels with A and B both chosen. The descent
     * stops at a level of zero or several nodes. listList is never empty here because getShowData
     * always adds the root level first.
     */
    public final void lastSingleChildBeChose(List<List<ProductCollectTreeBean.DataBean>> listList) {
        List<ProductCollectTreeBean.DataBean> beanList = listList.get(listList.size() - 1);
        if (beanList.size() == 1) {
            ProductCollectTreeBean.DataBean bean = beanList.get(0);
            bean.setChose(true);
            if (bean.getLeaf() != 1) {
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    listList.add(bean.getChildren());
                    lastSingleChildBeChose(listList);
                }
            }
        }
    }
}
