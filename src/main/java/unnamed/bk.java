/*
 * Singleton transition callback for AnimatedContent. It pairs an enter transition, made by adding
 * tn2.d to tn2.b, with an exit from tn2.c, and joins them with togetherWith.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class bk extends aq4 implements oj3
{
    public static final bk a;
    
    public bk() {
        super(1);
    }
    
    @Override
    public final Object x(final Object o) {
        // The scope argument is only cast and passed to xn5.H; the returned transform does not
        // depend on it.
        xn5.H("$this$null", (AnimatedContentTransitionScope) o);
        final EnterTransition enter = tn2.b(ba.d0(220, 90, null, 4), 2).plus(tn2.d(ba.d0(220, 90, null, 4)));
        final ExitTransition exit = tn2.c(ba.d0(90, 0, null, 6), 2);
        return AnimatedContentKt.togetherWith(enter, exit);
    }
    
    static {
        a = new bk();
    }
}
