/*
 * Decides whether a negative-record block on a personal credit screen has anything worth showing.
 */
package com.quavibex.business.ui.presenter.general;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.model.CreditPresonInfo;
import com.quavibex.business.ui.activity.general.PersonCreditInfoActivity;
import com.quavibex.business.ui.view.general.PersonCreditInfoView;

public class PersonCreditInfoPresenter extends BasePresenter<PersonCreditInfoView, PersonCreditInfoActivity> {


    /**
     * True when the record is non-null and at least one of its six fields is non-empty; a null
     * record or all-empty fields give false.
     */
    public boolean isShowBadInfo(CreditPresonInfo.DataBean.BadInfoBean bad){
        if (bad == null) return false;
        return !TextUtils.isEmpty(bad.getType())
                ||!TextUtils.isEmpty (bad.getLevel())
                ||!TextUtils.isEmpty(bad.getSource())
                ||!TextUtils.isEmpty(bad.getCount())
                ||!TextUtils.isEmpty(bad.getCaseType())
                ||!TextUtils.isEmpty (bad.getTime())
                ;

    }

}
