package unnamed;

import android.view.ViewTreeObserver;

/** The layout listener a spinner's drop-down popup keeps on the spinner while it shows (removed on dismiss). */
public abstract class xp0 implements ViewTreeObserver.OnGlobalLayoutListener {
}
