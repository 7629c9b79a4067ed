package unnamed

import com.calrarex.appconfig.client.internal.sources.ServerResourcesContainerSource
import com.calrarex.appconfig.core.ProjectResources
import io.ktor.client.request.setBody
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The app's UI texts from the app-config calls of the directory server (`app_config/languages`, then
 * `app_config/resources` in the language chosen in the picker, else the device language, else Russian). Each answer is kept in the cache that
 * [RemoteResourcesHolder] reads, which stands in when the server can't be reached; the texts of every
 * feature go to [Localizer].
 */
class AppTexts(private val cache: gp8 = x31.e()) {

    /** Loads the texts (from the server, else the cached copy) into [Localizer]; with neither it leaves them. */
    suspend fun load() {
        val baseURL = ApiConfig.directoryUrl()
        val resources = try {
            fetch(baseURL)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("App Config Framework: resources not loaded from the server, using the cached copy: $e")
            Localizer.language = chosenLanguage()?.code?.let(::Locale)
            RemoteResourcesHolder(AppContext.context.packageName, baseURL, emptyMap()).getProjectResources()
        } ?: return
        // A text given in forms (plural forms, word cases: an object) is kept as key.form for each.
        Localizer.bundles = resources.resources.mapValues { (_, texts) ->
            texts.flatMap { (key, text) ->
                if (text is JsonObject) text.mapNotNull { (form, t) -> t.stringOrNull()?.let { "$key.$form" to it } }
                else listOfNotNull(text.stringOrNull()?.let { key to it })
            }.toMap()
        }
    }

    private fun JsonElement.stringOrNull() = (this as? JsonPrimitive)?.takeIf { it.isString }?.content

    private suspend fun fetch(baseURL: String): ProjectResources {
        val languagesSerializer = ListSerializer(LanguageSerializer.INSTANCE)
        val languages = call("languages", languagesSerializer, emptyMap())
        cache.put("RemoteResourcesHolder::cachedLanguages::baseURL=$baseURL", ApiConfig.json.encodeToString(languagesSerializer, languages))
        val device = Locale.getDefault().language
        // The app-config framework keeps the languages and the one chosen (the device's when none is).
        AppConfigResources.initialize(baseURL, languages.firstOrNull { it.code == device }?.nativeName.orEmpty(), listOf(ConfigSubscriber { { languages } }))
        val chosen = chosenLanguage()?.code
        val language = (languages.firstOrNull { it.code == chosen } ?: languages.firstOrNull { it.code == device })?.code ?: "ru"
        val resources = call("resources", ProjectResources.serializer(), mapOf("language" to language))
        Localizer.language = Locale(language)
        // Stored as RemoteResourcesHolder reads it: split into at most 40 chunks under key.0 .. key.39.
        val json = ApiConfig.json.encodeToString(ProjectResources.serializer(), resources)
        val chunks = json.chunked(((json.length + 39) / 40).coerceAtLeast(1))
        val key = "AppConfig::cachedProjectResources::baseURL=$baseURL"
        for (i in 0 until 40) cache.put("$key.$i", chunks.getOrNull(i))
        return resources
    }

    /** The languages the app-config server offers. */
    suspend fun languages(): List<Language> = call("languages", ListSerializer(LanguageSerializer.INSTANCE), emptyMap())

    /** The language chosen in the picker (kept as the app-config framework keeps it); null: the device's. */
    fun chosenLanguage(): Language? = cache.f(CHOSEN_LANGUAGE)?.let {
        runCatching { ApiConfig.json.decodeFromString(LanguageSerializer.INSTANCE, it) }.getOrNull()
    }

    /** Keeps [language] as the chosen one (through the app-config framework) and loads the texts in it. */
    suspend fun choose(language: Language) {
        AppConfigResources.setSelectedLanguage(LanguageItem(language))
        load()
    }

    private companion object {
        const val CHOSEN_LANGUAGE = "ResourcesContainerImpl::cachedSelectedLanguage"
    }

    private suspend fun <T> call(path: String, serializer: KSerializer<T>, fields: Map<String, String>): T {
        val response = HttpCalls.post(HttpApi.client(), ApiConfig.directoryApiUrl("app_config/$path")) { setBody(fields) }
        return ServerResourcesContainerSource().data(HttpCalls.readText(ApiConfig.checkResponse(response)), serializer)
    }
}
