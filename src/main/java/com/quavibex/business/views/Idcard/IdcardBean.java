/*
 * Holds the result of reading an identity card: both uploaded side images, the holder's details,
 * the validity times and the issuing authority with its area paths. Fields are public, and most
 * have plain getters and setters; sex, age and birthDate only have setters. isFinishRecIdCard is
 * the only logic and decides whether recognition is complete.
 */
package com.quavibex.business.views.Idcard;

import android.text.TextUtils;

/**
 * 身份证识别结果：正反面图片、证件信息与发证地址
 */
public class IdcardBean {

    public String idCardFrontPic;
    public String idCardBackPic;
    public String idNumber;
    public String realName;
    public String nation;
    public int sex;
    public int age;
    /**
     * Boxed Long so a value that was never read stays null instead of 0.
     */
    public Long birthDate;
    public String issuingOrgan;
    /**
     * Null until the back side is read; isFinishRecIdCard does not look at it.
     */
    public Long idCardBeginTime;
    /**
     * A null end time alone is enough to make isFinishRecIdCard return false.
     */
    public Long idCardEndTime;
    public String organZoneNamePath;
    public String organZoneIdPath;
    public String organZoneDetail;

    /**
     * 两面都已上传、头像面读出了号码且国徽面读出了有效期，才算识别完成
     */
    public boolean isFinishRecIdCard() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one on a picture
        // or the number fails the check. realName, nation and the begin time are not checked, so a
        // result missing them still counts as finished.
        return !TextUtils.isEmpty(idCardFrontPic) && !TextUtils.isEmpty(idCardBackPic)
                && !TextUtils.isEmpty(idNumber) && idCardEndTime != null;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public String getIssuingOrgan() {
        return issuingOrgan;
    }

    public void setIssuingOrgan(String issuingOrgan) {
        this.issuingOrgan = issuingOrgan;
    }

    public Long getIdCardBeginTime() {
        return idCardBeginTime;
    }

    public void setIdCardBeginTime(Long idCardBeginTime) {
        this.idCardBeginTime = idCardBeginTime;
    }

    public Long getIdCardEndTime() {
        return idCardEndTime;
    }

    public void setIdCardEndTime(Long idCardEndTime) {
        this.idCardEndTime = idCardEndTime;
    }

    public String getOrganZoneNamePath() {
        return organZoneNamePath;
    }

    public void setOrganZoneNamePath(String organZoneNamePath) {
        this.organZoneNamePath = organZoneNamePath;
    }

    public String getOrganZoneIdPath() {
        return organZoneIdPath;
    }

    public void setOrganZoneIdPath(String organZoneIdPath) {
        this.organZoneIdPath = organZoneIdPath;
    }

    public String getOrganZoneDetail() {
        return organZoneDetail;
    }

    public void setOrganZoneDetail(String organZoneDetail) {
        this.organZoneDetail = organZoneDetail;
    }
}
