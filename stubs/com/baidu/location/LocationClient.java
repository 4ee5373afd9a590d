package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (not served by Maven Central). No Baidu
 * service is reachable here, so it hands on the device's own position: start() looks up
 * Android's last known location (GPS provider if the option opens GPS, else network) and, if the
 * option needs an address, Geocoder's address line for it (none where Geocoder gives none); then
 * it answers each listener once, on the main thread, with a fix of type 61 (GPS) or 161 (network)
 * in the device's own coordinates, whatever coorType asks, or with
 * {@link BDLocation#TypeServerError} when the device has no position.
 */
public class LocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation location = locate();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation locate() {
        String provider = option.openGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location last = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(provider);
        if (last == null) return new BDLocation(BDLocation.TypeServerError);
        String addrStr = null;
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                if (found != null && !found.isEmpty()) addrStr = found.get(0).getAddressLine(0);
            } catch (IOException e) {
                // no address for this point
            }
        }
        return new BDLocation(option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation, last.getLatitude(), last.getLongitude(), addrStr);
    }

    public void stop() {
        started = false;
    }
}
