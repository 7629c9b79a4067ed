package unnamed;

import android.view.View;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

/** A list row whose tap ({@link ActionClickListener} kind 13) hands its value, the row's position, to {@link #listener}. */
public class ValueEditor extends RecyclerView.ViewHolder {
    public final Consumer<Integer> listener;

    public ValueEditor(View itemView, Consumer<Integer> listener) {
        super(itemView);
        this.listener = listener;
    }

    /** The row's position in its adapter, or null while it has none. */
    public Integer getValue() {
        int position = getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? null : position;
    }
}
