/*
 * Static one-call wrappers over WindowInsets.Builder and WindowInsetsController for insets and
 * system-bar appearance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    public static void setInsets(WindowInsets.Builder builder, int type, Insets value) {
        builder.setInsets(type, value);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The mask limits the change to the light navigation bar flag; passing the same flag as
        // the value turns it on, giving dark icons on the navigation bar.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Value 0 with that mask clears only the light navigation flag and leaves the other
        // appearance flags alone.
        windowInsetsController.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The same set pattern, applied to the light status bar flag.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Clears only the light status bar flag.
        windowInsetsController.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
