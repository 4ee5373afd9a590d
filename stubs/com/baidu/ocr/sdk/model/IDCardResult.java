/*
 * No field is ever set here, so getters give null, unlike the SDK.
 */
package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK's IDCardResult (not served by Maven Central).
 */
public class IDCardResult extends OcrResponseResult {

    private String idCardSide;
    private Word name;
    private Word ethnic;
    private Word address;
    private Word idNumber;
    private Word issueAuthority;
    private Word signDate;
    private Word expiryDate;

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return name;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
