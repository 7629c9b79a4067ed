package unnamed

import com.calrarex.appconfig.core.localization.Language
import kotlinx.serialization.Serializable

/** A language the app-config server offers (the fields of unnamed/Language.java); [code] is e.g. "ru". */
@Serializable
data class AppLanguage(
    val id: Int,
    val nativeName: String,
    val englishName: String,
    val code: String,
    val country: String,
    val alphabet: Language.Alphabet,
)
