package telsanix.client.order.wishes.menu

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A row of the order wishes menu: its title; a tap opens the wish's screen. */
class OrderWishesMenuItem(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
