/*
 * Wraps two View accessors as one android.util.Property so animators can drive them: kind 6 reads
 * and writes the transition alpha as a Float, and any other kind the clip bounds as a Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** A view property that transitions animate: kind 6 the transition alpha, kind 7 the clip bounds. */
public final class ViewProperty extends Property<View, Object> {
    public final int kind;

    public ViewProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 6 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 6) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
