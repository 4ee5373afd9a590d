/*
 * Supplies the fixed entries for the option screen. getDatas builds two OptionBean rows, each with
 * a title, an action label and an id of 1 or 2 that the view can use to tell them apart.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.loan.OptionActivity;
import com.quavibex.business.ui.view.loan.OptionView;

import java.util.ArrayList;
import java.util.List;

public class OptionPresenter extends BasePresenter<OptionView,OptionActivity> {
   public String email=null;
    /**
     * Builds a new list on every call, so callers can change it without affecting later calls.
     */
    public List<OptionBean> getDatas(){
        List<OptionBean> datas=new ArrayList<OptionBean>();
        datas.add(new OptionBean("农机借款业务操作指南","查看",1));
        datas.add(new OptionBean("农机借款业务APP上门办理指南","查看",2));
        return datas;
    }

    /**
     * Plain holder for one row; the fields are public and also have getters.
     */
    public static class OptionBean{
        public String name;

        public OptionBean(String name, String optionName, int id) {
            this.name = name;
            this.optionName = optionName;
            this.id = id;
        }

        public String optionName;
        public int id;

        public String getName() {
            return name;
        }

        public String getOptionName() {
            return optionName;
        }

        public int getId() {
            return id;
        }
    }

}
