/*
 * Declares how screens read the app's configuration, as one state flow per setting. Flows typed
 * MutableStateFlow can also be written by whoever holds the interface, and every other collector
 * of that flow sees the write. Flows typed StateFlow are read-only to callers. Where the element
 * type is nullable, a collector must handle null.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's configuration as flows: the settings the firm's server sends for the signed-in client,
 * plus a few local choices. SettingsService implements it; screens read it through AppComponent.settings().
 */
interface NavigationViewModel {
    /** The chosen firm's currency. */
    fun getCurrencyState(): kotlinx.coroutines.flow.StateFlow<FirmCurrency>

    /**
     * This flow is a MutableStateFlow, unlike mapCenterFlow below, so any holder may set its value
     * and the change reaches every collector at once.
     */
    fun sosEnabledFlow(): MutableStateFlow<Boolean>
    fun ratingEnabledFlow(): MutableStateFlow<Boolean>
    fun mapCenterFlow(): StateFlow<GeoPoint>
    fun inviteCodeFlow(): MutableStateFlow<String>
    fun toggleStateFlow(): MutableStateFlow<Boolean>
    fun supportChannelFlow(): StateFlow<SupportChannel>
    fun shareTripEnabledFlow(): MutableStateFlow<Boolean>
    fun cardPaymentEnabledFlow(): MutableStateFlow<Boolean>
    /**
     * The element type is nullable, so collectors must handle a null settings object.
     */
    fun currentSettingsFlow(): StateFlow<ClientSettings?>
    fun bonusProgramInfoFlow(): MutableStateFlow<String>
    fun orderModeFlow(): MutableStateFlow<OrderMode>
    fun saveSelectedOptionsFlow(): MutableStateFlow<Boolean>
    fun travelGuideFlow(): MutableStateFlow<TravelGuideSetting>
    fun qiwiPaymentUrlFlow(): MutableStateFlow<String>
    fun supportWebsiteFlow(): MutableStateFlow<String>
    fun onboardingShownFlow(): StateFlow<Boolean>
    fun bonusProgramEnabledFlow(): StateFlow<Boolean>
    fun corporatePaymentEnabledFlow(): MutableStateFlow<Boolean>
    fun chatEnabledFlow(): StateFlow<Boolean>
    /**
     * Nullable, so collectors must handle the case where no provider is set.
     */
    fun preferredMapFlow(): MutableStateFlow<MapProvider?>
    fun announcementClosableFlow(): MutableStateFlow<Boolean>
    fun showCarInfoFlow(): MutableStateFlow<Boolean>
    fun tariffInfoFlow(): MutableStateFlow<TariffInfo>
    /**
     * This is a nullable Int, as are ratingScaleFlow, bonusBalanceFlow, maxIntermediateStopsFlow
     * and searchRadiusFlow. Collectors must handle null separately from every number, including 0.
     */
    fun pageCountFlow(): StateFlow<Int?>
    fun vehicleFilterFlow(): MutableStateFlow<VehicleFilter>
    fun operatorLogoFlow(): MutableStateFlow<String>
    fun paymentMethodFlow(): MutableStateFlow<PaymentMethod>
    fun termsTextFlow(): MutableStateFlow<String>
    fun isCardSavedFlow(): MutableStateFlow<Boolean>
    fun isSbpEnabledFlow(): MutableStateFlow<Boolean>
    fun announcementTextFlow(): StateFlow<String>
    fun dispatcherPhoneFlow(): StateFlow<String>
    fun registrationHintFlow(): StateFlow<String>
    fun ratingScaleFlow(): StateFlow<Int?>
    fun callDriverEnabledFlow(): MutableStateFlow<Boolean>
    fun webSiteFlow(): StateFlow<WebSiteSetting>
    fun serviceTypeFlow(): StateFlow<ServiceType>
    fun isFavoriteFlow(): MutableStateFlow<Boolean>
    fun paymentPermissionFlow(): MutableStateFlow<PaymentPermission>
    fun confirmOrderCreateLocalFlow(): MutableStateFlow<Boolean>
    fun isRegisteredFlow(): MutableStateFlow<Boolean>
    /**
     * List flows such as this one, optionIdsFlow and airportsFlow are read-only, and an empty list
     * is a valid value.
     */
    fun extraIdsFlow(): StateFlow<List<String>>
    fun supportEmailFlow(): MutableStateFlow<String>
    fun optionIdsFlow(): StateFlow<List<String>>
    fun airportsFlow(): StateFlow<List<String>>
    fun bonusBalanceFlow(): StateFlow<Int?>
    fun cashPaymentEnabledFlow(): StateFlow<Boolean>
    fun operatorNameFlow(): MutableStateFlow<String>
    fun maxIntermediateStopsFlow(): MutableStateFlow<Int?>
    fun tipsEnabledFlow(): MutableStateFlow<Boolean>
    fun providingLocationToDriverFlow(): MutableStateFlow<Boolean>
    fun searchRadiusFlow(): MutableStateFlow<Int?>
    fun promoTextFlow(): MutableStateFlow<String>
    fun showAnnouncementFlow(): MutableStateFlow<Boolean>
    fun passTypesFlow(): StateFlow<List<PassType>>
    /**
     * Unlike the other list flows, this one is mutable, so a holder can replace the whole list.
     */
    fun driverIdsFlow(): MutableStateFlow<List<String>>
    fun premiumState(): kotlinx.coroutines.flow.StateFlow<Boolean>
    /**
     * Nullable, so collectors must handle null as well as any role string.
     */
    fun userRoleState(): kotlinx.coroutines.flow.StateFlow<String?>
    /** The address search's sources, in the order they are tried. */
    fun searchSources(): kotlinx.coroutines.flow.StateFlow<List<MapZoneSource>>
    /** Whether a point with no address found keeps its coordinates. */
    fun coordinatesFallback(): kotlinx.coroutines.flow.StateFlow<Boolean>
    /** The outside geocoders' names, in the order they are asked (see SearcherConfig). */
    fun geocodersFlow(): kotlinx.coroutines.flow.StateFlow<List<String>>

    /**
     * The companion is empty, but it lets extension members be declared on
     * NavigationViewModel.Companion and called as NavigationViewModel.x().
     */
    companion object
}
