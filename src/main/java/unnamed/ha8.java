package unnamed;

/** Stand-in (AndroidSVG, minified SvgElementBase): an element with its tag name (o) and parent (b). */
public abstract class ha8 implements ja8 {
    public fa8 b;

    public abstract String o();
}
