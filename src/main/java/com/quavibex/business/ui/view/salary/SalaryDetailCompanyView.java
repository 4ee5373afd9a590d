/*
 * Callback contract for the company salary detail screen.
 */
package com.quavibex.business.ui.view.salary;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public interface SalaryDetailCompanyView extends BaseView {
    /**
     * Carries no data.
     */
    void onGetSalaryDetailInfo();

    void onUploadIdcardSuccessed(List<MediaBean> mediaList);
}
