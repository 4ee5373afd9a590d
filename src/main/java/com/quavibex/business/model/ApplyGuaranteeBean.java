/*
 * Holds a guarantor's relationship to the applicant, as an int code and a name string, along with
 * identity card data, household registration and current address fields, phone details and an
 * optional UserSpouseBean with the spouse's identity fields. Fields are public, and most carry
 * getters and setters that read or write them directly, so either route reaches the same value.
 * Long dates stay null until set, and int and boolean fields start at 0 and false. The exception
 * is statusMarital, which starts at 1 and has no accessor pair, so it is reached only through the
 * public field. The spouse object and nested ApplyAdditionInfoBean objects are held by reference.
 */
package com.quavibex.business.model;

import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;

public class ApplyGuaranteeBean {

    //提交状态
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads the guarantor's own telephone field, not the one inside userSpouse.
     */
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns the spouse object itself, null until set; edits made through it change this bean.
     */
    public UserSpouseBean getUserSpouse() {
        return userSpouse;
    }

    /**
     * Stores the given reference; passing null removes the spouse data.
     */
    public void setUserSpouse(UserSpouseBean userSpouse) {
        this.userSpouse = userSpouse;
    }

    /**
     * Spouse identity fields only: it has a phone and a household registration address, but no
     * current address, marital or relationship fields, and its int sex and age default to 0.
     */
    public static class UserSpouseBean {
        //手机号码
        public String telephone;

        //证件姓名
        public String realName;
        //证件号码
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

        /**
         * Card issuing authority, read and written through getIssuingOrgan and setIssuingOrgan
         * like the other spouse fields.
         */
        public String issuingOrgan;

        //证件有效期结束时间
        public Long idCardEndTime;

        //户籍地址区域编码路径
        public String organZoneIdPath;
        //户籍地址区域中文路径
        public String organZoneNamePath;
        //户籍地址详情
        public String organZoneDetail;

        /**
         * Returns null until a birth date is set; unboxing it to long in that state throws
         * NullPointerException.
         */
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

        public Long getIdCardBeginTime() {
            return idCardBeginTime;
        }

        public void setIdCardBeginTime(Long idCardBeginTime) {
            this.idCardBeginTime = idCardBeginTime;
        }

        public String getOrganZoneDetail() {
            return organZoneDetail;
        }

        public void setOrganZoneDetail(String organZoneDetail) {
            this.organZoneDetail = organZoneDetail;
        }

        public Long getIdCardEndTime() {
            return idCardEndTime;
        }

        public void setIdCardEndTime(Long idCardEndTime) {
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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * Null by default and changed only through setUserSpouse or a direct field write.
     */
    public UserSpouseBean userSpouse;

    //与申请人的关系码
    public int relationship;


    //与申请人的关系
    public String relationshipName;

    //手机号码
    public String telephone;

    //证件姓名
    public String realName;
    //证件号码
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
    //证件有效期结束时间
    public Long idCardEndTime;
    //身份证 发证机关
    public String issuingOrgan;

    //户籍地址区域编码路径
    public String organZoneIdPath;
    //户籍地址区域中文路径
    public String organZoneNamePath;
    //户籍地址详情
    public String organZoneDetail;

    //婚姻状况
    public int statusMarital = 1;

    //现住地址是否和户籍地址一致
    public boolean isSynOrganZone;
    //现住地址街道层级码
    public String actualZoneIdPath;
    //现住地址街道中文路径
    public String actualZoneNamePath;
    //现住地址的详细地址
    public String actualZoneDetail;

    /**
     * Nested phone details, null until set and distinct from the flat telephone String, which has
     * its own accessors.
     */
    public ApplyAdditionInfoBean.Telephones telephones;
    /**
     * Returns the int relationship code, 0 until set; relationshipName is stored separately and is
     * never derived from it.
     */
    public int getRelationship() {
        return relationship;
    }

    /**
     * Reads the idcards field declared just below; Java resolves instance fields from anywhere in
     * the class body, so declaration order has no effect here.
     */
    public ApplyAdditionInfoBean.Idcard getIdcards() {
        return idcards;
    }

    public void setIdcards(ApplyAdditionInfoBean.Idcard idcards) {
        this.idcards = idcards;
    }

    /**
     * Held by reference and returned as is by getIdcards, null until set.
     */
    public ApplyAdditionInfoBean.Idcard idcards;

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    /**
     * Text counterpart of the relationship code; setting one never updates the other.
     */
    public String getRelationshipName() {
        return relationshipName;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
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
     * Null until set, so callers that unbox it must check for null first.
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
     * Only a Long overload exists here, with no primitive version, so a null can be stored and a
     * long argument is autoboxed on the way in.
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


    /**
     * Boolean getter with the is prefix on a field whose name already starts with is, so bean
     * introspection sees a property called isSynOrganZone. Unlike ApplyFamilyBean, which types
     * this field as Object, here it is a primitive that reads false until set.
     */
    public boolean isIsSynOrganZone() {
        return isSynOrganZone;
    }

    public void setIsSynOrganZone(boolean isSynOrganZone) {
        this.isSynOrganZone = isSynOrganZone;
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

    /**
     * Returns the nested Telephones object itself, null until set.
     */
    public ApplyAdditionInfoBean.Telephones getTelephones() {
        return telephones;
    }

    public void setTelephones(ApplyAdditionInfoBean.Telephones telephones) {
        this.telephones = telephones;
    }
}
