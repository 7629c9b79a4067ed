/*
 * Binds one support-list row: inflate builds the row's view without attaching it to the parent and
 * looks up its text and arrow once, so the holder reads the fields directly; getRoot returns that
 * same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import telsanix.sevtaxi.pm.R;

/** View binding of layout order_problem_item (a support list row), its root as the public field the holder reads. */
public final class OrderProblemItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView orderProblemText;
    public final ImageView orderProblemsArrow;

    private OrderProblemItemBinding(View rootView) {
        this.rootView = rootView;
        this.orderProblemText = rootView.findViewById(R.id.order_problem_text);
        this.orderProblemsArrow = rootView.findViewById(R.id.order_problems_arrow);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OrderProblemItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only lends layout params here; the RecyclerView attaches the row itself.
        return new OrderProblemItemBinding(inflater.inflate(R.layout.order_problem_item, parent, false));
    }
}
