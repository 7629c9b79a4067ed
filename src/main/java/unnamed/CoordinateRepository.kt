package unnamed

/** Makes the flexible type named in class metadata (kotlin-reflect's FlexibleTypeDeserializer). */
interface CoordinateRepository {
    fun create(proto: no7, flexibleId: String, lowerBound: jr8, upperBound: jr8): to4
}
