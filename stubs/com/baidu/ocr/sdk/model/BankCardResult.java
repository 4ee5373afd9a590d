package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK's BankCardResult (not served by Maven Central).
 */
public class BankCardResult extends OcrResponseResult {

    private String bankName;
    private String bankCardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
