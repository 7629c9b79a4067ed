package unnamed;

/** Stand-in (AndroidSVG, minified CSS selector part): tells whether an element matches (a). */
public interface vj0 {
    boolean a(jx6 context, ha8 element);
}
