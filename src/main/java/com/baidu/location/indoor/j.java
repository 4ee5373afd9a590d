/*
 * Handles o.a callbacks carrying two values, the second used as the direction. It estimates a new
 * position, map-matched when possible and otherwise from the owner's fallback. It publishes the
 * position as a BDLocation with floor, building and network type once the position passes a
 * plausibility check against the last fix. In indoor mode it also records the step in a bounded
 * history and may emit an extra "dr2" copy. The method is synchronized because it reads and writes
 * many owner fields.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

import java.util.Date;

public class j implements o.a {

    public final g owner;

    public j(g gVar) {
        this.owner = gVar;
    }

    public synchronized void a(double d, double d2) {
        this.owner.a_3 = true;
        this.owner.b_3 = true;
        g.a(this.owner, 0.4d);
        // Nothing happens unless g.d(owner) or g.e(owner) exceeds 0.1.
        if (g.d(this.owner) > 0.1d || g.e(this.owner) > 0.1d) {
            double[] a2 = null;
            boolean z = false;
            // A map-matched point is attempted only when g.f and g.g both hold; a non-null result
            // counts as success.
            if (g.f(this.owner) && g.g(this.owner)) {
                a2 = com.baidu.location.indoor.mapversion.a.a.a(g.h(this.owner), d, d2);
                if (a2 != null) {
                    z = true;
                }
            }
            // fall back to the plain position estimate when no map-matched point is available
            if (!z) {
                a2 = g.a(this.owner, g.e(this.owner), g.d(this.owner), d, d2);
            }
            g.i(this.owner).add(Float.valueOf((float) d2));
            g.b(this.owner, d2);
            try {
                double e;
                double d3;
                double d4 = g.e(this.owner);
                double d5 = g.d(this.owner);
                // The reference for the check below is the owner's g.a location if present,
                // otherwise the g.e/g.d coordinates.
                if (g.a(this.owner) != null) {
                    e = g.a(this.owner).getLatitude();
                    d3 = g.a(this.owner).getLongitude();
                } else {
                    e = d4;
                    d3 = d5;
                }
                // Both coordinates must be at least 1.0 and n.a against the reference must be at
                // most 10000; for example an estimate of {0, 0} publishes nothing.
                if (a2[0] >= 1.0d && a2[1] >= 1.0d && n.a(a2[0], a2[1], e, d3) <= 10000.0d) {
                    BDLocation bDLocation = new BDLocation();
                    bDLocation.setLocType(161);
                    bDLocation.setLatitude(a2[0]);
                    bDLocation.setLongitude(a2[1]);
                    // The radius is 15 by default, narrowed to 8 when g.j holds; the same flag
                    // picks "ble" over "wf" below.
                    bDLocation.setRadius(15.0f);
                    if (g.j(this.owner)) {
                        bDLocation.setRadius(8.0f);
                    }
                    bDLocation.setDirection((float) d2);
                    Date date = new Date();
                    bDLocation.setTime(this.owner.d_3.format(date));
                    g.c(this.owner, a2[0]);
                    g.d(this.owner, a2[1]);
                    if (g.h(this.owner) != null) {
                        bDLocation.setFloor(g.h(this.owner));
                    }
                    if (g.k(this.owner) != null) {
                        bDLocation.setBuildingID(g.k(this.owner));
                    }
                    if (g.l(this.owner) != null) {
                        bDLocation.setBuildingName(g.l(this.owner));
                    }
                    bDLocation.setParkAvailable(g.m(this.owner));
                    // Type priority: g.n if non-null, else "ble" when g.j holds, else "wf".
                    bDLocation.setNetworkLocationType(g.n(this.owner) != null ? g.n(this.owner) : g.j(this.owner) ? "ble" : "wf");
                    if (g.o(this.owner)) {
                        bDLocation.setIndoorLocMode(true);
                        g.p(this.owner);
                        // Once the history has more than 50 entries it is cleared entirely, not
                        // trimmed.
                        if (g.q(this.owner).size() > 50) {
                            g.q(this.owner).clear();
                        }
                        g.q(this.owner).add(this.owner.new g_2(g.r(this.owner).d(), d, d2));
                        // This branch runs on every third value of g.r(owner).d() while g.s stays
                        // below 60. It retags the fix "dr" and sends a "dr2" copy: through g.a
                        // with 21 when g.u is null or its c() is false, through g.u when g.v
                        // exceeds 2, otherwise through g.a with 29.
                        if (g.s(this.owner) < 60 && g.r(this.owner).d() % 3 == 0) {
                            g.t(this.owner);
                            bDLocation.setNetworkLocationType("dr");
                            BDLocation bDLocation2 = new BDLocation(bDLocation);
                            bDLocation2.setNetworkLocationType("dr2");
                            if (g.u(this.owner) == null || !g.u(this.owner).c()) {
                                g.a(this.owner, bDLocation2, 21);
                            } else if (g.v(this.owner) > 2) {
                                g.u(this.owner).a(bDLocation2);
                            } else {
                                g.a(this.owner, bDLocation2, 29);
                            }
                        }
                    }
                }
            } catch (Exception e2) {
            }
        }
    }
}
