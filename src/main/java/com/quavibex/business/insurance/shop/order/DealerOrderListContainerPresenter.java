/*
 * Fetches the per-status order counts for the current dealer and passes them to the container
 * view. The dealer code comes from SPHelper, the request runs on the io scheduler, and the result
 * is handled on the Android main thread. A null body or a failure is shown as a toast, and the
 * view is left unchanged.
 */
package com.quavibex.business.insurance.shop.order;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.model.InsuranceProgressBean;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DealerOrderListContainerPresenter extends BasePresenter<DealerOrderListContainerView, DealerOrderListContainerFragment> {

  public void getTabOrderCount() {
    String dealerCode = SPHelper.getCurCompany().getDealerCode();
    // Subscribed on io and observed on the main thread, so the callbacks below may touch views.
    Network.createTokenService(InsuranceNetService.class)
        .getTabCount(dealerCode)
        .map(new StatusFunc<>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceProgressBean>() {
          @Override
          public void onNext(InsuranceProgressBean response) {
            if (response == null) {
              // A null body is reported as a status of -1 and never reaches the view.
              ApiException.toastError(new ApiException(new StatusVo(-1, "投保进展数据为空")));
            } else {
              // mView is read into a local and null-checked, because the view may already be
              // detached when the response arrives.
              BaseView view = mView;
              if (null != view) {
                ((DealerOrderListContainerView) view).onTabOrderCountSucceed(response.getData());
              }

            }

          }

          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable throwable) {
            // Errors only show a toast; the tab labels keep their previous text.
            ApiException.toastError(throwable);
          }
        }, mContext.getActivity(), false));
  }
}
