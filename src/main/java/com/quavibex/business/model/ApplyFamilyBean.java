/*
 * Holds one applicant's identity, household registration and current address details, a family
 * member count, a relationship string and a list of FamiliesBean entries. Each entry holds a
 * relative's name, age, relationship code, phone and work unit. Every field is public, and most
 * also have a getter and setter that read or write the field directly, so both routes reach the
 * same value. Identity dates are boxed Long values and stay null until set, while int and boolean
 * fields start at 0 and false. Nested ApplyAdditionInfoBean objects are held by reference beside
 * the flat fields.
 */
package com.quavibex.business.model;

import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;

import java.util.List;

public class ApplyFamilyBean {

    //姓名
    public String realName;
    //证件号
    public String identityCard;
    //正面照片
    public String idCardFrontPic;
    //反面照片
    public String idCardBackPic;
    //性别
    public int sex;
    //年龄
    public int age;
    //民族
    public String nation;
    //出生日期
    public Long birthDate;
    //证件有效期起始时间
    public Long idCardBeginTime;
    //身份证 发证机关
    public String issuingOrgan;
    //证件有效期结束时间
    public Long idCardEndTime;

    //户籍地址区域编码路径
    public String organZoneIdPath;
    //户籍地址区域中文路径
    public String organZoneNamePath;
    //户籍地址详情
    public String organZoneDetail;

    //手机号码
    public String telephone;
    //婚姻状况业务码
    public int statusMarital;

    //现住地址是否和户籍地址一致
    public Object isSynOrganZone;
    //现住地址街道层级码
    public String actualZoneIdPath;
    //现住地址街道中文路径
    public String actualZoneNamePath;
    //现住地址的详细地址
    public String actualZoneDetail;

    //是否退役军人
    public boolean isMilitaryService;
    /**
     * Typed as Object, so it holds whatever was assigned, and its accessors pass it through
     * unchanged; callers must cast it before reaching any structure inside.
     */
    public Object userSpouse;
    /**
     * Held by reference: getIdcards returns this same object, so edits made through the result
     * show up here.
     */
    public ApplyAdditionInfoBean.Idcard idcards;
    /**
     * Held by reference like idcards and null until assigned; it is separate from the flat
     * telephone String.
     */
    public ApplyAdditionInfoBean.Telephones telephones;

    //家庭成员信息集合
    public List<FamiliesBean> families;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean; it is null when no list was set.
     */
    public List<FamiliesBean> getFamilies() {
        return families;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are seen here,
     * and passing null clears it.
     */
    public void setFamilies(List<FamiliesBean> families) {
        this.families = families;
    }

    public Object getUserSpouse() {
        return userSpouse;
    }

    public void setUserSpouse(Object userSpouse) {
        this.userSpouse = userSpouse;
    }

    /**
     * Reads the free-form relationship String, whereas each FamiliesBean keeps its relationship as
     * an int code.
     */
    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public int getFamilyMemberNo() {
        return familyMemberNo;
    }

    public void setFamilyMemberNo(int familyMemberNo) {
        this.familyMemberNo = familyMemberNo;
    }

    //家庭成员数
    public int familyMemberNo;

    //与申请人的关系
    public String relationship;

    public int getStatusPolitical() {
        return statusPolitical;
    }

    public void setStatusPolitical(int statusPolitical) {
        this.statusPolitical = statusPolitical;
    }

    //政治面貌业务码
    public int statusPolitical;

    public int getStatusEducation() {
        return statusEducation;
    }


    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setStatusEducation(int statusEducation) {
        this.statusEducation = statusEducation;
    }

    //学历
    public int statusEducation;
    /**
     * Display text paired with the numeric statusEducation code; nothing here keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    public String educationName;

    //政治面貌
    public String politicalName;



    //状态
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Overload taking a primitive long: a long argument binds here by exact match and is autoboxed
     * into the Long field, so this path can never store null; for example, setIdCardBeginTime(0L)
     * stores Long 0.
     */
    public void setIdCardBeginTime(long idCardBeginTime) {
        this.idCardBeginTime = idCardBeginTime;
    }

    /**
     * Primitive overload for the end time, chosen for a long argument; the Long overload below is
     * chosen for a Long argument and is the only setter that can store null.
     */
    public void setIdCardEndTime(long idCardEndTime) {
        this.idCardEndTime = idCardEndTime;
    }

    /**
     * This boolean accessor pair follows the bean naming rule, so introspection sees a property
     * called militaryService while the public field keeps the name isMilitaryService.
     */
    public boolean isMilitaryService() {
        return isMilitaryService;
    }

    public void setMilitaryService(boolean militaryService) {
        isMilitaryService = militaryService;
    }

    public String getPoliticalName() {
        return politicalName;
    }

    public ApplyAdditionInfoBean.Idcard getIdcards() {
        return idcards;
    }

    public void setIdcards(ApplyAdditionInfoBean.Idcard idcards) {
        this.idcards = idcards;
    }

    public void setPoliticalName(String politicalName) {
        this.politicalName = politicalName;
    }

    /**
     * One relative of the applicant. Its age is typed Object, unlike the outer int age, so it can
     * hold a number, text or null, as assigned.
     */
    public static class FamiliesBean {
        //姓名
        public String realName;
        //年龄
        public Object age;
        //关系
        public int relationship;
        //手机号码
        public String telephone;

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        //工作单位
        public String workUnit;


        /**
         * The relationship is an int code here, and it reads 0 until it is set.
         */
        public int getRelationship() {
            return relationship;
        }

        public void setRelationship(int relationship) {
            this.relationship = relationship;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Returns the Object as stored, so callers must check its type before treating it as a
         * number.
         */
        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the outer int age, 0 until set; it is unrelated to any FamiliesBean age.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Returns the boxed value, which is null until set; unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public Long getIdCardBeginTime() {
        return idCardBeginTime;
    }

    /**
     * Long overload: chosen for a Long argument and able to store null, unlike the primitive
     * overload above.
     */
    public void setIdCardBeginTime(Long idCardBeginTime) {
        this.idCardBeginTime = idCardBeginTime;
    }

    public Long getIdCardEndTime() {
        return idCardEndTime;
    }

    public void setIdCardEndTime(Long idCardEndTime) {
        this.idCardEndTime = idCardEndTime;
    }

    public String getIssuingOrgan() {
        return issuingOrgan;
    }

    public void setIssuingOrgan(String issuingOrgan) {
        this.issuingOrgan = issuingOrgan;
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getStatusMarital() {
        return statusMarital;
    }

    public void setStatusMarital(int statusMarital) {
        this.statusMarital = statusMarital;
    }

    /**
     * Returns an Object whose runtime type is whatever the last setter call or direct field write
     * stored; it is null until then.
     */
    public Object getIsSynOrganZone() {
        return isSynOrganZone;
    }

    public void setIsSynOrganZone(Object isSynOrganZone) {
        this.isSynOrganZone = isSynOrganZone;
    }

    public String getActualZoneIdPath() {
        return actualZoneIdPath;
    }

    public void setActualZoneIdPath(String actualZoneIdPath) {
        this.actualZoneIdPath = actualZoneIdPath;
    }

    /**
     * Declared to return Object although the field and setter use String, so callers get the same
     * String reference but must cast it to use String methods.
     */
    public Object getActualZoneNamePath() {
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

    public ApplyAdditionInfoBean.Telephones getTelephones() {
        return telephones;
    }

    public void setTelephones(ApplyAdditionInfoBean.Telephones telephones) {
        this.telephones = telephones;
    }
}
