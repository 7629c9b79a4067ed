package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a suspending job of its own; OwnerContinuation re-enters it through suspendWithOwner. */
public interface SuspendOwner {
    Object runWithOwner(Continuation continuation);

    static Object suspendWithOwner(SuspendOwner owner, Continuation continuation) {
        return owner.runWithOwner(continuation);
    }
}
