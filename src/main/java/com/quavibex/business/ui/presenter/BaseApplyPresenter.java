/*
 * Base presenter for apply-step fragments, holding the loan and task ids and the step strings that
 * subclasses and fragments share through plain getters and setters. pushDataInfo is an empty hook,
 * and getHandleContent returns a fixed submit label.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.fragment.BaseApplyStepFragment;
import com.quavibex.business.ui.view.BaseApplyVew;

public abstract class BaseApplyPresenter<V extends BaseApplyVew, A extends BaseApplyStepFragment> extends BasePresenter<V, A> {

    public String loanId;
    public String loanTaskId;
    public String info;
    public String addInfo;
    public String step;

    /**
     * Defaults to "1" unless a caller changes it.
     */
    public String flowStatus = "1";

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getLoanTaskId() {
        return loanTaskId;
    }

    public void setLoanTaskId(String loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getHandleContent() {
        return "提交审核";
    }

    /**
     * Does nothing here; a subclass that submits data overrides it.
     */
    public void pushDataInfo(){
    }
}
