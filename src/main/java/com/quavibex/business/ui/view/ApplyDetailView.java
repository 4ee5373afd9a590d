/*
 * The single callback delivers the loaded ApplyDetailBean when the detail request succeeds.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.ApplyDetailBean;

/**
 * 申请详情接口
 */
public interface ApplyDetailView extends BaseView {
    void onDetailInfoSuccess(ApplyDetailBean data);
}
