package telsanix.client.support.contact.reasons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import unnamed.OrderProblemViewHolder
import unnamed.oj3

/** The reasons list: one row per reason (its title and an arrow); a tapped row goes to [onClick]. */
class HelpAdapter(private val onClick: (HelpCategory) -> Unit) :
    ListAdapter<HelpCategory, OrderProblemViewHolder>(object : DiffUtil.ItemCallback<HelpCategory>() {
        override fun areItemsTheSame(oldItem: HelpCategory, newItem: HelpCategory) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: HelpCategory, newItem: HelpCategory) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProblemViewHolder =
        // Named in full: an import would make the build generate a second binding class of that name.
        OrderProblemViewHolder(unnamed.OrderProblemItemBinding.inflate(LayoutInflater.from(parent.context), parent), object : oj3 {
            override fun x(obj: Any?): Any? {
                val position = (obj as OrderProblemViewHolder).bindingAdapterPosition
                if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) onClick(getItem(position))
                return Unit
            }
        })

    override fun onBindViewHolder(holder: OrderProblemViewHolder, position: Int) {
        holder.orderProblemText.text = getItem(position).title
    }
}
