/*
 * Builds option lists for selection screens. Most methods walk an enum's values() in declaration
 * order and copy each constant's name and id into a new NormalListBean.DataBean. Each call returns
 * a freshly built list, so callers may change it freely. getFamily builds numbered choices
 * instead, createFamily makes blank family entries, and getYearList turns year records into
 * labelled options.
 */
package com.quavibex.business.utils;

import com.quavibex.business.enums.BlackListContentEnum;
import com.quavibex.business.enums.CadresEnum;
import com.quavibex.business.enums.CompanyTypeEnum;
import com.quavibex.business.enums.FamilyEnum;
import com.quavibex.business.enums.FarmerRaletionEnum;
import com.quavibex.business.enums.HouseTypeEnum;
import com.quavibex.business.enums.KnisfolkRelationEnum;
import com.quavibex.business.enums.MarryStatusEnum;
import com.quavibex.business.enums.MaterialPurposeEnum;
import com.quavibex.business.enums.ReportEnumBean;
import com.quavibex.business.enums.SponsorReleaseEnum;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.YearListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * des 各类数据的工厂,
 */
@SuppressWarnings("WeakerAccess")
public class DataFactory {

    /**
     * Fixed house-type labels, kept apart from the HouseTypeEnum values that getHouseType reads.
     */
    public static final String[] houseType = {"自有按揭","共有全款"};

    /**
     * describe 婚姻状态
     */
    public static List<NormalListBean.DataBean> getMerryData(){
        // A new list is built on every call, so the caller owns it.
        List<NormalListBean.DataBean> lists = new ArrayList<>();
        for (MarryStatusEnum value : MarryStatusEnum.values()) {
            NormalListBean.DataBean bean = new NormalListBean.DataBean();
            bean.setName(value.getName());
            bean.setId(value.getId());
            lists.add(bean);
        }
        return lists;
    }


    /**
     * hasNone: true- 0-4,false -1-3
     */
    public static List<NormalListBean.DataBean> getFamily(boolean hasNone){
        List<NormalListBean.DataBean> lists = new ArrayList<>();
        // Without the none option, ids and names run 1 to 3. With it, 0 labelled 无 comes first and
        // the count grows to 4, giving 0 to 4.
        int n = 3;
        // The 0 entry is added before the numbered loop, so when present it is always first.
        if (hasNone){
            NormalListBean.DataBean bean = new NormalListBean.DataBean();
            bean.setId(0);
            bean.setName("无");
            lists.add(bean);
            n = 4 ;
        }
        for (int i = 0; i < n; i++) {
            NormalListBean.DataBean bean = new NormalListBean.DataBean();
            bean.setId(i + 1);
            // The name is the number as text, e.g. id 2 gets name "2".
            bean.setName((i + 1) + "");
            lists.add(bean);
        }
        return lists;
    }

    public static List<ApplyFamilyBean.FamiliesBean> createFamily(int num) {
        List<ApplyFamilyBean.FamiliesBean> lists = new ArrayList<>();
        // Creates num blank beans; zero or a negative num yields an empty list.
        for (int i = 0; i < num; i++) {
            lists.add(new ApplyFamilyBean.FamiliesBean());
        }
        return lists;
    }

    /**
     * describe 获取解压释放类型
     */
    public static List<NormalListBean.DataBean> getSponsorReleaseType(){
        // Order comes from SponsorReleaseEnum.getList() rather than values(), so it follows that
        // list.
        List<SponsorReleaseEnum> sponserList = SponsorReleaseEnum.getList();
        List<NormalListBean.DataBean> list = new ArrayList<>();
        // An empty list from getList yields no options.
        for (int i = 0; i < sponserList.size(); i++) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(sponserList.get(i).getName());
            dataBean.setId(sponserList.get(i).getId());
            list.add(dataBean);
        }
        return list;
    }


    public static List<NormalListBean.DataBean> getFamilyRelease(boolean isLimit) {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        for (FamilyEnum familyEnum : FamilyEnum.values()) {
             // When limited, only SON and DAUGHTER are kept, in declaration order; otherwise every
             // FamilyEnum constant is listed.
             if (isLimit){
                 if (familyEnum == FamilyEnum.SON || familyEnum == FamilyEnum.DAUGHTER){
                     NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
                     dataBean.setName(familyEnum.getName());
                     dataBean.setId(familyEnum.getId());
                     list.add(dataBean);
                 }
             }else {
                 NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
                 dataBean.setName(familyEnum.getName());
                 dataBean.setId(familyEnum.getId());
                 list.add(dataBean);
             }
        }
        return list;
    }

    public static List<NormalListBean.DataBean> getBlackListContentList(){
        List<NormalListBean.DataBean> list = new ArrayList<>();
        for (BlackListContentEnum value : BlackListContentEnum.values()) {
            NormalListBean.DataBean bean = new NormalListBean.DataBean();
            bean.setName(value.getName());
            // The id comes from getType, not from an id getter.
            bean.setId(value.getType());
            list.add(bean);
        }
        return list;
    }


    public static List<NormalListBean.DataBean> getReportList() {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        // Options follow ReportEnumBean declaration order, each with its name and id.
        for (ReportEnumBean value : ReportEnumBean.values()) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(value.getName());
            dataBean.setId(value.getId());
            list.add(dataBean);
        }
        return list;
    }


    public static List<NormalListBean.DataBean> getCadresList() {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        for (CadresEnum value : CadresEnum.values()) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            // Uses getCadresTypeName for the label and getCadresType for the id.
            dataBean.setName(value.getCadresTypeName());
            dataBean.setId(value.getCadresType());
            list.add(dataBean);
        }
        return list;
    }


    /**
     * describe 获取用途
     */
    public static List<NormalListBean.DataBean> getPurpostList() {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        // One option per MaterialPurposeEnum constant, in declaration order.
        for (MaterialPurposeEnum  value: MaterialPurposeEnum.values()) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(value.getName());
            dataBean.setId(value.getId());
            list.add(dataBean);
        }
        return list;
    }


    /**
     * describe 获取公司类型
     */
    public static List<NormalListBean.DataBean> getCompanyTypeList() {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        // Each CompanyTypeEnum constant yields one option with its id and name.
        for (CompanyTypeEnum value : CompanyTypeEnum.values()) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setName(value.getName());
            dataBean.setId(value.getId());
            list.add(dataBean);
        }
        return list;
    }


    /**
     * Converts year records one to one: the label is the year followed by 年 and the id is the year
     * itself. An empty input gives an empty list.
     */
    public static List<NormalListBean.DataBean> getYearList(List<YearListBean.DataBean> list) {
        List<NormalListBean.DataBean> beanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            YearListBean.DataBean bean = list.get(i);
            dataBean.setName(bean.getYear() + "年");
            dataBean.setId(bean.getYear());
            beanList.add(dataBean);
        }
        return beanList;
    }

    /**
     * describe 获取房产类型
     */
    public static List<NormalListBean.DataBean> getHouseType() {
        List<NormalListBean.DataBean> lists = new ArrayList<>();
        // Ids and names come from HouseTypeEnum, not from the houseType array above.
        for (HouseTypeEnum value : HouseTypeEnum.values()) {
            NormalListBean.DataBean bean = new NormalListBean.DataBean();
            bean.setId(value.getId());
            bean.setName(value.getName());
            lists.add(bean);
        }
        return lists;
    }


    /**
     * describe 获取亲属关系
     */
    public static List<NormalListBean.DataBean> getKnifolkRelationList() {
        List<NormalListBean.DataBean> lists = new ArrayList<>();
        // Same enum-to-option copy as the other list builders, here over KnisfolkRelationEnum.
        for (KnisfolkRelationEnum value : KnisfolkRelationEnum.values()) {
            NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
            dataBean.setId(value.getId());
            dataBean.setName(value.getName());
            lists.add(dataBean);
        }
        return lists;
    }

    /**
     * describe 获取农户关系
     */
    public static List<NormalListBean.DataBean> getFarmerRelationList() {
        List<NormalListBean.DataBean> lists = new ArrayList<>();
        // Options follow FarmerRaletionEnum declaration order.
        for (FarmerRaletionEnum value : FarmerRaletionEnum.values()) {
            NormalListBean.DataBean bean = new NormalListBean.DataBean();
            bean.setId(value.getId());
            bean.setName(value.getName());
            lists.add(bean);
        }
        return lists;
    }
}
