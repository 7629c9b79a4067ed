package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A scrolling view's callbacks: onChange on every change, actionListener told each ScrollAction if set. */
public final class ScrollOwner {
    public final Function0 onChange;
    public Function1 actionListener;

    public ScrollOwner(Function0 onChange) {
        this.onChange = onChange;
    }
}
