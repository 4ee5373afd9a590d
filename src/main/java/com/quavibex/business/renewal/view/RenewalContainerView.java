package com.quavibex.business.renewal.view;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * Title of the renewal wizard: each step names itself and shows or hides the product intro button.
 */
public interface RenewalContainerView extends BaseView {

    void setTitleName(String productName);

    void showProductIntro(boolean visible);
}
