package unnamed;

import android.view.View;

/**
 * The view helpers ViewBoundsCompat picks by API level (androidx.transition's ViewUtilsApi21 and up,
 * package-private there). API 29 sets the frame through the platform call.
 */
public class ViewBoundsImpl extends ViewTransformCompat {
}

class ViewBoundsImplApi22 extends ViewBoundsImpl {
}

class ViewBoundsImplApi23 extends ViewBoundsImplApi22 {
}

class ViewBoundsImplApi29 extends ViewBoundsImplApi23 {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
