/*
 * Switches the status bar and navigation bar between light and dark appearance for a window. Each
 * switch writes the legacy system UI visibility flag on the decor view. It also calls the matching
 * SystemBarsHelper method on the window's WindowInsetsController.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerImpl extends InsetsAppearance {
   public final WindowInsetsController controller;
   public final Window window;

   public InsetsControllerImpl(Window window) {
      super();
      // Window.getInsetsController requires API level 30, so this class must only be built on such
      // devices.
      this.controller = window.getInsetsController();
      this.window = window;
   }

   @Override
   public final void onSelected(boolean light) {
      WindowInsetsController controller = this.controller;
      Window window = this.window;
      if (light) {
         if (window != null) {
            View decorView = window.getDecorView();
            // OR-ing it keeps the other visibility flags.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         }

         SystemBarsHelper.setLightStatusBars(controller);
      } else {
         if (window != null) {
            View decorView = window.getDecorView();
            // Only the light-status-bar bit is cleared.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         }

         SystemBarsHelper.clearLightStatusBars(controller);
      }
   }

   @Override
   public final void onToggled(boolean light) {
      WindowInsetsController controller = this.controller;
      Window window = this.window;
      if (light) {
         if (window != null) {
            View decorView = window.getDecorView();
            // OR-ing it keeps the other flags.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
         }

         SystemBarsHelper.setLightNavigationBars(controller);
      } else {
         if (window != null) {
            View decorView = window.getDecorView();
            // -17 equals ~16, so only the value-16 bit is cleared and every other visibility flag
            // stays as it was.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
         }

         SystemBarsHelper.clearLightNavigationBars(controller);
      }
   }
}
