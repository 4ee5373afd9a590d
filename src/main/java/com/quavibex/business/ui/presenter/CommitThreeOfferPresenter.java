/*
 * Backs a screen that edits a report and submits it. handleInfo parses incoming JSON into mData;
 * the presenter then fetches and caches the scope tree and part tree for mData's factory, uploads
 * photos, and posts the edited mData back as JSON. The scope tree is marked from mData's scopes
 * when it loads, edited through the choosed flags, and read back by getChoseData and
 * getChoseScopeInfo. Requests run on the io scheduler and reach mView on the main thread through
 * ProgressObserver. offerTreeList, partTree and LIMIT_ADDRESS_DATA are caches shared across calls,
 * and most methods need handleInfo to have run first.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyThreeOfferListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.OfferPartTreeBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.factory.CommitThreeOfferActivity;
import com.quavibex.business.ui.bean.CertDetailBean;
import com.quavibex.business.ui.view.CommitThreeOfferView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommitThreeOfferPresenter extends BasePresenter<CommitThreeOfferView, CommitThreeOfferActivity>
        implements GeneralNetworkHandler.AddressHandler {

    /**
     * This is the report being edited. handleInfo sets it and commitInfo serializes it whole. It
     * stays null until handleInfo runs, and most methods here read it.
     */
    public ApplyThreeOfferListBean.DataBean mData;
    /**
     * Holds the scope tree for the current factory, already filtered and marked. Once it is set,
     * qurayThreeOfferTree reuses this same instance instead of requesting again.
     */
    public TreeListBean offerTreeList;
    /**
     * Holds the part tree as converted by handlePartTree. qurayPartTree reuses it until resetInfo
     * clears it.
     */
    public List<TreeListBean.DataBean> partTree;

    /**
     * Holds the address tree built by modifyAddressInfo, which is handed back to
     * GeneralNetworkHandler.realRequestAddress on later requests. It stays null until a build
     * succeeds.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    public TreeListBean getOfferTreeList() {
        return offerTreeList;
    }

    public ApplyThreeOfferListBean.DataBean getMainData() {
        return mData;
    }


    /**
     * Clears both tree caches so the next tree requests fetch again. Both requests are keyed on
     * mData's factoryId. mData and LIMIT_ADDRESS_DATA are left as they are.
     */
    public void resetInfo() {
        partTree = null;
        offerTreeList = null;
    }

    /**
     * A null str starts an empty report; otherwise the JSON is parsed. Either way, parts and
     * picFileList end up non-null, so callers can add to them without checks.
     */
    public void handleInfo(String str) {
        if (str != null) {
            mData = GsonUtil.getInstance().fromJson(str, ApplyThreeOfferListBean.DataBean.class);
        } else {
            mData = new ApplyThreeOfferListBean.DataBean();
        }

        //初始化附加字段
        if (mData.getParts() == null) {
            mData.setParts(new ArrayList<>());
        }

        // oldPartPhotos holds a JSON array of MediaBean. When it is non-empty, the parsed list
        // replaces picFileList.
        if (!TextUtils.isEmpty(mData.getOldPartPhotos())) {
            List<MediaBean> list = GsonUtil.getInstance().fromJson(mData.getOldPartPhotos(),
                    new TypeToken<List<MediaBean>>() {
                    }.getType());
            mData.setPicFileList(list);
        }

        if (mData.getPicFileList() == null) {
            mData.setPicFileList(new ArrayList<>());
        }

    }

    /**
     * Builds a picker list from the children of the MACHINE_SERVICE dealer entry. factoryId and
     * factoryName become id and name, and the source bean is kept as value. It returns an empty
     * list, never null, when the dealer entry or its children are missing.
     */
    public List<NormalListBean.DataBean> getFactoryList() {
        List<NormalListBean.DataBean> factoryList = new ArrayList<>();
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_SERVICE);
        if (dealerBean == null) {
            return factoryList;
        }
        List<DepartmentListBean.DataBean> factorys = dealerBean.getChildren();
        if (factorys == null) {
            return factoryList;
        }
        for (DepartmentListBean.DataBean bean : factorys) {
            NormalListBean.DataBean listBean = new NormalListBean.DataBean();
            listBean.setId(bean.getFactoryId());
            listBean.setName(bean.getFactoryName());
            listBean.setValue(bean);
            factoryList.add(listBean);
        }
        return factoryList;
    }


    /**
     * Looks up an existing record by machine code, limited to mData's dealer and factory, so
     * handleInfo must have run.
     */
    public void searchMachineCode(String str) {
        Map<String, String> map = new HashMap<>();
        map.put("machineCode", str);
        map.put("dealerId", mData.getDealerId() + "");
        map.put("factoryId", mData.getFactoryId() + "");
        Network.createTokenService(NetWorkService.FactoryService.class)
                .queryThreeOffer(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<CertDetailBean>() {
                    @Override
                    public void onNext(CertDetailBean certDetailBean) {
                        if (mView != null) {
                            mView.onQueryOfferSuccess(certDetailBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof ApiException) {
                            // Error code 10009 is handled on its own: a dialog tells the user the
                            // machine is not in the system and must be entered by hand, and the
                            // generic error toast is skipped.
                            if (((ApiException) e).getCode() == 10009) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                                builder.setMessage("该机器没有录入系统\n请手动录入机器信息");
                                builder.setNegative("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                });
                                builder.create().show();

                                return;
                            }
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    public void qurayThreeOfferTree() {
        // With a cached tree, this re-marks it from mData's scopes and answers the view at once
        // with no request. Marking only sets flags to true; resetScopeData is the way to clear
        // them.
        if (offerTreeList != null) {

            if (mData.getScopes() != null) {
                for (ApplyThreeOfferListBean.DataBean.ScopeBean bean : mData.getScopes()) {

                    preDealScope(offerTreeList.getData(), bean);

                }
            }

            mView.onOfferTreeSuccess(offerTreeList);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Asks for the tree of type 10 for mData's factory.
        map.put("type", "10");
        map.put("factoryId", mData.getFactoryId() + "");
        Network.createTokenService(NetWorkService.FactoryService.class)
                .queryThreeTree(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<TreeListBean>() {
                    @Override
                    public void onNext(TreeListBean treeListBean) {
                        if (mView == null) return;
                        //去掉没有子节点的顶层节点
                        preFilterScope(treeListBean.getData());
                        if (mData.getScopes() != null) {
                            for (ApplyThreeOfferListBean.DataBean.ScopeBean bean : mData.getScopes()) {

                                preDealScope(treeListBean.getData(), bean);

                            }
                        }
                        // The tree is cached after filtering and marking, so later calls return
                        // this same object together with any choosed flags the view has changed on
                        // it.
                        offerTreeList = treeListBean;

                        if (mView != null) {
                            mView.onOfferTreeSuccess(treeListBean);
                        }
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
     * type plays no part in the request. It is only passed back to onPartTreeSuccess, and a cached
     * tree is delivered synchronously.
     */
    public void qurayPartTree(int type) {
        if (partTree != null) {
            mView.onPartTreeSuccess(partTree, type);
            return;
        }
        Network.createTokenService(NetWorkService.FactoryService.class)
                .partTreeList(mData.getFactoryId() + "")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<OfferPartTreeBean>() {
                    @Override
                    public void onNext(OfferPartTreeBean offerPartTreeBean) {
                        partTree = handlePartTree(offerPartTreeBean.getData());
                        if (mView != null) {
                            mView.onPartTreeSuccess(partTree, type);
                        }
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

    public void requestAddressTree() {
        // Passes the cached LIMIT_ADDRESS_DATA, null on the first call, and this presenter as the
        // AddressHandler whose modifyAddressInfo is implemented below.
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this,
                new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
                    @Override
                    public void onNext(AddressListBean.DataBean dataBean) {
                        if (mView != null) {
                            mView.requstAddressSuccessed(dataBean);
                        }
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
     * Wraps the returned address list under a synthetic non-leaf root, runs AnyUtils.resetData on
     * it, then caches the root. If resetData throws IOException or ClassNotFoundException, the
     * cache is not updated and the previous value, possibly null, is returned.
     */
    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean addressList) {
        AddressListBean.DataBean dataBean = new AddressListBean.DataBean();
        dataBean.setLeaf(false);
        dataBean.setChildren(addressList.getData());
        try {
            AnyUtils.resetData(dataBean);
            LIMIT_ADDRESS_DATA = dataBean;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

    /**
     * type is not used here. The view receives the upload result's data, and a failure only shows
     * a toast.
     */
    public void loadFiles(List<MediaBean> lst, int type) {

        FileUploadUtils.compassAndPushFiles(mContext, 2, lst, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView != null) {
                    mView.onFilePushSuccess(upImageSuccessBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTestToast("文件上传失败");
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));

    }

    public void commitInfo() {
        // All of mData becomes the request body, including parts, scopes and picFileList. On
        // success the screen shows a toast and finishes the activity.
        String json = GsonUtil.getInstance().toJson(mData);
        Network.createTokenService(NetWorkService.FactoryService.class)
                .offerReportCommit(json)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.showShortlToast("提交成功");
                        if (mContext != null) {
                            mContext.finish();
                        }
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
     * Converts part nodes into generic tree nodes, recursing into children. A node with a standard
     * shows the standard as its name and takes its id. Otherwise it shows its name and its id is
     * left unset. Example: {name Pump, standard P-10, id 7} becomes name P-10, id "7". data must
     * not be null, and neither may the children of any non-leaf node.
     */
    public final List<TreeListBean.DataBean> handlePartTree(List<OfferPartTreeBean.DataBean> data) {
        List<TreeListBean.DataBean> lst = new ArrayList<>();
        for (OfferPartTreeBean.DataBean bean : data) {
            TreeListBean.DataBean bean1 = new TreeListBean.DataBean();
            if (!TextUtils.isEmpty(bean.getStandard())) {
                bean1.setName(bean.getStandard());
                bean1.setId(bean.getId() + "");
            } else {
                bean1.setName(bean.getName());
            }
            // Leaf becomes 1 or 0, and the source bean is kept as value so createPartsBean can be
            // fed from a picked node.
            bean1.setLeaf(bean.isLeaf() ? 1 : 0);
            bean1.setValue(bean);
            if (!bean.isLeaf()) {
                bean1.setChildren(handlePartTree(bean.getChildren()));
            }
            lst.add(bean1);
        }
        return lst;
    }

    /**
     * 预先过滤数据
     */
    public final void preFilterScope(List<TreeListBean.DataBean> data) {
        // The iterator's remove lets entries be dropped while looping without a
        // ConcurrentModificationException. Only top-level nodes are checked, and data must not be
        // null.
        Iterator<TreeListBean.DataBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            TreeListBean.DataBean dataBean = iterator.next();
            if (dataBean.getChildren() == null || dataBean.getChildren().size() <= 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Searches depth-first and marks every node whose id equals the scope's baseScopeId. The
     * subtree under a match is not searched. Example: scope id "12" marks node 12 and leaves its
     * children as they were.
     */
    public final void preDealScope(List<TreeListBean.DataBean> data, ApplyThreeOfferListBean.DataBean.ScopeBean scopeBean) {
        if (data == null || data.size() <= 0) {
            return;
        }
        for (TreeListBean.DataBean dataBean : data) {
            if (TextUtils.equals(dataBean.getId(), scopeBean.getBaseScopeId())) {
                dataBean.setChoosed(true);
            } else {
                preDealScope(dataBean.getChildren(), scopeBean);
            }
        }
    }

    /**
     * Clears choosed on nodes at every depth; a null or empty list ends that branch.
     */
    public void resetScopeData(List<TreeListBean.DataBean> data) {
        if (data == null || data.size() <= 0) return;
        for (TreeListBean.DataBean dataBean : data) {
            dataBean.setChoosed(false);
            resetScopeData(dataBean.getChildren());
        }
    }


    /**
     * Needs offerTreeList to be loaded by qurayThreeOfferTree first. Chosen nodes come out in
     * pre-order, each parent before its children.
     */
    public List<ApplyThreeOfferListBean.DataBean.ScopeBean> getChoseData() {
        List<ApplyThreeOfferListBean.DataBean.ScopeBean> lst = new ArrayList<>();
        filterChoseScope(offerTreeList.getData(), lst);
        return lst;
    }


    /**
     * Unlike preDealScope, the recursion continues below a chosen node, so a chosen parent and a
     * chosen child both appear. Each scope copies the node's id, id path, name and name path.
     */
    public final void filterChoseScope(List<TreeListBean.DataBean> data, List<ApplyThreeOfferListBean.DataBean.ScopeBean> scopeBeans) {
        if (data == null || data.size() <= 0) return;
        for (TreeListBean.DataBean dataBean : data) {
            if (dataBean.isChoosed()) {
                ApplyThreeOfferListBean.DataBean.ScopeBean scopeBean = new ApplyThreeOfferListBean.DataBean.ScopeBean();
                scopeBean.setBaseScopeId(dataBean.getId());
                scopeBean.setBaseScopeIdPath(dataBean.getNodeIdPath());
                scopeBean.setBaseScopeName(dataBean.getName());
                scopeBean.setBaseScopeNamePath(dataBean.getNodeNamePath());
                scopeBeans.add(scopeBean);
            }
            filterChoseScope(dataBean.getChildren(), scopeBeans);
        }
    }

    /**
     * Puts a semicolon after each name. For example, names A and B give "A;B;", and a null or
     * empty list gives "".
     */
    public String getChoseScopeInfo(List<ApplyThreeOfferListBean.DataBean.ScopeBean> lst) {
        if (lst != null && lst.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (ApplyThreeOfferListBean.DataBean.ScopeBean bean : lst) {
                buffer.append(bean.getBaseScopeName() + ";");
            }
            return buffer.toString();
        }

        return "";
    }

    /**
     * Maps a part node to a report part. Adding it to mData's parts is left to the caller.
     */
    public ApplyThreeOfferListBean.DataBean.PartsBean createPartsBean(OfferPartTreeBean.DataBean dataBean) {
        ApplyThreeOfferListBean.DataBean.PartsBean partsBean = new ApplyThreeOfferListBean.DataBean.PartsBean();
        partsBean.setFactoryId(dataBean.getFactoryId());
        partsBean.setMachinePartId(dataBean.getId());
        partsBean.setMachinePartName(dataBean.getName());
        partsBean.setMachinePartCode(dataBean.getCode());
        partsBean.setMachinePartStandard(dataBean.getStandard());
        return partsBean;
    }
}
