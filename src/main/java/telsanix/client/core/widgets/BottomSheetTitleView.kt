package telsanix.client.core.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The title line at the top of a bottom sheet. */
class BottomSheetTitleView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
