package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list-row holders: a RecyclerView holder of one row view. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
