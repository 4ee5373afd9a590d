/*
 * Reports a payment result to the app through a broadcast limited to its own package; callPay does
 * not read the order data and always sends code -1.
 */
package com.quavibex.business.utils;

import android.app.Activity;
import android.content.Intent;

import com.quavibex.business.wxapi.WxOrderResultBean;

/**
 * 微信支付（替身）：这里没有微信支付通道，下单后不付款，直接按支付失败广播结果
 * "business.quavibex.com.pay_result"，int "code"：0 成功，-1 失败，-2 取消。
 */
public class WxPayUtil {

    private static final String ACTION_PAY_RESULT = "business.quavibex.com.pay_result";

    public static void callPay(Activity activity, WxOrderResultBean.DataBean dataBean) {
        Intent intent = new Intent(ACTION_PAY_RESULT);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("code", -1);
        activity.sendBroadcast(intent);
    }
}
