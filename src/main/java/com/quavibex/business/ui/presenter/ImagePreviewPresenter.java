/*
 * Binds ImagePreviewView to ImagePreviewActivity through BasePresenter, adding no behavior of its
 * own.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.ui.view.ImagePreviewView;

public class ImagePreviewPresenter extends BasePresenter<ImagePreviewView, ImagePreviewActivity> {
}
