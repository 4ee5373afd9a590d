/*
 * Reports a price and a count as strings, and separately a string-to-string record map plus a
 * wechat string.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

import java.util.Map;

public interface CreditCheckView extends BaseView {
    void onQueryCreditSuccessed(String price, String count);

    void onHasSearchRecord(Map<String, String> recordMap, String wechat);

}
