package unnamed

import com.calrarex.appconfig.core.localization.Language
import kotlinx.serialization.Serializable

/** A language the app-config server offers, as RemoteResourcesHolder reads it; the app uses [unnamed.Language] (same fields and form). */
@Serializable
data class AppLanguage(
    val id: Int,
    val nativeName: String,
    val englishName: String,
    val code: String,
    val country: String,
    val alphabet: Language.Alphabet,
)
