/*
 * A no-argument callback that navigates up from the navigation controller found on a ComposeView's
 * view tree, and returns Unit so it can serve as a Kotlin () -> Unit. The kind value only chooses
 * a switch branch, and kind 0, kind 1 and every other value take the same path.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;

public final class ComposeDisposeAction extends LambdaBase implements Callback {

    public final ComposeView view;
    public final int kind;

    public ComposeDisposeAction(ComposeView composeView, int i) {
        // Arity 0 for the lambda base, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.view = composeView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                disposeView();
                return unit;
            case 1:
                disposeView();
                return unit;
            default:
                disposeView();
                return unit;
        }
    }

    public final void disposeView() {
        int i = this.kind;
        ComposeView composeView = this.view;
        switch (i) {
            case 0:
                // The controller is looked up from the view on every call rather than stored when
                // the action is built.
                AppUtils.getViewTreeLifecycleOwner(composeView).navigateUp();
                return;
            case 1:
                AppUtils.getViewTreeLifecycleOwner(composeView).navigateUp();
                return;
            default:
                AppUtils.getViewTreeLifecycleOwner(composeView).navigateUp();
                return;
        }
    }
}
