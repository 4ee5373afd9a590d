/*
 * Empty presenter binding the container view interface to its activity.
 */
package com.quavibex.business.insurance.shop;

import com.fenberex.base.baselibs.base.BasePresenter;

public class MainContainerPresenter extends BasePresenter<MainContainerView, MainContainerActivity> {
}
