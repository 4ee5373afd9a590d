package com.google.android.flexbox;

/**
 * Stand-in for flexbox's FlexWrap (com.google.android.flexbox, not served by Maven Central).
 */
public final class FlexWrap {

    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
