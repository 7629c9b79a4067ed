package unnamed

import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** What the app tells the firm directory about itself (sent as `data` with `firms/list`): platform and locale. */
object FirmsJsonSource {
    fun fetch(): String {
        val locale = Locale.getDefault()
        return buildJsonObject {
            put("platform", "android")
            put("lang", locale.language)
            put("country", locale.country)
        }.toString()
    }
}
