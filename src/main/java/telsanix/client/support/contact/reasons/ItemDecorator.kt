package telsanix.client.support.contact.reasons

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** A thin divider between the rows of a vertical list. */
class ItemDecorator(context: Context) : DividerItemDecoration(context, RecyclerView.VERTICAL)
