/*
 * Receives location callbacks, fills a missing address, POI list or location description from the
 * owner's g.a location, then tags and forwards the fix, and posts fixes typed "ml" to the owner's
 * handler as message 801.
 */
package com.baidu.location.indoor;

import android.os.Message;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class h implements BDLocationListener {

    public final g owner;

    public h(g gVar) {
        this.owner = gVar;
    }

    public void onReceiveLocation(BDLocation bDLocation) {
        // Gaps are filled only when both the incoming fix and g.a(owner) are non-null, and only
        // for fields the fix lacks.
        if (!(bDLocation == null || g.a(this.owner) == null)) {
            if (bDLocation.getAddrStr() == null && g.a(this.owner).getAddrStr() != null) {
                bDLocation.setAddr(g.a(this.owner).getAddress());
                bDLocation.setAddrStr(g.a(this.owner).getAddrStr());
            }
            if (bDLocation.getPoiList() == null && g.a(this.owner).getPoiList() != null) {
                bDLocation.setPoiList(g.a(this.owner).getPoiList());
            }
            if (bDLocation.getLocationDescribe() == null && g.a(this.owner).getLocationDescribe() != null) {
                bDLocation.setLocationDescribe(g.a(this.owner).getLocationDescribe());
            }
        }
        // The fix is forwarded when the e.e singleton's j() is false, or when it is true and
        // g.c(owner) also holds; before that it gets indoor state 1 and the owner's network state.
        if (bDLocation != null && !com.baidu.location.e.e.a().j()
                || bDLocation != null && com.baidu.location.e.e.a().j() && g.c(this.owner)) {
            bDLocation.setUserIndoorState(1);
            bDLocation.setIndoorNetworkState(g.b(this.owner));
            com.baidu.location.a.a.a().a(bDLocation);
        }
        if (bDLocation != null && bDLocation.getNetworkLocationType().equals("ml")) {
            Message obtainMessage = this.owner.c.obtainMessage(801);
            obtainMessage.obj = bDLocation;
            obtainMessage.sendToTarget();
        }
    }
}
