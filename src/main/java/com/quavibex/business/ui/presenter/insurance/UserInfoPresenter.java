/*
 * Prepares the policyholder part of the insurance order held in InsurancePresenter's shared
 * DataBean. initDatas runs first: it picks the proof files the chosen insurance options require
 * and gives each of them empty photo slots. It also sets the assign date and defaults the user
 * types and the invoice. The view then drives ID card OCR, image upload and mobile verification,
 * and each result returns through mView with the position it was requested for. As an
 * AddressHandler, the presenter also wraps a fetched address list under one root node and caches
 * it.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceItemBean.DataBean.FileBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.InsuranceOrderListBean.DataBean.InvoiceBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.VerifyMobileBean;
import com.quavibex.business.ui.fragment.insurance.UserInfoFragment;
import com.quavibex.business.ui.view.insurance.UserInfoView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IDCardOcrUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserInfoPresenter extends BasePresenter<UserInfoView, UserInfoFragment> implements GeneralNetworkHandler.AddressHandler {

    /**
     * Filled by checkFileStatus. initDatas replaces this list, so references taken earlier go
     * stale.
     */
    public List<FileBean> needFileList = new ArrayList<>();

    public List<FileBean> getNeedFileList() {
        return needFileList;
    }

    public void initDatas() {
        InsuranceOrderListBean.DataBean dataBean = InsurancePresenter.getDataBean();
        List<FileBean> proofFileList = dataBean.getProofFileList();
        // Reset before the loop because checkFileStatus appends to this list. Calling initDatas
        // again would otherwise add the same files twice.
        needFileList = new ArrayList<>();  //需要出示的图片
        for (FileBean proofFileBean : proofFileList) {
            checkFileStatus(proofFileBean);
        }
        for (FileBean proofFileBean : needFileList) {
            // Files with no media yet get getCount() blank MediaBean slots; for example, a count
            // of 2 gives two empty entries. Files that already have media are left as they are.
            if (proofFileBean.getFiles() == null) {
                List<MediaBean> ms = new ArrayList<>();
                for (int j = 0; j < proofFileBean.getCount(); j++) {
                    ms.add(new MediaBean());
                }
                proofFileBean.setFiles(ms);
            }
        }

        dataBean.setInsuranceLimitAssignTime(caclAssginDate());
        // Type 1 is the default for the insured, customer and beneficiary when none is set.
        // verifyMobile unboxes the insured type, so it relies on this default.
        if (dataBean.getInsuredUserType() == null) {
            dataBean.setInsuredUserType(1);
        }
        if (dataBean.getCustomerUserType() == null) {
            dataBean.setCustomerUserType(1);
        }
        if (dataBean.getBenefitUserType() == null) {
            dataBean.setBenefitUserType(1);
        }

        if (dataBean.getInvoiceBean() == null) {
            InvoiceBean invoiceBean = new InvoiceBean();
            invoiceBean.setInvoiceTaxType(1);
            invoiceBean.setInvoiceOpenType(1);
            dataBean.setInvoiceBean(invoiceBean);
        }

    }

    //遍历产品中的 材料项
    public final void checkFileStatus(FileBean fileBean) {
        // Status is cleared first, so a file that no chosen option matches ends up false. The
        // method returns on the first chosen option whose file JSON holds an equal FileBean with
        // status true, so each call adds the file at most once.
        fileBean.setStatus(false);
        for (InsuranceItemBean.DataBean matchInsurance : InsurancePresenter.getDataBean().getInsurances()) {
            if (!matchInsurance.isChosed() || matchInsurance.getChosedOptionItem() == null) {
                continue;
            }
            List<FileBean> proofs = GsonUtil.getInstance().fromJson(matchInsurance.getChosedOptionItem().getFileJson(), new TypeToken<List<FileBean>>() {
            }.getType());
            for (FileBean bean : proofs) {
                if (fileBean.equals(bean) && bean.isStatus()) {
                    fileBean.setStatus(true);
                    needFileList.add(fileBean);
                    return;
                }
            }
        }
    }

    public void loadOcr(List<MediaBean> files, int pos) {
        // The OCR mode follows the insured user type. The callback's key and result go to the view
        // with pos, so the view can fill the matching slot.
        new IDCardOcrUtils(mContext.getActivity(), (key, obj) -> {
            if (mView != null) {
                mView.onOcrSuccessed(obj, key, pos);
            }
        }).recognizeCardInfo(files, InsurancePresenter.getDataBean().getInsuredUserType());
    }

    public void loadFiles(List<MediaBean> files, int pos) {
        // Compresses and uploads the given files, then passes the returned data to the view with
        // the same pos. Failures are toasted.
        FileUploadUtils.compassAndPushFiles(mContext.getContext(), 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean result) {
                if (mView != null) {
                    mView.onUploadIdcardSuccessed(result.getData(), pos);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }

        }, mContext.getActivity()));
    }

    public final long caclAssginDate() {
        Calendar calendar = Calendar.getInstance();
        // Example: a timestamp at 15:42 on the 29th of a 30-day month becomes 00:42 that day,
        // because only the hour is cleared. DATE is then set to 32, which the lenient Calendar
        // rolls to 00:42 on the 2nd of the next month.
        java.util.Date date = new java.util.Date(StatusFunc.timestamp);
        date.setHours(0);
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 3);
        return calendar.getTimeInMillis();
    }

    /**
     * Holds the last address tree built by modifyAddressInfo, and stays null until a reset
     * succeeds.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean result) {
        AddressListBean.DataBean root = new AddressListBean.DataBean();
        root.setLeaf(false);
        root.setChildren(result.getData());
        // If resetData throws, the exception is only printed. The previously cached tree is
        // returned instead of this root, or null on the first call.
        try {
            AnyUtils.resetData(root);
            LIMIT_ADDRESS_DATA = root;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

    public void verifyMobile() {
        // Insured types 1 and 2 pass immediately without a network check. Only other types have
        // their name, ID card and mobile verified remotely.
        if (InsurancePresenter.getDataBean().getInsuredUserType() == 2 || InsurancePresenter.getDataBean().getInsuredUserType() == 1) {
            mView.onVerifyMobilePass();
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("name", InsurancePresenter.getDataBean().getInsuredUserName());
        map.put("idCard", InsurancePresenter.getDataBean().getInsuredUserCard());
        map.put("mobile", InsurancePresenter.getDataBean().getInsuredUserTelephone());
        Network.createTokenService(NetWorkService.GeneralService.class)
                .verifyMobile(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<VerifyMobileBean>() {
                    @Override
                    public void onNext(VerifyMobileBean result) {
                        if (mView == null) {
                            return;
                        }
                        // An isMatch of 0 is a mismatch; any other value counts as a pass.
                        if (result.getData().getIsMatch() == 0) {
                            mView.onVerifyMobileError();
                        } else {
                            mView.onVerifyMobilePass();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mContext.getActivity()));

    }

}
