/*
 * Glide Resource that wraps one value whose handling is chosen by an int type: 0 for any object, 1
 * for a Bitmap, 2 for a byte array and any other value for an AnimatedImageDrawable. Each Resource
 * method switches on type to report the class, return the value, estimate its size in bytes or
 * release it. The byte-array and object constructors reject null through Preconditions and fix the
 * type themselves, while the int constructor stores type and value as given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public class ResourceWrapper implements Resource {
    public final Object data;
    public final int type;

    public ResourceWrapper(int i, Object obj) {
        this.type = i;
        this.data = obj;
    }

    @Override
    public final Class getResourceClass() {
        // Type 0 reports the wrapped object's runtime class; the other types report fixed classes,
        // and animated drawables are reported as Drawable.
        switch (this.type) {
            case 0:
                return this.data.getClass();
            case 1:
                return Bitmap.class;
            case 2:
                return byte[].class;
            default:
                return Drawable.class;
        }
    }

    @Override
    public final void recycle() {
        // Only animated drawables have anything to release: stopping them and clearing their
        // callbacks ends the animation.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.data;
                animatedImageDrawable.stop();
                animatedImageDrawable.clearAnimationCallbacks();
                return;
        }
    }

    @Override
    public final Object get() {
        Object obj = this.data;
        switch (this.type) {
            case 0:
                return obj;
            case 1:
                return (Bitmap) obj;
            case 2:
                return (byte[]) obj;
            default:
                return (AnimatedImageDrawable) obj;
        }
    }

    @Override
    public final int getSize() {
        Object obj = this.data;
        switch (this.type) {
            // A plain object counts as a size of one.
            case 0:
                return 1;
            case 1:
                return Util.getBitmapByteSize((Bitmap) obj);
            case 2:
                return ((byte[]) obj).length;
            default:
                // The size is width times height times bytes per pixel times 2; for example, 100
                // by 50 pixels gives 5000 pixels, times 4 and then 2, for 40000.
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) obj;
                int intrinsicWidth = animatedImageDrawable.getIntrinsicWidth();
                int pixelCount = animatedImageDrawable.getIntrinsicHeight() * intrinsicWidth;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // config is ARGB_8888, so the null fallback is never taken and the switch below
                // always picks 4 bytes per pixel.
                Bitmap.Config effectiveConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
                // bytes per pixel for the frame's bitmap config
                int bytesPerPixel;
                switch (effectiveConfig) {
                    case ALPHA_8:
                        bytesPerPixel = 1;
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        bytesPerPixel = 2;
                        break;
                    case RGBA_F16:
                        bytesPerPixel = 8;
                        break;
                    default:
                        bytesPerPixel = 4;
                        break;
                }
                return bytesPerPixel * pixelCount * 2;
        }
    }

    public ResourceWrapper(byte[] bArr) {
        this.type = 2;
        Preconditions.checkNotNull(bArr);
        this.data = bArr;
    }

    public ResourceWrapper(Object obj) {
        this.type = 0;
        Preconditions.checkNotNull(obj);
        this.data = obj;
    }
}
