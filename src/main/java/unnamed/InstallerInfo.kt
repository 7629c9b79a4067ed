package unnamed

/** The store that installed the app ("Other" if unknown), with the flags AppComponentImpl gives. */
class InstallerInfo(@JvmField val installer: String, @JvmField val flags: Int)

/** Keeps the app-wide services that live as long as the app: analytics, firms, the ride watch and installer. */
class InstallerRegistry(
    @JvmField val analytics: Analytics,
    @JvmField val firms: FirmsService,
    @JvmField val rideState: RideStateModel,
    @JvmField val installer: InstallerInfo,
)
