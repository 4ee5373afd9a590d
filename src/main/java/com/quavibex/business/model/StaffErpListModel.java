/*
 * Holds the flat staff rows of the dealer's factories and regroups them for display. transfer
 * walks data once and returns one CompanyBean per distinct factoryName, each listing its rows in
 * their original order. The DataBean rows are shared, not copied, between data and the groups.
 */
package com.quavibex.business.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Staff of the dealer's factories (ERP), one row per person and factory.
 */
public class StaffErpListModel {

    public List<DataBean> data;

    /**
     * Groups the rows by factory name, factories in the order they first appear.
     */
    public List<CompanyBean> transfer() {
        // A fresh list is built on each call, and it is empty rather than null when data is null,
        // so callers can iterate it without a check.
        List<CompanyBean> companies = new ArrayList<>();
        if (data == null) {
            return companies;
        }
        // byName only finds an existing group quickly; the order comes from companies. For rows
        // A(x), B(y), C(x) the result is [x: A, C], [y: B]. A null factoryName is a valid map key,
        // so such rows form one group named null. Each row must itself be non-null, or reading its
        // factoryName throws.
        Map<String, CompanyBean> byName = new LinkedHashMap<>();
        for (DataBean bean : data) {
            CompanyBean company = byName.get(bean.factoryName);
            if (company == null) {
                company = new CompanyBean();
                company.factoryName = bean.factoryName;
                company.list = new ArrayList<>();
                byName.put(bean.factoryName, company);
                companies.add(company);
            }
            company.list.add(bean);
        }
        return companies;
    }

    /**
     * dealerUserSex 1 is male.
     */
    public static class DataBean {

        public int dealerId;
        public int dealerUserId;
        public String dealerUserName;
        public String dealerUserTelephone;
        public int dealerUserSex;
        public String factoryName;

        public int getDealerId() {
            return dealerId;
        }

        public int getDealerUserId() {
            return dealerUserId;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public String getDealerUserTelephone() {
            return dealerUserTelephone;
        }

        public int getDealerUserSex() {
            return dealerUserSex;
        }

        public String getFactoryName() {
            return factoryName;
        }
    }

    /**
     * One factory and its staff.
     */
    public static class CompanyBean {

        public String factoryName;
        public List<DataBean> list;

        public String getFactoryName() {
            return factoryName;
        }

        public List<DataBean> getList() {
            return list;
        }
    }
}
