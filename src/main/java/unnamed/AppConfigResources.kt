/*
 * Holds app-wide config state. initialize builds configs from each subscriber for the API host,
 * parses them into languages, wraps each as a LanguageItem and picks the starting value of
 * selectedLanguageFlow. The selection is stored as JSON under one settings key that initialize
 * reads and setSelectedLanguage writes or removes. Feature lookups and configsFlow both read
 * AppConfigParser's state directly.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

object AppConfigResources {

    /**
     * Set only at the end of a completed initialize; if an earlier step throws, it stays false and
     * a later call runs the whole setup again.
     */
    private var initialized: Boolean = false

    val configsFlow = AppConfigParser.configsState.asStateFlow()

    val selectedLanguageFlow = MutableStateFlow<LanguageItem?>(null)

    fun getFeatureContainer(name: String): LocalizedString {
        if (!initialized) {
            logE("App Config resources are not initialized. Initialize it with Resources.initialize function")
        }

        // A missing container map or an unknown name yields LocalizedString.EMPTY instead of null.
        return AppConfigParser.featureContainers?.get(name) ?: LocalizedString.EMPTY.also {
            logI("feature with name $name returned empty container")
        }
    }

    suspend fun initialize(
        apiHost: String,
        defaultLanguage: String,
        subscribers: List<ConfigSubscriber>,
    ) {
        // Calls after a completed run return at once without re-reading settings.
        if (initialized) return

        logI("App Config Framework: started initialization")

        val subscribedConfigs = subscribers.map { it.create(apiHost) }

        // parsing configs to dto classes
        val parsedConfigs = AppConfigParser.parse(subscribedConfigs) ?: emptyList()

        // falling back to the default languages when nothing was parsed
        val resultLanguages = parsedConfigs.ifEmpty { DefaultLanguages.list }

        val resultContainers = resultLanguages.map(::LanguageItem)

        // Any exception while reading or decoding the stored JSON is logged and treated as no
        // saved language, so a bad stored value falls back to the default.
        val cachedLanguage: Language? = try {
            val cached = AppSettings.store.getStringOrNull("ResourcesContainerImpl::cachedSelectedLanguage")
            if (cached != null) {
                val language = Json.decodeFromString(Language.serializer(), cached)
                logI("App Config Framework: retrieved saved preferred user language: ${language.tag()}")
                language
            } else {
                logD("App Config Framework: no saved preferred user language value")
                null
            }
        } catch (e: Exception) {
            logE("App Config Framework: exception during fetching cached preferred user language: $e")
            null
        }
        val cachedItem = cachedLanguage?.let(::LanguageItem)

        // The saved language wins when its locale tag matches a built item. Otherwise the item
        // whose native name equals defaultLanguage is chosen, and if neither matches, the
        // selection becomes null.
        val preferredLanguage =
            resultContainers.find { it.localeTag == cachedItem?.localeTag }
                ?: resultContainers.find { it.nativeName == defaultLanguage }
        selectedLanguageFlow.value = preferredLanguage

        println("kkv selectedLanguageFlow 1")

        logI("App Config Framework: initialization completed")

        initialized = true
    }

    suspend fun setSelectedLanguage(language: LanguageItem) {
        if (!initialized) {
            logE("App Config resources are not initialized. Initialize it with Resources.initialize function")
        }

        val settings = AppSettings.store
        val selected = language.language
        // A null language clears the stored key, so the next initialize falls back to
        // defaultLanguage.
        if (selected == null) {
            settings.remove("ResourcesContainerImpl::cachedSelectedLanguage")
            logI("App Config Framework: removing preferred user language")
        } else {
            settings.putString(
                "ResourcesContainerImpl::cachedSelectedLanguage",
                Json.encodeToString(Language.serializer(), selected)
            )
            logI("App Config Framework: set new preferred user language: ${selected.tag()}")
        }

        selectedLanguageFlow.value = language

        println("kkv selectedLanguageFlow 2")

    }

}
