package telsanix.client.promo.actions.edit_promocode

import unnamed.Localization
import unnamed.ModuleStrings

/** The texts by module, as the promo code editing reads them. */
internal val Localization.Companion.localizer: ModuleStrings get() = ModuleStrings("core")
