package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * Holds a ViewBoundsImpl chosen by API level when the class loads, and forwards
 * setLeftTopRightBottom to it. It also creates the translationAlpha ViewProperty.
 */
public abstract class ViewBoundsCompat {
    /**
     * Public, static and not final, so setLeftTopRightBottom uses whatever impl holds at the time
     * of the call.
     */
    public static ViewBoundsImpl impl;
    public static final ViewProperty TRANSLATION_ALPHA;

    static {
        // Picks the implementation matching the running API level.
        int sdk = Build.VERSION.SDK_INT;
        // Checked from the highest level down: API 26, for example, fails the 29 test and gets
        // ViewBoundsImplApi23. Anything below 22 gets the base implementation.
        if (sdk >= 29) {
            impl = new ViewBoundsImplApi29();
        } else if (sdk >= 23) {
            impl = new ViewBoundsImplApi23();
        } else if (sdk >= 22) {
            impl = new ViewBoundsImplApi22();
        } else {
            impl = new ViewBoundsImpl();
        }
        TRANSLATION_ALPHA = new ViewProperty(6, Float.class, "translationAlpha");
        new ViewProperty(7, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
