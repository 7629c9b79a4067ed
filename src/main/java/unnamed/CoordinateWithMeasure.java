/*
 * A JTS Coordinate that carries x, y and a measure instead of z. Ordinate index 2 reads and writes
 * the measure, getZ always reports NaN and setZ always throws. copy and the copy constructor both
 * carry the measure along.
 */
package unnamed;

import org.locationtech.jts.geom.Coordinate;

public final class CoordinateWithMeasure extends Coordinate {
    public double measure;

    public CoordinateWithMeasure() {
        this.measure = 0.0;
    }

    public CoordinateWithMeasure(CoordinateWithMeasure c) {
        // Only x and y go to the superclass here; the measure is copied separately on the next
        // line.
        super(c.x, c.y);
        this.measure = c.measure;
    }

    @Override
    public final Coordinate copy() {
        return new CoordinateWithMeasure(this);
    }

    @Override
    public final void setZ(double z) {
        // Always throws, so any code that writes z generically through setZ fails on this type.
        throw new IllegalArgumentException("CoordinateXY dimension 2 does not support z-ordinate");
    }

    @Override
    public final double getZ() {
        return Double.NaN;
    }

    @Override
    public final double getM() {
        return this.measure;
    }

    @Override
    public final void setCoordinate(Coordinate c) {
        this.x = c.x;
        this.y = c.y;
        // The inherited z field is assigned directly rather than through setZ, so copying from a
        // 3D coordinate does not throw. The measure takes the source's getM value.
        this.z = c.getZ();
        this.measure = c.getM();
    }

    @Override
    public final double getOrdinate(int index) {
        double value;
        // Index 2 means the measure, not z: on (1.0, 2.0 m=5.0), getOrdinate(2) returns 5.0, while
        // index 3 or any negative index throws.
        switch (index) {
            case 0:
                value = this.x;
                break;
            case 1:
                value = this.y;
                break;
            case 2:
                value = this.measure;
                break;
            default:
                throw new IllegalArgumentException(StringUtil.concatInt("Invalid ordinate index: ", index));
        }

        return value;
    }

    @Override
    public final void setOrdinate(int index, double value) {
        // Uses the same index mapping as getOrdinate, so setOrdinate(2, v) changes the measure.
        switch (index) {
            case 0:
                this.x = value;
                break;
            case 1:
                this.y = value;
                break;
            case 2:
                this.measure = value;
                break;
            default:
                throw new IllegalArgumentException(StringUtil.concatInt("Invalid ordinate index: ", index));
        }

    }

    @Override
    public final String toString() {
        return "(" + x + ", " + y + " m=" + measure + ")";
    }
}
