package unnamed

/** [EntranceItem]'s generated serializer, as the [KSerializer] that the compiled Java names. */
object EntranceItemSerializer : KSerializer<EntranceItem>, kotlinx.serialization.KSerializer<EntranceItem> by EntranceItem.serializer()
