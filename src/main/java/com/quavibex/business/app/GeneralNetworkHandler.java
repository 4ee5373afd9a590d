/*
 * Static helpers that start backend requests and ID-card OCR for screens. Each network method gets
 * a token-bearing service from Network.createTokenService and maps the response through
 * StatusFunc. It runs the request on the io scheduler and delivers the result to the caller's
 * Observer on the Android main thread. addNormalItem and commonLog subscribe their own observer,
 * which only toasts errors. realRequestAddress shares the cached address list in
 * StaticData.ADDRESS_BEAN: it fills the cache on the first call and reads it after that.
 */
package com.quavibex.business.app;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.BrandDetailInfoModel;
import com.quavibex.business.model.MatchTreeBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.TreeListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GeneralNetworkHandler {

    public static void uoloadErrorFiles(Activity activity, File[] files, Observer observer){
        Map<String, RequestBody> params = new LinkedHashMap<>();
        // With a null or empty array no request is made and the observer is never subscribed, so
        // it receives no callback at all.
        if (files != null && files.length > 0){
            for (File file : files){
                // Each file becomes one octet-stream part whose key carries a filename clause
                // after the part name "file", e.g. error.log gives the key
                // file";filename="error.log". Files with the same name share one key, so the later
                // one replaces the earlier.
                params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            Network.createTokenService(NetWorkService.GeneralService.class)
                    .uploadError(params)
                    .map(new StatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    public static void getRTQrcode(String id,String sceneId,String type,Observer observer){
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("sceneId", sceneId);
        // type is sent only when it is non-null and non-empty, while id and sceneId are always
        // put, even when null.
        if(type!=null&&!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        Network.createTokenService(NetWorkService.GeneralService.class)
                .getRTQrcode(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Results for the given machineId and partName arrive as MatchTreeBean on the main thread,
     * after StatusFunc has checked the response.
     */
    public static void matchTreeList(String machineId,String partName, Observer<MatchTreeBean> observer){
        Network.createTokenService(NetWorkService.ListService.class)
                .matchTreeList(machineId,partName)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void parseAdress(String address,Observer observer){
        Network.createTokenService(NetWorkService.GeneralService.class).parseAdress(address)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    public static void dealerPass(Map<String, String> map,Observer observer){
        Network.createTokenService(NetWorkService.GeneralService.class).dealerPass(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Fetches the list for itemId; the typed Observer receives the NormalListBean on the main
     * thread.
     */
    public static void getNormalList(int itemId,Observer<NormalListBean> observer){
        Network.createTokenService(NetWorkService.ListService.class).getNorList(itemId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fire-and-forget: the caller gets no callback, a successful add is ignored, and any failure
     * is only shown as a toast.
     */
    public static void addNormalItem(int itemId,String title){
        Network.createTokenService(NetWorkService.ListService.class).addItem(itemId,title)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    // The Disposable is not kept, so this request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object obj) {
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
     * Goes through the OCR SDK, not Rx: the file at filePath is sent with direction detection on
     * and a fixed image quality of 40, and the result or error reaches resultListener.
     */
    public static void recIDCard(String idCardSide, String filePath,OnResultListener<IDCardResult> resultListener){
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(40);
        OCR.getInstance().recognizeIDCard(param, resultListener);
    }

    /**
     * Loads the machine tree with no parameters; the TreeListBean reaches the observer on the main
     * thread.
     */
    public static void getMachineTree(Observer<TreeListBean> observer){
        Network.createTokenService(NetWorkService.GeneralService.class).getMachineTree()
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getBrandInfo(String brandId, Observer<BrandDetailInfoModel> observer){
        Network.createTokenService(NetWorkService.GeneralService.class).getBrandInfo(brandId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void sendDealer(String repairId,Observer observer){
        Network.createTokenService(NetWorkService.GeneralService.class).sendDealer(repairId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void sendInsurance2Dealer(String repairId,Observer observer){
        Network.createTokenService(NetWorkService.GeneralService.class).sendInsurance2Dealer(repairId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void sendVisit(String repairId, String mobile, Observer observer) {
        Network.createTokenService(NetWorkService.GeneralService.class).sendVisit(repairId, mobile)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has two paths that depend on the cache. Example: on the first call ADDRESS_BEAN is null, so
     * the list is fetched, stored, and handler.modifyAddressInfo(list) is emitted, and param is
     * ignored. On later calls a null param makes the handler recompute from the cached list, while
     * a non-null param is emitted unchanged.
     */
    public static void realRequestAddress(AddressListBean.DataBean param,AddressHandler handler,Observer observer){
        AddressListBean mData = StaticData.ADDRESS_BEAN;
        if (mData == null) {
            Network.createTokenService(NetWorkService.GeneralService.class).getAddressList()
                    .map(new StatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .flatMap((Function<AddressListBean, ObservableSource<AddressListBean.DataBean>>) data -> {
                        // Written on the io thread before the result is emitted, so the next call
                        // takes the cached branch without a request.
                        StaticData.ADDRESS_BEAN = data;
                        // The handler must return non-null, because Observable.just rejects null
                        // and the NullPointerException would reach observer.onError.
                        return Observable.just(handler.modifyAddressInfo(data));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            // The lambda uses the captured mData, the same object just emitted. Returning null
            // from map would also end in onError. The handler runs on the io thread because of the
            // subscribeOn below.
            Observable.just(mData).map(addressListBean -> {
                if (param == null) {
                    return handler.modifyAddressInfo(mData);
                } else {
                    return param;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * Fire-and-forget log upload, like addNormalItem: success is ignored and errors are only
     * toasted.
     */
    public static void commonLog(int dealerId,String data){
        Network.createTokenService(NetWorkService.GeneralService.class).commonLog(dealerId,data)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object obj) {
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
     * Chooses which DataBean entry of the full address list realRequestAddress emits. Both paths
     * call it on the io thread.
     */
    public interface AddressHandler{
        AddressListBean.DataBean modifyAddressInfo(AddressListBean listBean);
    }
}
