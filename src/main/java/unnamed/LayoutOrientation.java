package unnamed;

/** The axis a row or column lays its children out along. */
public enum LayoutOrientation {
    Horizontal,
    Vertical
}
