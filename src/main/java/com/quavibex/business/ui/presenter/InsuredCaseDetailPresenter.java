/*
 * Formats a case's accident types for the detail page as their names joined by semicolons, and
 * returns 无 when the list is null.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.model.InsuredCaseBean;
import com.quavibex.business.ui.activity.InsuredCaseDetailActivity;
import com.quavibex.business.ui.view.InsuredCaseDetailView;

import java.util.List;

/**
 * 出险处理详情页面
 */
public class InsuredCaseDetailPresenter extends BasePresenter<InsuredCaseDetailView, InsuredCaseDetailActivity> {

    public String getAccidentTypeStr(List<InsuredCaseBean.DataBean.AccidentTypeBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        if (list == null) {
            return "无";
        }
        for (InsuredCaseBean.DataBean.AccidentTypeBean accidentTypeBean : list) {
            stringBuffer.append(accidentTypeBean.getAccidentTypeName() + ";");
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            // Drops the trailing semicolon: names A and B build A;B; and return A;B, while an
            // empty list returns an empty string rather than 无.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }
}
