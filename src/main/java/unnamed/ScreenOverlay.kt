package unnamed

import android.view.View

/** The view that dims the main screen under the current orders sheet. */
class ScreenOverlay(val view: View)
