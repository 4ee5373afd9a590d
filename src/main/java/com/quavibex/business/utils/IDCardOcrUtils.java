/*
 * Runs an OCR recognition (ID card, business license or bank card) on the first picked image while
 * uploading the same images, and reports both outcomes together. recognizeCardInfo starts the
 * upload through loadImg and then one recognize method; the upload fills imgPath and the
 * recognition fills ocrVo. Every finishing path of either task calls doThreadTaskCheck, which
 * counts completions in taskFinishCount and, on the second, hands imgPath and ocrVo to the
 * listener and closes the wait dialog. resetTaskResult must run before each new round so the count
 * starts again from zero.
 */
package com.quavibex.business.utils;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.views.ProgressDialogManager;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.model.UpImageSuccessBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONObject;

public class IDCardOcrUtils {

    /**
     * Host screen, used to build the wait dialog and passed to the SDK when the OCR token is
     * requested.
     */
    public Activity activity;

    /**
     * Server path of the first uploaded file; an upload error leaves the value from the previous
     * round.
     */
    public String imgPath;
    /**
     * Recognition result; resetTaskResult does not clear it, so a round that never assigns it
     * reports the previous value.
     */
    public OcrIdcardModel ocrVo;
    /**
     * Number of tasks that have reported in this round; the listener fires once it reaches 2.
     */
    public int taskFinishCount=0;

    public ProgressDialogManager mProgressDialogManager;
    public IDCardOcrListener ocrListener;

    /**
     * The dialog is only built when activity is non-null, so recognizeCardInfo needs a non-null
     * activity. It is made non-cancelable so the user cannot dismiss it while both tasks are still
     * running.
     */
    public IDCardOcrUtils(Activity activity, IDCardOcrListener listener){
        this.activity = activity;
        ocrListener = listener;
        if (mProgressDialogManager==null&&activity!=null){
            mProgressDialogManager = new ProgressDialogManager(activity);
            try {
                mProgressDialogManager.getProgressDialog().setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  传入要识别的类型， 1、身份证，2、营业执照，3、银行卡，的整数
     */
    public void recognizeCardInfo(List<MediaBean> srcs, Integer type){
        // Resetting first matters because the upload and the recognition below each add one to the
        // count.
        resetTaskResult();

        mProgressDialogManager.showWaiteDialog();

        // The upload runs alongside the recognition, and either one may finish first.
        loadImg(srcs);

        // srcs must be non-empty because only element 0 is recognized. For a type other than 1, 2
        // or 3 no recognition starts, so only the upload reports and the count stops at 1.
        if (type==1){//身份证
            recognizeIDCard(srcs.get(0).getPath());
        }else if (type==2){//营业执照
            recognizeBusinessLicense(srcs.get(0).getPath());
        }else if (type==3){
            recognizeBankCard(srcs.get(0).getPath());
        }
    }

    public final void loadImg(List<MediaBean> srcs) {
        FileUploadUtils.compassAndPushFiles(activity, 2, srcs, new Observer<UpImageSuccessBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpImageSuccessBean bean) {
                // Only the first uploaded file's path is kept, matching the single image that is
                // recognized.
                imgPath = bean.getData().get(0).getPath();
                doThreadTaskCheck();
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
                // A failed upload still counts as finished so the round can close; imgPath then
                // keeps whatever it held before.
                doThreadTaskCheck();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 身份证识别
     */
    public final void recognizeIDCard(String imgPath){
        // Without a token the request cannot run, so a token request is started for the next
        // attempt and this task reports as finished with no result.
        if (!hasOcrToken()){
            initOcrToken();
            ToastUtil.showShortlToast("证件识别功能初始化失败，请稍后重试");
            doThreadTaskCheck();
            return;
        }

        GeneralNetworkHandler.recIDCard("front", imgPath, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A fresh model is built for each result, and fields stay unset where the SDK
                // returned no word.
                ocrVo = new OcrIdcardModel();
                ocrVo.setData(new OcrIdcardModel.DataBean());

                if (result.getName()!=null) {
                    ocrVo.getData().setRealName(result.getName().toString());
                }
                if (result.getIdNumber()!=null) {
                    ocrVo.getData().setIdCardNo(result.getIdNumber().toString());
                }
                if (result.getAddress()!=null) {
                    ocrVo.getData().setAddress(result.getAddress().toString());
                }
                // The toast appears only when all three fields came back empty; the listener is
                // still called with the empty model.
                if (TextUtils.isEmpty(ocrVo.getData().getRealName()) && TextUtils.isEmpty(ocrVo.getData().getIdCardNo()) && TextUtils.isEmpty(ocrVo.getData().getAddress())){
                    ApiException.toastError(new ApiException(0, "识别失败"));
                }
                doThreadTaskCheck();
            }

            @Override
            public void onError(OCRError error) {
                try {
                    ApiException.toastError(new ApiException(error.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Reporting in finally keeps the count moving even if building the error toast
                    // throws.
                    doThreadTaskCheck();
                }
            }
        });
    }

    /**
     * 营业执照识别
     */
    public final void recognizeBusinessLicense(String imgPath){
        if (!hasOcrToken()){
            initOcrToken();
            ToastUtil.showShortlToast("证件识别功能初始化失败，请稍后重试");
            doThreadTaskCheck();
            return;
        }

        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(imgPath));
        OCR.getInstance().recognizeBusinessLicense(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                try {
                    // getJSONObject throws when a key is absent, so one missing field sends
                    // control to the catch and skips every later field.
                    JSONObject json = new JSONObject(result.getJsonRes());
                    json = json.getJSONObject("words_result");
                    JSONObject nameJson = json.getJSONObject("单位名称");
                    JSONObject addressJson =  json.getJSONObject("地址");
                    JSONObject certNoJson =  json.getJSONObject("证件编号");
                    JSONObject creditCodeJson =  json.getJSONObject("社会信用代码");
                    JSONObject typeJson =  json.getJSONObject("类型");
                    JSONObject priodJson =  json.getJSONObject("成立日期");
                    JSONObject capitalJson =  json.getJSONObject("注册资本");

                    // ocrVo is assigned only after all seven lookups succeed, so a parse failure
                    // leaves the previous value in place.
                    ocrVo = new OcrIdcardModel();
                    OcrIdcardModel.DataBean  dataBean = new OcrIdcardModel.DataBean();
                    if (nameJson!=null) {
                        dataBean.setRealName(nameJson.getString("words"));
                    }
                    if (addressJson!=null) {
                        dataBean.setAddress(addressJson.getString("words"));
                    }
                    if (creditCodeJson!=null) {
                        // The social credit code goes into the ID-number field, and the
                        // certificate number below is only a fallback.
                        dataBean.setIdCardNo(creditCodeJson.getString("words"));
                    }
                    if (typeJson!=null) {
                        dataBean.setType(typeJson.getString("words"));
                    }
                    if (priodJson!=null) {
                        // The establishment date, written with year, month and day characters, is
                        // parsed into the birth-date field; a parse failure only leaves that field
                        // unset.
                        SimpleDateFormat sdf =new SimpleDateFormat("yyyy年MM月dd日");
                        try {
                            dataBean.setBirthDate(sdf.parse(priodJson.getString("words")).getTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (capitalJson!=null) {
                        try {
                            // Registered capital is stored only when the text is a plain number;
                            // text with units fails to parse and the field stays unset.
                            dataBean.setRegisterMoney(Double.parseDouble(capitalJson.getString("words")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The placeholder "无" marks an absent code, so either an empty code or that
                    // placeholder brings in the certificate number.
                    if (TextUtils.isEmpty(dataBean.getIdCardNo())||TextUtils.equals(dataBean.getIdCardNo(), "无")) {//没有社会信用代码时取证件编号
                        if (certNoJson!=null)
                            dataBean.setIdCardNo(certNoJson.getString("words"));
                    }
                    // Each remaining placeholder is cleared to an empty string so the caller shows
                    // a blank field instead.
                    if (TextUtils.equals(dataBean.getRealName(), "无")) {
                        dataBean.setRealName("");
                    }
                    if (TextUtils.equals(dataBean.getIdCardNo(), "无")) {
                        dataBean.setIdCardNo("");
                    }
                    if (TextUtils.equals(dataBean.getAddress(), "无")) {
                        dataBean.setAddress("");
                    }
                    if (TextUtils.equals(dataBean.getType(), "无")) {
                        dataBean.setType("");
                    }
                    //超过18位时取前18位
                    if (!TextUtils.isEmpty(dataBean.getIdCardNo())) {
                        // A code longer than 18 characters keeps only its first 18; for example, a
                        // 20-character value loses its last 2.
                        if (dataBean.getIdCardNo().length()>18) {
                            dataBean.setIdCardNo(dataBean.getIdCardNo().substring(0,18));
                        }
                    }
                    ocrVo.setData(dataBean);

                } catch (Exception e) {
                    e.printStackTrace();
                }finally{
                    if (ocrVo!=null){
                        // When the value reads as a personal ID number, the image is probably a
                        // personal ID card, so the user is asked to upload a business license; the
                        // result is still passed on.
                        if (StringUtils.isIDNumber(ocrVo.getData().getIdCardNo())) {
                            ApiException.toastError(new ApiException("识别失败,请上传营业执照"));
                        }
                    }else{
                        // This branch runs only when ocrVo has never been set in any round.
                        ApiException.toastError(new ApiException(0, "识别失败"));
                    }
                    // Runs on both the success and the parse-failure path, so this task always
                    // reports exactly once.
                    doThreadTaskCheck();
                }
            }

            @Override
            public void onError(OCRError error) {
                try {
                    ApiException.toastError(new ApiException(error.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    doThreadTaskCheck();
                }
            }
        });
    }

    /**
     * 银行卡识别
     */
    public final void recognizeBankCard(String imgPath){
        if (!hasOcrToken()){
            initOcrToken();
            ToastUtil.showShortlToast("证件识别功能初始化失败，请稍后重试");
            doThreadTaskCheck();
            return;
        }

        BankCardParams params = new BankCardParams();
        params.setImageFile(new File(imgPath));
        OCR.getInstance().recognizeBankCard(params, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                // The bank name goes into the name field and the card number into the ID-number
                // field, reusing the ID model for the caller.
                ocrVo = new OcrIdcardModel();
                ocrVo.setData(new OcrIdcardModel.DataBean());
                if (result.getBankName()!=null) {
                    ocrVo.getData().setRealName(result.getBankName());
                }
                if (result.getBankCardNumber()!=null) {
                    ocrVo.getData().setIdCardNo(result.getBankCardNumber());
                }
                if (TextUtils.isEmpty(ocrVo.getData().getRealName()) && TextUtils.isEmpty(ocrVo.getData().getIdCardNo()) ){
                    ApiException.toastError(new ApiException(0, "识别失败"));
                }
                doThreadTaskCheck();
            }

            @Override
            public void onError(OCRError error) {
                try {
                    // Error code 216631 gets a fixed bank-card failure message; every other code
                    // shows the SDK's own code and message.
                    if (error.getErrorCode()==216631) {
                        ApiException.toastError(new ApiException(0, "银行卡识别失败"));
                    }else{
                        ApiException.toastError(new ApiException(error.getErrorCode(),error.getMessage()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    doThreadTaskCheck();
                }
            }
        });
    }

    public final boolean hasOcrToken(){
        // A token counts as present only when the token object exists and its string is non-empty.
        return   OCR.getInstance().getAccessToken()!=null
                && !TextUtils.isEmpty(OCR.getInstance().getAccessToken().getAccessToken());
    }

    /**
     * 初始化OCR的token
     */
    public final void initOcrToken(){
        // The request runs without waiting and both callbacks are empty, so the token only helps a
        // later recognition attempt.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {}

            @Override
            public void onError(OCRError error) {}
        }, activity);
    }

    //检查上传和识别两个任务是否都已完成
    public final void doThreadTaskCheck() {
        // Worked example: the upload finishes first and sets the count to 1; OCR then reports and
        // sets it to 2, which fires the listener. Any further call in the same round would fire it
        // again.
        taskFinishCount++;
        if(taskFinishCount>=2)
        {
            if(ocrListener!=null) {
                ocrListener.onOcrSuccessed(imgPath,ocrVo);
            }

            try {
                mProgressDialogManager.cancelWaiteDialog();
            } catch (Exception e) {
                e.printStackTrace();
                // If cancelling the dialog throws, it prepares a Looper on the current thread,
                // retries the cancel, and then runs that Looper's loop.
                try {
                    Looper.prepare();
                    mProgressDialogManager.cancelWaiteDialog();
                    Looper.loop();
                }catch (Exception error){
                    error.toString();
                }
            }
        }
    }

    //重置任务计数
    public final void resetTaskResult() {
        taskFinishCount = 0;
    }


    /**
     * Called once per round with the uploaded path and the recognition model; either one may hold
     * an earlier round's value or be null.
     */
    public interface IDCardOcrListener{
        void onOcrSuccessed(String imgPath, OcrIdcardModel idcardModel);
    }
}
