/*
 * A PopupWindow that reads the AppCompat PopupWindow styleable from the attribute set and style,
 * applies the overlap-anchor flag and the background, and then recycles the typed array. The three
 * overrides only forward to PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.PopupWindowCompat;

public final class AnchoredPopupWindow extends PopupWindow {
    public AnchoredPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PopupWindow, i, i2);
        // The flag at index 2 is applied only when the attribute is present, so the platform
        // default stays in effect otherwise.
        if (obtainStyledAttributes.hasValue(2)) {
            PopupWindowCompat.setOverlapAnchor(this, obtainStyledAttributes.getBoolean(2, false));
        }
        int resourceId;
        Drawable drawable;
        // A nonzero resource id at index 0 is resolved through AppCompatResources, which can load
        // vector and themed drawables on older platforms. Otherwise the value is read directly,
        // and getDrawable returns null when the attribute is absent, which clears the background.
        if (obtainStyledAttributes.hasValue(0) && (resourceId = obtainStyledAttributes.getResourceId(0, 0)) != 0) {
            drawable = AppCompatResources.getDrawable(context, resourceId);
        } else {
            drawable = obtainStyledAttributes.getDrawable(0);
        }
        setBackgroundDrawable(drawable);
        // Returns the TypedArray to the shared pool, so it must come after the last read from it.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void showAsDropDown(View view, int i, int i2) {
        super.showAsDropDown(view, i, i2);
    }

    @Override
    public final void update(View view, int i, int i2, int i3, int i4) {
        super.update(view, i, i2, i3, i4);
    }

    @Override
    public final void showAsDropDown(View view, int i, int i2, int i3) {
        super.showAsDropDown(view, i, i2, i3);
    }
}
