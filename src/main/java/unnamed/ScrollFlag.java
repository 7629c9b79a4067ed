package unnamed;

/** How a collapsing toolbar follows the scroll: the three strategies of a collapsing-toolbar layout. */
public enum ScrollFlag {
    EnterAlways,
    EnterAlwaysCollapsed,
    ExitUntilCollapsed
}
