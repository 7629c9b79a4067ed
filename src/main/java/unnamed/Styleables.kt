package unnamed

import telsanix.sevtaxi.pm.R

/** The attribute sets of the app's own widgets. */
object Styleables {
    @JvmField
    val FabWithText: IntArray = R.styleable.FabWithText
}
