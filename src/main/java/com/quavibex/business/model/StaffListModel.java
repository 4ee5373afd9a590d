/*
 * Lists a dealer's staff. Each DataBean holds one person's contact data, dealer code and name, and
 * the businesses they work in. Each BusinessesBean pairs a business type with the person's role in
 * that business.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Staff of a dealer with their businesses and roles.
 */
public class StaffListModel {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Passed to AddStaffActivity as JSON and saved as JSON.
     */
    public static class DataBean {

        public int id;
        public String name;
        public String telephone;
        public String dealerCode;
        public String dealerName;
        /**
         * One entry per business the person takes part in. It stays null if never set.
         */
        public List<BusinessesBean> businesses;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public List<BusinessesBean> getBusinesses() {
            return businesses;
        }

        public void setBusinesses(List<BusinessesBean> businesses) {
            this.businesses = businesses;
        }

        /**
         * businessType 1 finance, 2 insurance, 3 company, 6 machine finance; isAdmin 3 manager, 2 salesman, null none.
         */
        public static class BusinessesBean {

            public int businessType;
            /**
             * An Integer so that "no role" can be stored as null, which an int could not express.
             */
            public Integer isAdmin;
            /**
             * A pick flag kept on the bean itself and independent of isAdmin. setChecked changes
             * only this flag.
             */
            public boolean checked;

            public int getBusinessType() {
                return businessType;
            }

            public Integer getIsAdmin() {
                return isAdmin;
            }

            public void setIsAdmin(Integer isAdmin) {
                this.isAdmin = isAdmin;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
