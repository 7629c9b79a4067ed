package unnamed

import android.content.Context
import android.view.ContextThemeWrapper

/** A context that lays [themeResId] over [base]'s theme; the map's marker views are made in one. */
class ThemedContext(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId)
