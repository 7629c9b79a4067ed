package unnamed

/** The screen at the root of the authorized navigation graph (MainHostFragment). */
interface HostScreen
