package com.google.android.flexbox;

/**
 * Stand-in for flexbox's FlexDirection (com.google.android.flexbox, not served by Maven Central).
 */
public final class FlexDirection {

    public static final int ROW = 0;

    private FlexDirection() {
    }
}
