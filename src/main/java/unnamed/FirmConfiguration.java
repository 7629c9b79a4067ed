/*
 * Bundles 68 configuration values into one object with final fields, all set by a single
 * constructor that checks four arguments and stores the rest exactly as passed. equals compares
 * the fields one by one in declaration order and stops at the first difference. hashCode folds the
 * same fields in the same order with a multiplier of 31, and toString prints them as name=value
 * pairs. Because equals and hashCode have to agree, a field that is added, removed or reordered
 * must be changed in the constructor and in all three methods together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Declared final, so no subclass with extra state can pass the instanceof test in equals.
 * Instances compare by content, not identity, so two separately built objects with matching fields
 * act as the same key in hash-based maps and sets.
 */
public final class FirmConfiguration {
    /**
     * Nullable text. It is compared with areEqual, hashed through Objects.hashCode and printed as
     * "null" when absent, like the other String fields below.
     */
    public final String firmLanguageCode;
    /**
     * Plain int taken without any range check, so zero or negative positions are stored as passed.
     * It is the second term folded into the hash.
     */
    public final int carClassDefaultPosition;
    public final GooglePayInfo googlePayInfo;
    /**
     * Raw List, while the constructor parameter is an ArrayList, so callers must build an
     * ArrayList even though readers see only List. The reference is kept, not copied, so later
     * changes the caller makes to that list show through here and shift the results of equals and
     * hashCode.
     */
    public final List allowedPasswordRequestMethods;
    public final String qiwiPhone;
    public final String firmEmail;
    public final RegulatorConfig regulatorConfig;
    /**
     * One of the four fields the constructor checks before assigning. equals compares it by
     * reference with != and hashCode calls its hashCode directly, so a null here would throw
     * NullPointerException in hashCode.
     */
    public final MultiOneRowSearchType multiOneRowSearchType;
    public final boolean includeCityInAddressText;
    /**
     * Also taken as an ArrayList and stored into a raw List. The caller's list is shared rather
     * than copied, and an empty list stays empty.
     */
    public final List cancelReasons;
    /**
     * Declared and taken as a plain List, unlike cancelReasons beside it, and not checked for
     * null.
     */
    public final List cancelReasonsV2;
    /**
     * Nullable. It is compared through areEqual, so how two of these compare depends on
     * MapCoordinates and not on this class.
     */
    public final MapCoordinates centerOfMap;
    public final List badRatingReasons;
    public final PreOrderConfig preOrderConfig;
    public final FirmCurrency firmCurrency;
    public final boolean isCoordinatesOrderAllowed;
    /**
     * Third ArrayList-typed parameter stored into a raw List field and shared with the caller. An
     * empty list is kept as it is.
     */
    public final List availableSearchers;
    public final List allowedRouteTimeProviders;
    public final String yandexApiKey;
    public final String dispatcherPhone;
    public final String driverAppPackageName;
    public final String driverInvitingText;
    public final String urlDriver;
    public final boolean hideCallRemind;
    public final String audioChatServer;
    public final boolean audioChatDriverClient;
    /**
     * Handled like multiOneRowSearchType: checked in the constructor, compared by reference in
     * equals and hashed by a direct call.
     */
    public final FirmType firmType;
    public final boolean travelGuideAvailable;
    public final boolean anyWebSiteAvailable;
    public final String paymentSystem;
    public final String textToShowBeforeSelectCard;
    /**
     * An int used as given; the constructor puts no bound on it, so a negative value is kept.
     * Integer.hashCode returns the value itself, so 15 adds exactly 15 at its step of the hash.
     */
    public final int freeAwaitTimeMinutes;
    public final boolean isChangeBonusInRunningOrderEnabled;
    public final boolean clientFavoritAddressDeny;
    public final boolean isEntranceRequired;
    /**
     * Despite the is prefix, this holds an OrderCreationWithoutDriversMode object, not a boolean.
     * It is null-checked in the constructor, compared by reference in equals and hashed by a
     * direct call.
     */
    public final OrderCreationWithoutDriversMode isOrderCreationWithoutDriversAllowed;
    public final boolean isSecondPointRequired;
    public final int maxCountOfOrders;
    /**
     * An int limit stored as passed. Code that reads it must cope with zero or negative values,
     * since nothing here rules them out; the same holds for maxCountOfOrders and
     * maxCountOfOrdersReception.
     */
    public final int maxPointsCount;
    public final boolean recalculateRouteInRunningStatus;
    public final boolean showRouteInSearchCar;
    public final String countryCode;
    public final boolean expandMainBottomSheet;
    public final boolean isHouseRequiredForFirstAddress;
    public final boolean isCityAllowedAsFirstPoint;
    public final int maxCountOfOrdersReception;
    public final boolean showPriceDescriptionForOptions;
    public final boolean showCommentFieldOnCriticalOpt;
    /**
     * Stored without a range check like the other int fields, and fed straight into the hash. A
     * value of 100 adds 100 after the preceding multiply by 31.
     */
    public final int sliderValueFrom;
    public final boolean showSliderPrice;
    public final boolean showButtonAuction;
    public final boolean showPromokodClient;
    public final boolean allowSwitchBetweenHybridAndTaximeter;
    public final String promoCodeInputMenuText;
    public final String textWarningSelectCard;
    public final String yandexMapsApiKey;
    /**
     * The fourth null-checked field. Unlike the other three, equals passes it to areEqual instead
     * of comparing references, while hashCode still calls its hashCode directly.
     */
    public final FreeRideConfig freeRideConfig;
    public final AuthViaMessengersConfig authViaMessengersConfig;
    public final String deliveryFrameURL;
    public final String deliveryFrameTitle;
    public final boolean isSearchNewDriverAvailable;
    public final boolean showBecomeDriverButton;
    public final boolean taximeterSelectionAvailable;
    public final boolean showWhatsAppButtonInChat;
    public final String phoneMaskMobile;
    public final List availableMapTypes;
    public final String osmTileServer;
    /**
     * Last field in the constructor, equals, hashCode and toString. toString hands it to
     * appendAndBuild instead of appending it itself.
     */
    public final boolean criticalOptionsAlwaysShow;

    /**
     * Only four arguments are null-checked. Any other reference may arrive null, which equals
     * and hashCode both tolerate.
     */
    public FirmConfiguration(String firmLanguageCode, int carClassDefaultPosition, GooglePayInfo googlePayInfo, ArrayList allowedPasswordRequestMethods, String qiwiPhone, String firmEmail, RegulatorConfig regulatorConfig, MultiOneRowSearchType multiOneRowSearchType, boolean includeCityInAddressText, ArrayList cancelReasons, List cancelReasonsV2, MapCoordinates centerOfMap, List badRatingReasons, PreOrderConfig preOrderConfig, FirmCurrency firmCurrency, boolean isCoordinatesOrderAllowed, ArrayList availableSearchers, List allowedRouteTimeProviders, String yandexApiKey, String dispatcherPhone, String driverAppPackageName, String driverInvitingText, String urlDriver, boolean hideCallRemind, String audioChatServer, boolean audioChatDriverClient, FirmType firmType, boolean travelGuideAvailable, boolean anyWebSiteAvailable, String paymentSystem, String textToShowBeforeSelectCard, int freeAwaitTimeMinutes, boolean isChangeBonusInRunningOrderEnabled, boolean clientFavoritAddressDeny, boolean isEntranceRequired, OrderCreationWithoutDriversMode isOrderCreationWithoutDriversAllowed, boolean isSecondPointRequired, int maxCountOfOrders, int maxPointsCount, boolean recalculateRouteInRunningStatus, boolean showRouteInSearchCar, String countryCode, boolean expandMainBottomSheet, boolean isHouseRequiredForFirstAddress, boolean isCityAllowedAsFirstPoint, int maxCountOfOrdersReception, boolean showPriceDescriptionForOptions, boolean showCommentFieldOnCriticalOpt, int sliderValueFrom, boolean showSliderPrice, boolean showButtonAuction, boolean showPromokodClient, boolean allowSwitchBetweenHybridAndTaximeter, String promoCodeInputMenuText, String textWarningSelectCard, String yandexMapsApiKey, FreeRideConfig freeRideConfig, AuthViaMessengersConfig authViaMessengersConfig, String deliveryFrameURL, String deliveryFrameTitle, boolean isSearchNewDriverAvailable, boolean showBecomeDriverButton, boolean taximeterSelectionAvailable, boolean showWhatsAppButtonInChat, String phoneMaskMobile, List availableMapTypes, String osmTileServer, boolean criticalOptionsAlwaysShow) {
        // All four checks run before the first assignment, so no field is written until
        // multiOneRowSearchType, firmType, isOrderCreationWithoutDriversAllowed and freeRideConfig
        // have each been checked. These four are exactly the fields that hashCode dereferences
        // without going through Objects.hashCode.
        KotlinIntrinsics.checkParameterNotNull("multiOneRowSearchType", multiOneRowSearchType);
        KotlinIntrinsics.checkParameterNotNull("firmType", firmType);
        KotlinIntrinsics.checkParameterNotNull("isOrderCreationWithoutDriversAllowed", isOrderCreationWithoutDriversAllowed);
        KotlinIntrinsics.checkParameterNotNull("freeRideConfig", freeRideConfig);

        // Each parameter is stored by reference, with nothing copied, trimmed or validated. List
        // arguments therefore stay shared with the caller, and empty strings or empty lists are
        // kept as they are.
        this.firmLanguageCode = firmLanguageCode;
        this.carClassDefaultPosition = carClassDefaultPosition;
        this.googlePayInfo = googlePayInfo;
        this.allowedPasswordRequestMethods = allowedPasswordRequestMethods;
        this.qiwiPhone = qiwiPhone;
        this.firmEmail = firmEmail;
        this.regulatorConfig = regulatorConfig;
        this.multiOneRowSearchType = multiOneRowSearchType;
        this.includeCityInAddressText = includeCityInAddressText;
        this.cancelReasons = cancelReasons;
        this.cancelReasonsV2 = cancelReasonsV2;
        this.centerOfMap = centerOfMap;
        this.badRatingReasons = badRatingReasons;
        this.preOrderConfig = preOrderConfig;
        this.firmCurrency = firmCurrency;
        this.isCoordinatesOrderAllowed = isCoordinatesOrderAllowed;
        this.availableSearchers = availableSearchers;
        this.allowedRouteTimeProviders = allowedRouteTimeProviders;
        this.yandexApiKey = yandexApiKey;
        this.dispatcherPhone = dispatcherPhone;
        this.driverAppPackageName = driverAppPackageName;
        this.driverInvitingText = driverInvitingText;
        this.urlDriver = urlDriver;
        this.hideCallRemind = hideCallRemind;
        this.audioChatServer = audioChatServer;
        this.audioChatDriverClient = audioChatDriverClient;
        this.firmType = firmType;
        this.travelGuideAvailable = travelGuideAvailable;
        this.anyWebSiteAvailable = anyWebSiteAvailable;
        this.paymentSystem = paymentSystem;
        this.textToShowBeforeSelectCard = textToShowBeforeSelectCard;
        this.freeAwaitTimeMinutes = freeAwaitTimeMinutes;
        this.isChangeBonusInRunningOrderEnabled = isChangeBonusInRunningOrderEnabled;
        this.clientFavoritAddressDeny = clientFavoritAddressDeny;
        this.isEntranceRequired = isEntranceRequired;
        this.isOrderCreationWithoutDriversAllowed = isOrderCreationWithoutDriversAllowed;
        this.isSecondPointRequired = isSecondPointRequired;
        this.maxCountOfOrders = maxCountOfOrders;
        this.maxPointsCount = maxPointsCount;
        this.recalculateRouteInRunningStatus = recalculateRouteInRunningStatus;
        this.showRouteInSearchCar = showRouteInSearchCar;
        this.countryCode = countryCode;
        this.expandMainBottomSheet = expandMainBottomSheet;
        this.isHouseRequiredForFirstAddress = isHouseRequiredForFirstAddress;
        this.isCityAllowedAsFirstPoint = isCityAllowedAsFirstPoint;
        this.maxCountOfOrdersReception = maxCountOfOrdersReception;
        this.showPriceDescriptionForOptions = showPriceDescriptionForOptions;
        this.showCommentFieldOnCriticalOpt = showCommentFieldOnCriticalOpt;
        this.sliderValueFrom = sliderValueFrom;
        this.showSliderPrice = showSliderPrice;
        this.showButtonAuction = showButtonAuction;
        this.showPromokodClient = showPromokodClient;
        this.allowSwitchBetweenHybridAndTaximeter = allowSwitchBetweenHybridAndTaximeter;
        this.promoCodeInputMenuText = promoCodeInputMenuText;
        this.textWarningSelectCard = textWarningSelectCard;
        this.yandexMapsApiKey = yandexMapsApiKey;
        this.freeRideConfig = freeRideConfig;
        this.authViaMessengersConfig = authViaMessengersConfig;
        this.deliveryFrameURL = deliveryFrameURL;
        this.deliveryFrameTitle = deliveryFrameTitle;
        this.isSearchNewDriverAvailable = isSearchNewDriverAvailable;
        this.showBecomeDriverButton = showBecomeDriverButton;
        this.taximeterSelectionAvailable = taximeterSelectionAvailable;
        this.showWhatsAppButtonInChat = showWhatsAppButtonInChat;
        this.phoneMaskMobile = phoneMaskMobile;
        this.availableMapTypes = availableMapTypes;
        this.osmTileServer = osmTileServer;
        this.criticalOptionsAlwaysShow = criticalOptionsAlwaysShow;
    }

    /**
     * Compares 68 fields: the identity and type tests come first, then one test per field. Because
     * the lists are shared with whoever built the object, a list changed between two calls can
     * change the answer for the same pair of objects.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut that skips all field comparisons when both references point to the
        // same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for any other type, so equals(null) returns false here
        // before the cast.
        if (!(other instanceof FirmConfiguration)) {
            return false;
        }

        // The cast cannot fail once the instanceof test above has passed.
        FirmConfiguration firmConfigurationOther = (FirmConfiguration) other;

        // Nullable references go through KotlinIntrinsics.areEqual instead of a call to equals on
        // this object's field, which would throw NullPointerException when that field is null.
        if (!KotlinIntrinsics.areEqual(firmLanguageCode, firmConfigurationOther.firmLanguageCode)) {
            return false;
        }

        // int and boolean fields are compared with != directly. For example, positions 2 and 3 end
        // the comparison here with false before any later field is read.
        if (carClassDefaultPosition != firmConfigurationOther.carClassDefaultPosition) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(googlePayInfo, firmConfigurationOther.googlePayInfo)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(allowedPasswordRequestMethods, firmConfigurationOther.allowedPasswordRequestMethods)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(qiwiPhone, firmConfigurationOther.qiwiPhone)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(firmEmail, firmConfigurationOther.firmEmail)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(regulatorConfig, firmConfigurationOther.regulatorConfig)) {
            return false;
        }

        // Compared by reference, not through areEqual, so two distinct objects that would report
        // themselves equal still make this method return false. firmType and
        // isOrderCreationWithoutDriversAllowed below are handled the same way.
        if (multiOneRowSearchType != firmConfigurationOther.multiOneRowSearchType) {
            return false;
        }

        if (includeCityInAddressText != firmConfigurationOther.includeCityInAddressText) {
            return false;
        }

        // This list is held by reference, so a caller that changes it after construction also
        // changes what this comparison sees.
        if (!KotlinIntrinsics.areEqual(cancelReasons, firmConfigurationOther.cancelReasons)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(cancelReasonsV2, firmConfigurationOther.cancelReasonsV2)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(centerOfMap, firmConfigurationOther.centerOfMap)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(badRatingReasons, firmConfigurationOther.badRatingReasons)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(preOrderConfig, firmConfigurationOther.preOrderConfig)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(firmCurrency, firmConfigurationOther.firmCurrency)) {
            return false;
        }

        if (isCoordinatesOrderAllowed != firmConfigurationOther.isCoordinatesOrderAllowed) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(availableSearchers, firmConfigurationOther.availableSearchers)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(allowedRouteTimeProviders, firmConfigurationOther.allowedRouteTimeProviders)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(yandexApiKey, firmConfigurationOther.yandexApiKey)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(dispatcherPhone, firmConfigurationOther.dispatcherPhone)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(driverAppPackageName, firmConfigurationOther.driverAppPackageName)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(driverInvitingText, firmConfigurationOther.driverInvitingText)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(urlDriver, firmConfigurationOther.urlDriver)) {
            return false;
        }

        if (hideCallRemind != firmConfigurationOther.hideCallRemind) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(audioChatServer, firmConfigurationOther.audioChatServer)) {
            return false;
        }

        if (audioChatDriverClient != firmConfigurationOther.audioChatDriverClient) {
            return false;
        }

        if (firmType != firmConfigurationOther.firmType) {
            return false;
        }

        if (travelGuideAvailable != firmConfigurationOther.travelGuideAvailable) {
            return false;
        }

        if (anyWebSiteAvailable != firmConfigurationOther.anyWebSiteAvailable) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(paymentSystem, firmConfigurationOther.paymentSystem)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(textToShowBeforeSelectCard, firmConfigurationOther.textToShowBeforeSelectCard)) {
            return false;
        }

        if (freeAwaitTimeMinutes != firmConfigurationOther.freeAwaitTimeMinutes) {
            return false;
        }

        if (isChangeBonusInRunningOrderEnabled != firmConfigurationOther.isChangeBonusInRunningOrderEnabled) {
            return false;
        }

        if (clientFavoritAddressDeny != firmConfigurationOther.clientFavoritAddressDeny) {
            return false;
        }

        if (isEntranceRequired != firmConfigurationOther.isEntranceRequired) {
            return false;
        }

        // The third reference-compared field; a separate instance that would report itself equal
        // still ends equality here.
        if (isOrderCreationWithoutDriversAllowed != firmConfigurationOther.isOrderCreationWithoutDriversAllowed) {
            return false;
        }

        if (isSecondPointRequired != firmConfigurationOther.isSecondPointRequired) {
            return false;
        }

        if (maxCountOfOrders != firmConfigurationOther.maxCountOfOrders) {
            return false;
        }

        if (maxPointsCount != firmConfigurationOther.maxPointsCount) {
            return false;
        }

        if (recalculateRouteInRunningStatus != firmConfigurationOther.recalculateRouteInRunningStatus) {
            return false;
        }

        if (showRouteInSearchCar != firmConfigurationOther.showRouteInSearchCar) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(countryCode, firmConfigurationOther.countryCode)) {
            return false;
        }

        if (expandMainBottomSheet != firmConfigurationOther.expandMainBottomSheet) {
            return false;
        }

        if (isHouseRequiredForFirstAddress != firmConfigurationOther.isHouseRequiredForFirstAddress) {
            return false;
        }

        if (isCityAllowedAsFirstPoint != firmConfigurationOther.isCityAllowedAsFirstPoint) {
            return false;
        }

        if (maxCountOfOrdersReception != firmConfigurationOther.maxCountOfOrdersReception) {
            return false;
        }

        if (showPriceDescriptionForOptions != firmConfigurationOther.showPriceDescriptionForOptions) {
            return false;
        }

        if (showCommentFieldOnCriticalOpt != firmConfigurationOther.showCommentFieldOnCriticalOpt) {
            return false;
        }

        if (sliderValueFrom != firmConfigurationOther.sliderValueFrom) {
            return false;
        }

        if (showSliderPrice != firmConfigurationOther.showSliderPrice) {
            return false;
        }

        if (showButtonAuction != firmConfigurationOther.showButtonAuction) {
            return false;
        }

        if (showPromokodClient != firmConfigurationOther.showPromokodClient) {
            return false;
        }

        if (allowSwitchBetweenHybridAndTaximeter != firmConfigurationOther.allowSwitchBetweenHybridAndTaximeter) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(promoCodeInputMenuText, firmConfigurationOther.promoCodeInputMenuText)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(textWarningSelectCard, firmConfigurationOther.textWarningSelectCard)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(yandexMapsApiKey, firmConfigurationOther.yandexMapsApiKey)) {
            return false;
        }

        // freeRideConfig is checked for null at construction, yet it is compared with areEqual,
        // unlike the other three checked fields.
        if (!KotlinIntrinsics.areEqual(freeRideConfig, firmConfigurationOther.freeRideConfig)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(authViaMessengersConfig, firmConfigurationOther.authViaMessengersConfig)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(deliveryFrameURL, firmConfigurationOther.deliveryFrameURL)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(deliveryFrameTitle, firmConfigurationOther.deliveryFrameTitle)) {
            return false;
        }

        if (isSearchNewDriverAvailable != firmConfigurationOther.isSearchNewDriverAvailable) {
            return false;
        }

        if (showBecomeDriverButton != firmConfigurationOther.showBecomeDriverButton) {
            return false;
        }

        if (taximeterSelectionAvailable != firmConfigurationOther.taximeterSelectionAvailable) {
            return false;
        }

        if (showWhatsAppButtonInChat != firmConfigurationOther.showWhatsAppButtonInChat) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(phoneMaskMobile, firmConfigurationOther.phoneMaskMobile)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(availableMapTypes, firmConfigurationOther.availableMapTypes)) {
            return false;
        }

        if (!KotlinIntrinsics.areEqual(osmTileServer, firmConfigurationOther.osmTileServer)) {
            return false;
        }

        if (criticalOptionsAlwaysShow != firmConfigurationOther.criticalOptionsAlwaysShow) {
            return false;
        }

        // Reached only when all 68 comparisons matched.
        return true;
    }

    /**
     * Objects that equals accepts must get the same hash. That holds because each field compared
     * there is mixed in here, and the reference-compared fields are hashed from the very instance
     * equals required to be shared.
     */
    @Override
    public final int hashCode() {
        // Nullable reference fields go through Objects.hashCode, which gives 0 for null.
        // Fold example: if firmLanguageCode hashes to 3 and the
        // position is 2, this step gives 3 * 31 + 2 = 95.
        int result = Objects.hashCode(this.firmLanguageCode);
        // Integer.hashCode returns its argument unchanged, so an int field adds its own value; a
        // position of -1 simply subtracts 1 from the scaled total.
        result = result * 31 + Integer.hashCode(carClassDefaultPosition);
        // Each later field repeats the same two steps: multiply the running total by 31, then add
        // the field's hash. Earlier fields therefore end up scaled by higher powers of 31, and
        // swapping the values of two fields usually changes the result.
        result = result * 31;
        result = result + Objects.hashCode(this.googlePayInfo);
        result = result * 31;
        result = result + Objects.hashCode(this.allowedPasswordRequestMethods);
        result = result * 31;
        result = result + Objects.hashCode(this.qiwiPhone);
        result = result * 31;
        result = result + Objects.hashCode(this.firmEmail);
        result = result * 31;
        result = result + Objects.hashCode(this.regulatorConfig);
        result = result * 31;
        // Direct call with no null guard. It relies on the constructor's check of
        // multiOneRowSearchType, as do the calls for firmType,
        // isOrderCreationWithoutDriversAllowed and freeRideConfig further down.
        result = result + this.multiOneRowSearchType.hashCode();
        result = result * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. A total of 10 becomes 310 after
        // the multiply, then 1541 if includeCityInAddressText is true or 1547 if it is false.
        result = result + Boolean.hashCode(this.includeCityInAddressText);
        result = result * 31;
        result = result + Objects.hashCode(this.cancelReasons);
        result = result * 31;
        result = result + Objects.hashCode(this.cancelReasonsV2);
        result = result * 31;
        result = result + Objects.hashCode(this.centerOfMap);
        result = result * 31;
        result = result + Objects.hashCode(this.badRatingReasons);
        result = result * 31;
        result = result + Objects.hashCode(this.preOrderConfig);
        result = result * 31;
        result = result + Objects.hashCode(this.firmCurrency);
        result = result * 31;
        result = result + Boolean.hashCode(this.isCoordinatesOrderAllowed);
        result = result * 31;
        result = result + Objects.hashCode(this.availableSearchers);
        result = result * 31;
        result = result + Objects.hashCode(this.allowedRouteTimeProviders);
        result = result * 31;
        result = result + Objects.hashCode(this.yandexApiKey);
        result = result * 31;
        result = result + Objects.hashCode(this.dispatcherPhone);
        result = result * 31;
        result = result + Objects.hashCode(this.driverAppPackageName);
        result = result * 31;
        result = result + Objects.hashCode(this.driverInvitingText);
        result = result * 31;
        result = result + Objects.hashCode(this.urlDriver);
        result = result * 31;
        result = result + Boolean.hashCode(this.hideCallRemind);
        result = result * 31;
        result = result + Objects.hashCode(this.audioChatServer);
        result = result * 31;
        result = result + Boolean.hashCode(this.audioChatDriverClient);
        result = result * 31;
        result = result + this.firmType.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(this.travelGuideAvailable);
        result = result * 31;
        result = result + Boolean.hashCode(this.anyWebSiteAvailable);
        result = result * 31;
        result = result + Objects.hashCode(this.paymentSystem);
        result = result * 31;
        result = result + Objects.hashCode(this.textToShowBeforeSelectCard);
        result = result * 31;
        result = result + Integer.hashCode(this.freeAwaitTimeMinutes);
        result = result * 31;
        result = result + Boolean.hashCode(this.isChangeBonusInRunningOrderEnabled);
        result = result * 31;
        result = result + Boolean.hashCode(this.clientFavoritAddressDeny);
        result = result * 31;
        result = result + Boolean.hashCode(this.isEntranceRequired);
        result = result * 31;
        // The mode object is hashed with its own hashCode. Since equals requires the same instance
        // here, equal configurations always get the same value for this term.
        result = result + this.isOrderCreationWithoutDriversAllowed.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(this.isSecondPointRequired);
        result = result * 31;
        result = result + Integer.hashCode(this.maxCountOfOrders);
        result = result * 31;
        result = result + Integer.hashCode(this.maxPointsCount);
        result = result * 31;
        result = result + Boolean.hashCode(this.recalculateRouteInRunningStatus);
        result = result * 31;
        result = result + Boolean.hashCode(this.showRouteInSearchCar);
        result = result * 31;
        result = result + Objects.hashCode(this.countryCode);
        result = result * 31;
        result = result + Boolean.hashCode(this.expandMainBottomSheet);
        result = result * 31;
        result = result + Boolean.hashCode(this.isHouseRequiredForFirstAddress);
        result = result * 31;
        result = result + Boolean.hashCode(this.isCityAllowedAsFirstPoint);
        result = result * 31;
        result = result + Integer.hashCode(this.maxCountOfOrdersReception);
        result = result * 31;
        result = result + Boolean.hashCode(this.showPriceDescriptionForOptions);
        result = result * 31;
        result = result + Boolean.hashCode(this.showCommentFieldOnCriticalOpt);
        result = result * 31;
        result = result + Integer.hashCode(this.sliderValueFrom);
        result = result * 31;
        result = result + Boolean.hashCode(this.showSliderPrice);
        result = result * 31;
        result = result + Boolean.hashCode(this.showButtonAuction);
        result = result * 31;
        result = result + Boolean.hashCode(this.showPromokodClient);
        result = result * 31;
        result = result + Boolean.hashCode(this.allowSwitchBetweenHybridAndTaximeter);
        result = result * 31;
        result = result + Objects.hashCode(this.promoCodeInputMenuText);
        result = result * 31;
        result = result + Objects.hashCode(this.textWarningSelectCard);
        result = result * 31;
        result = result + Objects.hashCode(this.yandexMapsApiKey);
        result = result * 31;
        // Dereferenced directly, so this line depends on the constructor's non-null check of
        // freeRideConfig.
        result = result + this.freeRideConfig.hashCode();
        result = result * 31;
        result = result + Objects.hashCode(this.authViaMessengersConfig);
        result = result * 31;
        result = result + Objects.hashCode(this.deliveryFrameURL);
        result = result * 31;
        result = result + Objects.hashCode(this.deliveryFrameTitle);
        result = result * 31;
        result = result + Boolean.hashCode(this.isSearchNewDriverAvailable);
        result = result * 31;
        result = result + Boolean.hashCode(this.showBecomeDriverButton);
        result = result * 31;
        result = result + Boolean.hashCode(this.taximeterSelectionAvailable);
        result = result * 31;
        result = result + Boolean.hashCode(this.showWhatsAppButtonInChat);
        result = result * 31;
        result = result + Objects.hashCode(this.phoneMaskMobile);
        result = result * 31;
        result = result + Objects.hashCode(this.availableMapTypes);
        result = result * 31;
        result = result + Objects.hashCode(this.osmTileServer);
        result = result * 31;
        // Plain int arithmetic that wraps on overflow, so after 68 terms the result can be any
        // 32-bit value, including a negative one, which is valid for a hash code.
        result = result + Boolean.hashCode(this.criticalOptionsAlwaysShow);

        return result;
    }

    @Override
    public final String toString() {
        // The output opens with "Configuration(" rather than the class name, then adds ",
        // name=value" for each field in declaration order. StringBuilder prints null references as
        // "null", booleans as true or false, and lists through their own toString.
        StringBuilder sb = new StringBuilder("Configuration(firmLanguageCode=");
        sb.append(this.firmLanguageCode);
        sb.append(", carClassDefaultPosition=");
        sb.append(this.carClassDefaultPosition);
        sb.append(", googlePayInfo=");
        sb.append(this.googlePayInfo);
        sb.append(", allowedPasswordRequestMethods=");
        sb.append(this.allowedPasswordRequestMethods);
        sb.append(", qiwiPhone=");
        sb.append(this.qiwiPhone);
        sb.append(", firmEmail=");
        sb.append(this.firmEmail);
        sb.append(", regulatorConfig=");
        sb.append(this.regulatorConfig);
        sb.append(", multiOneRowSearchType=");
        sb.append(this.multiOneRowSearchType);
        sb.append(", includeCityInAddressText=");
        sb.append(this.includeCityInAddressText);
        sb.append(", cancelReasons=");
        sb.append(this.cancelReasons);
        sb.append(", cancelReasonsV2=");
        sb.append(this.cancelReasonsV2);
        sb.append(", centerOfMap=");
        sb.append(this.centerOfMap);
        sb.append(", badRatingReasons=");
        sb.append(this.badRatingReasons);
        sb.append(", preOrderConfig=");
        sb.append(this.preOrderConfig);
        sb.append(", firmCurrency=");
        sb.append(this.firmCurrency);
        sb.append(", isCoordinatesOrderAllowed=");
        sb.append(this.isCoordinatesOrderAllowed);
        sb.append(", availableSearchers=");
        sb.append(this.availableSearchers);
        sb.append(", allowedRouteTimeProviders=");
        sb.append(this.allowedRouteTimeProviders);
        sb.append(", yandexApiKey=");
        sb.append(this.yandexApiKey);
        sb.append(", dispatcherPhone=");
        sb.append(this.dispatcherPhone);
        sb.append(", driverAppPackageName=");
        sb.append(this.driverAppPackageName);
        sb.append(", driverInvitingText=");
        sb.append(this.driverInvitingText);
        sb.append(", urlDriver=");
        sb.append(this.urlDriver);
        sb.append(", hideCallRemind=");
        sb.append(this.hideCallRemind);
        sb.append(", audioChatServer=");
        sb.append(this.audioChatServer);
        sb.append(", audioChatDriverClient=");
        sb.append(this.audioChatDriverClient);
        sb.append(", firmType=");
        sb.append(this.firmType);
        sb.append(", travelGuideAvailable=");
        sb.append(this.travelGuideAvailable);
        sb.append(", anyWebSiteAvailable=");
        sb.append(this.anyWebSiteAvailable);
        sb.append(", paymentSystem=");
        sb.append(this.paymentSystem);
        sb.append(", textToShowBeforeSelectCard=");
        sb.append(this.textToShowBeforeSelectCard);
        sb.append(", freeAwaitTimeMinutes=");
        sb.append(this.freeAwaitTimeMinutes);
        sb.append(", isChangeBonusInRunningOrderEnabled=");
        sb.append(this.isChangeBonusInRunningOrderEnabled);
        sb.append(", clientFavoritAddressDeny=");
        sb.append(this.clientFavoritAddressDeny);
        sb.append(", isEntranceRequired=");
        sb.append(this.isEntranceRequired);
        sb.append(", isOrderCreationWithoutDriversAllowed=");
        sb.append(this.isOrderCreationWithoutDriversAllowed);
        sb.append(", isSecondPointRequired=");
        sb.append(this.isSecondPointRequired);
        sb.append(", maxCountOfOrders=");
        sb.append(this.maxCountOfOrders);
        sb.append(", maxPointsCount=");
        sb.append(this.maxPointsCount);
        sb.append(", recalculateRouteInRunningStatus=");
        sb.append(this.recalculateRouteInRunningStatus);
        sb.append(", showRouteInSearchCar=");
        sb.append(this.showRouteInSearchCar);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", expandMainBottomSheet=");
        sb.append(this.expandMainBottomSheet);
        sb.append(", isHouseRequiredForFirstAddress=");
        sb.append(this.isHouseRequiredForFirstAddress);
        sb.append(", isCityAllowedAsFirstPoint=");
        sb.append(this.isCityAllowedAsFirstPoint);
        sb.append(", maxCountOfOrdersReception=");
        sb.append(this.maxCountOfOrdersReception);
        sb.append(", showPriceDescriptionForOptions=");
        sb.append(this.showPriceDescriptionForOptions);
        sb.append(", showCommentFieldOnCriticalOpt=");
        sb.append(this.showCommentFieldOnCriticalOpt);
        sb.append(", sliderValueFrom=");
        sb.append(this.sliderValueFrom);
        sb.append(", showSliderPrice=");
        sb.append(this.showSliderPrice);
        sb.append(", showButtonAuction=");
        sb.append(this.showButtonAuction);
        sb.append(", showPromokodClient=");
        sb.append(this.showPromokodClient);
        sb.append(", allowSwitchBetweenHybridAndTaximeter=");
        sb.append(this.allowSwitchBetweenHybridAndTaximeter);
        sb.append(", promoCodeInputMenuText=");
        sb.append(this.promoCodeInputMenuText);
        sb.append(", textWarningSelectCard=");
        sb.append(this.textWarningSelectCard);
        sb.append(", yandexMapsApiKey=");
        sb.append(this.yandexMapsApiKey);
        sb.append(", freeRideConfig=");
        sb.append(this.freeRideConfig);
        sb.append(", authViaMessengersConfig=");
        sb.append(this.authViaMessengersConfig);
        sb.append(", deliveryFrameURL=");
        sb.append(this.deliveryFrameURL);
        sb.append(", deliveryFrameTitle=");
        sb.append(this.deliveryFrameTitle);
        sb.append(", isSearchNewDriverAvailable=");
        sb.append(this.isSearchNewDriverAvailable);
        sb.append(", showBecomeDriverButton=");
        sb.append(this.showBecomeDriverButton);
        sb.append(", taximeterSelectionAvailable=");
        sb.append(this.taximeterSelectionAvailable);
        sb.append(", showWhatsAppButtonInChat=");
        sb.append(this.showWhatsAppButtonInChat);
        sb.append(", phoneMaskMobile=");
        sb.append(this.phoneMaskMobile);
        sb.append(", availableMapTypes=");
        sb.append(this.availableMapTypes);
        sb.append(", osmTileServer=");
        sb.append(this.osmTileServer);
        sb.append(", criticalOptionsAlwaysShow=");
        // The last field and the closing parenthesis go to StringBuilderHelper.appendAndBuild, and
        // its return value is returned as the string.
        return StringBuilderHelper.appendAndBuild(sb, this.criticalOptionsAlwaysShow, ")");
    }
}
