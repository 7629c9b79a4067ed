/*
 * Fills the address list with favorite-address items and, for street points only, prefills the
 * street or house form text and then looks up houses on that street. The list state is published
 * before the kind check, so points of every kind get it. Other kinds just move the map to the
 * point. Results of the lookup go into host fields, and applySelectedAddress then uses them.
 */
package unnamed

import telsanix.client.domain.main_entities.geopoint.GeoPoint
import telsanix.client.domain.main_entities.geopoint.city
import telsanix.client.domain.main_entities.geopoint.street

class GeoPointAddressLoader(
    private val host: AddressViewModel,
    private val point: GeoPoint
) {
    suspend fun load() {
        val list = ArrayList<Any>()
        // The favorite count is read once from the store's current value and shown in both the
        // favorites item and the add item.
        val addressesCount = ((host.favoriteAddressSource as FavoriteAddressStore).addresses.value as List<*>).size
        val noNeededAddress = PlaceholderAddressItem(
            strings().text("noNeededAddress"),
            strings().text("noNeededAddressTip")
        )
        val favoriteAddressItem = FavoriteAddressItem(
            strings().format("favoriteAddressesCount", addressesCount.toString()),
            host.favoriteAddressesAction
        )
        val addFavoriteAddressItem = AddFavoriteAddressItem(
            strings().format("addFavoriteAddress", addressesCount.toString())
        )
        list.add(favoriteAddressItem)
        list.add(addFavoriteAddressItem)
        // The placeholder item is appended last, and only while the setting says it is not hidden.
        if (!(host.settings.noNeededAddressHidden().value as Boolean)) {
            list.add(noNeededAddress)
        }
        host.listState.value = AddressListState(list)
        when (point.kind) {
            GeoPoint.Kind.Street -> {
                host.addressPending = false
                // Only fields whose flag is set get the street name plus a trailing space, so
                // "Main" becomes "Main "; the other field keeps its text.
                host.formStateFlow.value = (host.formState().value as AddressFormState).let {
                    it.copy(
                        streetText = if (it.streetFlag) "${point.street} " else it.streetText,
                        houseText = if (it.houseFlag) "${point.street} " else it.houseText
                    )
                }
            }

            else -> {
                host.moveToPoint(point)
                // Returning here skips StreetSelectedTask and the house lookup.
                return
            }
        }
        host.scope.launchTask(block = StreetSelectedTask(host, null))
        // The lookup is by street with housesOnly, so a street that has no houses comes back as
        // the HousesEmpty error.
        host.addressRepository.findAddresses(
            lookupMode = AddressLookupMode.BY_STREET,
            housesOnly = true,
            city = point.city,
            street = point.street
        ).let { addressResult ->
            addressResult.errorOrNull()?.let {
                // A street without houses still moves the map to the point
                if (it == EmptyReason.HousesEmpty) {
                    host.moveToPoint(point)
                } else {
                    // Any other error replaces the whole list with an error state.
                    host.listState.value = AddressViewModel.errorState(it, null)
                }
            }
            (addressResult.valueOrNull() as ResolvedAddress?)?.let {
                // streetFlag is checked first, so when both flags are set only streetAddress is
                // stored.
                if ((host.formState().value as AddressFormState).streetFlag) {
                    host.streetAddress = it
                } else if ((host.formState().value as AddressFormState).houseFlag) {
                    host.houseAddress = it
                }
                host.applySelectedAddress()
            }
        }
    }
}
