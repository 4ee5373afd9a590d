/*
 * Lists machine types as id, name and value rows read and written through plain accessors;
 * BrandsBean is nested in DataBean but holds no reference to it, and InsuranceProductListBean uses
 * it for a product's machine types.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Machine types with insurance products (product centre): icon url in value; BrandsBean is one
 * machine type a product applies to.
 */
public class InsuranceMachineListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String name;
        public String value;

        public int getId() {
            return id;
        }

        /**
         * id and name have setters while value has none, so only the first two can be changed
         * through methods on a held object.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public static class BrandsBean {
            public int machineTypeId;
            public String machineTypeName;
            public String machineSecondTypeName;

            public int getMachineTypeId() {
                return machineTypeId;
            }

            public String getMachineTypeName() {
                return machineTypeName;
            }

            public String getMachineSecondTypeName() {
                return machineSecondTypeName;
            }
        }
    }
}
