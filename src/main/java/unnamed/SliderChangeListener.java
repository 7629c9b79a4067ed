/*
 * Slider listener for an auction fragment: starting a touch only checks the slider for null, and
 * each value change writes the slider's value, truncated to int, into the fragment's valueText
 * field.
 */
package unnamed;

import com.google.android.material.slider.Slider;

import telsanix.client.order.auction.OrderAuctionRootFragment;

public final class SliderChangeListener implements OnSliderListener {

    public final OrderAuctionRootFragment fragment;

    public SliderChangeListener(OrderAuctionRootFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onStartTouch(Object obj) {
        Slider slider = (Slider)obj;
        KotlinIntrinsics.checkNotNullParameter("slider", slider);
    }

    @Override
    public final void onValueChanged(Object obj) {
        Slider slider = (Slider)obj;
        KotlinIntrinsics.checkNotNullParameter("slider", slider);
        BindingProperty[] ems = OrderAuctionRootFragment.bindingProperties;
        // Reads the value from the fragment's own binding slider, not from the argument; 12.7 is
        // shown as 12.
        fragment.getBinding().valueText.setText(OrderAuctionRootFragment.toEditable(String.valueOf((int)fragment.getBinding().slider.getValue())));
    }
}
