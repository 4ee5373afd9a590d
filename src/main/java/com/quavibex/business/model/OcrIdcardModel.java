/*
 * Holds one OCR result as a mutable bean. data has a setter, and every field of the result has a
 * getter and a setter, so read values can be corrected in place. The same fields serve every
 * document kind, so the reader must know which kind was scanned to read them right.
 */
package com.quavibex.business.model;

/**
 * Result of OCR on an ID card, business licence or bank card: realName holds the person, company
 * or bank name and idCardNo the ID, credit code or card number.
 */
public class OcrIdcardModel {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String realName;
        public String idCardNo;
        public String address;
        /**
         * A free string; nothing here restricts its values.
         */
        public String type;
        /**
         * birthDate and registerMoney are boxed and stay null when nothing sets them. Unboxing
         * either into a long or a double without a null check throws NullPointerException.
         */
        public Long birthDate;
        public Double registerMoney;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Long getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(Long birthDate) {
            this.birthDate = birthDate;
        }

        public Double getRegisterMoney() {
            return registerMoney;
        }

        public void setRegisterMoney(Double registerMoney) {
            this.registerMoney = registerMoney;
        }
    }
}
