/*
 * Loads, edits and submits one loan order for the loan-info form screen, handing every result to
 * the attached view. requestOrderDetail with refresh false stores the order in dataBean after
 * handleDataInfo turns its JSON attachment strings into lists; most other methods then read or
 * change that shared object. Uploads, OCR and ID-card helpers fill those lists, toJson writes them
 * back into the string fields, and commitInfo sends the whole object as JSON. Network calls run on
 * the io scheduler and report on the Android main thread.
 */
package com.quavibex.business.loan.presenter;

import android.content.DialogInterface;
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
import com.quavibex.business.loan.activity.WriteLoanInfoActivity;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.loan.model.CommitLoanInfoDetailBean;
import com.quavibex.business.loan.view.WriteLoanInfoView;
import com.quavibex.business.model.BaseConfigBean;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IDCardOcrUtils;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteLoanInfoPresenter extends BasePresenter<WriteLoanInfoView, WriteLoanInfoActivity> {

    /**
     * The order being edited. It is null until requestOrderDetail succeeds with refresh false, and
     * toJson, commitInfo, getLinkMenByType, getCardFilePath, getSubsidyMoney and getPayQrPath all
     * dereference it.
     */
    public CommitLoanInfoBean.DataBean dataBean;

    /**
     * Stays Integer.MIN_VALUE until queryShowGuaranteeMin gets a number it can parse.
     */
    public int guaranteeMin = Integer.MIN_VALUE;

    public CommitLoanInfoBean.DataBean getDataBean() {
        return dataBean;
    }

    public int getGuaranteeMin() {
        return guaranteeMin;
    }

    /**
     * With refresh true the reply goes to the view but does not replace dataBean and its
     * attachment strings are not parsed, so edits held in dataBean survive.
     */
    public void requestOrderDetail(int id, boolean refresh) {
        Network.createTokenService(NetWorkService.LoanNewService.class)
        .requesetOrderDetail(id)
        .map(new StatusFunc<CommitLoanInfoDetailBean>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<CommitLoanInfoDetailBean>(new ObserverListener<CommitLoanInfoDetailBean>() {
            @Override
            public void onNext(CommitLoanInfoDetailBean loanInfoDetailBean) {
                // The view may have detached while the request ran; every callback in this class
                // checks this before touching it.
                if (null == mView)
                    return;
                // Parsing runs on the new object before it becomes dataBean, so other methods
                // never see it with unparsed lists.
                if (!refresh) {
                    handleDataInfo(loanInfoDetailBean.getData());
                    dataBean = loanInfoDetailBean.getData();
                }
                mView.onRequestDetailSucceed(loanInfoDetailBean.getData(), refresh);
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
     * Asks for one config value by module, code and userType and treats the reply's value as an
     * integer minimum.
     */
    public void queryShowGuaranteeMin() {
        Map<String, String> params = new HashMap<>();
        params.put("module", "5");
        params.put("code", "min");

        params.put("userType", "3");

        Network.createTokenService(NetWorkService.LoanNewService.class)
        .getConfigInfo(params)
        .map(new StatusFunc<>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<>(new ObserverListener<BaseConfigBean>() {
            @Override
            public void onNext(BaseConfigBean baseConfigBean) {
                if (mView == null)
                    return;
                String data = baseConfigBean.getData().getValue();
                // A value that is not a plain integer, for example "1.5" or an empty string,
                // throws here and guaranteeMin keeps its previous value, so the view may get
                // Integer.MIN_VALUE.
                try {
                    guaranteeMin = Integer.parseInt(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.onGuaranteeMinSucceed(guaranteeMin);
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
     * Compresses and uploads the given images, then gives the upload result to the view together
     * with pos so it can put it in the right slot.
     */
    public void loadFiles(List<MediaBean> mediaBeans, final int pos) {
        FileUploadUtils.compassAndPushFiles(mContext, 1,
                mediaBeans,
                new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
                    @Override
                    public void onNext(UpImageSuccessBean upImageSuccessBean) {
                        if (null != mView)
                            mView.onUploadIdCardSucceed(upImageSuccessBean.getData(), pos);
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
     * Checks the file before uploading: a missing file only shows a toast, and one over the limit
     * shows a dialog and returns without uploading. A file of exactly 41943040 bytes is still
     * uploaded, because the check is strictly greater than.
     */
    public void loadVideoFiles(String path, final int pos) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.showShortlToast("文件不存在");
            return;
        }
        // 上传视频大小上限 40MB
        if (file.length() > 41943040L) {

            // The dialog has a single negative button that only dismisses it; nothing is uploaded
            // after it closes.
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            builder.setMessage("文件过大无法上传，请联系示例科技业务人员");
            builder.setNegative("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

            return;
        }
        // Reports through the same onUploadIdCardSucceed callback as loadFiles, so the view tells
        // videos apart only by pos.
        FileUploadUtils.uploadVideo(1, path, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (null == mView)
                    return;
                mView.onUploadIdCardSucceed(upImageSuccessBean.getData(), pos);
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
     * Runs ID-card recognition in mode 1 and passes the recognised side and model to the view
     * along with pos.
     */
    public void loadOcr(List<MediaBean> mediaBeans, final int pos) {
        new IDCardOcrUtils(mContext, (side, model) -> {
            if (null != mView)
                mView.onOcrSucceed(model, side, pos);
        }).recognizeCardInfo(mediaBeans, 1);

    }

    /**
     * Uses recognition mode 3; pos is not passed on, so the view gets only the model and side.
     */
    public void loadBankOcr(List<MediaBean> mediaBeans, final int pos) {
        new IDCardOcrUtils(mContext, (side, model) -> {
            if (null != mView)
                mView.onBankOrcSucceed(model, side);
        }).recognizeCardInfo(mediaBeans, 3);

    }

    /**
     * Returns null when the order has no machines list. Otherwise it sums only the positive
     * subsidy totals, so an empty list gives 0, and 100, null, -5 and 50 give 150.
     */
    public BigDecimal getSubsidyMoney() {
        List<CommitLoanInfoBean.DataBean.MachinesBean> machinesBeanList = getDataBean().getMachines();
        if (machinesBeanList == null) {
            return null;
        }
        BigDecimal subsidy = new BigDecimal(0);
        for (CommitLoanInfoBean.DataBean.MachinesBean machinesBean : machinesBeanList) {
            // The sign check uses doubleValue, while the sum itself stays in BigDecimal.
            if (machinesBean.getSubsidyGiveTotalMoney() != null && machinesBean.getSubsidyGiveTotalMoney().doubleValue() > 0) {
                subsidy = subsidy.add(machinesBean.getSubsidyGiveTotalMoney());
            }
        }
        return subsidy;
    }

    //将各附件JSON解析为列表
    public final void handleDataInfo(CommitLoanInfoBean.DataBean dataInfo) {
        //身份证
        dataInfo.setLoanUserCardPhotoList(GsonUtil.getInstance().fromJson(dataInfo.getLoanUserCardPhotoJson(),
                new TypeToken<List<MediaBean>>() {
                }.getType()));
        // Right after parsing, the ID-card list is padded or cut to exactly two entries, so
        // getCardFilePath can index 0 and 1.
        initCardFileList(dataInfo);
        //银行卡
        dataInfo.setLoanBankCardList(GsonUtil.getInstance().fromJson(dataInfo.getLoanBankCardFile(),
                new TypeToken<List<MediaBean>>() {
                }.getType()));

        //抵押
        dataInfo.setLoanGuaranteeList(GsonUtil.getInstance().fromJson(dataInfo.getLoanGuaranteeFile(),
                new TypeToken<List<MediaBean>>() {
                }.getType()));


        // With no devices there is nothing more to parse, after the card, bank and guarantee lists
        // are already set.
        if (null == dataInfo.getDevices() || dataInfo.getDevices().size() <= 0)
            return;
        for (CommitLoanInfoBean.DataBean.DevicesBean devicesBean : dataInfo.getDevices()) {
            // When the files string is empty, the device keeps whatever fileList it already had,
            // and the inner loop below runs on that.
            if (!TextUtils.isEmpty(devicesBean.getFiles())) {
                List<CommitLoanInfoBean.DataBean.DevicesBean.FilesBean> fileList =
                        GsonUtil.getInstance().fromJson(devicesBean.getFiles(),
                                new TypeToken<List<CommitLoanInfoBean.DataBean.DevicesBean.FilesBean>>() {
                                }.getType());
                devicesBean.setFileList(fileList);
            }
            // Each device file holds its own JSON list of media, so parsing goes two levels deep:
            // device to files, then file to media.
            if (null == devicesBean.getFileList() || devicesBean.getFileList().size() <= 0)
                continue;
            for (CommitLoanInfoBean.DataBean.DevicesBean.FilesBean file : devicesBean.getFileList()) {
                if (!TextUtils.isEmpty(file.getFileJson())) {
                    file.setFileList(GsonUtil.getInstance().fromJson(file.getFileJson(), new TypeToken<List<MediaBean>>() {
                    }.getType()));
                }
            }
        }
    }

    /**
     * Reverses handleDataInfo for the ID-card, guarantee and device lists, writing each list back
     * into its string field. The bank card list is not written back here.
     */
    public void toJson() {
        dataBean.setLoanUserCardPhotoJson(GsonUtil.getInstance().toJson(dataBean.getLoanUserCardPhotoList()));
        dataBean.setLoanGuaranteeFile(GsonUtil.getInstance().toJson(dataBean.getLoanGuaranteeList()));

        if (null == dataBean.getDevices() || dataBean.getDevices().size() <= 0)
            return;
        for (CommitLoanInfoBean.DataBean.DevicesBean devicesBean : dataBean.getDevices()) {
            // The inner media lists are written to fileJson first, so the device-level JSON
            // written below already holds the updated fileJson strings.
            if (null != devicesBean.getFileList() && devicesBean.getFileList().size() > 0) {
                for (CommitLoanInfoBean.DataBean.DevicesBean.FilesBean file : devicesBean.getFileList()) {
                    file.setFileJson(GsonUtil.getInstance().toJson(file.getFileList()));
                }
            }

            // Runs even when fileList is null or empty, so the device's files string is always
            // overwritten with the result.
            String fileJson = GsonUtil.getInstance().toJson(devicesBean.getFileList());
            devicesBean.setFiles(fileJson);

        }
    }

    /**
     * Sends the dealer code of the company currently stored in SPHelper, the whole dataBean as
     * JSON, and its versionId. Attachment strings in that JSON reflect list edits only if toJson
     * ran first.
     */
    public void commitInfo() {
        CompanyListBean.DataBean company = SPHelper.getCurCompany();
        Map<String, String> params = new HashMap<>();
        params.put("dealerCode", company.getDealerCode());
        // The full object is serialized, so the list fields and their string copies are both sent
        // in contentJSON.
        params.put("contentJSON", GsonUtil.getInstance().toJson(dataBean));
        params.put("versionId", dataBean.getVersionId());

        Network.createTokenService(NetWorkService.LoanNewService.class)
                .commitOrderInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (null == mView)
                            return;
                        mView.onCommitSucceed();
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
     * 获取用户确认二维码
     */
    public void requestConfirmQrCode(CommitLoanInfoBean.DataBean dataBean) {
        // The order id is sent as a string made by concatenation, together with the fixed type
        // argument "4".
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .queryUserConfirmQrCode("" + dataBean.getId(), "4")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<CustomQrcode>() {
                    @Override
                    public void onNext(CustomQrcode customQrcode) {
                        if (null == mView)
                            return;
                        mView.onUserConfirmQrCodeSucceed(customQrcode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                        // Unlike the other requests, a failure here is also passed to the view
                        // after the toast, so it can react to a missing QR code.
                        if (null == mView)
                            return;
                        mView.onUserConfirmQrCodeFail();

                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * Returns the contact of the given type, creating it when needed. An empty or null list is
     * first filled with contacts of types 1, 2 and 3 tied to this order. A type not found, such as
     * 4, is appended as a new contact, so the same object comes back on later calls.
     */
    public CommitLoanInfoBean.DataBean.LinkMenBean getLinkMenByType(final int type) {
        List<CommitLoanInfoBean.DataBean.LinkMenBean> list = dataBean.getLinkmens();
        if (null == list || list.size() == 0) {
            List<CommitLoanInfoBean.DataBean.LinkMenBean> linkMenBeans = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                CommitLoanInfoBean.DataBean.LinkMenBean linkMenBean = new CommitLoanInfoBean.DataBean.LinkMenBean();
                linkMenBean.setType(i);
                linkMenBean.setOrderId(dataBean.getId());
                linkMenBeans.add(linkMenBean);
            }
            dataBean.setLinkmens(linkMenBeans);
        }
        for (CommitLoanInfoBean.DataBean.LinkMenBean linkMenBean :
                dataBean.getLinkmens()) {
            if (linkMenBean.getType() == type) {
                return linkMenBean;
            }
        }
        CommitLoanInfoBean.DataBean.LinkMenBean linkMenBean = new CommitLoanInfoBean.DataBean.LinkMenBean();
        linkMenBean.setType(type);
        linkMenBean.setOrderId(dataBean.getId());
        dataBean.getLinkmens().add(linkMenBean);

        return linkMenBean;
    }

    /**
     * Normalizes the card list to two entries first, so index 0 (front) and index 1 (back) always
     * exist even on a fresh order.
     */
    public MediaBean getCardFilePath(boolean front) {
        initCardFileList(dataBean);
        if (front) {
            return dataBean.getLoanUserCardPhotoList().get(0);
        }
        return dataBean.getLoanUserCardPhotoList().get(1);
    }


    /**
     * Keeps the ID-card list at exactly two entries: null becomes a new list, and missing slots
     * are filled with empty MediaBeans, for example one item becomes two.
     */
    public final void initCardFileList(CommitLoanInfoBean.DataBean infoBean) {
        if (infoBean.getLoanUserCardPhotoList() == null) {
            infoBean.setLoanUserCardPhotoList(new ArrayList<>());
        }
        if (infoBean.getLoanUserCardPhotoList().size() < 2) {
            for (int i = infoBean.getLoanUserCardPhotoList().size(); i < 2; i++) {
                MediaBean mediaBean = new MediaBean();
                infoBean.getLoanUserCardPhotoList().add(mediaBean);
            }
        } else if (infoBean.getLoanUserCardPhotoList().size() > 2) {
            // A list of three or more is replaced by a subList view of its first two entries, for
            // example three photos become the first two.
            infoBean.setLoanUserCardPhotoList(infoBean.getLoanUserCardPhotoList().subList(0, 2));
        }
    }

    /**
     * Builds a GET URL from the base address with the order number, client_type 2 and the access
     * token of the logged-in user taken from SPHelper.
     */
    public String getPayQrPath() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Network.BASE_ADDRESS)
                .append("/financial/pay/finance/create/qrcode?orderNo=")
                .append(getDataBean().getOrderNo())
                .append("&client_type=2")
                .append("&access_token=")
                .append(SPHelper.getLoginBean().getData().getAccessToken());
        return buffer.toString();
    }
}
