/*
 * Callback contract for a company's salary application screen.
 */
package com.quavibex.business.ui.view.salary;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.ui.bean.SalaryBankHistoryBean;

public interface ApplySalaryCompanyView extends BaseView {

    void onGetCodeSuccessed();

    /**
     * Failure gets a plain Throwable, not an ApiException.
     */
    void onGetCodeFailed(Throwable e);

    void onStoryBankInfoSucceed(SalaryBankHistoryBean.DataBean bankinfo);

    void onApplySuccess();

    void onBillInfoSuccess();

    /**
     * Gets a single image URL string and an int position, not a media list as in the other upload
     * callbacks.
     */
    void onUploadIdcardSuccessed(String imageUrl,int positon);
}
