/*
 * Suspend block that applies a host state's map padding to the main host fragment, deferring the
 * work until the fragment's view has been laid out. n copies the block with a new continuation, u
 * runs that copy, and q does the work once and returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import telsanix.client.main.MainHostFragment;

public final class MainHostLayoutCoroutine extends yb9 implements rj3 {
    public final MainHostFragment hostFragment;
    public final boolean animate;
    public final MainHostState state;

    public MainHostLayoutCoroutine(MainHostFragment mainHostFragment, MainHostState hostState, boolean animate, ag1 continuation) {
        super(2, continuation);
        this.hostFragment = mainHostFragment;
        this.state = hostState;
        this.animate = animate;
    }

    @Override
    public final ag1 n(Object obj, ag1 continuation) {
        return new MainHostLayoutCoroutine(this.hostFragment, this.state, this.animate, continuation);
    }

    @Override
    public final Object q(Object obj) {
        ti1 suspended = ti1.COROUTINE_SUSPENDED;
        c1a.a1(obj);
        em4[] properties = MainHostFragment.delegatedProperties;
        MainHostFragment mainHostFragment = this.hostFragment;
        // If the view is already laid out, the padding is applied right away; a null state skips
        // it.
        boolean laidOut = mainHostFragment.isViewLaidOut();
        boolean animate = this.animate;
        Unit unit = Unit.INSTANCE;
        if (laidOut) {
            MainHostState hostState = this.state;
            if (hostState != null) {
                MainHostFragment.updateMapPadding(mainHostFragment, hostState.mapPadding, animate);
            }
        } else {
            // Otherwise a global-layout listener on the binding's root gets the view, fragment and
            // animate flag; the state itself is not passed to it.
            View view = mainHostFragment.getOrderBinding().root;
            xn5.G("getRoot(...)", view);
            // Wait for the first layout pass before applying the padding.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new tc5(0, view, mainHostFragment, animate));
        }
        return unit;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Builds a fresh copy through n and runs it at once with Unit as its argument.
        return ((MainHostLayoutCoroutine) n((qi1) obj, (ag1) obj2)).q(Unit.INSTANCE);
    }
}
