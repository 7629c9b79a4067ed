/*
 * Reads the platform SDK level once at class load by reflection, so it is null off the platform or
 * when the read fails.
 */
package unnamed;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        // A zero or negative reading is also stored as null.
        sdkInt = num != null && num.intValue() > 0 ? num : null;
    }
}
