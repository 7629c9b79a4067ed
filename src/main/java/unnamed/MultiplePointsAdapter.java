/*
 * Lists route points for editing in a RecyclerView, leaving the first point out, so adapter
 * position i shows point i + 1. createViewHolder inflates the row layout, requires its four child
 * views and gives each holder the callback. bindPoint sets the address, a numbered badge for
 * intermediate stops or a ring icon for the last one, the divider visibility and the remove icon.
 * The list is kept by reference, so its size must agree with getItemCount whenever rows are bound.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import telsanix.client.domain.main_entities.geopoint.GeoPoint;
import telsanix.sevtaxi.pm.R;

public final class MultiplePointsAdapter extends ItemAdapter {
    public final PointEditCallback callback;
    /**
     * The adapter keeps the caller's list object itself, so changes to it show up on the next
     * bind.
     */
    public final List points;

    public MultiplePointsAdapter(ArrayList arrayList, PointEditCallback pointEditCallback) {
        super();
        KotlinIntrinsics.checkParameterIsNotNull("points", arrayList);
        this.points = arrayList;
        this.callback = pointEditCallback;
    }

    // the first point is not listed
    @Override
    public final int getItemCount() {
        // The list must hold at least one point. One point gives no rows, and an empty list would
        // give -1.
        return this.points.size() - 1;
    }

    @Override
    public final void bindViewHolder(ItemViewHolder viewHolder, int i) {
        bindPoint((PointViewHolder) viewHolder, i);
    }

    @Override
    public final void bindViewHolderPayloads(ItemViewHolder viewHolder, int i, List list) {
        PointViewHolder holder = (PointViewHolder) viewHolder;
        KotlinIntrinsics.checkParameterIsNotNull("payloads", list);
        bindPoint(holder, i);
    }

    @Override
    public final ItemViewHolder createViewHolder(RecyclerView recyclerView, int i) {
        KotlinIntrinsics.checkParameterIsNotNull("parent", recyclerView);
        View inflate = ViewUtils.inflaterOf(recyclerView).inflate(R.layout.recycler_view_multiple_point_edit_item, recyclerView, false);
        // i2 always holds the id of the view being looked up, so if a lookup returns null, the
        // exception names that view. Example: a missing divider reports multiple_point_divider.
        int i2 = R.id.multiple_point_address;
        TextView textView = (TextView) ViewUtils.findChildById(inflate, R.id.multiple_point_address);
        if (textView != null) {
            i2 = R.id.multiple_point_divider;
            View divider = ViewUtils.findChildById(inflate, R.id.multiple_point_divider);
            if (divider != null) {
                i2 = R.id.multiple_point_remove;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewUtils.findChildById(inflate, R.id.multiple_point_remove);
                if (floatingActionButton != null) {
                    i2 = R.id.stop_number;
                    ImageView imageView = (ImageView) ViewUtils.findChildById(inflate, R.id.stop_number);
                    if (imageView != null) {
                        return new PointViewHolder(new PointItemBinding((LinearLayout) inflate, textView, divider, floatingActionButton, imageView, 2), this.callback);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindPoint(PointViewHolder holder, int i) {
        // Shifts past the first point. Example: position 0 shows point 1 and its badge reads "1".
        int i2 = i + 1;
        String description = ((GeoPoint) this.points.get(i2)).getDescription();
        holder.addressView.setText(description);
        // Example: with 4 points, lastIndex is 3, so position 2 (point 3) hides its divider and
        // gets the ring icon, while positions 0 and 1 keep the divider and show badges 1 and 2.
        int i3 = i2 == CollectionUtils.lastIndex(this.points) ? 0 : 1;
        View view = holder.dividerView;
        // A hidden divider takes up no space.
        view.setVisibility(i3 != 0 ? View.VISIBLE : View.GONE);
        List list = this.points;
        Drawable drawable = null;
        if (i2 == CollectionUtils.lastIndex(list)) {
            Integer num = R.color.colorBlack;
            IconSizingDefaults sizingDefaults = IconSizing.DEFAULTS;
            IconSizing driverCacheC = TaxiOrderApi.getDriverCacheC();
            int p = ViewUtils.dpToPx(5);
            IconDrawableSpec ringSpec = new IconDrawableSpec(R.drawable.ic_ring_inner_ratio_10, num, null, driverCacheC, p, 4);
            drawable = ringSpec.build();
        } else {
            // The badge text is the point's index in the full list, drawn in the holder context's
            // typeface over a black background.
            String valueOf = String.valueOf(i2);
            Typeface t = ViewUtils.typefaceOf(CharUtils.contextOf(holder));
            IconSizingDefaults sizingDefaults2 = IconSizing.DEFAULTS;
            IconSizing driverCacheA = TaxiOrderApi.getDriverCacheA();
            TextDrawableSpec textSpec = new TextDrawableSpec(valueOf, t, driverCacheA);
            int p2 = ViewUtils.dpToPx(5);
            BackgroundSpec backgroundSpec = new BackgroundSpec(R.color.colorBlack, null, null, p2, 6);
            LayeredDrawableSpec layeredSpec = new LayeredDrawableSpec(textSpec, backgroundSpec, 0);
            drawable = layeredSpec.build();
        }
        holder.stopNumberView.setImageDrawable(drawable);
        Integer num2 = R.color.colorLightBackground;
        IconSizing driverCacheA2 = TaxiOrderApi.getDriverCacheA();
        // The remove button gets the cross icon again on every bind, whichever point is shown.
        IconDrawableSpec crossSpec = new IconDrawableSpec(R.drawable.ic_cross, num2, null, driverCacheA2, 0, 20);
        drawable = crossSpec.build();
        holder.removeButton.setImageDrawable(drawable);
    }
}
