/*
 * Static pass-throughs to StaticLayout.Builder: obtain starts a builder and each setter changes
 * that builder in place, so the setters run after obtain and before the builder is built.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The StaticLayout.Builder calls (API 23) that layout code makes through one place.
 */
public final class StaticLayoutCalls {
    private StaticLayoutCalls() {
    }

    /**
     * Takes source from index 0 up to end, which must not pass its length; width is in pixels.
     */
    public static StaticLayout.Builder obtain(CharSequence source, int end, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float add, float mult) {
        builder.setLineSpacing(add, mult);
    }

    public static void setBreakStrategy(StaticLayout.Builder builder, int breakStrategy) {
        builder.setBreakStrategy(breakStrategy);
    }
}
