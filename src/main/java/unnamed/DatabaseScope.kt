package unnamed

/** What work on the local firms database runs with: the [database]. */
class DatabaseScope(val database: Database) {
    /** The local firms database: its table of firm ids. */
    class Database(val firmQueries: FirmQueries = FirmQueries())
}
