package unnamed

/** A list of options. */
class OptionList(val options: List<OptionEntry>)
