/*
 * Empty abstract base that ties a fragment's presenter to BasePresenter and adds no behaviour of
 * its own.
 */
package com.quavibex.business.ui.fragment;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.base.MBaseFragment;

public abstract class BaseContractFragment<A extends BasePresenter> extends MBaseFragment<A> {

}
