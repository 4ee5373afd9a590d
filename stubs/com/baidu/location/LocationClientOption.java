package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption (not served by Maven Central):
 * how often and with what detail to locate.
 */
public class LocationClientOption {

    private int scanSpan;
    boolean openGps;
    boolean needAddress;
    private String coorType;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
