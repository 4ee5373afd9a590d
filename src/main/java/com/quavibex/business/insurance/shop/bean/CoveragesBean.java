/*
 * Serializable holder for one coverage entry: an int id, a coverage code, two names and an insured
 * amount, each read and written through a getter/setter pair that simply returns or assigns the
 * public field.
 */
package com.quavibex.business.insurance.shop.bean;

import java.io.Serializable;

public class CoveragesBean implements Serializable {
    /**
     * Java deserialization compares this id with the one recorded in the stream and rejects a
     * mismatch.
     */
    public static final long serialVersionUID = 1L;

    public int id;
    public String itemCode;//险种编码
    public String itemNameWnong;//系统险种名称

    public String itemNameCpic;//险种名称
    /**
     * Stored as a double, whereas NetOrderInsuranceItem keeps its amount as BigDecimal, so moving
     * a value between the two needs an explicit conversion.
     */
    public double moneyInsurance;//险种保额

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


    public double getMoneyInsurance() {
        return moneyInsurance;
    }

    public void setMoneyInsurance(double moneyInsurance) {
        this.moneyInsurance = moneyInsurance;
    }
}
