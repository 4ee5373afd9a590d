package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK's IDCardParams (not served by Maven Central).
 */
public class IDCardParams extends OcrRequestParams {

    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
