/*
 * Lets the presenter pass a successful submission's view path back.
 */
package com.quavibex.business.insurance.shop.buy;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 功能：预览物保险单
 */
public interface PreviewView extends BaseView {
    void commitSucceed(String viewPath);
}
