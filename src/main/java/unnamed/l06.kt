package unnamed

/** Stand-in (androidx NavViewModelStoreProvider). */
interface l06
