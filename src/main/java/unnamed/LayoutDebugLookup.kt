package unnamed

import java.lang.reflect.Method

/** The reflective lookup of SystemProperties.getBoolean, kept once found (Compose keeps it privately). */
object LayoutDebugLookup {
    @JvmField
    var p1: Class<*>? = null

    @JvmField
    var q1: Method? = null
}
