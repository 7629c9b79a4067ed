package unnamed

/** Stand-in (firebase-encoders EncoderConfig). */
interface km2
