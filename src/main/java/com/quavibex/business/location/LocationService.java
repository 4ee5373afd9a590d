/*
 * Wraps one LocationClient built from the given context. Callers register a listener, optionally
 * set options, then start, and later stop and unregister. start and stop check isStarted first, so
 * calling either twice does nothing extra.
 */
package com.quavibex.business.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：一个 LocationClient，登记监听、设参数、开始与停止定位。
 */
public class LocationService {
    private LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 定位中改参数时先停下，下次 start 按新参数定位
     */
    public void setLocationOption(LocationClientOption option) {
        if (client.isStarted()) {
            client.stop();
        }
        // If the client was running, it stays stopped after this call, and listeners hear nothing
        // until start is called again.
        client.setLocOption(option);
    }

    /**
     * 默认参数：开 GPS，带地址，百度经纬度坐标，每 5 秒一次
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        return option;
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
