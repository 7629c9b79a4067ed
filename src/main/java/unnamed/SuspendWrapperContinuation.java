/*
 * A continuation for AccountService.load. On resumption it stores the result, flags resumeLabel
 * and calls load again with itself, so load can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final AccountService service;

    public SuspendWrapperContinuation(AccountService accountService, ag1 continuation) {
        super(continuation);
        this.service = accountService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.service.load(this);
    }
}
