package unnamed;

/** Stand-in (Mapbox telemetry): its server environments, which the library keeps package-private. */
public enum Environment {
    STAGING, COM, CHINA
}
