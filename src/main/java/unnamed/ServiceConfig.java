package unnamed;

/** The service configuration that ServiceHolder gives; no file calls a member of it. */
public interface ServiceConfig {
}
