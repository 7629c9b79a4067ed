package unnamed

/** A class member's modality (kotlin-reflect's own). */
typealias Modality = kotlin.reflect.jvm.internal.impl.descriptors.Modality
