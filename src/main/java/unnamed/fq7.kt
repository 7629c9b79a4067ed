package unnamed

/** Stand-in (library interface): gives a value of type [o76]. */
interface fq7 {
    fun n(): o76
}
