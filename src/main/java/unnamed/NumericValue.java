/*
 * Mutable serializable holder for one double, printed with String.valueOf.
 */
package unnamed;

import java.io.Serializable;

public final class NumericValue implements Serializable
{
    public double value;
    
    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
