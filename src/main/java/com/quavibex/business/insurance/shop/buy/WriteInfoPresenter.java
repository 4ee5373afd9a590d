/*
 * Keeps the order being filled in on the insurance buyer-info screen and acts on it for the view.
 * initData sets missing user types to 1, restores the insured person's saved file and then calls
 * initFileList, which rebuilds the upload slots from the chosen insurance options and the order's
 * saved files. OCR, photo upload and mobile checks report back through WriteInfoView callbacks,
 * and goBack or doNext pass the order to the next screen. The order is created on first use by
 * getOrder, so setOrder should come before initData if an existing order is meant to be edited.
 */
package com.quavibex.business.insurance.shop.buy;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.InsuranceFileModule;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.VerifyMobileBean;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IDCardOcrUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WriteInfoPresenter extends BasePresenter<WriteInfoView, WriteInfoActivity> {

    public List<InsuranceFileModule> fileList = new ArrayList<>();
    public List<MediaBean> insuranceUserFileList;

    public List<InsuranceFileModule> getFileList() {
        return fileList;
    }

    public List<MediaBean> getInsuranceUserFileList() {
        return insuranceUserFileList;
    }

    public void setInsuranceUserFileList(List<MediaBean> insuranceUserFileList) {
        this.insuranceUserFileList = insuranceUserFileList;
    }

    public OrderLocalModule order;

    public OrderLocalModule getOrder() {
        // Creates the order on first access so callers never get null; after setOrder(null), the
        // next call starts a fresh empty order.
        if (order == null) {
            order = new OrderLocalModule();
        }
        return order;
    }

    public void setOrder(OrderLocalModule order) {
        this.order = order;
    }

    public void initData() {
        // Missing user types default to 1, and verifyMobile relies on the insured type being set
        // here.
        if (getOrder().getInsuredUserType() == null) {
            getOrder().setInsuredUserType(1);
        }
        if (getOrder().getCustomerUserType() == null) {
            getOrder().setCustomerUserType(1);
        }
        if (getOrder().getBenefitUserType() == null) {
            getOrder().setBenefitUserType(1);
        }

        // The saved value is a JSON array of strings; only its first entry becomes a MediaBean
        // path, so the array must hold at least one entry.
        if (!TextUtils.isEmpty(getOrder().getInsuredUserFile())) {
            List<String> ids = GsonUtil.getInstance().fromJson(getOrder().getInsuredUserFile(), new TypeToken<ArrayList<String>>() {
            }.getType());
            List<MediaBean> list = new ArrayList<>();
            MediaBean bean = new MediaBean();
            bean.setPath(ids.get(0));
            list.add(bean);
            setInsuranceUserFileList(list);
        }
        initFileList();
    }

    /**
     * 初始化上传文件模块
     */
    public final void initFileList() {
        // Saved modules from the order's file JSON; they may be null and are checked before being
        // merged back in.
        List<InsuranceFileModule> localFiles = GsonUtil.getInstance().fromJson(getOrder().getFileJson(), new TypeToken<ArrayList<InsuranceFileModule>>() {
        }.getType());
        Map<Integer, InsuranceFileModule> tempFileMap = new HashMap<>();
        // Enabled file modules from each chosen insurance option are keyed by their index in that
        // option's list, so a later option overwrites an earlier one at the same index. Example:
        // option A enables indexes 0 and 2 and option B enables index 0, which gives {0: B[0], 2:
        // A[2]}.
        for (ProductBean.DataBean.InsurancesBean bean : getOrder().getCustomInsuranceList()) {
            if (bean.isCustomIsChose()) {
                List<InsuranceFileModule> files = GsonUtil.getInstance().fromJson(bean.getCustomCurOption().getFileJson(), new TypeToken<ArrayList<InsuranceFileModule>>() {
                }.getType());
                for (int i = 0; i < files.size(); i++) {
                    if (files.get(i).isStatus()) {
                        tempFileMap.put(i, files.get(i));
                    }
                }
            }
        }
        // HashMap key order is not guaranteed, so the keys are sorted to put the modules in index
        // order.
        fileList = new ArrayList<>();
        ArrayList<Integer> positions = new ArrayList<>(tempFileMap.keySet());
        Collections.sort(positions);
        for (Integer index : positions) {
            fileList.add(tempFileMap.get(index));
        }
        for (InsuranceFileModule file : fileList) {
            if (file.getFiles() == null) {
                file.setFiles(new ArrayList<MediaBean>());
            }
            // Each module gets getCount() empty slots appended to any files it already has; count
            // 2 with null files gives two empty slots.
            for (int i = 0; i < file.getCount(); i++) {
                file.getFiles().add(new MediaBean());
            }
        }
        if (localFiles != null) {
            for (InsuranceFileModule file : fileList) {
                for (InsuranceFileModule localFile : localFiles) {
                    // A saved module with the same id replaces the slot list, which is then padded
                    // to the count. Example: one saved file and count 3 gives two more empty
                    // slots. Saved lists longer than the count are kept whole.
                    if (file.getId() == localFile.getId()) {
                        file.setFiles(localFile.getFiles());
                        for (int i = file.getFiles().size(); i < file.getCount(); i++) {
                            file.getFiles().add(new MediaBean());
                        }
                    }
                }
            }
        }
    }

    /**
     * 计算起保时间 提单3天后
     */
    public long calcAssignDate() {
        // Starts from StatusFunc.timestamp and sets only the hour to 0, so minutes and seconds are
        // kept. It then adds three days, and the lenient Calendar rolls over into the next month:
        // day 30 of a 31-day month becomes day 2 of the next month.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(StatusFunc.timestamp);
        date.setHours(0);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 3);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取OCR证件识别
     */
    public void loadOcr(List<MediaBean> files, final int pos) {
        // The insured user type is passed to the recognizer, and pos goes back with the result so
        // the view knows which slot started the request.
        new IDCardOcrUtils(mContext, (cardId, model) -> {
            if (mView != null) {
                mView.onOcrSucceed(cardId, model, pos);
            }
        }).recognizeCardInfo(files, getOrder().getInsuredUserType());
    }


    /**
     * 上传证件照片
     */
    public void loadFiles(List<MediaBean> files, final int pos) {
        // Upload errors are only shown as a toast. On success, the uploaded media list goes back
        // with the slot position.
        FileUploadUtils.compassAndPushFiles(mContext, 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView != null) {
                    mView.onUploadFileSucceed(upImageSuccessBean.getData(), pos);
                }
            }
        }, mContext));
    }

    public void verifyMobile() {
        // Insured types 1 and 2 pass at once without a request.
        if (getOrder().getInsuredUserType() == 2 || getOrder().getInsuredUserType() == 1) {
            mView.onVerifyMobilePass();
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", getOrder().getInsuredUserName());
        params.put("idCard", getOrder().getInsuredUserCard());
        params.put("mobile", getOrder().getInsuredUserTelephone());

        // Sends name, ID card and mobile for a server-side match, with the request on the io
        // thread and the callbacks on the main thread.
        Network.createTokenService(InsuranceNetService.class)
                .verifyMobile(params)
                .map(new StatusFunc<VerifyMobileBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<VerifyMobileBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request counts as a pass, so a network problem does not block
                        // the user.
                        mView.onVerifyMobilePass();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(VerifyMobileBean payOrderBean) {
                        // Only an isMatch of 0 reports a mismatch; any other value passes.
                        if (payOrderBean.getData().getIsMatch() == 0) {
                            mView.onVerifyMobileError();
                        } else {
                            mView.onVerifyMobilePass();
                        }
                    }
                }, mContext));
    }

    public void goBack() {
        Intent intent = new Intent();
        // Scene 2 returns to PerCalcAddActivity and other scenes return to PerCalcActivity, both
        // with type 2 and the current order under "order_info". Finishing removes this screen from
        // the back stack.
        if (getOrder().getProductScene() == 2) {
            intent.setClass(mContext, PerCalcAddActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("order_info", getOrder());
        } else {
            intent.setClass(mContext, PerCalcActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("order_info", getOrder());
        }
        mContext.startActivity(intent);
        mContext.finish();
    }

    public void doNext() {
        // The preview screen reads the order under the key "order", not "order_info" as goBack
        // uses.
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("order", getOrder());
        mContext.startActivity(intent);
        mContext.finish();
    }
}
