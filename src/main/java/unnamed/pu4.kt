package unnamed

/** Stand-in (library class): the receiver of [m89.d]. */
class pu4
