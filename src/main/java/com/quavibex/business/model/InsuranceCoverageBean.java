/*
 * Holds a page of coverage items: a total and a list of DataBean entries, each with an item code,
 * two name strings, an insured amount and a checked flag. Nothing here ties total to the list
 * size.
 */
package com.quavibex.business.model;

import java.util.List;

public class InsuranceCoverageBean {
    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String itemCode;
        public String itemNameWnong;
        public String itemNameCpic;
        /**
         * amountInsured is a boxed Double, so it is null when unset, and unboxing it then throws
         * NullPointerException.
         */
        public Double amountInsured;
        /**
         * checked is a primitive boolean that starts false and changes only through setChecked or
         * the public field. Its getter uses the isChecked boolean form.
         */
        public boolean checked;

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

        public Double getAmountInsured() {
            return amountInsured;
        }

        public void setAmountInsured(Double amountInsured) {
            this.amountInsured = amountInsured;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
