/*
 * Abstract base for company-info form fragments. Subclasses must report whether their input is
 * complete and valid, give the tip text for each failure, prepare data before a commit and switch
 * between edit and read-only states. onCreateView only hands off to the parent fragment.
 */
package com.quavibex.business.loan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.base.MBaseFragment;

public abstract class BaseCompanyInfoFragment<P extends BasePresenter> extends MBaseFragment<P> {


    public abstract boolean doCheckIsCompletion();

    public abstract boolean doCheckValueIsLegal();

    public abstract String getNotFinishTip();

    public abstract String getHasIllegalTip();

    public abstract void doSthBeforeCommit();

    public abstract void changedEditStatus(boolean isEdit);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



}
