/*
 * Inflates the time tooltip marker layout into this FrameLayout, gives it a red rounded
 * background, and keeps references to the brick image, the white ring image and the text view from
 * the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import telsanix.sevtaxi.pm.R;

public final class TimeTooltipView extends FrameLayout {
    public final ImageView brickView;
    public final ImageView whiteRingView;
    public final TextView textView;

    public TimeTooltipView(ThemedContext context) {
        super(context);
        View inflate = View.inflate(context, R.layout.view_marker_time_tooltip, this);
        // In a layout preview (edit mode) no background is set, so the drawable is built only at
        // run time.
        setBackground(isInEditMode() ? null : new RoundedBackground(R.color.colorRed, (CornerRadii) CornerRadii.DEFAULT.getValue(), null, 0, 12).createDrawable());
        // findViewById runs on the inflated root, so these ids must exist in the inflated layout
        // or the fields end up null.
        this.brickView = (ImageView) inflate.findViewById(R.id.marker_time_tooltip_brick);
        this.whiteRingView = (ImageView) inflate.findViewById(R.id.marker_time_tooltip_white_ring);
        this.textView = (TextView) inflate.findViewById(R.id.marker_time_tooltip_text);
    }
}
