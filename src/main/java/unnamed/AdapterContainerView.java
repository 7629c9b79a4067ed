/*
 * Builds a view that stacks a rounded selection rectangle and a LinearLayout of items inside one
 * FrameLayout child, and animates whenever its adapter is replaced. The constructor builds that
 * hierarchy once. setAdapter stores the adapter, cancels any running animation set and starts a
 * new two-step one whose steps share one update listener. registerLayoutListener attaches a global
 * layout listener to the inner LinearLayout, and horizontal scroll bars and overscroll effects are
 * turned off.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

import telsanix.sevtaxi.pm.R;

public abstract class AdapterContainerView extends ViewGroupBase {
    /**
     * Set only through setAdapter, which also restarts the change animation.
     */
    public ContainerAdapter adapter;
    /**
     * Kept so that the next setAdapter call can cancel a set that is still running before it
     * starts its own.
     */
    public AnimatorSet animatorSet;
    public ValueAnimator valueAnimator;
    /**
     * Holds the item views; it is added after selectionRect in the same FrameLayout, so it is
     * drawn above the rectangle.
     */
    public final LinearLayout layout;
    /**
     * Created with zero width and height, so it shows nothing until its layout params are changed.
     */
    public final View selectionRect;

    public AdapterContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LinearLayout linearLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DimensionUtils.toPx(16);
        layoutParams.rightMargin = DimensionUtils.toPx(16);
        linearLayout.setLayoutParams(layoutParams);
        WeakHashMap viewMap = ViewUtils.viewMap;
        linearLayout.setId(ViewIds.generate());
        this.layout = linearLayout;
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.setId(ViewIds.generate());
        View view = new View(getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        // The rounded background is built only at runtime, not in a layout editor preview.
        if (!isInEditMode()) {
            float pxFloat = DimensionUtils.toPxFloat(16.0f);
            view.setBackground(new RoundedRectBuilder(R.color.colorSelectionRect, new CornerRadii(pxFloat, pxFloat, pxFloat, pxFloat), null, null, 26).build());
        }
        view.setId(ViewIds.generate());
        this.selectionRect = view;
        super.addView(frameLayout);
        frameLayout.addView(this.selectionRect);
        frameLayout.addView(this.layout);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override // android.view.ViewGroup, android.view.ViewManager
    public final void addView(View view) {
        super.addView(view);
    }

    public final void registerLayoutListener() {
        View view = this.layout;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(view, this, 2));
    }

    public final ContainerAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Always throws; this generic accessor cannot be called directly.
     */
    public final <T> ContainerChildren getAdapterChildren() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public final void setAdapter(ContainerAdapter containerAdapter) {
        this.adapter = containerAdapter;
        Animator animator = this.animatorSet;
        if (animator != null) {
            animator.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ViewAnimationUpdater viewAnimationUpdater = new ViewAnimationUpdater(this, 0);
        // The first animator runs from 1 to 0 and carries the state listener, the second runs from
        // 0 to 1, and playSequentially runs them back to back for 500 ms in total.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(250L);
        ofFloat.addListener(new AnimatorStateListener(2, this));
        ofFloat2.setDuration(250L);
        ofFloat.addUpdateListener(viewAnimationUpdater);
        ofFloat2.addUpdateListener(viewAnimationUpdater);
        animatorSet.playSequentially(ofFloat, ofFloat2);
        animatorSet.start();
        this.animatorSet = animatorSet;
    }
}
