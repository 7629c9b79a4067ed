package unnamed

import kotlinx.serialization.Serializable

/** A kind of pass the client may show; an existing pass is the default. */
@Serializable
enum class PassType { ExistingPass }
