/*
 * Supplies four services, and getPrimary returns the navigation view model.
 */
package unnamed;

public interface DependencyProvider {
    SecondaryService getSecondary();

    TertiaryService getTertiary();

    QuaternaryService getQuaternary();

    NavigationViewModel getPrimary();
}
