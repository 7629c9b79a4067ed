package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Bitmap drawing that Glide's transformations share (Glide keeps its own copy private).
 */
public final class TransformationUtils {
    public static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private TransformationUtils() {
    }

    /** Draws the source into the target through the matrix. */
    public static void applyMatrix(Bitmap source, Bitmap target, Matrix matrix) {
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(source, matrix, DEFAULT_PAINT);
        canvas.setBitmap(null);
    }
}
