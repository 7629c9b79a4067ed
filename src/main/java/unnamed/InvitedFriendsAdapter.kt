package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows of the friends invited with the client's code and the bonus each brought; [friends] is a list of [FriendPromoAction]. */
class InvitedFriendsAdapter(friends: Any?) : RecyclerView.Adapter<InvitedFriendsAdapter.Row>() {

    private val friends = (friends as List<*>?).orEmpty().filterIsInstance<FriendPromoAction>()

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun getItemCount() = friends.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val friend = friends[position]
        holder.text.text = "${friend.name}  +${friend.bonus.toInt()}"
    }
}
