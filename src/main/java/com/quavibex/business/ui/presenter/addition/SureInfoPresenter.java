/*
 * Builds the confirmation step of the add-on insurance flow and submits it, working entirely from
 * the shared data bean in ContainerPresenter. initData derives the depreciation memo and the
 * special-terms text and stores them in several forms. The terms have a fixed part, taken from the
 * product and the chosen items, and a changing part, taken from depreciation and the beneficiary.
 * getTableData lays out the chosen items and the total for a table view. commitInsuranceInfo
 * normalizes customer and ID fields and posts the whole bean as JSON, so the fields initData wrote
 * are part of what is sent.
 */
package com.quavibex.business.ui.presenter.addition;

import static com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter.getDataBean;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceCommitSuccessedModel;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.ui.fragment.addition.SureInfoFragment;
import com.quavibex.business.ui.view.addition.SureInfoView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class SureInfoPresenter extends BasePresenter<SureInfoView, SureInfoFragment> {

    public void initData() {
        // Must run first, because getChangedAppointInfo reads the depreciation memo set here.
        getDataBean().setMemoDepreciate(getDepreciateInfo());
        String staticInfo = getStaticAppointInfo();
        String changeInfo = getChangedAppointInfo();
        getDataBean().setMemoAppoint(staticInfo + changeInfo);
        // appointInfo holds only the fixed text, as a one-element JSON array. The changing text is
        // kept separately in appointExtraInfo, while memoAppoint and appoints hold both.
        getDataBean().setAppointInfo(GsonUtil.getInstance().toJson(new String[]{staticInfo}));
        getDataBean().setAppointExtraInfo(changeInfo);
        getDataBean().setAppoints(getAppointList(staticInfo, changeInfo));

    }

    /**
     * 获取折旧文本
     *
     * @return
     */
    public final String getDepreciateInfo() {
        String info = "";
        StringBuffer buffer = new StringBuffer();
        List<InsuranceItemBean.DataBean> dataBeans = getDataBean().getInsurances();
        // Only the first chosen depreciated item supplies the template. The loop stops there even
        // if that item's memo is null.
        for (InsuranceItemBean.DataBean dataBean : dataBeans) {
            if (dataBean.isChosed() && dataBean.getIsDepreciated() != null && dataBean.getIsDepreciated() == 1) {
                if (dataBean.getMemoDepreciate() != null) {
                    buffer.append(dataBean.getMemoDepreciate());
                }
                break;
            }
        }
        //计算保险年限
        Date machinBuyTime = new Date(getDataBean().getMachineBuyTime());
        Date insureTime = new Date(getDataBean().getInsuranceAssignTime());
        //购机年限
        int buyTime = AnyUtils.getCarBuyYear(machinBuyTime, insureTime);
        String percent = "";
        // Years of ownership at the insurance date, capped at 5. For example, 7 years looks up the
        // key year5.
        buyTime = Math.min(buyTime, 5);
        try {
            JSONObject item = new JSONObject(getDataBean().getProductDepreciateJson());
            percent = item.getString("year" + buyTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A rate of exactly "100" leaves the memo empty. Otherwise %Y and %y become the years and
        // %P and %p become the rate. For example, 3 years at 80 turns "%Y years, %P%" into "3
        // years, 80%".
        if (!TextUtils.equals(percent, "100")) {
            info = buffer.toString();
            info = info.replaceAll("%Y", buyTime + "");
            info = info.replaceAll("%P", percent);
            info = info.replaceAll("%y", buyTime + "");
            info = info.replaceAll("%p", percent);
        }
        return info;
    }

    /**
     * 获取静态文本
     *
     * @return
     */
    public final String getStaticAppointInfo() {
        StringBuffer staticInfo = new StringBuffer();
        //产品附件
        if (getDataBean().getProductAppointInfo() != null) {
            staticInfo.append(getDataBean().getProductAppointInfo());
        }
        List<InsuranceItemBean.DataBean> dataBeans = getDataBean().getInsurances();
        for (InsuranceItemBean.DataBean dataBean : dataBeans) {
            // For each chosen item, an option-level term takes precedence over the item-level one.
            // Every chosen item needs a chosen option, which CalcPresenter.checkInfo requires.
            if (dataBean.isChosed()) {
                //级联保额 > 保险 > 固定
                if (dataBean.getChosedOptionItem().getIsAppointed() != null && dataBean.getChosedOptionItem().getIsAppointed() == 1) {
                    if (dataBean.getChosedOptionItem().getMemoAppoint() != null) {
                        staticInfo.append(dataBean.getChosedOptionItem().getMemoAppoint());
                    }
                } else if (dataBean.getIsAppointed() != null && dataBean.getIsAppointed() == 1) {
                    if (dataBean.getMemoAppoint() != null) {
                        staticInfo.append(dataBean.getMemoAppoint());
                    }
                }
            }
        }
        return staticInfo.toString();
    }

    /**
     * 获取变动文本
     *
     * @return
     */
    public final String getChangedAppointInfo() {
        StringBuffer sb = new StringBuffer();
        // Starts with the depreciation memo that initData set.
        sb.append(getDataBean().getMemoDepreciate());
        // Beneficiary type 2 adds a sentence naming the beneficiary. It ends with a full stop so
        // getAppointList splits it off as its own entry.
        if (getDataBean().getBenefitUserType() != null && getDataBean().getBenefitUserType() == 2) {
            sb.append("本保单第一受益人为：" + getDataBean().getBenefitUserName());
            sb.append("。");
        }
        return sb.toString();
    }

    /**
     * 按中文句号处理
     *
     * @param appointInfo
     * @param changedAppointInfo
     * @return
     */
    public final List<String> getAppointList(String appointInfo, String changedAppointInfo) {
        List<String> dataBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(appointInfo)) {
            // Splits on the full stop, trims each piece, drops blank pieces and adds the stop
            // back. Example: "A。 B。" gives "A。" and "B。". Fixed terms come before changing ones.
            String[] appoints = appointInfo.split("。");
            for (String appoint : appoints) {
                if (!TextUtils.isEmpty(appoint.trim())) {
                    dataBeans.add(appoint.trim() + "。");
                }
            }
        }
        if (!TextUtils.isEmpty(changedAppointInfo)) {
            String[] appoints = changedAppointInfo.split("。");
            for (String appoint : appoints) {
                if (!TextUtils.isEmpty(appoint.trim())) {
                    dataBeans.add(appoint.trim() + "。");
                }
            }
        }
        return dataBeans;
    }

    /**
     * 获取tableView数据
     *
     * @return
     */
    public List<TableCellData> getTableData() {
        List<InsuranceItemBean.DataBean> dataBeans = getDataBean().getInsurances();
        List<TableCellData> tableCellDatas = new ArrayList<>();
        int index = 0;
        for (InsuranceItemBean.DataBean dataBean : dataBeans) {
            if (dataBean.isChosed()) {
                // Each chosen item fills one row, with its name in column 0 and its insured amount
                // in column 1. index counts these rows.
                TableCellData cellData = new TableCellData(dataBean.getInsuranceItem().getItemNameWnong(), index, 0);
                tableCellDatas.add(cellData);
                TableCellData cellData2 = new TableCellData(NumberHelper.double2Money(dataBean.getMoneyInsurance()), index, 1);
                tableCellDatas.add(cellData2);
                index++;
            }
        }
        // The total goes in column 2 starting at row 0. index, which equals the number of item
        // rows, and 1 are passed as the extra arguments for its extent.
        TableCellData cellData = new TableCellData(NumberHelper.double2Money(getDataBean().getInsuranceMoney()), 0, 2, index, 1);
        tableCellDatas.add(cellData);
        return tableCellDatas;
    }

    public void commitInsuranceInfo() {
        // Wrapping the work in just(1) and flatMap delays the bean edits until subscription, so
        // they run on the io scheduler together with the request.
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<StatusVo<InsuranceCommitSuccessedModel>>>() {
                    @Override
                    public ObservableSource<StatusVo<InsuranceCommitSuccessedModel>> apply(Integer integer) throws Exception {
                        // For customer type 1, product type "1" copies the insured person into the
                        // customer fields. Other product types fill those fields with fixed
                        // literal values.
                        if (getDataBean().getCustomerUserType() == 1) {
                            if (TextUtils.equals("1", getDataBean().getProductType())) {
                                getDataBean().setCustomerUserName(getDataBean().getInsuredUserName());
                                getDataBean().setCustomerUserCard(StringUtils.toUpperCase(getDataBean().getInsuredUserCard()));
                                getDataBean().setCustomerUserAddress(getDataBean().getInsuredUserAddress());
                                getDataBean().setCustomerUserTelephone(getDataBean().getInsuredUserTelephone());
                            } else {
                                getDataBean().setCustomerUserName("示例单位");
                                getDataBean().setCustomerUserCard("000000000000000000");
                                getDataBean().setCustomerUserAddress("示例省示例市示例路1号");
                                getDataBean().setCustomerUserTelephone("10000000000");
                            }
                        }

                        // ID numbers are uppercased before the whole bean is serialized and
                        // posted.
                        getDataBean().setInsuredUserCard(StringUtils.toUpperCase(getDataBean().getInsuredUserCard()));
                        getDataBean().setBenefitUserCard(StringUtils.toUpperCase(getDataBean().getBenefitUserCard()));
                        return Network.createTokenService(NetWorkService.InsuranceService.class)
                                .saveAddtionInsurance(GsonUtil.getInstance().toJson(getDataBean()));
                    }
                })
                .map(new StatusFunc<InsuranceCommitSuccessedModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceCommitSuccessedModel>() {
                    @Override
                    public void onNext(InsuranceCommitSuccessedModel insuranceCommitSuccessedModel) {
                        if (mView != null) {
                            // The returned data reaches the view only while the view is attached.
                            mView.commitSuccessed(insuranceCommitSuccessedModel.getData());
                        }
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
}
