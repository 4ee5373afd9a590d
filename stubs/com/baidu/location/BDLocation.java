package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation (not served by Maven Central): one location
 * answer.
 */
public class BDLocation {

    /** The answer type that carries no fix (callers also test for it as 167). */
    public static final int TypeServerError = 167;
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeCacheLocation = 65;

    private int locType;
    private double latitude;
    private double longitude;
    private String addrStr;

    public BDLocation(int locType) {
        this.locType = locType;
    }

    public BDLocation(int locType, double latitude, double longitude, String addrStr) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
