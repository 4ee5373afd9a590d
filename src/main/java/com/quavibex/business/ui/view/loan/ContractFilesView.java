/*
 * Callback contract for the contract-file screen that uploads images.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AttachmentModel;

import java.util.List;

/**
 * 类描述：合同资料上捡---上传影像
 */
public interface ContractFilesView extends BaseView{
    /**
     * Separate from onCommitSuccess below, so the screen can tell a save apart from a commit.
     */
    void onSaveInfoSuccess();

    void onCommitSuccess();

    /**
     * Gets only the FilesBean entries nested in AttachmentModel.DataBean.
     */
    void requestInfoSuccess(List<AttachmentModel.DataBean.FilesBean> attachmentModel);
}
