/*
 * Fixed set of common application entries, each with an id, a display name and a module code;
 * getValues turns them into FlowAppModulesBean models.
 */
package com.quavibex.business.enums;

import com.quavibex.business.model.MainInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.quavibex.business.enums
 * @Description: 常用应用枚举
 */
public enum GeneralEnum {
    WEINONGZHENGXIN(1,"为农征信","WEINONGZHENGXIN"),
    QIANKUANSHANGBAO(2,"违约举报","QIANKUANSHANGBAO"),
    CHANG_JIA_SHU_JU(9,"农机大数据","CHANGJIASHUJU"),
    BU_TIE_CHA_XUN(8,"补贴查询","TIEBUCHAXUN");

    private int id;
    private String appModule;
    private String appModuleCode;

    GeneralEnum(int id,String appModule,String appModuleCode){
        this.id=id;
        this.appModule=appModule;
        this.appModuleCode=appModuleCode;
    }

    /**
     * Builds a new list of new beans on every call. The list follows declaration order rather than
     * id order, so the ids come out 1, 2, 9, 8. Every bean has coop set to true.
     */
    public static List<MainInfoBean.DataBean.FlowAppModulesBean> getValues(){
        List<MainInfoBean.DataBean.FlowAppModulesBean> retList=new ArrayList<>();
        GeneralEnum[] arary=values();
        for(GeneralEnum item:arary){
            MainInfoBean.DataBean.FlowAppModulesBean itemBean=new MainInfoBean.DataBean.FlowAppModulesBean();
            itemBean.setId(item.id);
            itemBean.setAppModule(item.appModule);
            itemBean.setAppModuleCode(item.appModuleCode);
            itemBean.setCoop(true);
            retList.add(itemBean);
        }
        return retList;
    }
}
