/*
 * Callback contract for the loan calculator screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.ReplyPlanBean;

/**
 * 类描述：贷款实验计算器
 */
public interface CaclView extends BaseView{
    /**
     * Gets the whole NormalListBean, not only its data list.
     */
    void requestNorListSuccess(NormalListBean norListBean);

    /**
     * Gets the repayment plan as a ReplyPlanBean.
     */
    void onReplyPlanSuccess(ReplyPlanBean replyPlanBean);
}
