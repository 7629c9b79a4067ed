package unnamed

/** An input mask. */
interface Mask
