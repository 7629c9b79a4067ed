/*
 * Horizontal scroll view showing a row of tab chips. The constructor nests one LinearLayout,
 * leftContainer, holding a leading spacer image, the item container and a trailing spacer. The
 * spacer widths follow contentOffsetLeft and contentOffsetRight, which the setters clamp at zero
 * and apply through applyContentOffsets. setAdapter clears and rebuilds every chip from the
 * adapter's model. Each chip gets an icon and text looked up by index, the same rounded
 * background, and a click listener that carries its index. Scroll changes anywhere in the view
 * tree reach an ne listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;


import telsanix.sevtaxi.pm.R;

public final class ScrollableTabBar extends HorizontalScrollView {
    public static final int DEFAULT = 0;
    public hw0 adapter;
    /**
     * Width given to the leading spacer; never negative once it has been set through the setter.
     */
    public int contentOffsetLeft;
    public int contentOffsetRight;
    public final LinearLayout itemContainer;
    public final LinearLayout leftContainer;
    /**
     * Stored and returned by its accessor; the scroll listener registered in the constructor is a
     * separate object.
     */
    public oj3 scrollXListener;

    public ScrollableTabBar(Context context) {
        super(context);

        LinearLayout linearLayout = new LinearLayout(this.getContext());
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Every view created here and in setAdapter gets a fresh id from yba.a().
        linearLayout.setId(yba.a());
        this.leftContainer = linearLayout;
        LinearLayout linearLayout2 = new LinearLayout(this.getContext());
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout2.setId(yba.a());
        this.itemContainer = linearLayout2;
        ImageView imageView1 = new ImageView(this.getContext());
        imageView1.setId(yba.a());
        // The offsets are still 0 at this point, so both spacers start zero-width; the height of
        // -2 is WRAP_CONTENT.
        imageView1.setLayoutParams(new LinearLayout.LayoutParams(this.contentOffsetLeft, -2));
        ImageView imageView2 = new ImageView(this.getContext());
        imageView2.setId(yba.a());
        imageView2.setLayoutParams(new LinearLayout.LayoutParams(this.contentOffsetRight, -2));
        // Child order must stay spacer, items, spacer, because applyContentOffsets finds the
        // spacers at indexes 0 and 2.
        this.addView(this.leftContainer);
        this.leftContainer.addView(imageView1);
        this.leftContainer.addView(linearLayout2);
        this.leftContainer.addView(imageView2);
        this.setHorizontalScrollBarEnabled(false);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        new qu3(new tu3(this));
        // The listener is added to the view tree observer, so it also fires when other views in
        // the same tree scroll.
        this.getViewTreeObserver().addOnScrollChangedListener(new ne(this, 1));
    }

    // Resizes the leading and trailing spacers to the current content offsets.
    public final void applyContentOffsets() {
        View view1 = this.leftContainer.getChildAt(0);
        // Replaces the whole layout params, so any margins or weight set on a spacer are lost.
        view1.setLayoutParams(new LinearLayout.LayoutParams(this.contentOffsetLeft, -2));
        View view2 = this.leftContainer.getChildAt(2);
        view2.setLayoutParams(new LinearLayout.LayoutParams(this.contentOffsetRight, -2));
    }

    public final hw0 getAdapter() {
        return this.adapter;
    }

    public final int getContentOffsetLeft() {
        return this.contentOffsetLeft;
    }

    public final int getContentOffsetRight() {
        return this.contentOffsetRight;
    }

    public final oj3 getScrollXListener() {
        return this.scrollXListener;
    }

    public final void setAdapter(hw0 adapter) {
        this.adapter = adapter;
        hw0 current = this.getAdapter();
        // The chip count comes from the model's a field; wn3.I1 converts the nullable Integer,
        // which is null when no adapter is set.
        int count = wn3.I1(current != null ? Integer.valueOf(((cc5) ((c73) current).a).a) : null);

        LinearLayout contener = this.itemContainer;
        // Clears old chips first, so calling setAdapter again replaces the row rather than adding
        // to it.
        contener.removeAllViews();
        for (int i = 0; i < count; ++i) {
            ew0 textView = new ew0(new ContextThemeWrapper(this.getContext(), R.style.TextViewStyle_Bold));
            // Chips wrap their width and have a height of 48 and margins of 4, 4 and 8, each
            // converted through ComponentGraph.p.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, ComponentGraph.p(48));
            params.leftMargin = ComponentGraph.p(4);
            params.rightMargin = ComponentGraph.p(4);
            params.bottomMargin = ComponentGraph.p(8);
            textView.setLayoutParams(params);
            textView.setId(yba.a());
            contener.addView(textView);

            // The adapter is read again on every pass; when it is null the chip is added without
            // icon, text, background or click handler.
            hw0 itemAdapter = this.getAdapter();
            if (itemAdapter != null) {
                ChipRowAdapter provider = ((c73) itemAdapter).a;
                cc5 model = (cc5) provider;
                // The icon for index i comes from an xu3 over model.b; when the result is null no
                // drawable is set.
                Drawable drawable = (Drawable) new xu3(5, model.b).x(i);
                if (drawable != null) {
                    c94.o0(textView, drawable);
                }

                // The label for index i comes from a ys8 over model.b and model.c; when the result
                // is null the text is left unchanged.
                CharSequence text = (CharSequence) new ys8(model.b, model.c, 9).x(i);
                if (text != null) {
                    textView.setText(text);
                }

                provider.getClass();
                // The colour is BindingLambda's kind-0 colour (colorLightGrey5) for every tab,
                // not from the model.
                Integer intProducer = R.color.colorLightGrey5;

                if (intProducer != null) {
                    int color = intProducer.intValue();
                    // The same converted radius of 8 is used for all four corners. The second bc
                    // layer uses colorLightGrey3 with zero radii.
                    float radius = ComponentGraph.o(8.0F);
                    tb2 t0 = new tb2(radius, radius, radius, radius);
                    textView.setBackground((new ub2(color, t0,
                            new bc(R.color.colorLightGrey3, new tb2(0.0F, 0.0F, 0.0F, 0.0F)), null, 18)).f());
                }
                // The listener captures the provider and this chip's index, so each chip reports
                // its own position.
                textView.setOnClickListener(new no0(provider, i));
            }
        }
    }

    public final void setContentOffsetLeft(int v) {
        // Negative values clamp to zero, so -10 stores 0; the spacers are resized right away.
        this.contentOffsetLeft = Math.max(v, 0);
        applyContentOffsets();
    }

    public final void setContentOffsetRight(int v) {
        // Same clamping and immediate resize as for the left offset.
        this.contentOffsetRight = Math.max(v, 0);
        applyContentOffsets();
    }

    public final void setScrollXListener(oj3 scrollXListener) {
        this.scrollXListener = scrollXListener;
    }
}
