package unnamed;

import android.view.View;

import androidx.core.util.Consumer;

/** Holder of a {@link BaseListAdapter}'s row: a tap on the row hands its position to the listener ({@link ValueEditor}). */
public abstract class BaseViewHolder extends ValueEditor {
    public BaseViewHolder(View itemView, Consumer<Integer> listener) {
        super(itemView, listener);
    }
}
