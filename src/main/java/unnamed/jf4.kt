package unnamed

/** Stand-in (firebase-encoders JsonDataEncoderBuilder): [a] registers the encoder of a class. */
class jf4 : km2 {
    val encoders = HashMap<Class<*>, Any>()

    fun a(type: Class<*>, encoder: Any): jf4 {
        encoders[type] = encoder
        return this
    }
}
