/*
 * Holds one debt report for its screen and decodes the report's proof JSON into a media list when
 * the report is set.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.blacklist.BlackListWatchActivity;
import com.quavibex.business.ui.view.BlackListWatchView;

import java.util.List;

public class BlackListWatchPresenter extends BasePresenter<BlackListWatchView, BlackListWatchActivity> {

    public DebtsBean.DataBean infoBean;

    public DebtsBean.DataBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(DebtsBean.DataBean infoBean) {
        // Decodes debtProofJson into debtProofList before storing the report; an empty string
        // leaves the list as it was. The argument must not be null.
        String debtProofJson = infoBean.getDebtProofJson();
        if (!TextUtils.isEmpty(debtProofJson)) {
            infoBean.setDebtProofList(GsonUtil.getInstance().fromJson(debtProofJson, new TypeToken<List<MediaBean>>() {
            }.getType()));
        }
        this.infoBean = infoBean;
    }
}
