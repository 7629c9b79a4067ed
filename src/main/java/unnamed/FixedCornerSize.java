/*
 * Material CornerSize that reports the same stored size for any rectangle, with equality and
 * hashing on that size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

import com.google.android.material.shape.CornerSize;

public final class FixedCornerSize implements CornerSize {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF rect) {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FixedCornerSize)) return false;
        return this.size == ((FixedCornerSize) obj).size;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding the boxed size.
        return Arrays.hashCode(new Object[]{this.size});
    }
}
