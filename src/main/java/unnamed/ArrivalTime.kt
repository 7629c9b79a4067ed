package unnamed

import kotlinx.datetime.LocalDateTime

/** When the driver will arrive, as a local date-time. */
data class ArrivalTime(val time: LocalDateTime)
