/*
 * Prepares and checks the insured-information step of a renewal, working on the order data shared
 * through RenewalContainerPresenter. initDatas must run first: it rebuilds needFileList by
 * matching each proof file against the file rules of every chosen insurance option, gives each
 * required file a set of empty media slots, and fills in default party and invoice types. loadOcr
 * and loadFiles pass ID-card images to the OCR and upload helpers and report back to the view with
 * the caller's position. verifyMobile checks the insured's phone against name and ID number, and
 * modifyAddressInfo wraps a fetched address list under one root node.
 */
package com.quavibex.business.renewal.presenter;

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
import com.quavibex.business.renewal.fragment.RenewalInfoFragment;
import com.quavibex.business.renewal.view.RenewalInfoView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IDCardOcrUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RenewalInfoPresenter extends BasePresenter<RenewalInfoView, RenewalInfoFragment> implements GeneralNetworkHandler.AddressHandler {


    //必须上传的文件列表，根据保险信息中的选择生成
    public List<InsuranceItemBean.DataBean.FileBean> needFileList = new ArrayList<>();
    /**
     * Root node built by modifyAddressInfo; it stays null until a conversion succeeds.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    public List<InsuranceItemBean.DataBean.FileBean> getNeedFileList() {
        return needFileList;
    }

    public void initDatas() {
        InsuranceOrderListBean.DataBean dataBean = RenewalContainerPresenter.getDataBean();

        List<InsuranceItemBean.DataBean.FileBean> dataList = dataBean.getProofFileList();

        // Reset before the loop because checkFileStatus appends to this field, so repeated calls
        // would otherwise add the same files again.
        needFileList = new ArrayList<>();

        for (InsuranceItemBean.DataBean.FileBean needFile : dataList) {
            checkFileStatus(needFile); //判断附件是否必须上传
        }

        // A required file with no media gets exactly getCount() blank MediaBean slots for the view
        // to fill, e.g. a count of 2 gives two empty entries. Files that already hold media keep
        // them.
        for (InsuranceItemBean.DataBean.FileBean fileBean : needFileList) {
            if (fileBean.getFiles() == null) {
                List<MediaBean> list = new ArrayList<>();
                for (int i = 0; i < fileBean.getCount(); i++) {
                    list.add(new MediaBean());
                }
                fileBean.setFiles(list);
            }
        }

        //初始化被保人的类型
        if (dataBean.getInsuredUserType() == null)
            dataBean.setInsuredUserType(1);

        //初始化投保人的类型
        if (dataBean.getCustomerUserType() == null)
            dataBean.setCustomerUserType(1);

        //初始化受益人的类型
        if (dataBean.getBenefitUserType() == null)
            dataBean.setBenefitUserType(1);

        // A missing invoice is created with both its tax type and open type set to 1. An existing
        // invoice is left as it is.
        if (dataBean.getInvoiceBean() == null) {
            InsuranceOrderListBean.DataBean.InvoiceBean invoiceBean = new InsuranceOrderListBean.DataBean.InvoiceBean();
            invoiceBean.setInvoiceTaxType(1);
            invoiceBean.setInvoiceOpenType(1);
            dataBean.setInvoiceBean(invoiceBean);
        }
    }

    /**
     * 判断当前图片是否被选中
     *
     * @param needFile
     */
    public final void checkFileStatus(InsuranceItemBean.DataBean.FileBean needFile) {
        // Status is cleared first, so a file ends up required only if some chosen option marks it.
        // Matching uses FileBean.equals against the entries parsed from the option's fileJson, and
        // an entry whose own status is false does not count. The method returns at the first
        // match, so one call adds a file at most once even when several insurances require it.
        needFile.setStatus(false);
        for (InsuranceItemBean.DataBean insuranceItem : RenewalContainerPresenter.getDataBean().getInsurances()) { //遍历选中的保险
            if (insuranceItem.isChosed() && insuranceItem.getChosedOptionItem() != null) { //已选中且有选中的选项
                List<InsuranceItemBean.DataBean.FileBean> fileList = GsonUtil.getInstance().fromJson(insuranceItem.getChosedOptionItem().getFileJson(),
                        new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
                        }.getType());
                for (InsuranceItemBean.DataBean.FileBean item : fileList) {
                    if (needFile.equals(item) && item.isStatus()) { //包含必须时将该项目加入
                        needFile.setStatus(true);
                        needFileList.add(needFile);
                        return;
                    }
                }
            }
        }
    }

    //若需要识别则调用
    public void loadOcr(List<MediaBean> data, final int pos) {
        // The callback forwards the recognized side and card info together with pos, so the view
        // can tell which slot was read. The insured user type set in initDatas is passed to the
        // recognizer.
        IDCardOcrUtils ocrUtils = new IDCardOcrUtils(mContext.getActivity(), (side, idcardInfo) -> {
            if (mView != null) {
                //若相应页面还未结束
                mView.onOcrSuccessed(idcardInfo, side, pos);
            }
        });
        ocrUtils.recognizeCardInfo(data, RenewalContainerPresenter.getDataBean().getInsuredUserType());
    }

    /**
     * 身份证背景图片上传服务器
     *
     * @param data
     * @param pos
     */
    public void loadFiles(List<MediaBean> data, final int pos) {

        // Compresses and uploads the images. On success the returned data reaches the view tagged
        // with pos; on failure only a toast is shown and the view is not told.
        FileUploadUtils.compassAndPushFiles(mContext.getContext(), 2, data, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean data) {
                if (mView != null) //若相应页面还未结束
                    mView.onUploadIdcardSuccessed(data.getData(), pos);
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

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean addressListBean) {
        // Wraps the fetched list as the children of a non-leaf root, so the whole tree can be
        // handled from one node.
        AddressListBean.DataBean baseDataBean = new AddressListBean.DataBean();
        baseDataBean.setLeaf(false);
        baseDataBean.setChildren(addressListBean.getData());
        // LIMIT_ADDRESS_DATA is reassigned only after resetData returns. If resetData throws, the
        // previous value (null on the first call) is returned instead of the new root.
        try {
            AnyUtils.resetData(baseDataBean);
            LIMIT_ADDRESS_DATA = baseDataBean;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

    /**
     * 验证被保人的手机号码与姓名、身份证号是否匹配
     **/
    public void verifyMobile() {
        // Insured types 1 and 2 pass at once without a server check. Any other type sends name, ID
        // number and phone to the verify endpoint.
        if (RenewalContainerPresenter.getDataBean().getInsuredUserType() == 2 || RenewalContainerPresenter.getDataBean().getInsuredUserType() == 1) { //类型为1或2时不验证
            mView.onVerifyMobilePass();
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", RenewalContainerPresenter.getDataBean().getInsuredUserName());
        params.put("idCard", RenewalContainerPresenter.getDataBean().getInsuredUserCard());
        params.put("mobile", RenewalContainerPresenter.getDataBean().getInsuredUserTelephone());

        Network.createTokenService(NetWorkService.GeneralService.class).verifyMobile(params).map(new StatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<VerifyMobileBean>() {
                    @Override
                    public void onNext(VerifyMobileBean data) {
                        // An isMatch of 0 sends the view the error callback; any other value
                        // counts as a match.
                        if (data.getData().getIsMatch() == 0) { //不匹配
                            mView.onVerifyMobileError();
                        } else { //匹配
                            mView.onVerifyMobilePass();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求失败时按验证通过处理
                        mView.onVerifyMobilePass();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

}
