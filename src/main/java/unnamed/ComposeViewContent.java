/*
 * Acts as the composable lambda set on a fragment's ComposeView. invoke checks its kind, then
 * draws AuthorizationContent with the fragment, which must be an AuthorizationHostFragment or the
 * cast fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import telsanix.client.authorization.AuthorizationHostFragment;

/** Compose content of a host fragment shown in its ComposeView, by kind: 15 the phone entry of AuthorizationHostFragment. */
public final class ComposeViewContent implements Function2<Composer, Integer, Unit> {
    private final Fragment fragment;
    private final int kind;
    private final ComposeView view;

    public ComposeViewContent(Fragment fragment, int kind, ComposeView view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Every kind but 15 throws IllegalArgumentException when composed, so callers must pass
        // 15.
        if (kind != 15) throw new IllegalArgumentException("No content of kind " + kind);
        AuthorizationContentKt.AuthorizationContent((AuthorizationHostFragment) fragment, composer, 0);
        return Unit.INSTANCE;
    }
}
