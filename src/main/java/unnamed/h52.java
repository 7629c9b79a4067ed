/*
 * Contract for a layer-like object: size and placement go through setBounds and the edge getters,
 * transform and visual properties through setters, and content is recorded with record and
 * replayed onto a Canvas with draw, with reset and discard for its lifecycle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface h52 {
    public boolean isClipToOutline();

    public void setLayerType(int value);

    public void setClipToBounds(boolean value);

    public void setRotationX(float value);

    public boolean isHasOverlappingRendering();

    public void setOutline(Outline outline);

    public void setAmbientShadowColor(int value);

    public void setRotationY(float value);

    public boolean isInvalidated();

    public void setTransformMatrix(Matrix matrix);

    public float getPivotX();

    public int getWidth();

    public int getHeight();

    public float getAlpha();

    public void setAlpha(float value);

    public void setScaleX(float value);

    public void setBlendMode(int value);

    public void record(vt4 holder, l17 path, oj3 block);

    public int getTop();

    /**
     * isVisible pairs with setVisible, while getters exist for alpha and pivotX but not for the
     * other transform setters.
     */
    public boolean isVisible();

    public void reset();

    public void draw(Canvas canvas);

    public int getLeft();

    public int getBottom();

    public void setScaleY(float value);

    public void setTranslationX(float value);

    public void setTranslationY(float value);

    public void setVisible(boolean value);

    /**
     * The only setter that returns a value, a boolean.
     */
    public boolean setBounds(int left, int top, int right, int bottom);

    public void setCameraDistance(float value);

    public void discard();

    public void setSpotShadowColor(int value);

    public void setElevation(float value);

    public void setPivotX(float value);

    public void setPivotY(float value);

    public void setZ(float value);

    public int getSize();
}
