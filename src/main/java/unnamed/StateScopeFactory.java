package unnamed;

/** Makes the main screen's state, scope and layout (ElapsedClock makes none). */
public interface StateScopeFactory {
    NavigationViewModel createState();

    GeoPointRepository createScope();

    LayoutSpec createLayout();
}
