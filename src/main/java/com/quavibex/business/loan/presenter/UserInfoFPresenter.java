/*
 * Serves the user-info fragment with a general list lookup and ID-card OCR, and both report back
 * through UserInfoFView only while it is attached.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.loan.fragment.UserInfoFragment;
import com.quavibex.business.loan.view.UserInfoFView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.utils.IDCardOcrUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserInfoFPresenter extends BasePresenter<UserInfoFView, UserInfoFragment> {



    public void getNormalList(int requestId) {
        GeneralNetworkHandler.getNormalList(requestId, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is added to the inherited disposables container, so it can be
                // disposed together with the presenter's other subscriptions.
                disposables.add(d);
            }

            @Override
            public void onNext(NormalListBean normalListBean) {
                if (mView != null) {
                    mView.requestNorListSuccess(normalListBean);
                }
            }

            // Errors and completion are ignored, so a failed lookup ends without any callback to
            // the view.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * ocr 识别身份证
     */
    public void orcIdCard(List<MediaBean> list, final int type) {

        // The OCR helper is given the fragment's host activity. The callback captures type only to
        // echo it to the view alongside the recognised side and model, and the list and the
        // literal 1 go straight to recognizeCardInfo.
        IDCardOcrUtils cardOcrUtils = new IDCardOcrUtils(mContext.getActivity(),
                (side, model) -> {
                    if (mView != null) {
                        mView.onOcrSuccessed(model, side, type);
                    }
                });
        cardOcrUtils.recognizeCardInfo(list, 1);
    }




}
