/*
 * Persists session data in shared preferences as JSON strings under fixed keys. Each save method
 * is paired with a getter that reads the same key. Getters read with an empty-string default and
 * parse with Gson. A parse failure is caught and returns null, so callers must check for null. The
 * policy address and the download id are stored as raw values without JSON, and every call goes
 * through the context from BaseConfig.
 */
package com.quavibex.business.utils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BaseConfig;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.SPUtils;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.LoginBean;

import java.util.List;

public class SPHelper {

    /**
     * 获取登录信息
     * @return
     */
    public static LoginBean getLoginBean() {
        // The key "token_info" must stay identical to the one used in saveLoginBean, or the saved
        // login is never found.
        String info = (String) SPUtils.get(BaseConfig.getInstance().getContext(), "token_info", "");
        try {
            return GsonUtil.getInstance().fromJson(info, LoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存登录信息
     * @param login
     */
    public static void saveLoginBean(LoginBean login) {
        // Overwrites any earlier login stored under the same key; nothing is merged.
        String str = GsonUtil.getInstance().toJson(login);
        SPUtils.put(BaseConfig.getInstance().getContext(), "token_info", str);
    }

    /**
     * 获取申请信息
     * @return
     */
    public static ApplyAllInfoBean getApplyAllInfoBean() {
        // Reads "apply_info", written only by saveApplyAllInfoBean.
        String info = (String) SPUtils.get(BaseConfig.getInstance().getContext(), "apply_info", "");
        try {
            return GsonUtil.getInstance().fromJson(info, ApplyAllInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存申请信息
     * @param bean
     */
    public static void saveApplyAllInfoBean(ApplyAllInfoBean bean) {
        String str = GsonUtil.getInstance().toJson(bean);
        SPUtils.put(BaseConfig.getInstance().getContext(), "apply_info", str);
    }

    /**
     * 保存账号信息
     * @param bean
     */
    public static void saveAccountInfo(AccountBean bean) {
        String str = GsonUtil.getInstance().toJson(bean);
        SPUtils.put(BaseConfig.getInstance().getContext(), "account_info", str);
    }

    /**
     * 获取账号信息
     * @return
     */
    public static AccountBean getAccountInfo() {
        // Reads "account_info", written only by saveAccountInfo.
        String info = (String) SPUtils.get(BaseConfig.getInstance().getContext(), "account_info", "");
        try {
            return GsonUtil.getInstance().fromJson(info, AccountBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存当前公司
     * @param bean
     */
    public static void saveCompany(CompanyListBean.DataBean bean) {
        String str = GsonUtil.getInstance().toJson(bean);
        // This key is shared with getCurCompany; renaming it in one place orphans data saved under
        // the old key.
        SPUtils.put(BaseConfig.getInstance().getContext(), "current_financial_item", str);
    }

    /**
     * 获取当前公司
     * @return
     */
    public static CompanyListBean.DataBean getCurCompany() {
        String info = (String) SPUtils.get(BaseConfig.getInstance().getContext(), "current_financial_item", "");
        try {
            return GsonUtil.getInstance().fromJson(info, CompanyListBean.DataBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存关联经销商
     * @param dealer
     */
    public static void saveDepartmentList(List<DepartmentListBean.DataBean> dealer) {
        String str = GsonUtil.getInstance().toJson(dealer);
        SPUtils.put(BaseConfig.getInstance().getContext(), "financial_list", str);
    }

    /**
     * 获取关联经销商
     * @return
     */
    public static List<DepartmentListBean.DataBean> getDepartmentList() {
        String dealer = (String) SPUtils.get(BaseConfig.getInstance().getContext(), "financial_list", "");
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // DataBean elements rather than generic maps.
            return GsonUtil.getInstance().fromJson(dealer, new TypeToken<List<DepartmentListBean.DataBean>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取默认联系地址
     * @return
     */
    public static String getPolicyAddress() {
        // Returned as stored with no parsing; it is "" when nothing has been saved.
        String address = (String) SPUtils.get(BaseConfig.getInstance().getContext(), "policy_address", "");
        return address;
    }

    /**
     * 保存默认联系地址
     * @param address
     */
    public static void savePolicyAddress(String address) {
        SPUtils.put(BaseConfig.getInstance().getContext(), "policy_address", address);
    }

    public static long getDownloadId(){
        // The default -1L means no id is recorded. The cast requires the stored value to be a
        // Long, which saveDownloadId ensures by passing a long.
        long downloadId = (long) SPUtils.get(BaseConfig.getInstance().getContext(), "downloadId", -1l);
        return downloadId;
    }

    public static void saveDownloadId(long id){
        SPUtils.put(BaseConfig.getInstance().getContext(), "downloadId", id);
    }

}
