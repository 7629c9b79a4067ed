/*
 * Wraps SharedPreferences with typed getters that return null for an absent key rather than a
 * default, and with single-key writers. Each writer opens its own editor and finishes it with
 * commit or apply, as commitImmediately decides. Doubles have no native preference type, so they
 * are stored as their raw long bits under an ordinary long entry.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;
    /**
     * The only constructor sets this to false, so every write goes through apply, which updates
     * memory at once and writes to disk in the background.
     */
    public final boolean commitImmediately;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        this.commitImmediately = false;
    }

    public final Long getLong(String string) {
        if (this.prefs.contains(string)) {
            // The contains check tells a stored 0 apart from a missing key; SharedPreferences
            // throws ClassCastException if the key holds another type.
            return Long.valueOf(this.prefs.getLong(string, 0L));
        }
        return null;
    }

    public final Double getDouble(String string) {
        if (this.prefs.contains(string)) {
            // The long bits are reinterpreted as a double, so reading a key written by putLong
            // gives an unrelated value: putLong(1, key) followed by getDouble(key) returns
            // 4.9E-324.
            return Double.valueOf(Double.longBitsToDouble(this.prefs.getLong(string, Double.doubleToRawLongBits(0.0d))));
        }
        return null;
    }

    public final Float getFloat(String string) {
        if (this.prefs.contains(string)) {
            return Float.valueOf(this.prefs.getFloat(string, 0.0f));
        }
        return null;
    }

    public final Integer getInt(String string) {
        if (this.prefs.contains(string)) {
            return Integer.valueOf(this.prefs.getInt(string, 0));
        }
        return null;
    }

    public final String getString(String string) {
        NullChecks.checkParameterNotNull("key", string);
        if (this.prefs.contains(string)) {
            // A missing key yields null from the contains check, not the empty default.
            return this.prefs.getString(string, "");
        }
        return null;
    }

    public final Boolean getBoolean(String string) {
        NullChecks.checkParameterNotNull("key", string);
        if (this.prefs.contains(string)) {
            return Boolean.valueOf(this.prefs.getBoolean(string, false));
        }
        return null;
    }

    public final void remove(String string) {
        SharedPreferences.Editor remove = this.prefs.edit().remove(string);
        NullChecks.checkResultNotNull("remove(...)", remove);
        if (this.commitImmediately) {
            remove.commit();
        } else {
            remove.apply();
        }
    }

    /**
     * Argument order differs between writers: putInt, putLong and putDouble take the value first,
     * while putFloat, putString and putBoolean take the key first.
     */
    public final void putInt(int i, String string) {
        SharedPreferences.Editor putInt = this.prefs.edit().putInt(string, i);
        NullChecks.checkResultNotNull("putInt(...)", putInt);
        if (this.commitImmediately) {
            putInt.commit();
        } else {
            putInt.apply();
        }
    }

    public final void putLong(long j, String string) {
        SharedPreferences.Editor putLong = this.prefs.edit().putLong(string, j);
        NullChecks.checkResultNotNull("putLong(...)", putLong);
        if (this.commitImmediately) {
            putLong.commit();
        } else {
            putLong.apply();
        }
    }

    public final void putFloat(String string, float f) {
        SharedPreferences.Editor putFloat = this.prefs.edit().putFloat(string, f);
        NullChecks.checkResultNotNull("putFloat(...)", putFloat);
        if (this.commitImmediately) {
            putFloat.commit();
        } else {
            putFloat.apply();
        }
    }

    public final void putDouble(double d, String string) {
        // Stored as a long, so getLong on the same key returns the raw bit pattern rather than the
        // number.
        SharedPreferences.Editor putLong = this.prefs.edit().putLong(string, Double.doubleToRawLongBits(d));
        NullChecks.checkResultNotNull("putLong(...)", putLong);
        if (this.commitImmediately) {
            putLong.commit();
        } else {
            putLong.apply();
        }
    }

    public final void putString(String string, String string2) {
        NullChecks.checkParameterNotNull("key", string);
        NullChecks.checkParameterNotNull("value", string2);
        SharedPreferences.Editor putString = this.prefs.edit().putString(string, string2);
        NullChecks.checkResultNotNull("putString(...)", putString);
        if (this.commitImmediately) {
            putString.commit();
        } else {
            putString.apply();
        }
    }

    public final void putBoolean(String string, boolean z) {
        NullChecks.checkParameterNotNull("key", string);
        SharedPreferences.Editor putBoolean = this.prefs.edit().putBoolean(string, z);
        NullChecks.checkResultNotNull("putBoolean(...)", putBoolean);
        if (this.commitImmediately) {
            putBoolean.commit();
        } else {
            putBoolean.apply();
        }
    }
}
