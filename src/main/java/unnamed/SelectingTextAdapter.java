/*
 * Shows a list of text rows in a RecyclerView, each with an icon that appears only when its item
 * is selected. onCreateViewHolder inflates the row layout, looks up the icon and text views, and
 * wraps them in a binding held by a view holder together with the click callback. onBindViewHolder
 * then fills that binding from the item at the given position and sets a fresh click listener tied
 * to that holder.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.sevtaxi.pm.R;

public final class SelectingTextAdapter extends BaseListAdapter
{
    public final ItemClickCallback clickListener;
    /**
     * This list is public and can be replaced; getItemCount reads its size on every call.
     */
    public List items;

    public SelectingTextAdapter(List list, SelectingTextClickHandler listener)
    {
        super();
        KotlinIntrinsics.checkNotNullParameter("items", list);
        this.items = list;
        this.clickListener = listener;
    }

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i)
    {
        SelectingTextViewHolder holder = (SelectingTextViewHolder) viewHolder;
        SelectingTextItem item = (SelectingTextItem) this.items.get(i);
        KotlinIntrinsics.checkNotNullParameter("data", item);
        CompositeViewBinding binding = holder.binding;
        ((TextView) binding.secondView).setText(item.text);
        ImageView imageView = (ImageView) binding.firstView;
        KotlinIntrinsics.checkNotNullExpressionValue("selectingTextIcon", imageView);
        int i2;

        // 0 and 8 are View.VISIBLE and View.GONE, so an unselected row's icon takes up no space.
        if (item.selected)
        {
            i2 = 0;
        }
        else
        {
            i2 = 8;
        }

        imageView.setVisibility(i2);
        ((FrameLayout) binding.root).setOnClickListener(new ActionClickListener(13, holder));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i)
    {
        KotlinIntrinsics.checkNotNullParameter("parent", recyclerView);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = ComponentGraph.layoutInflaterOf(recyclerView).inflate(R.layout.view_selecting_text, recyclerView, false);
        // i2 tracks the ID being looked up, so the error below names the first missing view. For
        // example, if the icon is found but the text is not, the error names selecting_text_text.
        int i2 = R.id.selecting_text_icon;
        ImageView imageView = (ImageView) ComponentGraph.findChildViewById(inflate, R.id.selecting_text_icon);

        if (imageView != null)
        {
            i2 = R.id.selecting_text_text;
            TextView textView = (TextView) ComponentGraph.findChildViewById(inflate, R.id.selecting_text_text);

            if (textView != null)
            {
                CompositeViewBinding binding = new CompositeViewBinding((FrameLayout) inflate, imageView, textView, 3);
                return new SelectingTextViewHolder(binding, this.clickListener);
            }
        }

        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
