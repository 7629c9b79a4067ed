package unnamed

import telsanix.sevtaxi.pm.R

/** The colour an icon is tinted with, as a colour resource. */
class IconTint(val colorRes: Int) {
    companion object {
        /** The accent tint, made on first use. */
        @JvmField
        val accentLazy: Lazy<Any> = lazy { IconTint(R.color.colorPrimary) }
    }
}
