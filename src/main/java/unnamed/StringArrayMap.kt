package unnamed

/** A small string map (the data of a push message). */
typealias StringArrayMap = androidx.collection.ArrayMap<String, String>
