package unnamed

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/** The drawer can't be swiped open (only the menu button opens it), but an open drawer can be swiped closed. */
class DrawerStateListener(private val drawer: DrawerLayout) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) = drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

    override fun onDrawerClosed(drawerView: View) = drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
}
