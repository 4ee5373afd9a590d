/*
 * Supplies the company-information form with fixed choice lists, uploads and OCR for chosen
 * images, a remote choice list, and a check of required files for related companies. Uploads and
 * OCR carry a caller-given position back to the view, so the result lands in the slot that started
 * it. The required-file check reads and marks the company data held statically by
 * CompanyInfoPresenter. It therefore sees whatever that presenter last loaded or the form has
 * since edited.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.loan.fragment.CompanyInfoFragment;
import com.quavibex.business.loan.model.ChildCompanyBean;
import com.quavibex.business.loan.model.CompanyFileBean;
import com.quavibex.business.loan.view.CompanyInfoFView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.loan.CompanyInfoDetail;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IDCardOcrUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoFPresenter extends BasePresenter<CompanyInfoFView, CompanyInfoFragment> {

    /**
     * 获取房产类型
     */
    public List<NormalListBean.DataBean> getHouseTypeList() {
        return DataFactory.getHouseType();
    }

    /**
     * 获取公司类型
     */
    public List<NormalListBean.DataBean> getCompanyTypeList() {
        // Builds beans with only the name set, in the fixed order shown.
        String[] name = new String[]{"有限公司", "股份有限公司", "自然人独资", "个体工商户"};
        List<NormalListBean.DataBean> list = new ArrayList<>();
        for (String s : name) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(s);
            list.add(dataBean);
        }
        return list;
    }

    /**
     * 压缩图片获取上传路径
     */
    public void loadFiles(List<MediaBean> files, final int pos) {
        // Compresses and uploads the files through FileUploadUtils with the fixed argument 2; pos
        // is passed back unchanged with the uploaded data.
        FileUploadUtils.compassAndPushFiles(mContext.getContext(), 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView != null)
                    mView.onUploadFileSucceed(upImageSuccessBean.getData(), pos);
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
     * 通过图片获取ocr信息
     */
    public void loadOcr(List<MediaBean> list, final int pos) {
        // The isBack value from the OCR callback is forwarded to the view together with the card
        // data and pos.
        new IDCardOcrUtils(mContext.getActivity(), (isBack, cardInfo) -> {
            if (mView != null)
                mView.onOcrSuccessed(cardInfo, isBack, pos);
        }).recognizeCardInfo(list, 2);
    }

    public void queryCompanyRelease(int i) {
        // Fetches the choice list with the fixed code 41 and adds the subscription to the
        // presenter's disposables; a result or error that arrives after the view is detached is
        // dropped.
        GeneralNetworkHandler.getNormalList(41, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(NormalListBean normalListBean) {
                if (mView == null) return;
                mView.onQueryCompanyReleaseListSucceed(normalListBean.getData());
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                ApiException.toastError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 所有文件上传完毕
     */
    public boolean isAllFileUpload() {
        // Starts true and can only become false, so one empty required file anywhere makes the
        // whole result false, while the loop still visits every file.
        boolean isFullFile = true;
        CompanyInfoDetail.DataBean infoBean = CompanyInfoPresenter.getCompanyInfo();
        if (infoBean == null) return true;
        if (infoBean.getDealerFinanceChildList() != null && infoBean.getDealerFinanceChildList().size() > 0) {
            for (ChildCompanyBean.DataBean childCompanyBean : infoBean.getDealerFinanceChildList()) {
                // A related company with a null or empty files list has nothing to check and is
                // skipped without marking.
                if (childCompanyBean.getFiles() == null || childCompanyBean.getFiles().size() <= 0)
                    continue;
                for (CompanyFileBean.DataBean fileBean : childCompanyBean.getFiles()) {
                    // Every visited file has its empty flag reset: a required value of 1 with no
                    // file list sets it true and anything else sets it false, so marks left by an
                    // earlier check are cleared.
                    if (fileBean.getRequired() == 1 && (fileBean.getFileList() == null || fileBean.getFileList().size() <= 0)) {
                        isFullFile = false;
                        fileBean.setEmpty(true);
                    } else fileBean.setEmpty(false);
                }
            }
        }
        return isFullFile;
    }

    /**
     * Returns null when isEmpty is true and "--" otherwise.
     */
    public static String getEmptyString(boolean isEmpty) {
        return isEmpty ? null : "--";
    }

}
