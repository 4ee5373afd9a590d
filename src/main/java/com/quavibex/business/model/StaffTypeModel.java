package com.quavibex.business.model;

import java.util.List;

/**
 * Roles (businesses) a staff member can be given.
 */
public class StaffTypeModel {

    public List<StaffListModel.DataBean.BusinessesBean> data;

    public List<StaffListModel.DataBean.BusinessesBean> getData() {
        return data;
    }
}
