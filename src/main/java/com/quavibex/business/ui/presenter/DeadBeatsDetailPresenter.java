/*
 * Binds DeadBeatsDetailView to DeadBeatsDetailActivity through BasePresenter without adding fields
 * or methods.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.DeadBeatsDetailActivity;
import com.quavibex.business.ui.view.DeadBeatsDetailView;

public class DeadBeatsDetailPresenter extends BasePresenter<DeadBeatsDetailView, DeadBeatsDetailActivity> {
}
