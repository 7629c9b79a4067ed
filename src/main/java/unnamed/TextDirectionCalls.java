package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

/**
 * The StaticLayout.Builder text-direction call (API 23) made through one place.
 */
public final class TextDirectionCalls {
    private TextDirectionCalls() {
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection(direction);
    }
}
