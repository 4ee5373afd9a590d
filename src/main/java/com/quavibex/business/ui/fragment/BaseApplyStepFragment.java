/*
 * Base class for each page of the application flow. On view creation it copies the loan id, task
 * id, step and info strings from the fragment arguments into the presenter. dealInfo submits the
 * page: it drops taps closer than 500 ms apart, then calls the subclass's handleInfo and pushes
 * data only when that returns true.
 */
package com.quavibex.business.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.ui.presenter.BaseApplyPresenter;

import java.util.Calendar;

/**
 * 描述: 进件流程各页面基类
 */
public abstract class BaseApplyStepFragment<A extends BaseApplyPresenter> extends MBaseFragment<A> {
    public long lastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData runs after the base view is created and needs mPresenter to exist at that
        // point.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        initData();
        return inflate;
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // Arguments are required; a missing "step" defaults to 0, which is passed on as the string
        // "0".
        Bundle bundle = getArguments();
        String loanId = bundle.getString("id");
        String loanTaskId = bundle.getString("task_id");
        int step = bundle.getInt("step", 0);
        String info = bundle.getString("info");
        String addInfo = bundle.getString("add_info");
        mPresenter.setLoanId(loanId);
        mPresenter.setStep(step + "");
        mPresenter.setLoanTaskId(loanTaskId);
        mPresenter.setInfo(info);
        mPresenter.setAddInfo(addInfo);
    }

    /**
     * 校验页面信息
     */
    public void dealInfo() {
        long now = Calendar.getInstance().getTimeInMillis();
        // Example: accepted taps at 1000 ms and 1300 ms differ by 300, so the second returns
        // early; a tap at 1600 differs by 600 from the last accepted one and passes. lastClickTime
        // is updated before validation, so a tap that fails the check still starts a new window.
        if (now - lastClickTime < 500) {
            return;
        }
        lastClickTime = now;
        if (handleInfo()) {
            mPresenter.pushDataInfo();
        }
    }

    /**
     * Return true to let dealInfo call pushDataInfo; return false to keep the user on the page.
     */
    public abstract boolean handleInfo();
}
