/*
 * Reads languages and project resources that were cached as JSON under keys tied to the base URL,
 * and decodes them. The suspend getters turn any failure into null.
 */
package unnamed

import com.calrarex.appconfig.core.ProjectResources
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class RemoteResourcesHolder(
    projectId: String,
    private val baseURL: String,
    additionalHeaders: Map<String, String>,
) : RemoteResources {

    private val cache: gp8 = x31.e()

    override suspend fun getLanguages(): List<AppLanguage>? {
        // Also catches a missing entry or bad JSON and returns null without logging.
        return runCatching { getCachedLanguages() }.getOrNull()
    }

    override suspend fun getProjectResources(): ProjectResources? {
        return try {
            getCachedProjectResources()
        } catch (ex: Exception) {
            AppLogger.error("App Config Framework: there was an exception during fetching cached resources: $ex")
            null
        }
    }

    fun getCachedLanguages(): List<AppLanguage> {
        val key = "RemoteResourcesHolder::cachedLanguages::baseURL=${baseURL}"
        val json = cache.f(key) ?: error("Available languages were never stored by this url")
        return Json.decodeFromString(ListSerializer(AppLanguage.serializer()), json)
    }

    fun getCachedProjectResources(): ProjectResources {
        val key = "AppConfig::cachedProjectResources::baseURL=${baseURL}"
        val storage = cache
        // The resources are stored split into chunks under numbered keys.
        val keys = 0.until(40).map { i -> "$key.$i" }
        val values = buildList {
            keys.forEach { key ->
                val value = storage.f(key)
                if (value != null) {
                    add(element = value)
                }
            }
        }
        // This ends in the error below only when all 40 chunks are absent.
        val json = if (values.isEmpty()) {
            null
        } else {
            values.joinToString(separator = "", prefix = "", postfix = "")
        }
        checkNotNull(json) {
            "Project resources were never stored by this url"
        }
        // Fails with a serialization exception if the joined text is not valid JSON.
        return Json.decodeFromString(ProjectResources.serializer(), json)
    }

}
