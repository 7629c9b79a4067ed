package unnamed

/** The promo screens' argument (see [telsanix.client.core.parcelable.ParcelablePromoAction]). */
typealias ParcelablePromoAction = telsanix.client.core.parcelable.ParcelablePromoAction
