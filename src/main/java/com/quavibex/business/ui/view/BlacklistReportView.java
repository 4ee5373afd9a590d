/*
 * Two callbacks without arguments: one after a commit and one after a file upload.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface BlacklistReportView extends BaseView {
    void onCommitSuccessed();

    void onUploadFileSuccess();
}
