/*
 * A HashMap whose contents are fixed at construction by a selector. Each case fills one small
 * lookup table, such as environment-to-host names, hostname-to-handler entries, integer codes to
 * network type names, or event-name strings to integer codes. Case 9 leaves the map empty. Any
 * selector not listed falls to the default, which maps each environment to an object.
 */
package unnamed;

import java.util.HashMap;

public final class MapboxEndpointMap extends HashMap {

    public MapboxEndpointMap(int i) {
        super();
        // The boxed Integers 0 through 6 are created once and reused as keys in case 8 and as
        // values in cases 10 and 11.
        Integer numValueOf = 0;
        Integer numValueOf2 = 3;
        Integer numValueOf3 = 6;
        Integer numValueOf4 = 5;
        Integer numValueOf5 = 2;
        Integer numValueOf6 = 4;
        Integer numValueOf7 = 1;
        switch (i) {
            case 1:
                put("events.mapbox.cn", new xv0(this));
                return;
            case 2:
                put("**.mapbox.com", new xv0(this, 0));
                return;
            case 3:
                // Staging and COM share the same API host; only the CHINA entry differs.
                put(dt2.COM, "api.mapbox.com");
                put(dt2.STAGING, "api.mapbox.com");
                put(dt2.CHINA, "api.mapbox.cn");
                return;
            case 4:
                put("api-events-staging.tilestream.net", new xv0(this, null));
                return;
            case 5:
                // Unlike case 3, staging here gets its own events host, separate from COM.
                put(dt2.STAGING, "api-events-staging.tilestream.net");
                put(dt2.COM, "events.mapbox.com");
                put(dt2.CHINA, "events.mapbox.cn");
                return;
            case 6:
                put(xf9.ENABLED, Boolean.TRUE);
                put(xf9.DISABLED, Boolean.FALSE);
                return;
            case 7:
                put(xf9.ENABLED.name(), xf9.ENABLED);
                put(xf9.DISABLED.name(), xf9.DISABLED);
                return;
            case 8:
                // Keys are ints autoboxed to Integer, so lookups must use Integer keys 0 to 15,
                // e.g. get(13) returns "LTE"; a Long or String key would not match.
                put(7, "1xRTT");
                put(numValueOf6, "CDMA");
                put(numValueOf5, "EDGE");
                put(14, "EHRPD");
                put(numValueOf4, "EVDO_0");
                put(numValueOf3, "EVDO_A");
                put(12, "EVDO_B");
                put(numValueOf7, "GPRS");
                put(8, "HSDPA");
                put(10, "HSPA");
                put(15, "HSPAP");
                put(9, "HSUPA");
                put(11, "IDEN");
                put(13, "LTE");
                put(numValueOf2, "UMTS");
                put(numValueOf, "Unknown");
                return;
            case 9:
                return;
            case 10:
                // Every listed name maps to 1, so the value only marks that the name is present;
                // any other name returns null.
                put("connect", numValueOf7);
                put("connect_error", numValueOf7);
                put("connect_timeout", numValueOf7);
                put("connecting", numValueOf7);
                put("disconnect", numValueOf7);
                put("error", numValueOf7);
                put("reconnect", numValueOf7);
                put("reconnect_attempt", numValueOf7);
                put("reconnect_failed", numValueOf7);
                put("reconnect_error", numValueOf7);
                put("reconnecting", numValueOf7);
                put("ping", numValueOf7);
                put("pong", numValueOf7);
                return;
            case 11:
                // Each name gets its own code from 0 to 6, e.g. "message" gives 4 and "noop" gives
                // 6.
                put("open", numValueOf);
                put("close", numValueOf7);
                put("ping", numValueOf5);
                put("pong", numValueOf2);
                put("message", numValueOf6);
                put("upgrade", numValueOf4);
                put("noop", numValueOf3);
                return;
            // Any selector other than 1 to 11, including 0, ends here.
            default:
                put(dt2.STAGING, z19.a);
                put(dt2.COM, y21.a);
                put(dt2.CHINA, yv0.a);
                return;
        }
    }
}
