/*
 * Drives the fourth apply step, where the applicant's own record (applySelfBean) and a
 * family/contact record (infoBean) are filled in together. dealDataInfo parses both from the JSON
 * strings the base presenter holds, and then the view reads and edits them. pushDataInfo writes
 * both back into the cached full application and marks the attachment section for redo when the
 * marital status or the contact's ID card has changed. It then saves the whole application to the
 * server and closes the activity. lastStep instead hands both beans, as JSON, to a new step-3
 * fragment.
 */
package com.quavibex.business.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyAttachModel;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.ApplySelfBean;
import com.quavibex.business.model.IdNoLimitBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.apply.ApplyStepContainerActivity;
import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;
import com.quavibex.business.ui.fragment.ApplyStep3Fragment;
import com.quavibex.business.ui.fragment.ApplyStep4MrFragment;
import com.quavibex.business.ui.view.ApplyStep4MrView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.dataHelper.ApplyHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>文件描述：申请抵押、融资租赁 - 第四步 - 信息填写 - 其他信息（P层）</p>
 */
public class ApplyStep4MrPresenter extends BaseApplyPresenter<ApplyStep4MrView, ApplyStep4MrFragment>
        implements GeneralNetworkHandler.AddressHandler {

    /**
     * The family/contact record. dealDataInfo replaces this object, so read it again through
     * getInfoBean rather than keeping an earlier reference.
     */
    public ApplyFamilyBean infoBean = new ApplyFamilyBean();
    /**
     * The applicant's own record. pushDataInfo compares its marital status with the cached copy,
     * and isSameSex compares its sex with infoBean.
     */
    public ApplySelfBean applySelfBean = new ApplySelfBean();

    public ApplyFamilyBean getInfoBean() {
        return infoBean;
    }

    /**
     * The list is handed to the view without change and errors are shown as a toast. The
     * subscription goes into disposables so it ends with the presenter.
     */
    public void getNormalList(final int type) {
        GeneralNetworkHandler.getNormalList(type, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(NormalListBean bean) {
                // The response can arrive after the view has detached, so the list is dropped
                // instead of calling a null view.
                if (mView == null) {
                    return;
                }
                mView.requestNorListSuccess(bean);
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
     * getAddInfo supplies the family JSON and getInfo supplies the applicant JSON. If either parse
     * yields null, a blank bean is used instead, so later getters always have an object to work
     * on.
     */
    public void dealDataInfo() {
        infoBean = GsonUtil.getInstance().fromJson(getAddInfo(), ApplyFamilyBean.class);
        applySelfBean = GsonUtil.getInstance().fromJson(getInfo(), ApplySelfBean.class);
        if (infoBean == null) {
            infoBean = new ApplyFamilyBean();
        }
        if (applySelfBean == null) {
            applySelfBean = new ApplySelfBean();
        }
        if (mView == null) {
            return;
        }
        // The view is told only after both beans are set, so it can read either one straight away.
        this.mView.requestStepInfoSuccess();
    }

    @Override
    public void pushDataInfo() {
        // Both sections get status 2 before they are serialized, so the copy stored below and sent
        // to the server carries it.
        applySelfBean.setStatus(2);
        infoBean.setStatus(2);

        // The cached full application is the baseline: the old records parsed from it are compared
        // with the edited beans before being overwritten.
        ApplyAllInfoBean applyAllInfoBean = SPHelper.getApplyAllInfoBean();
        ApplySelfBean oldApplyBean = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getCustomerInfo(),
                ApplySelfBean.class);
        ApplyFamilyBean oldFamilyBean = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getFamilyInfo(),
                ApplyFamilyBean.class);

        boolean shouldUpload = false;
        // Upload flags are raised only when an old record exists. If there is no cached record,
        // nothing is compared and the attachments are left alone.
        if (oldApplyBean != null && applySelfBean.getStatusMarital() != oldApplyBean.getStatusMarital()) {
            shouldUpload = true;
        }
        if (oldFamilyBean != null && !TextUtils.equals(oldFamilyBean.getIdentityCard(), infoBean.getIdentityCard())) {
            shouldUpload = true;
        }
        if (shouldUpload) {
            ApplyAttachModel applyAttachModel = GsonUtil.getInstance().fromJson(applyAllInfoBean.getData().getFileInfo(),
                    ApplyAttachModel.class);
            // Only status 2 is lowered to 1; any other attachment status is kept. For example,
            // editing the contact's ID card while attachments are at 2 sends them back to 1.
            if (applyAttachModel.getStatus() == 2) {
                applyAttachModel.setStatus(1);
            }
            applyAllInfoBean.getData().setFileInfo(GsonUtil.getInstance().toJson(applyAttachModel));
        }

        // The beans are written back only after the comparison above, which is why that comparison
        // still sees the old cached values.
        applyAllInfoBean.getData().setCustomerInfo(GsonUtil.getInstance().toJson(applySelfBean));
        applyAllInfoBean.getData().setFamilyInfo(GsonUtil.getInstance().toJson(infoBean));

        Map<String, String> params = new HashMap<>();
        // loanJSON carries the whole application data, not just this step's section, so every
        // section in the cache is sent.
        params.put("loanJSON", GsonUtil.getInstance().toJson(applyAllInfoBean.getData()));
        params.put("flag", "0");
        params.put("loanId", getLoanId());
        params.put("loanTaskId", getLoanTaskId());
        params.put("flowStatus", "1");
        params.put("handleContent", getHandleContent());

        Network.createTokenService(NetWorkService.ApplyStepService.class)
                .saveApplyInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        // The local cache is rewritten only once the server has accepted the save.
                        SPHelper.saveApplyAllInfoBean(applyAllInfoBean);
                        if (mView == null) {
                            return;
                        }
                        // Closes the step with RESULT_CANCELED and an intent aimed at the
                        // container activity, so the caller receives the result when this activity
                        // finishes.
                        Intent intent = new Intent(mContext.getActivity(), ApplyStepContainerActivity.class);
                        mContext.getActivity().setResult(Activity.RESULT_CANCELED, intent);
                        mContext.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable mErrorInfo) {
                        ApiException.toastError(mErrorInfo);

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * The root of the address tree. It stays null until modifyAddressInfo wraps a fetched list,
     * and requestAddressTree passes it back to GeneralNetworkHandler on each call.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    public void requestAddressTree() {
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA,
                this,
                new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
                    @Override
                    public void onNext(AddressListBean.DataBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.requstAddressSuccessed(bean);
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

    /**
     * Wraps the fetched top-level list as the children of a non-leaf root, then runs
     * AnyUtils.resetData on it. If that throws, the error is printed and the previous
     * LIMIT_ADDRESS_DATA, which may be null, is returned instead.
     */
    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean bean) {
        AddressListBean.DataBean address = new AddressListBean.DataBean();
        address.setLeaf(false);
        address.setChildren(bean.getData());
        try {
            AnyUtils.resetData(address);
            LIMIT_ADDRESS_DATA = address;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

    /**
     * Replaces the apply_step_fragment container with step 3. The current beans, including edits
     * that have not been saved, are passed as JSON under "info" and "add_info", along with the
     * loan, step and task ids.
     */
    public void lastStep() {
        FragmentTransaction transaction = mContext.getActivity()
                .getSupportFragmentManager()
                .beginTransaction();
        ApplyStep3Fragment toFragment = new ApplyStep3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", getLoanId());
        bundle.putString("step", getStep());
        bundle.putString("task_id", getLoanTaskId());
        bundle.putString("info", GsonUtil.getInstance().toJson(applySelfBean));
        bundle.putString("add_info", GsonUtil.getInstance().toJson(infoBean));
        toFragment.setArguments(bundle);
        transaction.replace(R.id.apply_step_fragment, toFragment);
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost of the transaction possibly not surviving a restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * When the list is editable it is returned untouched, even if it is null. When it is
     * read-only, exactly one entry comes back: a null or empty list yields one blank bean, and a
     * list of 3 yields only its first entry, as a subList view of the original.
     */
    public List<ApplyFamilyBean.FamiliesBean> getFamilys(List<ApplyFamilyBean.FamiliesBean> list,
                                                         boolean canEdit) {
        if (canEdit) {
            return list;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() <= 0) {
            list.add(new ApplyFamilyBean.FamiliesBean());
        } else if (list.size() > 1) {
            list = list.subList(0, 1);
        }

        return list;
    }

    /**
     * Builds the ID numbers that the contact's ID card must not repeat, each paired with the
     * message to show. The list is empty when ApplyHelper has no ID card data. The applicant's own
     * number comes from applySelfBean.
     */
    public ArrayList<IdNoLimitBean> getLimitIdNum() {
        ApplyAdditionInfoBean.Idcard limitIdNum = ApplyHelper.getIdcard();
        ArrayList<IdNoLimitBean> limitIdNumList = new ArrayList<>();
        if (limitIdNum != null) {
            limitIdNumList.add(new IdNoLimitBean(applySelfBean.getIdentityCard(),
                    " 身份证信息与 申请人 身份证信息重复。"));
            limitIdNumList.add(new IdNoLimitBean(limitIdNum.getIdentityGuarantee(),
                    " 身份证信息与 担保人 身份证信息重复。"));
            limitIdNumList.add(new IdNoLimitBean(limitIdNum.getIdentityGuaranteeSpouse(),
                    " 身份证信息与 担保人配偶 身份证信息重复。"));
        }
        return limitIdNumList;
    }

    /**
     * 判断申请人与联系人的性别是否相同
     *
     * @return true or false
     */
    public boolean isSameSex() {
        return infoBean.getSex() == applySelfBean.getSex();
    }
}
