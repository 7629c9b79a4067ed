package telsanix.client.domain.options

/** An order option as the selection rules see it: its id and the ids of the options it brings along. */
data class Option(val id: Int, val linkedIds: List<Int> = emptyList())
