package unnamed

private const val FIRMS_JSON = "FirmRepository::firms"

/** The firm directory as last received, or null before the first load. */
fun loadSavedFirmsJson(): String? = defaultStorage().getString(FIRMS_JSON)

fun saveFirmsJson(json: String) = defaultStorage().putString(FIRMS_JSON, json)
