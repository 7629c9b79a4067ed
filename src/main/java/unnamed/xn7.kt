package unnamed

/** Modality as Kotlin metadata stores it (kotlin-reflect's own). */
typealias xn7 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality
