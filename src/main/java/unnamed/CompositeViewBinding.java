package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row layout with a root and two looked-up views (view_selecting_text: root, icon, text); the
 * kind says which layout it binds.
 */
public final class CompositeViewBinding implements ViewBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final int kind;

    public CompositeViewBinding(View root, View firstView, View secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
