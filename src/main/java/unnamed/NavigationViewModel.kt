package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's configuration as flows: the settings the firm's server sends for the signed-in client,
 * plus a few local choices. SettingsService implements it; screens read it through AppComponent.settings().
 */
interface NavigationViewModel {
    /** The chosen firm's currency. */
    fun getCurrencyState(): kotlinx.coroutines.flow.StateFlow<FirmCurrency>

    fun sosEnabledFlow(): MutableStateFlow<Boolean>
    fun ratingEnabledFlow(): MutableStateFlow<Boolean>
    fun mapCenterFlow(): n49<GeoPoint>
    fun inviteCodeFlow(): MutableStateFlow<String>
    fun toggleStateFlow(): MutableStateFlow<Boolean>
    fun supportChannelFlow(): n49<SupportChannel>
    fun shareTripEnabledFlow(): MutableStateFlow<Boolean>
    fun cardPaymentEnabledFlow(): MutableStateFlow<Boolean>
    fun currentSettingsFlow(): n49<ClientSettings?>
    fun bonusProgramInfoFlow(): MutableStateFlow<String>
    fun orderModeFlow(): MutableStateFlow<OrderMode>
    fun saveSelectedOptionsFlow(): MutableStateFlow<Boolean>
    fun travelGuideFlow(): MutableStateFlow<TravelGuideSetting>
    fun qiwiPaymentUrlFlow(): MutableStateFlow<String>
    fun supportWebsiteFlow(): MutableStateFlow<String>
    fun onboardingShownFlow(): n49<Boolean>
    fun bonusProgramEnabledFlow(): n49<Boolean>
    fun corporatePaymentEnabledFlow(): MutableStateFlow<Boolean>
    fun chatEnabledFlow(): n49<Boolean>
    fun preferredMapFlow(): sx5<MapProvider?>
    fun announcementClosableFlow(): MutableStateFlow<Boolean>
    fun showCarInfoFlow(): MutableStateFlow<Boolean>
    fun tariffInfoFlow(): MutableStateFlow<TariffInfo>
    fun pageCountFlow(): n49<Int?>
    fun vehicleFilterFlow(): MutableStateFlow<VehicleFilter>
    fun operatorLogoFlow(): MutableStateFlow<String>
    fun paymentMethodFlow(): MutableStateFlow<PaymentMethod>
    fun termsTextFlow(): MutableStateFlow<String>
    fun isCardSavedFlow(): MutableStateFlow<Boolean>
    fun isSbpEnabledFlow(): MutableStateFlow<Boolean>
    fun announcementTextFlow(): n49<String>
    fun dispatcherPhoneFlow(): n49<String>
    fun registrationHintFlow(): n49<String>
    fun ratingScaleFlow(): n49<Int?>
    fun callDriverEnabledFlow(): MutableStateFlow<Boolean>
    fun webSiteFlow(): n49<WebSiteSetting>
    fun serviceTypeFlow(): n49<ServiceType>
    fun isFavoriteFlow(): MutableStateFlow<Boolean>
    fun paymentPermissionFlow(): MutableStateFlow<PaymentPermission>
    fun confirmOrderCreateLocalFlow(): MutableStateFlow<Boolean>
    fun isRegisteredFlow(): sx5<Boolean>
    fun extraIdsFlow(): n49<List<String>>
    fun supportEmailFlow(): MutableStateFlow<String>
    fun optionIdsFlow(): n49<List<String>>
    fun airportsFlow(): n49<List<String>>
    fun bonusBalanceFlow(): n49<Int?>
    fun cashPaymentEnabledFlow(): n49<Boolean>
    fun operatorNameFlow(): MutableStateFlow<String>
    fun maxIntermediateStopsFlow(): MutableStateFlow<Int?>
    fun tipsEnabledFlow(): MutableStateFlow<Boolean>
    fun providingLocationToDriverFlow(): sx5<Boolean>
    fun searchRadiusFlow(): MutableStateFlow<Int?>
    fun promoTextFlow(): MutableStateFlow<String>
    fun showAnnouncementFlow(): MutableStateFlow<Boolean>
    fun passTypesFlow(): n49<List<PassType>>
    fun driverIdsFlow(): MutableStateFlow<List<String>>
    fun premiumState(): kotlinx.coroutines.flow.StateFlow<Boolean>
    fun userRoleState(): kotlinx.coroutines.flow.StateFlow<String?>
    /** The address search's sources, in the order they are tried. */
    fun searchSources(): kotlinx.coroutines.flow.StateFlow<List<MapZoneSource>>
    /** Whether a point with no address found keeps its coordinates. */
    fun coordinatesFallback(): kotlinx.coroutines.flow.StateFlow<Boolean>
    /** The outside geocoders' names, in the order they are asked (see SearcherConfig). */
    fun geocodersFlow(): kotlinx.coroutines.flow.StateFlow<List<String>>

    companion object
}
