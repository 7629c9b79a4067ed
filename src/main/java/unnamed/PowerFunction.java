/*
 * Single-argument function that raises a clamped input to a power: mode 0 takes the exponent-th
 * root, other modes the plain power, and negative inputs count as 0. With exponent 2, 9 maps to
 * 3.0 in mode 0 and 81.0 otherwise, and -4 maps to 0.0 in both. x unboxes any Number and calls
 * apply.
 */
package unnamed;

public final class PowerFunction extends aq4 implements oj3 {

    public final int mode;
    public final double exponent;

    public PowerFunction(double exponent, int mode) {
        super(1);
        this.mode = mode;
        this.exponent = exponent;
    }

    public final Double apply(double value) {
        int mode = this.mode;
        double exponent = this.exponent;
        switch (mode) {
            case 0:
                return Math.pow(value < 0.0 ? 0.0 : value, 1.0 / exponent);
            default:
                return Math.pow(value < 0.0 ? 0.0 : value, exponent);
        }
    }

    @Override
    public final Object x(Object value) {
        switch (mode) {
            case 0:
                return apply(((Number) value).doubleValue());
            default:
                return apply(((Number) value).doubleValue());
        }
    }
}
