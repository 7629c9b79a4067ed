package unnamed

/** A value one of ApiClient's interfaces gives; ApiClient has none. */
class GroupInfo
