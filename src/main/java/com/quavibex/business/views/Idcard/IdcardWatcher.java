/*
 * Callbacks through which IdcardView reports finished data and dismissed sides.
 */
package com.quavibex.business.views.Idcard;

    public interface IdcardWatcher {
        void onSuccess(IdcardBean idcardBean, boolean isRec);
    void onDismiss(boolean isFront);
    }
