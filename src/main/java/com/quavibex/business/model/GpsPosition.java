package com.quavibex.business.model;

/**
 * Last location fix: latitude, longitude and the device time it was received (ms).
 */
public class GpsPosition {

    public double latitude;
    public double longitude;
    public long updataTime;

    public void setPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }
}
