/*
 * Base holder for an animation: an int a, an optional interpolator c, a long d returned by a(),
 * and a mutable fraction b set through d(float).
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class bka {

    public final int a;

    public final Interpolator c;

    public final long d;

    public float b;

    public bka(int a, Interpolator c, long d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    public long a() {
        return d;
    }

    /**
     * Returns b passed through the interpolator, or b unchanged when c is null.
     */
    public float b() {
        TimeInterpolator interpolator = this.c;
        if (interpolator != null) {
            return interpolator.getInterpolation(b);
        }
        return b;
    }

    public int c() {
        return a;
    }

    public void d(float b) {
        this.b = b;
    }
}
