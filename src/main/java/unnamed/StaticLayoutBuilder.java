/*
 * Mutable builder that turns text, paint and width, plus optional settings, into a StaticLayout.
 * Callers set the public fields, then call build, which uses StaticLayout.Builder on API 23 and
 * later and otherwise the 13-argument StaticLayout constructor found by reflection. That
 * constructor and the text direction are cached in static fields shared by all instances. Any
 * failure on the reflective path surfaces as StaticLayoutException.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder {
    public static boolean reflectionCached;
    public static Constructor layoutConstructor;
    public static TextDirectionHeuristic textDirection;
    /**
     * 1 is Layout.BREAK_STRATEGY_HIGH_QUALITY and 0 is BREAK_STRATEGY_SIMPLE; only the API 23 path
     * applies it, and only for more than one line.
     */
    public static final int defaultBreakStrategy = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    public boolean rtlDirection;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    /**
     * Exclusive end index into text; build clamps it to the text length and writes the clamped
     * value back.
     */
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public int breakStrategy;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;

    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.breakStrategy = defaultBreakStrategy;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() throws StaticLayoutException {
        Class<Integer> intType;
        // build mutates the builder: null text becomes the empty string here, end is clamped
        // below, and alignment may be flipped, so these changes carry into later builds.
        if (this.text == null) {
            this.text = "";
        }
        int constrainedWidth = Math.max(0, this.width);
        CharSequence source = this.text;
        int maxLines = this.maxLines;
        TextPaint paint = this.paint;
        // A single-line layout is truncated to the width first, e.g. a 40-char text shortened to
        // 12 chars including the ellipsis, which makes the next line clamp an end of 40 to 12.
        if (maxLines == 1) {
            source = TextUtils.ellipsize(source, paint, constrainedWidth, this.ellipsize);
        }
        int end = this.end = Math.min(source.length(), this.end);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23) {
            // Right-to-left single-line text uses ALIGN_OPPOSITE, and the change is stored in
            // alignment.
            if (this.rtlDirection && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayoutCalls.obtain(source, end, paint, constrainedWidth);
            StaticLayoutCalls.setAlignment(builder, this.alignment);
            StaticLayoutCalls.setIncludePad(builder, includePad);
            TextDirectionCalls.setTextDirection(builder, rtlDirection ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            TextUtils.TruncateAt ellipsizeAt = this.ellipsize;
            if (ellipsizeAt != null) {
                StaticLayoutCalls.setEllipsize(builder, ellipsizeAt);
            }
            StaticLayoutCalls.setMaxLines(builder, this.maxLines);

            float spacingAddValue = this.spacingAdd;
            // Line spacing is set only when it differs from the defaults of 0 extra and a 1.0
            // multiplier.
            if (spacingAddValue != 0.0f || this.spacingMult != 1.0f) {
                StaticLayoutCalls.setLineSpacing(builder, spacingAddValue, this.spacingMult);
            }
            if (this.maxLines > 1) {
                StaticLayoutCalls.setBreakStrategy(builder, this.breakStrategy);
            }
            return builder.build();
        } else {
            // Below API 23 the hidden StaticLayout constructor is reached through reflection
            if (!reflectionCached) {
                try {
                    // This branch runs only below API 23, so the condition is false and the cached
                    // direction is LTR.
                    if ((rtlDirection && sdkInt >= 23 ? 1 : 0) != 0) {
                        textDirection = TextDirectionHeuristics.RTL;
                    } else {
                        textDirection = TextDirectionHeuristics.LTR;
                    }

                    Class<StaticLayout> layoutClass = StaticLayout.class;

                    // Parameter types in constructor order: text, start, end, paint, width,
                    // alignment, direction, spacing multiplier, spacing add, includePad,
                    // ellipsize, ellipsized width, maxLines.
                    Class[] types = new Class[13];
                    types[0] = CharSequence.class;
                    intType = int.class;
                    types[1] = intType;
                    types[2] = intType;
                    types[3] = TextPaint.class;
                    types[4] = intType;
                    types[5] = Layout.Alignment.class;
                    types[6] = TextDirectionHeuristic.class;
                    types[8] = types[7] = float.class;
                    types[9] = boolean.class;
                    types[10] = TextUtils.TruncateAt.class;
                    types[11] = intType;
                    types[12] = intType;

                    Constructor constructor = layoutClass.getDeclaredConstructor(types);
                    layoutConstructor = constructor;
                    constructor.setAccessible(true);
                    // Set only after setAccessible succeeds, so a failed lookup is retried on the
                    // next build.
                    reflectionCached = true;
                } catch (Exception reflectException) {
                    // Any reflection failure is rethrown as StaticLayoutException.
                    throw new StaticLayoutException(reflectException);
                }
            }

            try {
                Constructor constructor = layoutConstructor;
                constructor.getClass();

                Object[] args = new Object[13];
                args[0] = source;
                args[1] = 0;
                args[2] = this.end;
                args[3] = paint;
                args[4] = constrainedWidth;
                args[5] = this.alignment;
                TextDirectionHeuristic direction = textDirection;
                direction.getClass();
                args[6] = direction;
                // This path passes fixed spacing of 1.0 and 0.0 and a null ellipsize mode, so
                // spacingMult, spacingAdd and breakStrategy are not used here, and ellipsize acts
                // only through the earlier TextUtils.ellipsize call.
                args[7] = 1.0f;
                args[8] = 0.0f;
                args[9] = includePad;
                args[10] = null;
                args[11] = constrainedWidth;
                args[12] = this.maxLines;
                return (StaticLayout) constructor.newInstance(args);
            } catch (Exception invokeException) {
                throw new StaticLayoutException(invokeException);
            }
        }
    }
}
