/*
 * Models a response with a total count and one DataBean for a factory order: its order id, machine
 * type, two addition tags, the order details typed as FactoryInsuranceItemBean.DataBean, and a
 * list of insurance items. InsurancesBean holds one item's id, code, two name fields and an
 * amount. The classes only store values; no method here converts, checks or computes anything, so
 * any rule about these fields is kept by the code that fills or reads them.
 */
package com.quavibex.business.model;

import java.util.List;

public class FactoryInsuanceInfoBean {

    /**
     * total : 1
     * data : {"insurances":[{"id":1,"itemCode":"code","itemNameWnong":"项目名称","itemNameCpic":"项目名称","moneyInsurance":2}]}
     */

    public int total;
    public DataBean data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The sample above shows only insurances; the int fields here are not in it and read 0 when
     * never set, while order and insurances stay null.
     */
    public static class DataBean {
        /**
         * insurances : [{"id":1,"itemCode":"code","itemNameWnong":"项目名称","itemNameCpic":"项目名称","moneyInsurance":2}]
         */

        public int orderFactoryId;
        public int productMachineType;
        public int tagAddition;
        public int tagAdditionAvailable;
        /**
         * Typed with the nested DataBean of FactoryInsuranceItemBean, so the order's fields follow
         * that class and change with it.
         */
        public FactoryInsuranceItemBean.DataBean order;//订单信息

        public int getOrderFactoryId() {
            return orderFactoryId;
        }

        public void setOrderFactoryId(int orderFactoryId) {
            this.orderFactoryId = orderFactoryId;
        }

        public int getProductMachineType() {
            return productMachineType;
        }

        public void setProductMachineType(int productMachineType) {
            this.productMachineType = productMachineType;
        }

        /**
         * Declared after the accessors above but part of the same DataBean; it is null until set,
         * so callers should check it before iterating.
         */
        public List<InsurancesBean> insurances;

        public List<InsurancesBean> getInsurances() {
            return insurances;
        }

        public void setInsurances(List<InsurancesBean> insurances) {
            this.insurances = insurances;
        }

        public int getTagAddition() {
            return tagAddition;
        }

        public void setTagAddition(int tagAddition) {
            this.tagAddition = tagAddition;
        }

        public int getTagAdditionAvailable() {
            return tagAdditionAvailable;
        }

        public void setTagAdditionAvailable(int tagAdditionAvailable) {
            this.tagAdditionAvailable = tagAdditionAvailable;
        }

        public FactoryInsuranceItemBean.DataBean getOrder() {
            return order;
        }

        public void setOrder(FactoryInsuranceItemBean.DataBean order) {
            this.order = order;
        }

        /**
         * One insurance line; itemNameWnong and itemNameCpic are separate name fields for the same
         * item, and the sample gives both a value.
         */
        public static class InsurancesBean {
            /**
             * id : 1
             * itemCode : code
             * itemNameWnong : 项目名称
             * itemNameCpic : 项目名称
             * moneyInsurance : 2
             */

            public int id;
            public String itemCode;
            public String itemNameWnong;
            public String itemNameCpic;
            /**
             * Held as an int, so only whole numbers fit; the sample value is 2.
             */
            public int moneyInsurance;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemNameWnong() {
                return itemNameWnong;
            }

            public void setItemNameWnong(String itemNameWnong) {
                this.itemNameWnong = itemNameWnong;
            }

            public String getItemNameCpic() {
                return itemNameCpic;
            }

            public void setItemNameCpic(String itemNameCpic) {
                this.itemNameCpic = itemNameCpic;
            }

            public int getMoneyInsurance() {
                return moneyInsurance;
            }

            public void setMoneyInsurance(int moneyInsurance) {
                this.moneyInsurance = moneyInsurance;
            }
        }
    }
}
