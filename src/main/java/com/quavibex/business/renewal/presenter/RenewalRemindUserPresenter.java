/*
 * Loads a dealer's renewal applications page by page, claims one application for follow-up, and
 * fetches a customer's past insured records, passing each result to the attached
 * RenewalRemindUserView. Every request goes through StatusFunc, runs on the io scheduler, delivers
 * on the main thread, and shows progress through a ProgressObserver tied to the fragment's
 * activity. Paging state is shared: the caller sets page with addPage before requestUserApplyList,
 * and onNext reads that same page to decide whether to replace or extend list, which getList
 * exposes.
 */
package com.quavibex.business.renewal.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.renewal.RenewalUserApplyBean;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;
import com.quavibex.business.renewal.fragment.RenewalRemindUserFragment;
import com.quavibex.business.renewal.view.RenewalRemindUserView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RenewalRemindUserPresenter extends BasePresenter<RenewalRemindUserView, RenewalRemindUserFragment> {

    /**
     * One-based page number, sent as the "page" parameter and read again in onNext, so changing it
     * while a request is in flight changes how that reply is merged.
     */
    public int page = 1;
    /**
     * Kept as a string because it goes straight into the string parameter map; it sets the page
     * size to 20.
     */
    public String rows = "20";

    /**
     * Applications gathered across pages; null until the first reply arrives.
     */
    public List<RenewalUserApplyBean.DataBean> list;

    /**
     * Call before requestUserApplyList: true advances the page (1 becomes 2), false resets to 1 so
     * the next reply replaces the list instead of extending it.
     */
    public void addPage(boolean isLoRenewalRemindUseradMore){
        if (isLoRenewalRemindUseradMore){
            page = page + 1;
        }else{
            page = 1;
        }
    }

    /**
     * Returns the field itself, so callers see later changes made by onNext.
     */
    public List<RenewalUserApplyBean.DataBean> getList(){
        return this.list;
    }

    public void requestUserApplyList(){
        Map<String, String> params = new LinkedHashMap<>();
        // The dealer code comes from the current company saved through SPHelper.
        params.put("dealerCode", SPHelper.getCurCompany().getDealerCode());
        params.put("page", page + "");
        params.put("rows", rows);

        // subscribeOn affects the upstream wherever it is placed, so the request runs on io while
        // the callbacks run on the main thread.
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .requestUserApplyList(params)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener<RenewalUserApplyBean>() {
                    @Override
                    public void onNext(RenewalUserApplyBean renewalUserApplyBean) {
                        // A detached view means the reply is dropped and list is left as it was.
                        if (mView == null) return;
                        // Guarantees a non-null list for addAll on later pages.
                        if (list == null){
                            list = new ArrayList<>();
                        }

                        // On page 1 the response's list object replaces the field, which discards
                        // the empty list created just above.
                        if (page == 1){
                            list = renewalUserApplyBean.getData();
                        }else{
                            list.addAll(renewalUserApplyBean.getData());
                        }

                        // Example with total 45 and 20 rows: after pages 1 and 2 the list holds
                        // 40, which is less than 45, so false is passed; after page 3 it holds 45
                        // and true is passed.
                        if (renewalUserApplyBean.getTotal() <= list.size()){
                            mView.onRequestUserApplySucceed(true);
                        }else{
                            mView.onRequestUserApplySucceed(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown as a toast even if the view has detached.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * Asks the server to assign the application with this id for follow-up, then refreshes the
     * list status on the view.
     */
    public void requestFollow(int id){
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .applyTrackOrder(id)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) return;
                        mView.updateListStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof ApiException){
                            ApiException exception = (ApiException) e;
                            // For status code 21115 a one-button dialog says the application is
                            // already being followed up, the list status is refreshed, and the
                            // return skips the generic toast.
                            if (exception.getStatus() != null && exception.getStatus().getCode() == 21115){
                                CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
                                builder.setTitle("提示");
                                builder.setMessage("该申请信息已有人跟进");
                                builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                                builder.create().show();
                                mView.updateListStatus();
                                return;
                            }
                        }
                        // Any other failure, including an ApiException without a status, ends in
                        // the generic toast.
                        ApiException.toastError(e);

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * Fetches the insured history for customerId and passes only the data list to the view.
     */
    public void queryUserHistoryInsureList(String customerId){
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .findAllBuyInsured(customerId)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener<RenewalUserHistoryInsuredBean>() {
                    @Override
                    public void onNext(RenewalUserHistoryInsuredBean headHistoryInsuredBean) {
                        if (mView == null) return;

                        mView.onQueryUserHistoryInsuredSucceed(headHistoryInsuredBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;

                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

}
