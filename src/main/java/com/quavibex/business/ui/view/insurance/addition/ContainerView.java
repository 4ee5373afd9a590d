package com.quavibex.business.ui.view.insurance.addition;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：保险附加险所在的页面
 */
public interface ContainerView extends BaseView{
}
