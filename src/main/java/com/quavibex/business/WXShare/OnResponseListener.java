/*
 * Reports an operation's outcome: cancelled, succeeded, or failed with error text.
 */
package com.quavibex.business.WXShare;

/**
 * 类名称：OnResponseListener
 */
public interface OnResponseListener {
    public void onCancel();
    public void onSuccess();
    public void onFail(String error);
}
