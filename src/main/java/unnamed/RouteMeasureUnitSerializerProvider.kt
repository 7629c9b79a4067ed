package unnamed

/** Makes RouteMeasureUnit's enum serializer, under its serial name (RouteMeasureUnit's lazy serializer). */
object RouteMeasureUnitSerializerProvider : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = ComposeAndJsonHelpers.buildEnumDescriptor(
        "telsanix.client.webapi.pricecalculation.entities.PriceCalculationResponse.RouteMeasureUnit",
        RouteMeasureUnit.values() as Array<Enum<*>>, arrayOf("Kilometer", "Mile"), arrayOf<Array<Annotation>?>(null, null),
    )
}
