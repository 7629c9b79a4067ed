package unnamed

/** The item views of one type in an [AdapterContainerView] (only ever given by inlined code). */
class ContainerChildren
