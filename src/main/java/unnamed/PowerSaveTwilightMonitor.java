/*
 * Reports a two-valued state for one of two triggers chosen by the constructor. Mode 0 follows the
 * system power-save flag through PowerManager; mode 1 decides whether it is currently night from
 * the device location or, without one, the clock. c lists the broadcasts that should prompt a
 * re-check, d returns 2 when power saving or night applies and 1 otherwise, and f calls
 * owner.n(true, true) in both modes. The night answer is cached in the state object with an expiry
 * time, so location lookups and sun calculations run only after it lapses.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class PowerSaveTwilightMonitor extends qp {

    /**
     * Holds a PowerManager in mode 0 and an hv2 in mode 1; the methods cast it according to mode.
     */
    public final Object source;
    // 0: follows the power-save mode, 1: follows the time of day
    public final int mode;
    public final tp owner;

    public PowerSaveTwilightMonitor(tp owner0, Context context) {
        super(owner0);
        mode = 0;
        owner = owner0;
        source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public PowerSaveTwilightMonitor(tp owner, hv2 source) {
        super(owner);
        mode = 1;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final IntentFilter c() {
        switch (mode) {
            case 0: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            }
            default: {
                IntentFilter filter = new IntentFilter();
                // Time-of-day mode re-checks on manual clock changes, time zone changes and the
                // per-minute time tick.
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                return filter;
            }
        }
    }

    @Override
    public final int d() {
        int mode = this.mode;
        int two = 2;
        Object source = this.source;
        switch (mode) {
            case 0:
                return !((PowerManager) source).isPowerSaveMode() ? 1 : two;
            default:
                return !this.isNight() ? 1 : two;
        }
    }

    @Override
    public final void f() {
        int mode = this.mode;
        tp owner = this.owner;
        switch (mode) {
            case 0:
                owner.n(true, true);
                return;
            default:
                owner.n(true, true);
                return;
        }
    }

    private final boolean isNight() {
        hv2 cursor = (hv2)source;
        qu9 state = (qu9)cursor.r;
        long expiry = state.b;
        long now = System.currentTimeMillis();
        boolean night;
        // A cached answer is reused while its stored expiry still lies in the future.
        if(expiry > now) {
            night = state.a;
        } else {
            // The network location is read only with coarse-location permission and the GPS
            // location only with fine-location permission, so each lookup runs only when it is
            // permitted.
            boolean isCoarse = ResultHelper.checkPermission((Context)cursor.d,"android.permission.ACCESS_COARSE_LOCATION") == 0;
            Location lastLocation;
            if(!isCoarse) {
                lastLocation = null;
            } else {
                lastLocation = cursor.F("network");
            }
            boolean isFine = ResultHelper.checkPermission((Context)cursor.d,"android.permission.ACCESS_FINE_LOCATION") == 0;
            Location lastKnown = null;
            if(isFine) {
                lastKnown = cursor.F("gps");
            }
            // The GPS fix is used only if it is strictly newer than the network fix or is the only
            // one present; e.g. GPS at 1000 ms and network at 2000 ms picks the network fix.
            boolean isNewerLocation = lastKnown != null && lastLocation != null ? lastKnown.getTime() > lastLocation.getTime() : lastKnown != null;
            Location location;
            if(isNewerLocation) {
                location = lastKnown;
            } else {
                location = lastLocation;
            }
            Location nonNullLocation;
            if(location == null) {
                nonNullLocation = null;
            } else {
                nonNullLocation = location;
            }
            if(nonNullLocation == null) {
                Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                // Without any location, field 11 of Calendar (HOUR_OF_DAY) decides: hours 22 to 23
                // and 0 to 5 count as night, e.g. 21 is day and 5 is night. This fallback answer
                // is not written into the cache.
                int hour = Calendar.getInstance().get(11);
                night = hour < 6 || hour >= 22;
            } else {
                state = (qu9)cursor.r;
                now = System.currentTimeMillis();
                if(pu9.d == null) {
                    pu9.d = new pu9();
                }
                pu9 calculator = pu9.d;
                // The calculator is run for yesterday, now and tomorrow (86400000 ms is one day).
                // The night flag and today's times must be read between the second and third
                // calls, because each call overwrites the calculator's fields.
                calculator.a(nonNullLocation.getLatitude(), nonNullLocation.getLongitude(), now - 86400000L);
                calculator.a(nonNullLocation.getLatitude(), nonNullLocation.getLongitude(), now);
                boolean isNight = calculator.c == 1;
                long todaySunrise = calculator.b;
                long todaySunset = calculator.a;
                calculator.a(nonNullLocation.getLatitude(), nonNullLocation.getLongitude(), now + 86400000L);
                long tomorrowSunrise = calculator.b;
                // With no sunrise or sunset (either is -1), the next check is 12 hours from now.
                // Otherwise it is the next of today's sunrise, today's sunset or tomorrow's
                // sunrise, plus one minute; e.g. a time past today's sunset schedules tomorrow's
                // sunrise + 60000 ms.
                long nextUpdate = todaySunrise == -1L || todaySunset == -1L ? 43200000L + now : (now > todaySunset ? 0L + tomorrowSunrise : (now > todaySunrise ? 0L + todaySunset : 0L + todaySunrise)) + 60000L;
                state.a = isNight;
                state.b = nextUpdate;
                night = state.a;
            }
        }
        return night;
    }
}
