package unnamed;

/** An item made from a {@link LazyHolder} (library piece, unidentified). */
public final class LazyItem {
    public final LazyHolder holder;

    public LazyItem(LazyHolder holder) {
        this.holder = holder;
    }
}
