/*
 * Loads and reshapes two trees for editing the stock items of one factory: a brand tree and a
 * configuration tree. Both are requested with factoryId, so setFactoryId must be called first.
 * getBrand converts the brand response into generic tree nodes and caches them, returning the
 * cached tree on later calls without a request. queryConfig stores the raw configuration tree,
 * which getConfigTree, getConfigItemList and getConfigOptionList then turn into title entries and
 * option lists; these need queryConfig to have succeeded first. dealData fills the title fields of
 * an existing item's configuration entries from its stored path strings.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.BrandTreeListBean;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.activity.factory.EditStockFoodsActivity;
import com.quavibex.business.ui.view.EditStockFoodsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EditStockFoodsPresenter extends BasePresenter<EditStockFoodsView, EditStockFoodsActivity> {

    /**
     * Raw brand response data, kept alongside its converted form in brandTreeList.
     */
    public List<BrandTreeListBean.DataBean> brandList;
    public String factoryId;
    /**
     * Brand tree converted by handleTree; once it is set, getBrand reuses it instead of requesting
     * again.
     */
    public List<TreeListBean.DataBean> brandTreeList;
    /**
     * Configuration tree as returned by the server; null until queryConfig succeeds.
     */
    public List<TreeListBean.DataBean> configTree;

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public List<TreeListBean.DataBean> getBrandTreeList() {
        return brandTreeList;
    }

    /**
     * Builds one title-only entry per top-level configuration node, copying its id and name; the
     * node's children are not included.
     */
    public List<ErpFoodsListBean.DataBean.DetailsBean.ConfigBean> getConfigTree() {
        List<ErpFoodsListBean.DataBean.DetailsBean.ConfigBean> list = new ArrayList<>();
        for (TreeListBean.DataBean item: configTree) {
            ErpFoodsListBean.DataBean.DetailsBean.ConfigBean configBean = new ErpFoodsListBean.DataBean.DetailsBean.ConfigBean();
            configBean.setTitleId(item.getId());
            configBean.setTitleName(item.getName());
            list.add(configBean);
        }
        return list;
    }

    /**
     * 获取某项配置
     * @param configId
     * @return 配置参数列表
     */
    public List<NormalListBean.DataBean> getConfigItemList(String configId) {
        // Stays null when no top-level node has the given id, or when the matching node has no
        // children.
        List<NormalListBean.DataBean> list = null;
        for (TreeListBean.DataBean item: configTree) {
            if (TextUtils.equals(item.getId(), configId)) {
                list = getConfigOptionList(item.getChildren());
                break;
            }
        }
        return list;
    }

    /**
     * Wraps each child node as a list entry and keeps the node itself as the value; ids must be
     * numeric strings, since parseInt throws on anything else.
     */
    public final List<NormalListBean.DataBean> getConfigOptionList(List<TreeListBean.DataBean> children) {
        if (children == null) {
            return  null;
        }
        List<NormalListBean.DataBean> list = new ArrayList<>();
        for (TreeListBean.DataBean item: children) {
            NormalListBean.DataBean normalBean = new NormalListBean.DataBean();
            normalBean.setId(Integer.parseInt(item.getId()));
            normalBean.setName(item.getName());
            normalBean.setValue(item);
            list.add(normalBean);
        }
        return list;
    }

    public void getBrand() {
        // A cached tree skips the request, and the view is notified at once as if the load had
        // just finished.
        if (brandTreeList != null) {
            mView.onBrandTreeSuccess();
            return;
        }

        Network.createTokenService(NetWorkService.FactoryService.class)
                .getBrandTreeList(factoryId)
                .map(new StatusFunc<BrandTreeListBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<BrandTreeListBean>(new ObserverListener<BrandTreeListBean>() {
                    @Override
                    public void onNext(BrandTreeListBean brandTreeListBean) {
                        if (mView == null) {
                            return;
                        }

                        brandList = brandTreeListBean.getData();
                        // The tree is converted before the view is notified, so the view can read
                        // getBrandTreeList in its callback.
                        brandTreeList = handleTree(brandList);
                        mView.onBrandTreeSuccess();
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

    public void queryConfig() {
        Network.createTokenService(NetWorkService.FactoryService.class)
                .getConfList(factoryId)
                .map(new StatusFunc<TreeListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<TreeListBean>(new ObserverListener<TreeListBean>() {
                    @Override
                    public void onNext(TreeListBean treeListBean) {

                        if (mView == null) {
                            return;
                        }

                        configTree = treeListBean.getData();
                        mView.onConfigSuccessed();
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
     * Each brand node becomes a tree node named after the most specific level it has: the engine
     * name if present, otherwise the model name, otherwise the brand name, with the matching id as
     * a string. For example, a node with an empty engine name and a set model name takes the model
     * name and model id.
     */
    public final List<TreeListBean.DataBean> handleTree(List<BrandTreeListBean.DataBean> list) {
        List<TreeListBean.DataBean> newList = new ArrayList<>();
        for (BrandTreeListBean.DataBean item: list) {
            TreeListBean.DataBean dataBean = new TreeListBean.DataBean();
            if (!TextUtils.isEmpty(item.getEngineName())) {
                dataBean.setName(item.getEngineName());
                dataBean.setId(item.getEngineId() + "");
            } else if (!TextUtils.isEmpty(item.getModelName())) {
                dataBean.setName(item.getModelName());
                dataBean.setId(item.getModelId() + "");
            } else {
                dataBean.setName(item.getBrandName());
                dataBean.setId(item.getBrandId() + "");
            }

            dataBean.setLeaf(item.isLeaf() ? 1 : 0);
            // Non-leaf nodes recurse into their children, so every non-leaf must carry a child
            // list; leaves get no children set.
            if (!item.isLeaf()) {
                List<TreeListBean.DataBean> children = handleTree(item.getChildren());
                dataBean.setChildren(children);
            }
            newList.add(dataBean);
        }
        return newList;
    }

    /**
     * 根据配置路径填充每个配置项的标题名称和标题ID
     * @param detailsBean
     */
    public void dealData(ErpFoodsListBean.DataBean.DetailsBean detailsBean) {
        // The name path is split on | and its first segment becomes the title; the id path is
        // split on dots and its second segment, when there is one, becomes the title id. For
        // example, an id path of 3.17.42 gives title id 17, while a path with no dot leaves the
        // title id unchanged.
        for (ErpFoodsListBean.DataBean.DetailsBean.ConfigBean item: detailsBean.getConfs()) {
            item.setTitleName(item.getDeviceConfNamePath().split("\\|")[0]);

            String[] strings = item.getDeviceConfIdPath().split("\\.");
            if (strings.length > 1) {
                item.setTitleId(strings[1]);
            }
        }
    }
}
