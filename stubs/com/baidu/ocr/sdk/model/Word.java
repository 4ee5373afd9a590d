package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK's Word (not served by Maven Central): one recognised text.
 */
public class Word {

    private String words;

    @Override
    public String toString() {
        return words;
    }
}
