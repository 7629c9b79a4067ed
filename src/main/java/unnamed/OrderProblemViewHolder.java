/*
 * Row holder for an order-problem item. It keeps the binding's text and arrow views and makes the
 * whole row clickable, forwarding taps to the listener through DispatchingClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class OrderProblemViewHolder extends ItemViewHolder {
    public final TextView orderProblemText;
    public final ImageView orderProblemsArrow;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public OrderProblemViewHolder(
            OrderProblemItemBinding viewBinding,
            oj3 listener
    ) {
        super(viewBinding.rootView);

        KotlinIntrinsics.checkParameterNotNull("listener", listener);

        View rootLayout = viewBinding.rootView;

        TextView orderProblemText = viewBinding.orderProblemText;
        KotlinIntrinsics.checkExpressionNotNull("orderProblemText", orderProblemText);
        this.orderProblemText = orderProblemText;

        ImageView orderProblemsArrow = viewBinding.orderProblemsArrow;
        KotlinIntrinsics.checkExpressionNotNull("orderProblemsArrow", orderProblemsArrow);
        this.orderProblemsArrow = orderProblemsArrow;

        // The listener is set on the root view rather than on the text or arrow, so a tap anywhere
        // in the row reaches it; the holder passes itself along with the listener.
        rootLayout.setOnClickListener(new DispatchingClickListener(listener, 4, this));
    }
}
