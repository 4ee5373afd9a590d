/*
 * Holds one person's identity-card, address, contact and status details as public fields. Each
 * field has a getter and setter that only read or write it, with no checks or conversion. Code can
 * reach a field directly or through its accessors, and both routes share the same state. The
 * military-service flag has two accessor pairs, and both read and write the one field.
 */
package com.quavibex.business.model;

/**
 * description : 待认证个人详情bean
 */

public class ApplySelfBean {
    /**
     * The name path and the id path are separate strings, so setting one leaves the other as it
     * was. A caller that changes an address has to set both to keep them matching.
     */
    public String actualZoneNamePath;// 实际居住地 省/市/区
    public String organZoneNamePath;// 户籍所在地 省/市/区
    public String actualZoneIdPath;// 实际居住地 省/市/区ID
    public String organZoneIdPath;// 户籍所在地 省/市/区ID
    /**
     * The detail fields hold only the detail part of an address; the province/city/district part
     * lives in the path fields above.
     */
    public String actualZoneDetail;// 详细地址
    public String organZoneDetail;// 详细地址
    public String issuingOrgan;//	签发机关
    /**
     * politicalName is text kept apart from the int code statusPolitical, and nothing here derives
     * one from the other. The same holds for educationName and statusEducation.
     */
    public String politicalName;
    public String idCardFrontPic;
    public String realName;
    public String nation;
    public String idCardBackPic;
    public String identityCard;
    /**
     * birthDate is a boxed Long, so it stays null until set and getBirthDate then returns null.
     * Unboxing that null into a long throws NullPointerException, unlike the primitive validity
     * times below, which default to 0.
     */
    public Long birthDate;
    public String educationName;
    public String telephone;//	手机号码
    /**
     * age is stored on its own and is not computed from birthDate anywhere in this class.
     */
    public int age;
    /**
     * These int codes default to 0 when never set, so a 0 read back may mean the value was never
     * filled in.
     */
    public int statusMarital;// 婚姻状况
    public int sex;// 性别
    /**
     * Both validity times are primitive longs that default to 0, and no check here keeps the begin
     * time at or before the end time.
     */
    public long idCardEndTime;//	证书有效期结束
    public long idCardBeginTime;//	证书有效期开始
    public int status;// 通道状态
    public int statusPolitical;//	政治面貌
    public int statusEducation;//	学历
    /**
     * Two accessor pairs, getIsMilitaryService/setIsMilitaryService and
     * isMilitaryService/setMilitaryService, all act on this one field.
     */
    public boolean isMilitaryService;//	是否退役军人
    /**
     * This is only a flag: setting it true does not copy the organ address fields into the actual
     * address fields, or the other way round.
     */
    public boolean isSynOrganZone;//	当前地址和户籍所在地是否一致

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPoliticalName() {
        return politicalName;
    }

    public void setPoliticalName(String politicalName) {
        this.politicalName = politicalName;
    }

    public String getActualZoneIdPath() {
        return actualZoneIdPath;
    }

    public void setActualZoneIdPath(String actualZoneIdPath) {
        this.actualZoneIdPath = actualZoneIdPath;
    }

    public String getActualZoneNamePath() {
        return actualZoneNamePath;
    }

    public void setActualZoneNamePath(String actualZoneNamePath) {
        this.actualZoneNamePath = actualZoneNamePath;
    }

    public String getActualZoneDetail() {
        return actualZoneDetail;
    }

    public void setActualZoneDetail(String actualZoneDetail) {
        this.actualZoneDetail = actualZoneDetail;
    }

    public String getOrganZoneIdPath() {
        return organZoneIdPath;
    }

    public void setOrganZoneIdPath(String organZoneIdPath) {
        this.organZoneIdPath = organZoneIdPath;
    }

    public String getOrganZoneNamePath() {
        return organZoneNamePath;
    }

    public void setOrganZoneNamePath(String organZoneNamePath) {
        this.organZoneNamePath = organZoneNamePath;
    }

    public String getOrganZoneDetail() {
        return organZoneDetail;
    }

    public void setOrganZoneDetail(String organZoneDetail) {
        this.organZoneDetail = organZoneDetail;
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public long getIdCardBeginTime() {
        return idCardBeginTime;
    }

    public void setIdCardBeginTime(long idCardBeginTime) {
        this.idCardBeginTime = idCardBeginTime;
    }

    public long getIdCardEndTime() {
        return idCardEndTime;
    }

    public void setIdCardEndTime(long idCardEndTime) {
        this.idCardEndTime = idCardEndTime;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    /**
     * Reads the same field as isMilitaryService() below, so either getter returns the same value
     * whichever name a mapper looks for.
     */
    public boolean getIsMilitaryService() {
        return isMilitaryService;
    }

    public void setIsMilitaryService(boolean isMilitaryService) {
        this.isMilitaryService = isMilitaryService;
    }

    public String getIssuingOrgan() {
        return issuingOrgan;
    }

    public void setIssuingOrgan(String issuingOrgan) {
        this.issuingOrgan = issuingOrgan;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatusEducation() {
        return statusEducation;
    }

    public void setStatusEducation(int statusEducation) {
        this.statusEducation = statusEducation;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public boolean isMilitaryService() {
        return isMilitaryService;
    }

    /**
     * Writes the same field as setIsMilitaryService above, so the later call through either setter
     * overwrites the earlier one.
     */
    public void setMilitaryService(boolean militaryService) {
        isMilitaryService = militaryService;
    }

    public boolean isSynOrganZone() {
        return isSynOrganZone;
    }

    public void setSynOrganZone(boolean synOrganZone) {
        isSynOrganZone = synOrganZone;
    }

    public int getStatusMarital() {
        return statusMarital;
    }

    public void setStatusMarital(int statusMarital) {
        this.statusMarital = statusMarital;
    }

    public int getStatusPolitical() {
        return statusPolitical;
    }

    public void setStatusPolitical(int statusPolitical) {
        this.statusPolitical = statusPolitical;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
