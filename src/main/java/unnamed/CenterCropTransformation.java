/*
 * Glide bitmap transformation that scales an image to cover the requested size and crops the
 * overflow evenly from both ends of the longer axis. All instances are interchangeable: equals
 * matches any instance, hashCode is constant, and the disk cache key is the fixed byte string
 * below.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class CenterCropTransformation extends BitmapTransformation {
    /**
     * Fed to the cache digest, so cached results are keyed by this string and not by the instance.
     */
    public static final byte[] centerCropIdBytes = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(centerCropIdBytes);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        Paint paint = TransformationUtils.DEFAULT_PAINT;
        // A bitmap already at the target size is returned unchanged, with no pooled copy.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            // scale to fill the target size and center the overflowing side
            Matrix matrix = new Matrix();
            // Cross-multiplying compares aspect ratios without division. Example: 200x100 into
            // 100x100 gives 20000 > 10000, so scale is 1.0 and dx is (100 - 200) * 0.5 = -50,
            // which the +0.5 and int cast below turn into -49.
            int scaledWidth = bitmap.getWidth() * height;
            int scaledHeight = bitmap.getHeight() * width;
            float dx = 0.0f;
            float scale;
            float dy;
            if (scaledWidth > scaledHeight) {
                scale = (float) height / bitmap.getHeight();
                dx = (width - bitmap.getWidth() * scale) * 0.5f;
                dy = 0.0f;
            } else {
                scale = (float) width / bitmap.getWidth();
                dy = (height - bitmap.getHeight() * scale) * 0.5f;
            }
            matrix.setScale(scale, scale);
            matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            // The output is taken from the pool at exactly width by height, with ARGB_8888 used
            // when the source has no config.
            Bitmap result = bitmapPool.get(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(bitmap.hasAlpha());
            TransformationUtils.applyMatrix(bitmap, result, matrix);
            bitmap = result;
        }
        return bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
