package unnamed;

/** A width and a height, either of which may be unset (null) (library piece, unidentified). */
public final class SizeSpec {
    public final Object width;
    public final Object height;

    public SizeSpec(Object width, Object height) {
        this.width = width;
        this.height = height;
    }
}
