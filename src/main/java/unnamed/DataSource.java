/*
 * Supplies a NavigationViewModel and a SourceMetadata through two getters.
 */
package unnamed;

public interface DataSource {
    NavigationViewModel getConfig();

    SourceMetadata getMetadata();
}
