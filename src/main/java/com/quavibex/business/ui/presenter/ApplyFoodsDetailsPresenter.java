/*
 * Drives the material-detail screen. getApplyFoodsDetails loads the application for applyId,
 * handleInfo parses its embedded JSON strings into lists and stores the result in infoBean, and
 * then logistics are queried if a tracking code exists. receiveFoods and updataUsePic first write
 * infoBean's lists back into its JSON string fields and then send them, so they need a successful
 * load first, or infoBean is still null. loadFiles uploads media and passes each result back to
 * the view with the caller's handle. StatusVo maps the numeric status codes to display labels.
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
import com.quavibex.business.model.FoodDetailBean;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.model.LogisticsBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.shop.ApplyFoodsDetailsActivity;
import com.quavibex.business.ui.view.ApplyFoodsDetailsView;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 物料详情
 */

public class ApplyFoodsDetailsPresenter extends BasePresenter<ApplyFoodsDetailsView, ApplyFoodsDetailsActivity> {

    /**
     * Stays null until handleInfo runs. After that it is the object that receiveFoods and
     * updataUsePic serialize, so edits the view makes to its lists are what gets sent.
     */
    public FoodsDetailBean.DataBean infoBean;

    public FoodsDetailBean.DataBean getInfoBean() {
        return infoBean;
    }

    /**
     * Must be set through setApplyId before getApplyFoodsDetails; if it is not, the default 0 is
     * sent as "0".
     */
    public int applyId;

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void getApplyFoodsDetails() {
        Network.createTokenService(NetWorkService.ResourceService.class)
                .getFoodsDetailsInfo(applyId + "")
                .map(new StatusFunc<FoodDetailBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<FoodDetailBean>(new ObserverListener<FoodDetailBean>() {

                    @Override
                    public void onNext(FoodDetailBean resultBean) {
                        // The parsed data is stored before the view is told, so getInfoBean
                        // already holds the lists when onRequestSuccessed runs.
                        handleInfo(resultBean.getData());
                        if (mView != null)
                            mView.onRequestSuccessed();
                        // Logistics are queried only when the data has shipping details with a
                        // non-empty express code; otherwise no logistics callback is made.
                        if (resultBean.getData() != null && resultBean.getData().getShipping() != null &&
                                !TextUtils.isEmpty(resultBean.getData().getShipping().getExpressCode())) {
                            queryLogistics(resultBean.getData().getShipping().getExpressCode());
                        }
                    }

                    // A load failure shows nothing and gives the view no callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));

    }

    /**
     * 确认收货
     */
    public void receiveFoods() {
        Map<String, String> parameters = new HashMap<>();
        // The confirmation file list is turned back into its JSON string first, so that field
        // matches the current list when the whole bean is serialized into contentJSON below.
        infoBean.setFileConfirmJson(GsonUtil.getInstance().toJson(infoBean.getFileConfirmList()));
        // The task id comes from the loaded resTask, so it must be present in the loaded data.
        parameters.put("resTaskId", infoBean.getResTask().getId() + "");
        // The flow status and the handle text are fixed for this action; only the task id and
        // content vary.
        parameters.put("flowStatus", "1");
        parameters.put("handleContent", "确认收货");
        parameters.put("contentJSON", GsonUtil.getInstance().toJson(infoBean));

        Network.createTokenService(NetWorkService.ResourceService.class).receiveFoods(parameters)
                .map(new StatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {

                    @Override
                    public void onNext(Object o) {
                        if (mView == null)
                            return;
                        mView.onReceiveSuccessed();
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
     * 使用图片上传
     */
    public void updataUsePic() {
        Map<String, String> parameters = new HashMap<>();
        // The media list is written back into fileJson first, and that string is then sent
        // alongside the detail id.
        infoBean.setFileJson(GsonUtil.getInstance().toJson(infoBean.getFileJsonList()));
        parameters.put("id", infoBean.getId() + "");
        parameters.put("fileJson", infoBean.getFileJson());

        Network.createTokenService(NetWorkService.ResourceService.class).updataUsePic(parameters)
                .map(new StatusFunc<Object>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener() {

                    @Override
                    public void onNext(Object o) {
                        if (mView == null)
                            return;
                        mView.updataUsePicSuccessed();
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
     * 多文件上传
     */
    public void loadFiles(List<MediaBean> files, int handle) {

        // The handle is not part of the upload; it is passed back unchanged to onFilePushSuccess
        // with the uploaded data.
        FileUploadUtils.compassAndPushFiles(mContext, 2, files, new ProgressObserver<UpImageSuccessBean>(new ObserverListener<UpImageSuccessBean>() {

            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView != null) {
                    mView.onFilePushSuccess(upImageSuccessBean.getData(), handle);
                }
            }

            @Override
            public void onError(Throwable e) {
                //上传失败
                ToastUtil.showTestToast("文件上传失败");
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));

    }

    /**
     * 查询物流
     */
    public void queryLogistics(String expressCode) {
        // Called from the detail load when a tracking code exists. Unlike the other requests, this
        // passes an extra false flag to ProgressObserver, and a failure goes to
        // onQueryLogisticsFail, not to a toast.
        Network.createTokenService(NetWorkService.ResourceService.class)
                .getLogistics(expressCode)
                .map(new StatusFunc<LogisticsBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<LogisticsBean>(new ObserverListener<LogisticsBean>() {

                    @Override
                    public void onNext(LogisticsBean logisticsBean) {
                        if (mView == null)
                            return;
                        mView.onQueryLogisticsSuccess(logisticsBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        mView.onQueryLogisticsFail();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }

    /**
     * Parses the three JSON string fields into lists and then stores the data as infoBean.
     * resJsonList is first set to an empty list, so it is never null even when resJson is empty.
     * fileJsonList and fileConfirmList are set only when their strings are non-empty and otherwise
     * keep whatever value they already had. The data must not be null.
     */
    public final void handleInfo(FoodsDetailBean.DataBean data) {
        String resJson = data.getResJson();
        data.setResJsonList(new ArrayList<ResourceBean.DataBean>());
        if (!TextUtils.isEmpty(resJson)) {
            // A TypeToken subclass keeps the generic List<ResourceBean.DataBean> type, so Gson
            // builds typed elements and not generic maps.
            data.setResJsonList(GsonUtil.getInstance().fromJson(resJson, new TypeToken<List<ResourceBean.DataBean>>() {
            }.getType()));
        }

        if (!TextUtils.isEmpty(data.getFileJson())) {
            data.setFileJsonList(GsonUtil.getInstance().fromJson(data.getFileJson(), new TypeToken<List<MediaBean>>() {
            }.getType()));
        }

        if (!TextUtils.isEmpty(data.getFileConfirmJson())) {
            data.setFileConfirmList(GsonUtil.getInstance().fromJson(data.getFileConfirmJson(), new TypeToken<List<MediaBean>>() {
            }.getType()));
        }
        infoBean = data;
    }

    /**
     * Pairs each numeric status with its display label: 1 to 6 in order, plus -1 and 0 as the two
     * end states.
     */
    public enum StatusVo {
        RUNNING(1, "申请物料"),

        AUDIT_ONE(2, "物料核对中"),

        AUDIT_TWO(3, "审批中"),

        AUDIT_THREE(4, "待发货"),

        CONFIRM(5, "待收货"),

        FINISHED(6, "已收货"),

        CANCEL(-1, "已放弃"),

        STOPPED(0, "已驳回");

        public int status;
        public String statusName;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        StatusVo(int i, String text) {
            status = i;
            statusName = text;
        }

        /**
         * Scans the constants in declaration order and returns the first one with a matching
         * status. For example, 5 gives CONFIRM and -1 gives CANCEL. A code with no constant, such
         * as 7, returns null, so callers must check for it.
         */
        public static StatusVo getNameByCode(int code) {
            StatusVo[] yjjwStatusVos = StatusVo.values();

            for (StatusVo vo : yjjwStatusVos) {

                if (code == vo.status) {
                    return vo;
                }

            }
            return null;
        }
    }
}
