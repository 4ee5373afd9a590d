package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (not served by Maven Central).
 */
public class Description extends ComponentBase {
}
