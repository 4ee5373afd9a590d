package com.quavibex.business.enums;

import android.text.TextUtils;

import com.quavibex.business.R;
import com.quavibex.business.ui.activity.StaffManagerActivity;
import com.quavibex.business.ui.activity.SystemMsgActivity;

/**
 * 首页模块：服务端下发的 appModuleCode 对应的界面、标题和图标
 */
public enum MainModul {

    YUANGONGGUANLI("YUANGONGGUANLI", StaffManagerActivity.class, "员工管理", R.mipmap.module_staff),

    /**
     * 贷款合作协议：P8 CooperationMaterialActivity 据此 code 区分经销商协议与保险协议。
     * 该界面进入构建前暂指向 UN_LINE 的界面。
     */
    LOAN_MACHINE_PROTOCOL("LOAN_MACHINE_PROTOCOL", SystemMsgActivity.class, "合作协议", R.mipmap.module_protocol),

    /**
     * 未知 code 的去处（敬请期待）。未上线界面 UnLineActivity 进入构建前暂指向系统消息。
     */
    UN_LINE("", SystemMsgActivity.class, "敬请期待", R.mipmap.module_default);

    public String code;
    public Class<?> clazz;
    public String titleName;
    public int res;

    MainModul(String code, Class<?> clazz, String titleName, int res) {
        this.code = code;
        this.clazz = clazz;
        this.titleName = titleName;
        this.res = res;
    }

    /**
     * Never null: a code no entry knows gets UN_LINE.
     */
    public static MainModul getItemByCode(String code) {
        for (MainModul modul : values()) {
            if (TextUtils.equals(modul.code, code)) {
                return modul;
            }
        }
        return UN_LINE;
    }
}
