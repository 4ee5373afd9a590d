/*
 * Builds the final preview of a renewal order and submits it, reading and writing the order data
 * shared through RenewalContainerPresenter. initData must run before the preview is shown. It
 * derives the depreciation clause first, then joins the fixed special agreements from the product
 * and the chosen insurances with the generated ones. It stores on the order the combined text, a
 * JSON array, the generated part and a list of sentences. getTableData turns the chosen insurances
 * into table cells plus one total cell, and commitInsuranceInfo completes the policyholder fields,
 * normalizes ID numbers, serializes the whole order and reports the saved result to the view.
 */
package com.quavibex.business.renewal.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceCommitSuccessedModel;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.renewal.fragment.RenewalPreviewFragment;
import com.quavibex.business.renewal.view.RenewalPreviewView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.NumberHelper;
import com.welbetor.tableview.common.TableCellData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RenewalPreviewPresenter extends BasePresenter<RenewalPreviewView, RenewalPreviewFragment> {

    public void initData() {
        // Must come before getChangedAppointInfo, which reads the memoDepreciate stored here and
        // puts it first in the generated text.
        RenewalContainerPresenter.getDataBean().setMemoDepreciate(getDepreciateInfo()); //得到折旧信息

        //设置特别约定 条目
        String staticInfo = getStaticAppointInfo();
        String changedInfo = getChangedAppointInfo();
        RenewalContainerPresenter.getDataBean().setMemoAppoint(staticInfo + changedInfo);
        // appointInfo holds only the fixed part, as a one-element JSON string array. The generated
        // part is stored separately in appointExtraInfo.
        RenewalContainerPresenter.getDataBean().setAppointInfo(GsonUtil.getInstance().toJson(new String[]{staticInfo}));
        RenewalContainerPresenter.getDataBean().setAppointExtraInfo(changedInfo);
        RenewalContainerPresenter.getDataBean().setAppoints(getAppointList(staticInfo, changedInfo));
    }

    public final String getDepreciateInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        // Only the first chosen insurance flagged as depreciated supplies the template. The break
        // stops there even when that insurance's memo is null.
        for (InsuranceItemBean.DataBean dataBean : RenewalContainerPresenter.getDataBean().getInsurances()) { //遍历选中的保险
            if (dataBean.isChosed() && dataBean.getIsDepreciated() != null && dataBean.getIsDepreciated() == 1) { //如果选中了且产生过折旧
                if (dataBean.getMemoDepreciate() != null) { //如果有注释信息
                    stringBuffer.append(dataBean.getMemoDepreciate());
                }
                break;
            }
        }
        // Years of use come from the purchase time and the insurance assignment time, both read as
        // millisecond timestamps. The result is capped at 5, so the lookup key is at most year5.
        int year = AnyUtils.getCarBuyYear(new Date(RenewalContainerPresenter.getDataBean().getMachineBuyTime()),
                new Date(RenewalContainerPresenter.getDataBean().getInsuranceAssignTime())); //使用年限
        year = Math.min(year, 5); //最多按 5 年计算
        //根据jsonInfo 进行对应年份的查找
        String depreciate = "";
        // If the JSON is missing or malformed, or lacks the key, the exception is printed and
        // depreciate stays empty. An empty value still counts as having depreciation in the check
        // below.
        try {
            JSONObject jsonObject = new JSONObject(RenewalContainerPresenter.getDataBean().getProductDepreciateJson());
            depreciate = jsonObject.getString("year" + year);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A value of "100" drops the clause. Otherwise both case variants of the placeholders are
        // filled. For example, 7 years is capped to 5, and if year5 is 80, the template "%Y years
        // %P%" becomes "5 years 80%".
        if (!TextUtils.equals(depreciate, "100")) { //还有折旧成分
            return stringBuffer.toString().replaceAll("%Y", "" + year).replaceAll("%P", depreciate)
                    .replaceAll("%y", "" + year).replaceAll("%p", depreciate);
        }
        return "";
    }

    //静态信息的特别约定
    public final String getStaticAppointInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        //直接读取
        if (RenewalContainerPresenter.getDataBean().getProductAppointInfo() != null) {
            stringBuffer.append(RenewalContainerPresenter.getDataBean().getProductAppointInfo());
        }
        //遍历查找数据
        for (InsuranceItemBean.DataBean item : RenewalContainerPresenter.getDataBean().getInsurances()) {
            if (item.isChosed()) {
                // The chosen option's own agreement takes priority. When the option is flagged,
                // its memo is used and the insurance-level memo is skipped. The insurance-level
                // memo is used only when the option is not flagged.
                if (item.getChosedOptionItem().getIsAppointed() != null && item.getChosedOptionItem().getIsAppointed() == 1) { //带有备注的特别约定
                    if (item.getChosedOptionItem().getMemoAppoint() != null) {
                        stringBuffer.append(item.getChosedOptionItem().getMemoAppoint());
                    }
                    continue;
                } else if (item.getIsAppointed() != null && item.getIsAppointed() == 1) {
                    if (item.getMemoAppoint() != null) {
                        stringBuffer.append(item.getMemoAppoint());
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    //动态生成的特别约定
    public final String getChangedAppointInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        //添加折旧约定
        stringBuffer.append(RenewalContainerPresenter.getDataBean().getMemoDepreciate());

        //受益人类型为2时添加第一受益人约定
        if (RenewalContainerPresenter.getDataBean().getBenefitUserType() != null &&
                RenewalContainerPresenter.getDataBean().getBenefitUserType() == 2) {
            stringBuffer.append("本保单第一受益人为：" + RenewalContainerPresenter.getDataBean().getBenefitUserName());
            stringBuffer.append("。");
        }

        return stringBuffer.toString();
    }

    /**
     * Splits each text on the full-width stop, trims the pieces, drops blank ones and adds the
     * stop back, keeping fixed items before generated ones. For example, "A。 B。" gives "A。" and
     * "B。".
     */
    public final List<String> getAppointList(String staticInfo, String changedInfo) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(staticInfo)) {
            String[] split = staticInfo.split("。");
            for (String item : split) {
                if (!TextUtils.isEmpty(item.trim())) list.add(item.trim() + "。");
            }
        }
        if (!TextUtils.isEmpty(changedInfo)) {
            String[] split = changedInfo.split("。");
            for (String item : split) {
                if (!TextUtils.isEmpty(item.trim())) list.add(item.trim() + "。");
            }
        }
        return list;
    }

    //所选的保险项目
    public List<TableCellData> getTableData() {
        List<InsuranceItemBean.DataBean> dataList = RenewalContainerPresenter.getDataBean().getInsurances();
        List<TableCellData> ret = new ArrayList<>();
        // index counts only chosen insurances, so their rows stay contiguous. Each chosen
        // insurance adds a name cell in column 0 and its insured amount in column 1.
        int index = 0;
        for (InsuranceItemBean.DataBean bodyData : dataList) {
            if (bodyData.isChosed()) {
                ret.add(new TableCellData(bodyData.getInsuranceItem().getItemNameWnong(), index, 0));
                ret.add(new TableCellData(NumberHelper.double2Money(bodyData.getMoneyInsurance()), index, 1)); //保险金额
                index++;
            }
        }

        //最后添加跨所有行合并的保费总额单元格
        ret.add(new TableCellData(NumberHelper.double2Money(RenewalContainerPresenter.getDataBean().getInsuranceMoney()), 0, 2, index, 1));

        return ret;
    }

    /**
     * 提交保单信息
     */
    public void commitInsuranceInfo() {
        // Wrapping the work in flatMap means the field updates and the JSON serialization run only
        // once subscribed, on the io thread chosen by subscribeOn, and the save request follows
        // from them.
        Observable.just(1).flatMap(integer -> {
            //投保人类型为1时补全投保人信息
            if (RenewalContainerPresenter.getDataBean().getCustomerUserType() == 1) {
                if (TextUtils.equals("1", RenewalContainerPresenter.getDataBean().getProductType())) {
                    RenewalContainerPresenter.getDataBean().setCustomerUserName(RenewalContainerPresenter.getDataBean().getInsuredUserName());
                    RenewalContainerPresenter.getDataBean().setCustomerUserCard(StringUtils.toUpperCase(RenewalContainerPresenter.getDataBean().getInsuredUserCard()));
                    RenewalContainerPresenter.getDataBean().setCustomerUserAddress(RenewalContainerPresenter.getDataBean().getInsuredUserAddress());
                    RenewalContainerPresenter.getDataBean().setCustomerUserTelephone(RenewalContainerPresenter.getDataBean().getInsuredUserTelephone());
                } else {
                    RenewalContainerPresenter.getDataBean().setCustomerUserName("示例单位");
                    RenewalContainerPresenter.getDataBean().setCustomerUserCard("000000000000000000");
                    RenewalContainerPresenter.getDataBean().setCustomerUserAddress("示例省示例市示例路1号");
                    RenewalContainerPresenter.getDataBean().setCustomerUserTelephone("00000000000");
                }
            }
            //组装数据
            RenewalContainerPresenter.getDataBean().setInsuredUserCard(StringUtils.toUpperCase(RenewalContainerPresenter.getDataBean().getInsuredUserCard()));
            RenewalContainerPresenter.getDataBean().setBenefitUserCard(StringUtils.toUpperCase(RenewalContainerPresenter.getDataBean().getBenefitUserCard()));
            return Network.createTokenService(NetWorkService.InsuranceService.class)
                    .saveInsurance(GsonUtil.getInstance().toJson(RenewalContainerPresenter.getDataBean()));
        }).map(new StatusFunc<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<InsuranceCommitSuccessedModel>() {

                    @Override
                    public void onNext(InsuranceCommitSuccessedModel data) {
                        if (mView != null) { //若相应页面还未结束
                            mView.commitSuccessed(data.getData());
                        }
                    }

                    // A failure only shows a toast; the order data keeps the changes made above.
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
