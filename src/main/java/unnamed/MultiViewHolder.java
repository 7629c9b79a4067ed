/*
 * Stores seven view slots for three layouts and exposes the layout's root through getView. Each
 * constructor assigns every field and fixes type: 1 for the layout rooted at mainView, 0 for the
 * one rooted at a ConstraintLayout, and 2 for the one rooted at a FrameLayout. The same slot holds
 * a different widget class in each layout, so callers check type before casting a field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Holds the views of one of three layouts; {@link #type} tells which constructor filled it.
 */
public final class MultiViewHolder implements BindingRoot
{
    public final TextView buttonText;
    public final View iconView;
    public final View detailView;
    public final View accentView;
    public final View mainView;
    public final View container;
    public final TextView titleText;
    /**
     * Set to 0, 1 or 2 by the constructors; getView uses it to pick and cast the root.
     */
    public final int type;
    
    /**
     * Type 1: the root is mainView, and accentView, titleText and buttonText are AppCompatTextView
     * instances.
     */
    public MultiViewHolder(final View mainView, final AppCompatImageView iconView, final View container, final View detailView, final AppCompatTextView titleText, final AppCompatTextView accentView, final AppCompatTextView buttonText) {
        super();
        this.type = 1;
        this.mainView = mainView;
        this.iconView = iconView;
        this.container = container;
        this.detailView = detailView;
        this.titleText = titleText;
        this.accentView = accentView;
        this.buttonText = buttonText;
    }
    
    @Override
    public final View getView() {
        // The casts for types 0 and 2 hold because the constructor that sets each of those types
        // takes container as that exact layout class.
        switch (this.type) {
            case 1: {
                return this.mainView;
            }
            case 0: {
                return (ConstraintLayout)this.container;
            }
            default: {
                return (FrameLayout)this.container;
            }
        }
    }
    
    /**
     * Type 2: container is the FrameLayout root, and iconView holds a TextView rather than an
     * image.
     */
    public MultiViewHolder(final FrameLayout container, final MaterialButton buttonText, final CardView accentView, final FrameLayout mainView, final TextView detailView, final TextView titleText, final TextView iconView) {
        super();
        this.type = 2;
        this.container = container;
        this.buttonText = buttonText;
        this.accentView = accentView;
        this.mainView = mainView;
        this.detailView = detailView;
        this.titleText = titleText;
        this.iconView = iconView;
    }
    
    /**
     * Type 0: container is the ConstraintLayout root, and accentView holds a ShimmerTextView.
     */
    public MultiViewHolder(final ConstraintLayout container, final TextView detailView, final ShimmerTextView accentView, final MaterialButton buttonText, final View mainView, final AppCompatImageView iconView, final TextView titleText) {
        super();
        this.type = 0;
        this.container = container;
        this.detailView = detailView;
        this.accentView = accentView;
        this.buttonText = buttonText;
        this.mainView = mainView;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
