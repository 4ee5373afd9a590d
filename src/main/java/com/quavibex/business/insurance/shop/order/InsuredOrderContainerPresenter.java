/*
 * Presenter for the container fragment; it adds nothing beyond BasePresenter.
 */
package com.quavibex.business.insurance.shop.order;

import com.fenberex.base.baselibs.base.BasePresenter;

public class InsuredOrderContainerPresenter extends BasePresenter<InsuredOrderContainerView, InsuredOrderContainerFragment> {
}
