package unnamed

/** Stand-in (kotlin-reflect ErrorTypeKind). */
enum class au2 { ERROR_FLEXIBLE_TYPE }
