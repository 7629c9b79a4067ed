/*
 * Extends the progress-bar helper for a SeekBar with a second drawable kept in the thumb field.
 * loadFromAttributes reads that drawable from the style, applyTint tints it and drawTickMarks
 * draws it once per step across the track. The seek bar's real thumb is set separately, from
 * attribute 0. The tint settings are read after the drawable is attached, so loadFromAttributes
 * calls applyTint again once they are known.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import telsanix.sevtaxi.pm.R;

public final class SeekBarTintHelper extends ProgressBarHelper {
    public final SeekBar seekBar;
    public Drawable thumb;
    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    public boolean hasThumbTint = false;
    public boolean hasThumbTintMode = false;

    public SeekBarTintHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    public final void applyTint() {
        Drawable drawable = this.thumb;
        // Does nothing if there is no drawable or no tint was requested.
        if (drawable == null || (!this.hasThumbTint && !this.hasThumbTintMode)) {
            return;
        }
        // mutate keeps the tint from reaching other drawables that share the same constant state;
        // the wrapped copy replaces the field.
        Drawable wrapped = AppUtils.wrapDrawable(drawable.mutate());
        this.thumb = wrapped;
        if (this.hasThumbTint) {
            DrawableTintCompat.setTint(wrapped, this.thumbTintList);
        }
        if (this.hasThumbTintMode) {
            DrawableTintCompat.setTintMode(this.thumb, this.thumbTintMode);
        }
        if (this.thumb.isStateful()) {
            // Matches the new drawable's state to the seek bar's current drawable state.
            this.thumb.setState(this.seekBar.getDrawableState());
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            int max = this.seekBar.getMax();
            // Needs at least two steps; max 0 or 1 draws nothing.
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                int i = 1;
                // Bounds are centered on the origin at half the intrinsic size. A negative
                // intrinsic size falls back to 1, which gives a 2-pixel extent on that axis.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.thumb.setBounds(-i2, -i, i2, i);
                // Example: width 220 with 10 px padding on each side and max 4 gives 200 / 4 = 50,
                // so five marks sit at 0, 50, 100, 150 and 200 from the left padding, centered
                // vertically.
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                for (int i3 = 0; i3 <= max; i3++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }

    @Override // unnamed.ProgressBarHelper
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        // The style attribute passed in is not used; both loads use R.attr.seekBarStyle.
        super.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
        SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] iArr = J21Job.SeekBar;
        TintTypedArray obtain = TintTypedArray.obtain(context, attributeSet, iArr, R.attr.seekBarStyle);
        ViewUtils.saveAttributes(seekBar, seekBar.getContext(), iArr, attributeSet, (TypedArray) obtain.wrapped, R.attr.seekBarStyle);
        Drawable drawableIfKnown = obtain.getDrawableIfKnown(0);
        if (drawableIfKnown != null) {
            seekBar.setThumb(drawableIfKnown);
        }
        Drawable drawable = obtain.getDrawable(1);
        Drawable drawable2 = this.thumb;
        if (drawable2 != null) {
            // Detaches the previous drawable so it no longer invalidates the seek bar.
            drawable2.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            drawable.setCallback(seekBar);
            AppUtils.setDrawableLayoutDirection(drawable, ViewIds.getLayoutDirection(seekBar));
            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }
            // This call still uses the tint values set before this load; the new ones are read
            // below.
            applyTint();
        }
        seekBar.invalidate();
        if (obtain.hasValue(3)) {
            this.thumbTintMode = TintUtils.parseTintMode(obtain.getInt(3, -1), this.thumbTintMode);
            this.hasThumbTintMode = true;
        }
        if (obtain.hasValue(2)) {
            this.thumbTintList = obtain.getColorStateList(2);
            this.hasThumbTint = true;
        }
        obtain.recycle();
        applyTint();
    }
}
