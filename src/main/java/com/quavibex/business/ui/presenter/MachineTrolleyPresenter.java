/*
 * Drives the machine-selection step: it reads the step's data from the launching Intent, loads the
 * machine category tree, child lists, name matches and common models over the network, and sends
 * the edited bean back to the caller. dealDataInfo has to run first, because it fills infoBean,
 * itemPos and the other fields that pushDataInfo later returns. The machine tree is cached in a
 * field, so after one successful fetch requestMachineTree answers at once. getMachFactory turns a
 * selected path of up to three tree nodes into brand, machine and model ids and names, then asks
 * for brand details. Each plain subscription adds its Disposable to the inherited disposables, and
 * only getNormalList reports a failure, by toast.
 */
package com.quavibex.business.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.base.BaseView;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.ApplyMachineBean;
import com.quavibex.business.model.BrandDetailInfoModel;
import com.quavibex.business.model.MatchTreeBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.activity.apply.MachineTrolleyActivity;
import com.quavibex.business.ui.view.MachineTrolleyView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MachineTrolleyPresenter extends BasePresenter<MachineTrolleyView, MachineTrolleyActivity> {
    /**
     * itemPos comes from the "pos" extra and is sent back unchanged by pushDataInfo; flowStatus
     * and taskId come from "flow_status" and "loan_task_id", and each defaults to 0 when the extra
     * is absent.
     */
    public int itemPos,flowStatus,taskId;
    public String info;
    /**
     * Starts as an empty bean, so getInfoBean returns a usable object even before dealDataInfo
     * replaces it.
     */
    public ApplyMachineBean infoBean = new ApplyMachineBean();

    public int getFlowStatus() {
        return flowStatus;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * Set by getMachFactory with their prefixes removed; a call with a shorter path leaves values
     * from an earlier call in place.
     */
    public String brandId, brandName, machineId, machineName, machineModelId, machineModelName;
    /**
     * Cache used by requestMachineTree; it stays null until the first response arrives.
     */
    public TreeListBean machineTree;
    /**
     * Taken from the "limit" extra and null when the Intent does not carry it.
     */
    public ArrayList<String> limit;

    public TreeListBean getMachineTree() {
        return machineTree;
    }

    public ApplyMachineBean getInfoBean() {
        return infoBean;
    }

    public ArrayList<String> getLimit() {
        return limit;
    }

    /**
     * Copies every extra into fields before parsing "info" with Gson; if parsing yields null, a
     * fresh bean is used so later edits and pushDataInfo still have an object to work on.
     */
    public void dealDataInfo(){
        Intent intent = mContext.getIntent();
        info = intent.getStringExtra("info");
        itemPos = intent.getIntExtra("pos", 0);
        flowStatus=intent.getIntExtra("flow_status",0);
        taskId=intent.getIntExtra("loan_task_id",0);
        limit = intent.getStringArrayListExtra("limit");
        infoBean = GsonUtil.getInstance().fromJson(info, ApplyMachineBean.class);
        if(infoBean==null){
            infoBean=new ApplyMachineBean();
        }
        // The view is told only after all fields are set, so its callback can read them through
        // the getters.
        mView.requestStepInfoSuccess();
    }

    /**
     * 请求机械品牌等
     */
    public void requestMachineTree() {
        // A cached tree skips the request and notifies the view synchronously.
        if (machineTree != null) {
            mView.onMachineTreeOk();
            return;
        }
        GeneralNetworkHandler.getMachineTree(new Observer<TreeListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(TreeListBean treeListBean) {
                machineTree = treeListBean;
                mView.onMachineTreeOk();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求机械列表
     *
     * @param type     类型
     * @param parentId 父类id
     */
    public void getTreeList(final String type, String parentId) {
        NetWorkService.ListService service = Network.createTokenService(NetWorkService.ListService.class);
        // StatusFunc maps the response, the request runs on the io scheduler, and results arrive
        // on the main thread; type is handed back with the list so the view can tell which level
        // was loaded.
        service.getTreeList(type, parentId)
                .map(new StatusFunc<TreeListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TreeListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TreeListBean treeListBean) {
                        // Results are dropped when no view is attached; requestMachineTree and
                        // getNormalList call mView without this check.
                        BaseView view = mView;
                        if (view != null) {
                            ((MachineTrolleyView) view).requestTreeSuccess(type, treeListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 匹配机械树
     */
    public void matchTreeList(String type, String name) {
        GeneralNetworkHandler.matchTreeList(type, name, new Observer<MatchTreeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(MatchTreeBean matchTreeBean) {
                // The match result is converted with transfer2TressList into the tree-list shape
                // before it reaches the view.
                BaseView view = mView;
                if (view != null) {
                    ((MachineTrolleyView) view).onMatchTreeSuccess(matchTreeBean.transfer2TressList());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取常见机型
     */
    public void getNormalList(int type) {
        GeneralNetworkHandler.getNormalList(type, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(NormalListBean normalListBean) {
                mView.requestNorListSuccess(normalListBean);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Position 0 of the path is the brand, 1 the machine and 2 the model, so a path of two nodes
     * sets only brand and machine; for example an id "B.12" becomes brandId "12". A null list
     * throws at size().
     */
    public void getMachFactory(List<TreeListBean.DataBean> treeList) {
        if (treeList.size() >= 1) {
            brandId = treeList.get(0).getId().replace("B.", "");
            brandName = treeList.get(0).getName();
        }
        if (treeList.size() >= 2) {
            machineId = treeList.get(1).getId().replace("N.", "");
            machineName = treeList.get(1).getName();
        }
        if (treeList.size() >= 3) {
            machineModelId = treeList.get(2).getId().replace("M.", "");
            machineModelName = treeList.get(2).getName();
        }
        // With no brand id, from this path or an earlier one, no brand request is made and the
        // view gets no callback.
        if (TextUtils.isEmpty(brandId)) {
            return;
        }
        GeneralNetworkHandler.getBrandInfo(brandId, new Observer<BrandDetailInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BrandDetailInfoModel brandDetailInfoModel) {
                // Levels missing from the path are passed as null, or as values left over from an
                // earlier call.
                mView.onGetBrandInfo(brandDetailInfoModel, brandId, brandName,
                        machineId, machineName, machineModelId, machineModelName);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Serializes infoBean under the same "info" and "pos" keys that dealDataInfo read, sets
     * RESULT_OK and finishes, so the caller gets the edited data in its activity result; the
     * Intent only carries the result and is never started.
     */
    public void pushDataInfo() {
        Intent intent=new Intent(mContext, ApplyStepContainerActivity.class);
        intent.putExtra("info",GsonUtil.getInstance().toJson(infoBean));
        intent.putExtra("pos",itemPos);
        mContext.setResult(Activity.RESULT_OK,intent);
        mContext.finish();
    }
}
