/*
 * Extends BaseApplyVew with callbacks for a NormalListBean list and a ReplyPlanBean, alongside the
 * inherited requestStepInfoSuccess.
 */
package com.quavibex.business.ui.view;

import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.ReplyPlanBean;

/**
 * 申请第二部接口
 */
public interface ApplyStep2View extends BaseApplyVew{
    void requestNorListSuccess(NormalListBean list);

    void onReplyPlanSuccess(ReplyPlanBean reanswerValuesList);
}
