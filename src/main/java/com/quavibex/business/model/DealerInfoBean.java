/*
 * Holds one dealer record as plain mutable data: the outer class pairs a count with a single
 * DataBean, and DataBean carries the dealer's identity, zone, business, legal representative,
 * spouse, legal contact, bank, mailing and status values. Every method is a plain getter or setter
 * over a public field, so reading or writing the field directly has the same effect, and nothing
 * is validated, derived or converted. Fields never set keep Java defaults: 0 for numbers, false
 * for booleans and null for strings and objects. No call order is required.
 */
package com.quavibex.business.model;

/**代理商信息
 */

public class DealerInfoBean {

    /**
     * Not counted from data and not checked against it; data is a single record, so total keeps
     * whatever was last set, or 0.
     */
    public int total;
    /**
     * Null until set, so any chained read through getData() must handle the null case or it throws
     * NullPointerException.
     */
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
     * Static nested class with no declared constructor, so it is built with the implicit
     * no-argument constructor and shares no state with any outer instance.
     */
    public static class DataBean {

        /**
         * An id that was never set reads as 0, which cannot be told apart from a real id of 0.
         */
        public int id;
        /**
         * dealerNo and dealerCode are separate Strings; neither is derived from id or from each
         * other.
         */
        public String dealerNo;
        public String dealerCode;
        /**
         * baseZoneId and the four zone strings below are kept separately; none is derived from
         * another, so changing one leaves the others as they were.
         */
        public int baseZoneId;
        public String baseZoneName;
        public String baseZoneNamePath;
        public String baseZoneIdPath;
        public String baseZoneNamePathView;
        public String baseName;
        /**
         * A long, while baseMarketStartTime and baseMarketEndTime below are Strings; this class
         * converts between none of them and does not check their order.
         */
        public long baseBeBornTime;
        /**
         * A binary double, so decimal amounts are held as the nearest binary fraction.
         */
        public double baseRegisterMoney;
        /**
         * baseType and baseLevel are plain ints; this class defines no allowed values and accepts
         * any int.
         */
        public int baseType;
        public String baseMarketStartTime;
        public String baseMarketEndTime;
        public String baseBusinessLicense;
        public int baseLevel;
        public String baseAddress;
        /**
         * Stored as given with no format check; it is separate from legalUserEmail and the mailing
         * fields.
         */
        public String baseEmail;
        public String baseTelephone;
        /**
         * The files fields are single Strings; this class neither splits them nor reads any file
         * they name.
         */
        public String baseContractFiles;
        public String basePromiseFiles;
        public String legalUserName;
        public String legalUserTelephone;
        /**
         * Typed as Object although baseEmail is a String, so it can hold any type or null; a
         * reader must check the runtime type before casting, or a wrong cast throws
         * ClassCastException.
         */
        public Object legalUserEmail;
        public String bankAccountName;
        public String bankCardNo;
        public String bankInfo;
        public long createTime;
        public String createUserName;
        public int createUserId;
        public String legalCard;
        /**
         * An int, unlike the boolean legalIsLaw, so any value is accepted. Setting it neither
         * requires nor clears the legalMarriage fields that follow; they are independent.
         */
        public int legalIsMarriage;
        public String legalMarriageName;
        public String legalMarriageCard;
        public String legalMarriageTelephone;
        /**
         * Defaults to false. The law fields below are stored whether it is true or false, and
         * nothing here clears them when it changes.
         */
        public boolean legalIsLaw;
        public String legalPromiseFiles;
        public String lawName;
        public String lawCard;
        public String lawTelephone;
        public String lawPromiseFiles;
        public String mailName;
        public String mailTelephone;
        /**
         * The mailing zone fields are kept apart from the base zone fields; nothing copies one set
         * into the other.
         */
        public int mailZoneId;
        public String mailZoneNamePath;
        public String mailZoneIdPath;
        public String mailAddress;
        /**
         * A plain int status with no range check, so any value is stored unchanged.
         */
        public int available;
        /**
         * Kept as one String; nothing in this class parses it or checks its structure.
         */
        public String baseBrandJson;
        /**
         * A boolean defaulting to false. Its accessors are isIsDownloadAgreement and
         * setIsDownloadAgreement, which under JavaBeans naming describe a property called
         * isDownloadAgreement, matching this field name.
         */
        public boolean isDownloadAgreement;
        /**
         * Untyped, so it may hold any object or null; it is returned exactly as stored, and
         * readers must check its type before casting.
         */
        public Object dealerUserBusinessList;

        public int getBaseZoneId() {
            return baseZoneId;
        }

        public void setBaseZoneId(int baseZoneId) {
            this.baseZoneId = baseZoneId;
        }

        public String getBaseZoneName() {
            return baseZoneName;
        }

        public void setBaseZoneName(String baseZoneName) {
            this.baseZoneName = baseZoneName;
        }

        public String getBaseZoneNamePath() {
            return baseZoneNamePath;
        }

        public void setBaseZoneNamePath(String baseZoneNamePath) {
            this.baseZoneNamePath = baseZoneNamePath;
        }

        public String getBaseZoneIdPath() {
            return baseZoneIdPath;
        }

        public void setBaseZoneIdPath(String baseZoneIdPath) {
            this.baseZoneIdPath = baseZoneIdPath;
        }

        public String getBaseZoneNamePathView() {
            return baseZoneNamePathView;
        }

        public void setBaseZoneNamePathView(String baseZoneNamePathView) {
            this.baseZoneNamePathView = baseZoneNamePathView;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDealerNo() {
            return dealerNo;
        }

        public void setDealerNo(String dealerNo) {
            this.dealerNo = dealerNo;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public long getBaseBeBornTime() {
            return baseBeBornTime;
        }

        public void setBaseBeBornTime(long baseBeBornTime) {
            this.baseBeBornTime = baseBeBornTime;
        }

        public double getBaseRegisterMoney() {
            return baseRegisterMoney;
        }

        public void setBaseRegisterMoney(double baseRegisterMoney) {
            this.baseRegisterMoney = baseRegisterMoney;
        }

        public int getBaseType() {
            return baseType;
        }

        public void setBaseType(int baseType) {
            this.baseType = baseType;
        }

        public String getBaseMarketStartTime() {
            return baseMarketStartTime;
        }

        public void setBaseMarketStartTime(String baseMarketStartTime) {
            this.baseMarketStartTime = baseMarketStartTime;
        }

        public String getBaseMarketEndTime() {
            return baseMarketEndTime;
        }

        public void setBaseMarketEndTime(String baseMarketEndTime) {
            this.baseMarketEndTime = baseMarketEndTime;
        }

        public String getBaseBusinessLicense() {
            return baseBusinessLicense;
        }

        public void setBaseBusinessLicense(String baseBusinessLicense) {
            this.baseBusinessLicense = baseBusinessLicense;
        }

        public int getBaseLevel() {
            return baseLevel;
        }

        public void setBaseLevel(int baseLevel) {
            this.baseLevel = baseLevel;
        }

        public String getBaseAddress() {
            return baseAddress;
        }

        public void setBaseAddress(String baseAddress) {
            this.baseAddress = baseAddress;
        }

        public String getBaseEmail() {
            return baseEmail;
        }

        public void setBaseEmail(String baseEmail) {
            this.baseEmail = baseEmail;
        }

        public String getBaseTelephone() {
            return baseTelephone;
        }

        public void setBaseTelephone(String baseTelephone) {
            this.baseTelephone = baseTelephone;
        }

        public String getBaseContractFiles() {
            return baseContractFiles;
        }

        public void setBaseContractFiles(String baseContractFiles) {
            this.baseContractFiles = baseContractFiles;
        }

        public String getBasePromiseFiles() {
            return basePromiseFiles;
        }

        public void setBasePromiseFiles(String basePromiseFiles) {
            this.basePromiseFiles = basePromiseFiles;
        }

        public String getLegalUserName() {
            return legalUserName;
        }

        public void setLegalUserName(String legalUserName) {
            this.legalUserName = legalUserName;
        }

        public String getLegalUserTelephone() {
            return legalUserTelephone;
        }

        public void setLegalUserTelephone(String legalUserTelephone) {
            this.legalUserTelephone = legalUserTelephone;
        }

        public Object getLegalUserEmail() {
            return legalUserEmail;
        }

        public void setLegalUserEmail(Object legalUserEmail) {
            this.legalUserEmail = legalUserEmail;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(String bankInfo) {
            this.bankInfo = bankInfo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public String getLegalCard() {
            return legalCard;
        }

        public void setLegalCard(String legalCard) {
            this.legalCard = legalCard;
        }

        public int getLegalIsMarriage() {
            return legalIsMarriage;
        }

        public void setLegalIsMarriage(int legalIsMarriage) {
            this.legalIsMarriage = legalIsMarriage;
        }

        public String getLegalMarriageName() {
            return legalMarriageName;
        }

        public void setLegalMarriageName(String legalMarriageName) {
            this.legalMarriageName = legalMarriageName;
        }

        public String getLegalMarriageCard() {
            return legalMarriageCard;
        }

        public void setLegalMarriageCard(String legalMarriageCard) {
            this.legalMarriageCard = legalMarriageCard;
        }

        public String getLegalMarriageTelephone() {
            return legalMarriageTelephone;
        }

        public void setLegalMarriageTelephone(String legalMarriageTelephone) {
            this.legalMarriageTelephone = legalMarriageTelephone;
        }

        /**
         * A boolean getter with the is prefix, so JavaBeans introspection reports a property named
         * legalIsLaw.
         */
        public boolean isLegalIsLaw() {
            return legalIsLaw;
        }

        public void setLegalIsLaw(boolean legalIsLaw) {
            this.legalIsLaw = legalIsLaw;
        }

        public String getLegalPromiseFiles() {
            return legalPromiseFiles;
        }

        public void setLegalPromiseFiles(String legalPromiseFiles) {
            this.legalPromiseFiles = legalPromiseFiles;
        }

        public String getLawName() {
            return lawName;
        }

        public void setLawName(String lawName) {
            this.lawName = lawName;
        }

        public String getLawCard() {
            return lawCard;
        }

        public void setLawCard(String lawCard) {
            this.lawCard = lawCard;
        }

        public String getLawTelephone() {
            return lawTelephone;
        }

        public void setLawTelephone(String lawTelephone) {
            this.lawTelephone = lawTelephone;
        }

        public String getLawPromiseFiles() {
            return lawPromiseFiles;
        }

        public void setLawPromiseFiles(String lawPromiseFiles) {
            this.lawPromiseFiles = lawPromiseFiles;
        }

        public String getMailName() {
            return mailName;
        }

        public void setMailName(String mailName) {
            this.mailName = mailName;
        }

        public String getMailTelephone() {
            return mailTelephone;
        }

        public void setMailTelephone(String mailTelephone) {
            this.mailTelephone = mailTelephone;
        }

        public int getMailZoneId() {
            return mailZoneId;
        }

        public void setMailZoneId(int mailZoneId) {
            this.mailZoneId = mailZoneId;
        }

        public String getMailZoneNamePath() {
            return mailZoneNamePath;
        }

        public void setMailZoneNamePath(String mailZoneNamePath) {
            this.mailZoneNamePath = mailZoneNamePath;
        }

        public String getMailZoneIdPath() {
            return mailZoneIdPath;
        }

        public void setMailZoneIdPath(String mailZoneIdPath) {
            this.mailZoneIdPath = mailZoneIdPath;
        }

        public String getMailAddress() {
            return mailAddress;
        }

        public void setMailAddress(String mailAddress) {
            this.mailAddress = mailAddress;
        }

        public String getBaseBrandJson() {
            return baseBrandJson;
        }

        public void setBaseBrandJson(String baseBrandJson) {
            this.baseBrandJson = baseBrandJson;
        }

        /**
         * The doubled is keeps the derived property name equal to the field name
         * isDownloadAgreement; renaming this method or its setter changes the property name that
         * bean introspection reports.
         */
        public boolean isIsDownloadAgreement() {
            return isDownloadAgreement;
        }

        public void setIsDownloadAgreement(boolean isDownloadAgreement) {
            this.isDownloadAgreement = isDownloadAgreement;
        }

        /**
         * Returns the stored reference unchanged; nothing here copies it or narrows its type.
         */
        public Object getDealerUserBusinessList() {
            return dealerUserBusinessList;
        }

        /**
         * Overwrites the reference with any object or null, with no type check, so a value of an
         * unexpected type only fails later when a reader casts it.
         */
        public void setDealerUserBusinessList(Object dealerUserBusinessList) {
            this.dealerUserBusinessList = dealerUserBusinessList;
        }
    }
}
