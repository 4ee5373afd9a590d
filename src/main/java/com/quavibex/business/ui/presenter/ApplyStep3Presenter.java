/*
 * Drives the personal-information step of the application, keeping the applicant's own data in an
 * ApplySelfBean and the family data for the next step in an ApplyFamilyBean. dealDataInfo parses
 * both from the info and add_info JSON of the step, falls back to empty beans, and then tells the
 * view to render. The view fills its pickers through getNormalList and requestAddressTree. For the
 * address tree, this class is also the AddressHandler: its modifyAddressInfo builds the root node
 * that is kept in LIMIT_ADDRESS_DATA and passed to realRequestAddress on later requests.
 * pushDataInfo drops stale family data on a change into or out of married, then opens
 * ApplyStep4MrFragment with both beans.
 */
package com.quavibex.business.ui.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.fenberex.base.baselibs.base.BaseView;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.enums.MarryStatusEnum;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.ApplySelfBean;
import com.quavibex.business.model.IdNoLimitBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;
import com.quavibex.business.ui.fragment.ApplyStep3Fragment;
import com.quavibex.business.ui.fragment.ApplyStep4MrFragment;
import com.quavibex.business.ui.view.ApplyStep3View;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.dataHelper.ApplyHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;

public class ApplyStep3Presenter extends BaseApplyPresenter<ApplyStep3View, ApplyStep3Fragment> implements GeneralNetworkHandler.AddressHandler {

    public ApplySelfBean infoBean = new ApplySelfBean();
    /**
     * Not created until dealDataInfo runs, so pushDataInfo needs that call first.
     */
    public ApplyFamilyBean familyBean;
    /**
     * Null until modifyAddressInfo succeeds; requestAddressTree passes its current value to
     * realRequestAddress each time.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    public ApplySelfBean getInfoBean() {
        return infoBean;
    }

    public void dealDataInfo() {
        infoBean = GsonUtil.getInstance().fromJson(getInfo(), ApplySelfBean.class);
        familyBean = GsonUtil.getInstance().fromJson(getAddInfo(), ApplyFamilyBean.class);

        if (infoBean == null) {
            infoBean = new ApplySelfBean();
        }
        if (familyBean == null) {
            familyBean = new ApplyFamilyBean();
        }

        BaseView mView = this.mView;
        // Skips the callback when no view is attached.
        if (mView != null) {
            ((ApplyStep3View) mView).requestStepInfoSuccess();
        }
    }

    @Override
    public void pushDataInfo() {
        // Family data is rebuilt only when the status changes and either the old or the new status
        // is married. For example, a change from married to another status, or into married,
        // clears the earlier family entries, while a change between two non-married statuses keeps
        // them.
        if (familyBean.getStatusMarital() != infoBean.getStatusMarital()) {
            if (familyBean.getStatusMarital() == MarryStatusEnum.married.getId()
                    || infoBean.getStatusMarital() == MarryStatusEnum.married.getId()) {
                //通过新对象的方式清除之前的数据
                familyBean = new ApplyFamilyBean();
                // The fresh bean carries only the new marital status, so the next step starts from
                // the current status.
                familyBean.setStatusMarital(infoBean.getStatusMarital());
            }
        }

        FragmentTransaction transaction = mContext.getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ApplyStep4MrFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", getLoanId());
        bundle.putString("step", getStep());
        bundle.putString("task_id", getLoanTaskId());
        bundle.putString("info", GsonUtil.getInstance().toJson(infoBean));
        bundle.putString("add_info", GsonUtil.getInstance().toJson(familyBean));
        fragment.setArguments(bundle);

        transaction.replace(R.id.apply_step_fragment, fragment);
        transaction.commitAllowingStateLoss();
    }

    public void getNormalList(int type) {
        // The type selects which option list is loaded. The subscription is tracked in
        // disposables, and results reach the view only while it is attached.
        GeneralNetworkHandler.getNormalList(type, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(NormalListBean value) {
                BaseView mView = ApplyStep3Presenter.this.mView;
                if (mView != null) {
                    ((ApplyStep3View) mView).requestNorListSuccess(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Returns an empty list when no ID card data is stored. Otherwise it holds two rules in fixed
     * order, the guarantor's and then the guarantor spouse's ID number, each paired with its
     * duplicate-ID message.
     */
    public ArrayList<IdNoLimitBean> getLimitIdNum() {
        ApplyAdditionInfoBean.Idcard idcard = ApplyHelper.getIdcard();
        ArrayList<IdNoLimitBean> list = new ArrayList<>();
        if (idcard != null) {
            IdNoLimitBean limitBean0 = new IdNoLimitBean(idcard.getIdentityGuarantee(), "身份证信息与 担保人 身份证信息重复。");
            IdNoLimitBean limitBean1 = new IdNoLimitBean(idcard.getIdentityGuaranteeSpouse(), "身份证信息与 担保人配偶 身份证信息重复。");
            list.add(limitBean0);
            list.add(limitBean1);
        }
        return list;
    }

    /**
     * The type is not sent with the request; it is returned to the view unchanged along with the
     * result.
     */
    public void requestAddressTree(final int type) {
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this, new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
            @Override
            public void onNext(AddressListBean.DataBean resultBean) {
                BaseView mView = ApplyStep3Presenter.this.mView;
                if (mView == null) {
                    return;
                }
                ((ApplyStep3View) mView).requstAddressSuccessed(resultBean, type);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        }, mContext.getActivity()));
    }

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean listBean) {
        // Wraps the fetched list as the children of a non-leaf root node, then runs
        // AnyUtils.resetData on it. The cache is updated only if resetData throws nothing. On
        // IOException or ClassNotFoundException the stack trace is printed and the earlier cached
        // value, null on first use, is returned instead of the new node.
        AddressListBean.DataBean data = new AddressListBean.DataBean();
        data.setLeaf(false);
        data.setChildren(listBean.getData());

        try {
            AnyUtils.resetData(data);
            LIMIT_ADDRESS_DATA = data;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }
}
