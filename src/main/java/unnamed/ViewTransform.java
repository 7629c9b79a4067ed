package unnamed;

import android.view.View;

/** androidx.transition's ViewUtilsBase (package-private there) as the view helpers extend it: sets a view's frame. */
public abstract class ViewTransform {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
