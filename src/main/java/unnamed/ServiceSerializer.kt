package unnamed

import kotlinx.serialization.KSerializer

/** Serializer of one [FirmDto] of the firm directory. */
object ServiceSerializer : KSerializer<FirmDto> by FirmDto.serializer()
