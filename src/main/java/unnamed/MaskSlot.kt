package unnamed

/** A slot of an input mask: a fixed character, or a place for a digit or a letter. */
interface MaskSlot
