/*
 * Drives one insurance order's detail screen: which attachments are still required, uploading
 * them, resubmitting, paying, emailing the policy PDF and checking for a premium change. initDatas
 * must run first, because it sets mainBean and every other method reads that field. For orders
 * whose status is -2, it collects the file requirements of each chosen item's chosen option into
 * needFileList, pads them with empty slots, and overlays files already saved on the order. The
 * view fills the slots through loadFiles, doCommit checks that every slot has a path, and
 * commitInfo sends needFileList back as JSON.
 */
package com.quavibex.business.ui.presenter.insurance.order;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.PremiumChangedBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.ui.activity.insurance.InsurancePayActivity;
import com.quavibex.business.ui.activity.insurance.order.InfoActivity;
import com.quavibex.business.ui.view.insurance.order.InfoView;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.QCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InfoPresenter extends BasePresenter<InfoView, InfoActivity> {
    /**
     * Holds one entry per distinct required file id, in first-seen order. Only initDatas fills it,
     * and commitInfo serializes it.
     */
    public List<InsuranceItemBean.DataBean.FileBean> needFileList = new ArrayList<>();

    public List<InsuranceItemBean.DataBean.FileBean> getNeedFileList() {
        return needFileList;
    }

    public InsuranceOrderListBean.DataBean getMainBean() {
        return mainBean;
    }

    /**
     * Set by initDatas; it is null before that call.
     */
    public InsuranceOrderListBean.DataBean mainBean;

    public void initDatas(InsuranceOrderListBean.DataBean item) {
        this.mainBean = item;
        // A null status or any status other than -2 returns here and leaves needFileList empty, so
        // doCommit then goes straight to commitInfo with an empty list.
        if (null == mainBean.getStatusAppShow()) return;
        if (mainBean.getStatusAppShow() != -2) return;
        // Keyed by file id, so insertion order is kept and the first FileBean seen wins. For
        // example, if two chosen items both require id 5, only the first item's bean and count are
        // kept.
        Map<Integer, InsuranceItemBean.DataBean.FileBean> fileMap = new LinkedHashMap<>();
        List<InsuranceItemBean.DataBean> insuranceItems = GsonUtil.getInstance().fromJson(item.getInsuranceItems(), new TypeToken<List<InsuranceItemBean.DataBean>>() {
        }.getType());
        // The parsed item list is stored back on the order so later readers get objects instead of
        // the raw JSON.
        mainBean.setInsurances(insuranceItems);
        for (InsuranceItemBean.DataBean dataBean : insuranceItems) {
            if (!dataBean.isChosed()) continue;
            List<InsuranceItemBean.DataBean.InsuranceItemOption> options = GsonUtil.getInstance().fromJson(dataBean.getItemTypeJson(), new TypeToken<List<InsuranceItemBean.DataBean.InsuranceItemOption>>() {
            }.getType());
            // Only the option whose name matches the item's chosen option adds file requirements.
            // With no chosen option, every option is skipped.
            InsuranceItemBean.DataBean.InsuranceItemOption mOption = dataBean.getChosedOptionItem();
            for (InsuranceItemBean.DataBean.InsuranceItemOption option : options) {
                if (mOption == null) continue;
                if (!TextUtils.equals(mOption.getName(), option.getName())) continue;
                List<InsuranceItemBean.DataBean.FileBean> tmp = GsonUtil.getInstance().fromJson(option.getFileJson(), new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
                }.getType());

                for (InsuranceItemBean.DataBean.FileBean fileBean : tmp) {
                    // Files whose status flag is false are not required and never reach the map.
                    if (!fileBean.isStatus()) continue;
                    if (!fileMap.containsKey(fileBean.getId()))
                        fileMap.put(fileBean.getId(), fileBean);
                }

            }


        }
        // Copies the map's values into needFileList in insertion order.
        Iterator iterator = (fileMap.keySet()).iterator();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            needFileList.add(fileMap.get(key));
        }
        for (InsuranceItemBean.DataBean.FileBean needFile : needFileList) {
            // Entries that arrive with a files list keep it. The others get count empty
            // placeholders, so a count of 3 gives three empty MediaBean slots, and doCommit
            // rejects them until each has a path.
            if (needFile.getFiles() != null) continue;
            needFile.setFiles(new ArrayList<>());
            for (int i = 0; i < needFile.getCount(); i++) {
                needFile.getFiles().add(new MediaBean(false));
            }
        }


        // Overlays uploads already saved in the order's own fileJson. Each active saved entry
        // replaces the slots of the needFileList entry with the same id.
        List<InsuranceItemBean.DataBean.FileBean> fileJsonBeans = GsonUtil.getInstance().fromJson(mainBean.getFileJson(), new TypeToken<List<InsuranceItemBean.DataBean.FileBean>>() {
        }.getType());
        for (InsuranceItemBean.DataBean.FileBean bean : fileJsonBeans) {
            if (!bean.isStatus()) continue;
            for (InsuranceItemBean.DataBean.FileBean fileBean : needFileList) {
                if (bean.getId() != fileBean.getId()) continue;
                transferList(bean, fileBean);
            }
        }


    }

    /**
     * Replaces toBean's files with fromBean's. The size test runs before the clear, so it compares
     * against toBean's old slot count. When fewer files are saved, the list is padded up to
     * toBean's count. For example, with count 3, one saved file and three old slots, the result is
     * one saved file plus two empty slots. With four saved files and three slots, all four are
     * copied and nothing is added.
     */
    public final void transferList(InsuranceItemBean.DataBean.FileBean fromBean, InsuranceItemBean.DataBean.FileBean toBean) {
        if (fromBean.getFiles().size() >= toBean.getFiles().size()) {
            toBean.getFiles().clear();
            toBean.getFiles().addAll(fromBean.getFiles());
        } else {
            toBean.getFiles().clear();
            toBean.getFiles().addAll(fromBean.getFiles());
            for (int i = 0; i < toBean.getCount() - fromBean.getFiles().size(); i++) {
                toBean.getFiles().add(new MediaBean(false));
            }
        }
    }

    /**
     * Compresses and uploads the given media via FileUploadUtils. The upload result and the
     * unchanged pos go back to the view, so it can put the returned data on the entry it came
     * from.
     */
    public void loadFiles(List<MediaBean> l, final int pos) {
        FileUploadUtils.compassAndPushFiles(mContext, 2, l, new ProgressObserver<UpImageSuccessBean>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean response) {
                if (mView == null) return;
                mView.onUploadIdcardSuccessed(response.getData(), pos);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {
            }
        }, mContext));
    }

    /**
     * Sends the order id, its version id and needFileList as JSON to the resave endpoint, and
     * reports success to the view. It does no validation itself; doCommit does that.
     */
    public void commitInfo() {
        Network.createTokenService(NetWorkService.InsuranceService.class).resave(mainBean.getId(), mainBean.getVersionId(), GsonUtil.getInstance().toJson(needFileList))
                .map(new StatusFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object response) {
                        if (mView == null) return;
                        mView.onCommitSuccessed();
                    }


                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    public void doCommit() {
        // Stops at the first slot whose path is empty, shows a toast and sends nothing. An empty
        // needFileList passes straight through.
        for (InsuranceItemBean.DataBean.FileBean fileBean : needFileList) {
            for (MediaBean mediaBean : fileBean.getFiles()) {
                if (TextUtils.isEmpty(mediaBean.getPath())) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    return;
                }
            }
        }
        commitInfo();

    }

    public void doPay() {
        // Product type "2" reads the task's handleContent JSON for the payNo and code and opens
        // InsurancePayActivity with them. Every other type shows a QR code dialog built from the
        // order's QR code path, which the user can't cancel by the usual dismiss actions.
        if (TextUtils.equals("2", mainBean.getProductType())) {
            String json = mainBean.getTask().getHandleContent();
            InsuranceOrderListBean.DataBean.TaskBean.PayDataBean payDataBean = GsonUtil.getInstance().fromJson(json, InsuranceOrderListBean.DataBean.TaskBean.PayDataBean.class);
            Intent intent = new Intent(mContext, InsurancePayActivity.class);
            intent.putExtra("payNo", payDataBean.getPayNo());
            intent.putExtra("code", payDataBean.getCode());
            mContext.startActivity(intent);
        } else {
            QCodeDialog.Builder builder = new QCodeDialog.Builder(mContext);
            builder.setMessage("请通过微信扫描二维码，完成支付");
            builder.setCancleable(false);
            builder.setViewPath(mainBean.getCpicQrCode());
            builder.setNegative("确定", (dialog, which) -> {
                dialog.dismiss();
            });
            // The positive button closes the dialog and logs a share record through
            // GeneralNetworkHandler.commonLog. The record holds the order's status, status name
            // and number, with origin set from the product type.
            builder.setPositive("发送至微信", (dialog, which) -> {
                dialog.dismiss();
                ShareImgBean wxShareBean = new ShareImgBean();
                if(TextUtils.equals(mainBean.getProductType(),"1")){
                    wxShareBean.setOrigin(1);
                }else if( TextUtils.equals(mainBean.getProductType(),"2")){
                    wxShareBean.setOrigin(2);
                }
                wxShareBean.setType(2);
                wxShareBean.setStatus(mainBean.getStatusAppShow());
                wxShareBean.setStatusName(mainBean.getStatusAppShowView());
                wxShareBean.setOrderNo(mainBean.getOrderNo());
                GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(wxShareBean));
            });
            builder.create().show();
        }

    }

    /**
     * Same flow as the factory presenter's email, but it uses the order's insured user name and
     * policy user PDF path from mainBean.
     */
    public void sendEmailPdf(final String address) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mainBean.getInsuredUserName())) {
            map.put("name", mainBean.getInsuredUserName());
        }
        map.put("email", address);
        map.put("path",mainBean.getPolicyUserPdf());
        Network.createTokenService(NetWorkService.EmailService.class).sendPolicyEmail(map).map(new StatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object response) {
                        ToastUtil.showShortlToast("发送成功");
                        // The address is stored only after a successful send.
                        SPHelper.savePolicyAddress(address);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * Asks the server whether the premium for this order id has changed and passes the returned
     * data to the view.
     */
    public void isOrderMoneyChanged() {
        Network.createTokenService(NetWorkService.InsuranceService.class).
                isPremiumChanged(mainBean.getId()).
                map(new StatusFunc<PremiumChangedBean>()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ProgressObserver<>(new ObserverListener<PremiumChangedBean>() {
                    @Override
                    public void onNext(PremiumChangedBean data) {
                        if (mView == null) return;
                        mView.onQueryOrderMoneyChangedSucceed(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached view skips the error toast as well as the callback.
                        if (mView == null) return;
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }
}
