package unnamed

/** The picker of map types: the types offered and who is told of the one picked. */
interface MapTypeSelectorView {
    fun setMapTypes(type: List<MapType>)
    fun setOnSelectListener(listener: ((mapType: MapType) -> Unit)?)
}
