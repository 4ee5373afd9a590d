package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK's BankCardParams (not served by Maven Central).
 */
public class BankCardParams extends OcrRequestParams {
}
