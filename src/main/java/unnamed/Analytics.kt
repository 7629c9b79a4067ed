package unnamed

/** Records what the user does. */
interface AnalyticsSource {
    fun logEvent(name: String)
}

/** The app's analytics; it follows the signed-in account (AccountService) and records events to the app log. */
class Analytics(productKeys: ProductKeys, settings: SettingsService) : AccountService(), AnalyticsSource {
    override fun logEvent(name: String) = AppLog.log(name, "Analytics")
}

/** Product identifiers the analytics reports under. */
class ProductKeys
