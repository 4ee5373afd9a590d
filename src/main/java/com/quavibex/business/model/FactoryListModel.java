package com.quavibex.business.model;

import java.util.List;

/**
 * Factories a staff member can be added to (ERP): dealer and factory of each, and whether it is
 * ticked on the add-staff screen.
 */
public class FactoryListModel {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String dealerCode;
        public String baseName;
        public int factoryId;
        public String factoryName;
        public boolean choosed;

        public int getId() {
            return id;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public String getBaseName() {
            return baseName;
        }

        public int getFactoryId() {
            return factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
