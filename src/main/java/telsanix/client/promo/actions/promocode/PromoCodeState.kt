package telsanix.client.promo.actions.promocode

import unnamed.PromoCodeViewModel

/** The code of a [PromoCodeViewModel] state, as the screen reads it from the untyped state flow. */
internal val Any?.code: String? get() = (this as PromoCodeViewModel.State).code
