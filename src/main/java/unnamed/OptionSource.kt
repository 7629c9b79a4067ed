package unnamed

/** A source of one option. */
interface OptionSource
