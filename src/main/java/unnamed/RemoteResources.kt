package unnamed

import com.calrarex.appconfig.core.ProjectResources

/** A source of the app-config languages and project resources; null when it has none. */
interface RemoteResources {
    suspend fun getLanguages(): List<AppLanguage>?

    suspend fun getProjectResources(): ProjectResources?
}
