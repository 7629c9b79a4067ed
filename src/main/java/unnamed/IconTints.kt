package unnamed

import telsanix.sevtaxi.pm.R

/** The tints of the screens' icons. */
object IconTints {
    @JvmStatic
    fun primary(): IconTint = IconTint(R.color.colorBlack)

    @JvmStatic
    fun secondary(): IconTint = IconTint(R.color.colorDarkGray)
}
