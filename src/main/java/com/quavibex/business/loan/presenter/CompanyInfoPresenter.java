/*
 * Holds the company credit information in one static bean and moves it between the server and the
 * form. It fetches the bean, saves it, saves and then submits it, and checks it for repeated names
 * or codes. A fetched bean goes through handleData, which turns file JSON and the license path
 * into MediaBean lists before the view is told. Because companyInfo is static, other presenters
 * read and mark the same object, and a save sends whatever it holds at that moment.
 */
package com.quavibex.business.loan.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.activity.CompanyInfoActivity;
import com.quavibex.business.loan.model.ChildCompanyBean;
import com.quavibex.business.loan.model.CompanyFileBean;
import com.quavibex.business.loan.view.CompanyInfoView;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.loan.CompanyInfoDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class CompanyInfoPresenter extends BasePresenter<CompanyInfoView, CompanyInfoActivity> {

    //授信资料
    public static CompanyInfoDetail.DataBean companyInfo;

    public static CompanyInfoDetail.DataBean getCompanyInfo() {
        // Lazily creates an empty bean, so this getter never returns null, although the field
        // itself is null until the first call or assignment.
        if (companyInfo == null) {
            companyInfo = new CompanyInfoDetail.DataBean();
        }
        return companyInfo;
    }

    public static void setCompanyInfo(CompanyInfoDetail.DataBean companyInfo) {
        CompanyInfoPresenter.companyInfo = companyInfo;
    }

    /**
     * 请求授信机构详情信息
     */
    public void requestDeatailInfo() {
        // The dealer id is looked up for MACHINE_LOAN and sent as the only request argument.
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_LOAN);
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .requestCompanyDetailInfo(dealerId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<CompanyInfoDetail>() {
                    @Override
                    public void onNext(CompanyInfoDetail companyInfoDetail) {
                        // If the view is gone, the response is dropped without being stored, so
                        // companyInfo keeps its previous value.
                        if (mView == null) return;
                        // The assignment must come before handleData, which reads the field
                        // directly rather than through the getter.
                        companyInfo = companyInfoDetail.getData();
                        handleData();
                        mView.onRequestDetailSuccessed();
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
     * 保存公司信息
     */
    public void saveCompanyDetailInfo() {
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .saveAdmitCompanyInfo("0", GsonUtil.getInstance().toJson(companyInfo))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object commitResultBean) {
                        if (mView == null) return;
                        mView.onSaveInfoSuccessed();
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
     * 提交确认
     */
    public void commitCompanyInfo() {
        // Chains two requests: the commit is sent only after the save's response has passed
        // through StatusFunc. An error from either step reaches onError, and the view is told of
        // success once, for the commit.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .saveAdmitCompanyInfo("0", GsonUtil.getInstance().toJson(companyInfo))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .flatMap(o -> {
                    // The dealer id is read when the save result arrives, not when the method is
                    // called.
                    Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_LOAN);
                    return Network.createTokenService(NetWorkService.LoanNewService.class)
                            .commitAdmitCompanyInfo(dealerId);
                })
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object commitResultBean) {
                        if (mView == null) return;
                        mView.onCommitInfoSuccessed();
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
     * 判断公司信息是否存在多个公司名称或代码重复
     */
    public String isCompanyInfoMulti() {

        //保存公司名称或代码信息
        LinkedHashMap<String, List<String>> companyNameMap = new LinkedHashMap<>();
        // Keys are names or codes, and each value lists the labels of the companies that use that
        // key, in form order.
        LinkedHashMap<String, List<String>> companyCodeMap = new LinkedHashMap<>();

        //存主公司信息
        putValue(companyNameMap, getCompanyInfo().getBaseName(), "主公司");
        putValue(companyCodeMap, getCompanyInfo().getDealerCode(), "主公司");

        //保存关联公司信息
        List<ChildCompanyBean.DataBean> childCompanyBeans = getCompanyInfo().getDealerFinanceChildList();
        if (childCompanyBeans != null && childCompanyBeans.size() > 0) {
            for (int i = 0; i < childCompanyBeans.size(); i++) {
                putValue(companyNameMap, childCompanyBeans.get(i).getBaseName(), "关联公司" + (i + 1));
                putValue(companyCodeMap, childCompanyBeans.get(i).getDealerCode(), "关联公司" + (i + 1));
            }
        }

        // The set merges labels found in both maps, so a company that repeats both a name and a
        // code is listed once; LinkedHashSet keeps name matches ahead of code matches.
        HashSet<String> companys = new LinkedHashSet<>();
        getMultiInfo(companyNameMap, companys);
        getMultiInfo(companyCodeMap, companys);

        // Example: if the main company and related company 2 share a code, the code map holds
        // [主公司, 关联公司2] and the message names those two; with no repeats the result is null.
        return getMultiString(companys);
    }

    public final String getMultiString(HashSet<String> companys) {
        if (companys == null || companys.size() <= 0) return null;
        StringBuffer buffer = new StringBuffer();
        for (String crrr : companys) {
            buffer.append(crrr);
            buffer.append("、");
        }
        // Each label is followed by "、", and the final one is replaced by the message, so {A, B}
        // becomes "A、B" followed by a newline and the message.
        buffer.replace(buffer.length() - 1, buffer.length(), "\n之间存在公司名称或统一社会信用代码重复，请核对。");
        return buffer.toString();
    }

    public final void putValue(HashMap<String, List<String>> map, String crrrName, String mType) {
        List<String> names;
        // The first label for a key creates its list and later labels for the same key are
        // appended, so any list longer than one marks a repeat.
        if (map.get(crrrName) == null) {
            names = new ArrayList<>();
            names.add(mType);
            map.put(crrrName, names);
        } else map.get(crrrName).add(mType);
    }

    /**
     * 获取重复的公司或者代码信息
     */
    public final void getMultiInfo(HashMap<String, List<String>> map, HashSet<String> companys) {
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            List<String> crrrs = entry.getValue();
            // Only keys used by two or more companies contribute, and all of their labels are
            // added.
            if (crrrs.size() > 1) {
                companys.addAll(crrrs);
            }
        }
    }

    /**
     * 处理从服务器返回回来的数据，换成前端好使的数据类型
     */
    public final void handleData() {
        // Reads the field directly, so it must be called after companyInfo has been assigned.
        List<ChildCompanyBean.DataBean> companyList = companyInfo.getDealerFinanceChildList();
        if (companyList != null && companyList.size() > 0) {
            for (ChildCompanyBean.DataBean dataBean : companyList) {
                // A non-empty license path is wrapped as a one-item MediaBean list for the view;
                // an empty path leaves the existing list untouched.
                if (!TextUtils.isEmpty(dataBean.getBaseBusinessLicense())) {
                    MediaBean mediaBean = new MediaBean();
                    mediaBean.setPath(dataBean.getBaseBusinessLicense());
                    ArrayList<MediaBean> list = new ArrayList<>();
                    list.add(mediaBean);
                    dataBean.setBaseBusinessLicenseList(list);
                }
                // A related company with no files takes its own copy of the template files list.
                if (dataBean.getFiles() == null) {
                    // The JSON round trip builds new bean objects, so later setFileList and
                    // setEmpty calls on this company's files do not touch the template or another
                    // company's copy.
                    dataBean.setFiles(GsonUtil.getInstance().fromJson(GsonUtil.getInstance().toJson(getCompanyInfo().getTemplateFiles()), new TypeToken<ArrayList<CompanyFileBean.DataBean>>() {
                    }.getType()));
                }
                if (dataBean.getFiles() != null && dataBean.getFiles().size() > 0) {
                    for (CompanyFileBean.DataBean tran : dataBean.getFiles()) {
                        // Each file's stored JSON is parsed into its file list, replacing any
                        // earlier list; this also fills in the files that were just copied from
                        // the template.
                        List<MediaBean> list = GsonUtil.getInstance().fromJson(tran.getFileJson(), new TypeToken<ArrayList<MediaBean>>() {
                        }.getType());
                        tran.setFileList(list);
                    }
                }
            }
        }
        // The main company's files get the same JSON-to-list conversion, without a template
        // fallback.
        List<CompanyFileBean.DataBean> fileList = companyInfo.getDealerFinanceFileList();
        if (fileList != null && fileList.size() > 0) {
            for (CompanyFileBean.DataBean trans : fileList) {
                List<MediaBean> list = GsonUtil.getInstance().fromJson(trans.getFileJson(), new TypeToken<List<MediaBean>>() {
                }.getType());
                trans.setFileList(list);
            }
        }
    }

}
