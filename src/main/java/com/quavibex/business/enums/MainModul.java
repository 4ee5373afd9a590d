/*
 * Maps each home-screen module code from the server to the Activity class for its page, a display
 * title and a mipmap icon id. getItemByCode is the way in: it scans the constants in declaration
 * order and returns the first one whose code equals the given code, so the caller always has a
 * class, title and icon to work with. Several codes share one class, such as UnLineActivity for
 * the pending modules and CooperationMaterialActivity for both protocol entries. For entries like
 * these, only code tells them apart.
 */
package com.quavibex.business.enums;

import android.text.TextUtils;

import com.quavibex.business.R;
import com.quavibex.business.ui.activity.InsureUserCenterActivity;
import com.quavibex.business.ui.activity.InsuredCaseListActivity;
import com.quavibex.business.ui.activity.StaffManagerActivity;
import com.quavibex.business.ui.activity.CreditListActivity;
import com.quavibex.business.ui.activity.FactoryDatasActivity;
import com.quavibex.business.ui.activity.UnLineActivity;
import com.quavibex.business.ui.activity.factory.ApplyThreeOfferListActivity;
import com.quavibex.business.ui.activity.factory.CertActivity;
import com.quavibex.business.ui.activity.factory.ReceiveListActivity;
import com.quavibex.business.ui.activity.factory.StockFoodListActivity;
import com.quavibex.business.ui.activity.shop.MaterialListActivity;
import com.quavibex.business.ui.activity.blacklist.BlackListIntroductActivity;
import com.quavibex.business.ui.activity.ad.AgentStatisticsIntroActivity;
import com.quavibex.business.ui.activity.insurance.ClaimReportListActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceCooperActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceVideoActivity;
import com.quavibex.business.ui.activity.insurance.subsidy.SubsidyQueryActivity;
import com.quavibex.business.loan.activity.CommitGpsInfoActivity;
import com.quavibex.business.loan.activity.CompanyInfoActivity;
import com.quavibex.business.loan.activity.GPSManagerActivity;
import com.quavibex.business.loan.activity.LoanMachineHistoryActivity;
import com.quavibex.business.loan.activity.LoanPreCalcActivity;
import com.quavibex.business.loan.activity.LoanStatisticsActivity;
import com.quavibex.business.loan.activity.ResDownloadActivity;
import com.quavibex.business.loan.activity.SignActivity;
import com.quavibex.business.ui.activity.loan.CaclActivity;
import com.quavibex.business.ui.activity.loan.CooperationMaterialActivity;
import com.quavibex.business.ui.activity.loan.DealEventListActivity;
import com.quavibex.business.ui.activity.loan.DispatchTaskActivity;
import com.quavibex.business.ui.activity.loan.TaskListActivity;
import com.quavibex.business.ui.activity.loan.OptionActivity;
import com.quavibex.business.ui.activity.salary.SalaryRecordActivity;
import com.quavibex.business.insurance.shop.MainContainerActivity;
import com.quavibex.business.renewal.activity.RenewalRemindActivity;

/**
 * 首页模块：服务端下发的 appModuleCode 对应的界面、标题和图标
 */
public enum MainModul {

    YUANGONGGUANLI("YUANGONGGUANLI", StaffManagerActivity.class, "员工管理", R.mipmap.module_staff),

    /**
     * 贷款合作协议：CooperationMaterialActivity 据此 code 区分经销商协议与保险协议。
     */
    LOAN_MACHINE_PROTOCOL("LOAN_MACHINE_PROTOCOL", CooperationMaterialActivity.class, "合作协议", R.mipmap.module_protocol),

    /**
     * Uses the same default icon as UN_LINE but points at OptionActivity rather than the
     * placeholder page, so sharing an icon does not mean sharing a destination.
     */
    CAOZUOZHINAN("CAOZUOZHINAN", OptionActivity.class, "操作指南", R.mipmap.module_default),

    // 购机金融工具与准入（P8）
    DAIKUANSHISUAN("DAIKUANSHISUAN", CaclActivity.class, "贷款试算", R.mipmap.module_loan_cacl),
    DAIKUANYUSUAN("DAIKUANYUSUAN", LoanPreCalcActivity.class, "贷款预算", R.mipmap.module_loan_pre_calc),
    SHOUXINZHUNRU("SHOUXINZHUNRU", CompanyInfoActivity.class, "授信准入", R.mipmap.module_loan_admit),
    YUYUEQIANYUE("YUYUEQIANYUE", SignActivity.class, "预约签约", R.mipmap.module_loan_sign),
    DAIKUANDINGDAN("DAIKUANDINGDAN", CommitGpsInfoActivity.class, "贷款订单", R.mipmap.module_loan_order),
    GPSSHEBEI("GPSSHEBEI", GPSManagerActivity.class, "GPS设备", R.mipmap.module_loan_gps),
    DAIKUANTONGJI("DAIKUANTONGJI", LoanStatisticsActivity.class, "贷款统计", R.mipmap.module_loan_stat),
    ZHENGCEWENJIAN("ZHENGCEWENJIAN", ResDownloadActivity.class, "政策文件", R.mipmap.module_loan_policy),
    GOUJIJILU("GOUJIJILU", LoanMachineHistoryActivity.class, "购机记录", R.mipmap.module_loan_history),

    // 厂家业务与物料申请
    SANBAOSHENQING("SANBAOSHENQING", ApplyThreeOfferListActivity.class, "三包申请", R.mipmap.module_sbsq),
    SANBAOPINGZHENG("SANBAOPINGZHENG", CertActivity.class, "三包凭证", R.mipmap.module_sbpz),
    JINHUOSHENQING("JINHUOSHENQING", StockFoodListActivity.class, "进货申请", R.mipmap.module_jhsq),
    SHOUHUOQUEREN("SHOUHUOQUEREN", ReceiveListActivity.class, "收货确认", R.mipmap.module_shqr),
    WULIAOSHENQING("WULIAOSHENQING", MaterialListActivity.class, "物料申请", R.mipmap.module_wlsq),

    // 贷款流程（P7）：待办任务按服务端下发的 flowModelNodes 列出
    DAIBANRENWU("DAIBANRENWU", DealEventListActivity.class, "待办任务", R.mipmap.module_task_deal),
    RENWUFENPAI("RENWUFENPAI", DispatchTaskActivity.class, "任务分派", R.mipmap.module_task_dispatch),
    JIEKUANJINZHAN("JIEKUANJINZHAN", TaskListActivity.class, "借款进展", R.mipmap.module_task_progress),

    // 未上线功能（UnLineEnum）：敬请期待
    TONGXUNBAOGAO("TONGXUNBAOGAO", UnLineActivity.class, "通信报告", R.mipmap.txbg),
    CAIWUGUANLI("CAIWUGUANLI", UnLineActivity.class, "财务管理", R.mipmap.cwgl),
    KUCUNGUANLI("KUCUNGUANLI", UnLineActivity.class, "库存管理", R.mipmap.kcgl),
    ZHAOWULIUCHELIANG("ZHAOWULIUCHELIANG", UnLineActivity.class, "物流车辆", R.mipmap.wlcl),

    // 保险服务（P5）
    INSURANCE_CASE("INSURANCE_CASE", InsuredCaseListActivity.class, "报案理赔", R.mipmap.balp),
    TIEBUCHAXUN("TIEBUCHAXUN", SubsidyQueryActivity.class, "补贴查询", R.mipmap.btcx),
    BAOXIANHEZUO("BAOXIANHEZUO", InsuranceCooperActivity.class, "保险合作", R.mipmap.module_bxhz),
    LIPEIJINDU("LIPEIJINDU", ClaimReportListActivity.class, "理赔进度", R.mipmap.module_lpjd),
    TOUBAOYONGHU("TOUBAOYONGHU", InsureUserCenterActivity.class, "投保用户", R.mipmap.module_yhzx),
    BAOXIANSHIPIN("BAOXIANSHIPIN", InsuranceVideoActivity.class, "保险视频", R.mipmap.module_bxsp),
    DAILIRENJIHUA("DAILIRENJIHUA", AgentStatisticsIntroActivity.class, "代理人计划", R.mipmap.module_dlrjh),
    /**
     * Has the same class and icon as LOAN_MACHINE_PROTOCOL; only code and title differ, so
     * anything that must treat the two differently has to read code, not clazz.
     */
    BAOXIANXIEYI("BAOXIANXIEYI", CooperationMaterialActivity.class, "保险协议", R.mipmap.module_protocol),

    // 征信、违约举报、农机大数据（P9）
    WEINONGZHENGXIN("WEINONGZHENGXIN", CreditListActivity.class, "为农征信", R.mipmap.module_credit),
    QIANKUANSHANGBAO("QIANKUANSHANGBAO", BlackListIntroductActivity.class, "违约举报", R.mipmap.qksb),
    CHANGJIASHUJU("CHANGJIASHUJU", FactoryDatasActivity.class, "农机大数据", R.mipmap.module_bigdata),

    // 保险佣金结算与统计（P10）
    BAOXIANYONGJIN("BAOXIANYONGJIN", SalaryRecordActivity.class, "保险佣金", R.mipmap.module_salary),

    // 保险商城与续保提醒（P6）
    BAOXIANSHANGCHENG("BAOXIANSHANGCHENG", MainContainerActivity.class, "保险商城", R.mipmap.module_bxsc),
    XUBAOTIXING("XUBAOTIXING", RenewalRemindActivity.class, "续保提醒", R.mipmap.module_xbtx),

    // 保险投保：产品中心与保单（P4）
    BAOXIANTOUBAO("BAOXIANTOUBAO", com.quavibex.business.insurance.shop.InsuranceMainActivity.class, "保险投保", R.mipmap.h29_module_bxtb),

    /**
     * 未知 code 的去处：未上线界面（敬请期待）。
     */
    UN_LINE("", UnLineActivity.class, "敬请期待", R.mipmap.module_default);

    /**
     * The key that getItemByCode compares with the server's appModuleCode; every constant listed
     * has a distinct code, so the first match found is the only one.
     */
    public String code;
    /**
     * The Activity class for the module's page; several constants hold the same class.
     */
    public Class<?> clazz;
    /**
     * Display title for the module, kept separately from code, so entries that share a class still
     * show different names.
     */
    public String titleName;
    /**
     * An R.mipmap resource id (an int), not a loaded image.
     */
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
        // TextUtils.equals is true when both strings are null or both are equal, and no constant
        // has a null code, so a null argument matches nothing and falls through to UN_LINE. For
        // example, "GPSSHEBEI" returns GPSSHEBEI with GPSManagerActivity, while "ABC" returns
        // UN_LINE.
        for (MainModul modul : values()) {
            if (TextUtils.equals(modul.code, code)) {
                return modul;
            }
        }
        // Reached only when the loop found no match, so an unknown or null code gets the
        // placeholder entry with its UnLineActivity class, 敬请期待 title and default icon.
        return UN_LINE;
    }
}
