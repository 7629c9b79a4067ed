package unnamed

/** Input put into a mask: the [text] and how far it fills the mask. */
class FormatResult(@JvmField val text: String, @JvmField val status: FormatStatus)
