/*
 * Suspension state for a suspending setPcode call on its owner. On resume it stores the outcome,
 * sets the sign bit of label to mark re-entry, and calls setPcode again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MStateContinuation extends ContinuationImpl {
        public int label;
        public MStateContinuation continuation;
        public Object result;
        public final ApiClient2 owner;

        public MStateContinuation(ApiClient2 client, Continuation completion) {
            super(completion);
            this.owner = client;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            this.result = outcome;
            this.label |= Integer.MIN_VALUE;
            return owner.setPcode(null, this);
        }
    }
