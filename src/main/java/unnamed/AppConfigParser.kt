package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/** Reads the app-config server's configs for [AppConfigResources]: the languages, and the feature texts loaded into [Localizer]. */
object AppConfigParser {
    /** The languages the configs gave last. */
    val configsState = MutableStateFlow<List<Language>>(emptyList())

    /** The texts of each feature, once loaded; null before. */
    val featureContainers: Map<String, LocalizedString>?
        get() = Localizer.bundles.takeIf { it.isNotEmpty() }?.mapValues { (_, texts) -> LocalizedString(texts) }

    /** Reads each config's languages; null when a config can't be read. */
    suspend fun parse(configs: List<suspend () -> List<Language>>): List<Language>? = try {
        configs.flatMap { it() }.also { configsState.value = it }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logE("App Config Framework: configs not parsed: $e")
        null
    }
}
