package com.tencent.stat;

/**
 * Stand-in for Tencent MTA's MtaSDkException (not served by Maven Central).
 */
public class MtaSDkException extends Exception {

    public MtaSDkException(String message) {
        super(message);
    }
}
