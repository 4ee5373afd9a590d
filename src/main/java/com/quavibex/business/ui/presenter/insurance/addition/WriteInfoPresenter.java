/*
 * Prepares and checks the data-entry step of the add-on insurance order, working directly on the
 * shared order bean held by ContainerPresenter. initDatas runs first: it works out which proof
 * files are required, gives each one empty upload slots, and fills in defaults for the assignment
 * time, user types and invoice. The view then calls loadOcr and loadFiles with a slot position
 * that comes back in their callbacks, and calls verifyMobile before moving on. modifyAddressInfo
 * turns a received address list into a single tree and caches it in LIMIT_ADDRESS_DATA.
 */
package com.quavibex.business.ui.presenter.insurance.addition;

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
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.VerifyMobileBean;
import com.quavibex.business.ui.fragment.addition.WriteInfoFragment;
import com.quavibex.business.ui.view.addition.WriteInfoView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IDCardOcrUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WriteInfoPresenter extends BasePresenter<WriteInfoView, WriteInfoFragment>
        implements GeneralNetworkHandler.AddressHandler {

    // 必要的文件类型
    public List<InsuranceItemBean.DataBean.FileBean> needFileList = new ArrayList<>();
    // 禁购地区缓存
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    /**
     * Returns the live list; each initDatas call swaps in a new list, so a reference taken earlier
     * will not see later changes.
     */
    public List<InsuranceItemBean.DataBean.FileBean> getNeedFileList() {
        return needFileList;
    }

    /**
     * 初始化数据
     */
    public void initDatas() {
        // 从缓存中取
        InsuranceOrderListBean.DataBean dataBean = ContainerPresenter.getDataBean();
        // 取出需要上传的附件列表
        List<InsuranceItemBean.DataBean.FileBean> fileBeans =
                dataBean.getProofFileList();
        if (fileBeans == null) fileBeans = new ArrayList<>();

        // 必传项为空
        needFileList = new ArrayList<>();
        // needFileList was just replaced with an empty list, and checkFileStatus only appends to
        // it, so each required file is added once.
        for (InsuranceItemBean.DataBean.FileBean fileBean : fileBeans) {
            checkFileStatus(fileBean);
        }

        // For example, a required file with count 2 and no files gets two empty MediaBean slots; a
        // file that already has a list keeps it, so its uploads survive a repeat call.
        for (InsuranceItemBean.DataBean.FileBean fileBean : needFileList) {
            if (fileBean.getFiles() == null) {
                List<MediaBean> mediaBeans = new ArrayList<>();
                for (int i = 0; i < fileBean.getCount(); i++) {
                    mediaBeans.add(new MediaBean());
                }
                fileBean.setFiles(mediaBeans);
            }
        }

        // 第三部分默认数据
        dataBean.setInsuranceLimitAssignTime(caclAssginDate());

        // Unlike the assignment time above, which is recomputed on every call, each user type
        // defaults to 1 only when unset, so earlier choices are kept.
        if (dataBean.getInsuredUserType() == null) {
            dataBean.setInsuredUserType(1);
        }
        if (dataBean.getCustomerUserType() == null) {
            dataBean.setCustomerUserType(1);
        }
        if (dataBean.getBenefitUserType() == null) {
            dataBean.setBenefitUserType(1);
        }

        // 默认增值税普票
        if (dataBean.getInvoiceBean() == null) {
            InsuranceOrderListBean.DataBean.InvoiceBean invoiceBean =
                    new InsuranceOrderListBean.DataBean.InvoiceBean();
            invoiceBean.setInvoiceTaxType(1);
            invoiceBean.setInvoiceOpenType(1);
            dataBean.setInvoiceBean(invoiceBean);
        }
    }

    /**
     * 检查文件是否是必填项
     */
    public final void checkFileStatus(InsuranceItemBean.DataBean.FileBean sourceBean) {
        // The flag is cleared first, so a file stays required only while a currently chosen option
        // still asks for it.
        sourceBean.setStatus(false);
        for (InsuranceItemBean.DataBean itemBean : ContainerPresenter.getDataBean().getInsurances()) {
            if (itemBean.isChosed() && itemBean.getChosedOptionItem() != null) {
                List<InsuranceItemBean.DataBean.FileBean> itemFileList = GsonUtil.getInstance().fromJson(
                        itemBean.getChosedOptionItem().getFileJson(),
                        new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
                        }.getType());
                if (itemFileList == null) continue;
                for (InsuranceItemBean.DataBean.FileBean itemBeanFile : itemFileList) {
                    // Matching uses FileBean.equals, and the option's own entry must carry status
                    // true; the first hit marks the file required, appends it and returns, so one
                    // call adds it at most once.
                    if (sourceBean.equals(itemBeanFile) && itemBeanFile.isStatus()) {
                        sourceBean.setStatus(true);
                        needFileList.add(sourceBean);
                        return;
                    }
                }
            }
        }
    }

    /**
     * ocr识别证件
     */
    public void loadOcr(List<MediaBean> files, int pos) {
        // The result is dropped if the view has detached; otherwise the model, the isIdType flag
        // and pos are passed on so the view knows which slot was read.
        IDCardOcrUtils idCardOcrUtils = new IDCardOcrUtils(mContext.getActivity(), (isIdType, model) -> {
            if (mView != null) mView.onOcrSuccessed(model, isIdType, pos);
        });
        idCardOcrUtils.recognizeCardInfo(files, ContainerPresenter.getDataBean().getInsuredUserType());
    }

    /**
     * 上传文件列表
     */
    public void loadFiles(List<MediaBean> mediaBeans, int pos) {
        // On success the returned data goes back with pos to identify the slot; on error only a
        // toast is shown and the view is not told.
        FileUploadUtils.compassAndPushFiles(mContext.getContext(), 2, mediaBeans,
                new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
                    @Override
                    public void onNext(UpImageSuccessBean upImageSuccessBean) {
                        if (mView != null)
                            mView.onUploadIdcardSuccessed(upImageSuccessBean.getData(), pos);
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


    /**
     * 指定分配时间
     */
    public final long caclAssginDate() {
        Calendar calendar = Calendar.getInstance();
        // 当前时间
        Date date = new Date(StatusFunc.timestamp);
        // 将小时设置为0
        date.setHours(0);
        calendar.setTime(date);
        // Starts from StatusFunc.timestamp rather than the device clock. Example: 30 Jan 14:25:10
        // becomes 30 Jan 00:25:10 after setHours(0), and day 33 then rolls over in the lenient
        // Calendar to 2 Feb 00:25:10; minutes and seconds are not cleared.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 3);
        // 三天后的时间
        return calendar.getTimeInMillis();
    }

    /**
     * 校验手机号码
     */
    public void verifyMobile() {
        // Insured types 1 and 2 pass at once with no request, so with the default of 1 from
        // initDatas only other types reach the server; the comparison unboxes the value, so it
        // must be set before this call.
        if (ContainerPresenter.getDataBean().getInsuredUserType() == 2 ||
                ContainerPresenter.getDataBean().getInsuredUserType() == 1) {
            mView.onVerifyMobilePass();
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", ContainerPresenter.getDataBean().getInsuredUserName());
        params.put("idCard", ContainerPresenter.getDataBean().getInsuredUserCard());
        params.put("mobile", ContainerPresenter.getDataBean().getInsuredUserTelephone());
        Network.createTokenService(NetWorkService.GeneralService.class)
                .verifyMobile(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<VerifyMobileBean>() {
                    @Override
                    public void onNext(VerifyMobileBean mobileBean) {
                        if (mView == null) return;
                        // An isMatch of 0 is the only failure; any other value passes.
                        if (mobileBean.getData().getIsMatch() == 0) {
                            mView.onVerifyMobileError();
                        } else {
                            mView.onVerifyMobilePass();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // A failed request also counts as a pass, so a network error does not hold
                        // the user at this step.
                        mView.onVerifyMobilePass();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext.getActivity()));
    }

    /**
     * 修订地区信息
     */
    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean bean) {
        // The received list is wrapped as the children of a new non-leaf root, so the whole tree
        // can be handled as one node.
        AddressListBean.DataBean dataBean = new AddressListBean.DataBean();
        dataBean.setLeaf(false);
        dataBean.setChildren(bean.getData());
        try {
            AnyUtils.resetData(dataBean);
            this.LIMIT_ADDRESS_DATA = dataBean;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The cache is updated only when resetData succeeds; on either exception the previous
        // value, possibly null, is returned instead of the new tree.
        return LIMIT_ADDRESS_DATA;
    }
}
