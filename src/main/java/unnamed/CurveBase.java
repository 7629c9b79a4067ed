package unnamed;

/** A named curve built from the curves of its domain (library piece; {@link LinearCurve} is one). */
public abstract class CurveBase {
    public final String name;
    public final CurveBase[] domains;

    protected CurveBase(String name, CurveBase... domains) {
        this.name = name;
        this.domains = domains;
    }
}
