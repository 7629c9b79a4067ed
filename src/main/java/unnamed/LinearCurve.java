/*
 * CurveBase named "linear" that passes its given domains straight to the base constructor.
 */
package unnamed;

public final class LinearCurve extends CurveBase {

    public LinearCurve(CurveBase... domains) {
        super("linear", domains);
    }
}
