package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's list adapters: rows are made, bound and rebound with payloads through these three
 * (overloads of RecyclerView's own final methods, which hand on to them).
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract ItemViewHolder createViewHolder(RecyclerView parent, int viewType);

    public abstract void bindViewHolder(ItemViewHolder holder, int position);

    public abstract void bindViewHolderPayloads(ItemViewHolder holder, int position, List payloads);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        bindViewHolderPayloads((ItemViewHolder) holder, position, payloads);
    }
}
