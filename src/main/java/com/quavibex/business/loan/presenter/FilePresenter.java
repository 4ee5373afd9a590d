/*
 * Uploads file images for the main company's file slots and decides which of those slots are shown
 * and whether every required one has files. Both of those checks read the file list of the static
 * company bean held by CompanyInfoPresenter. The completeness check marks those same shared beans.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.fragment.FileFragment;
import com.quavibex.business.loan.model.CompanyFileBean;
import com.quavibex.business.loan.view.FileView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.utils.FileUploadUtils;

import java.util.ArrayList;
import java.util.List;

public class FilePresenter extends BasePresenter<FileView, FileFragment> {

    /**
     * 压缩图片获取路径
     */
    public void loadFiles(List<MediaBean> files, final int pos) {
        // Compresses and uploads the files with the fixed argument 2, and returns pos with the
        // uploaded data so the view fills the slot that asked.
        FileUploadUtils.compassAndPushFiles(mContext.getContext(), 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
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

    public List<CompanyFileBean.DataBean> getShowFileList(boolean showMode1) {
        List<CompanyFileBean.DataBean> fileList = CompanyInfoPresenter.getCompanyInfo().getDealerFinanceFileList();
        if (fileList == null) return null;
        List<CompanyFileBean.DataBean> showFileList = new ArrayList<>();
        for (CompanyFileBean.DataBean fileBean : fileList) {
            // With showMode1 true, files of fieldType 2 are left out; with it false, every file is
            // kept.
            if (fileBean.getFieldType() == 2 && showMode1)
                continue;
            // The returned list is new but holds the shared beans, so marks set on its entries
            // change the company data itself.
            showFileList.add(fileBean);
        }
        return showFileList;
    }

    /**
     * 所有文件上传完毕
     */
    public boolean isAllFileUpload(boolean showMode1) {
        List<CompanyFileBean.DataBean> companyFileList = getShowFileList(showMode1);
        boolean isFullFile = true;
        // no file list means nothing is required
        if (companyFileList == null) return isFullFile;
        for (CompanyFileBean.DataBean fileBean : companyFileList) {
            // Only shown files are checked and marked, so a fieldType 2 file hidden by showMode1
            // keeps its old empty flag and cannot make the result false.
            if (fileBean.getRequired() == 1 && (fileBean.getFileList() == null || fileBean.getFileList().size() <= 0)) {
                isFullFile = false;
                fileBean.setEmpty(true);
            } else fileBean.setEmpty(false);
        }
        return isFullFile;
    }

}
