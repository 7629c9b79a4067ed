/*
 * Applies a view's global or local matrix transform when the platform provides the method. A
 * static flag records the first NoSuchMethodError, so later calls skip that method.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewTransformCompat extends ViewTransform {
    public static boolean transformGlobalSupported = true;
    public static boolean transformLocalSupported = true;

    public void transformToGlobal(View view, Matrix matrix) {
        if (transformGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                // The flag is static and never set back to true, so after one failure every later
                // call leaves the matrix unchanged.
                transformGlobalSupported = false;
            }
        }
    }

    public void transformToLocal(View view, Matrix matrix) {
        if (transformLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                transformLocalSupported = false;
            }
        }
    }
}
