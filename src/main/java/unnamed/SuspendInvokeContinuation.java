/*
 * Resumption point that stores the incoming result, sets the sign bit of label and calls
 * ActionsViewModel.buildDetailsList with the held owner and itself as the continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public ActionsViewModel outerResult;

    public Object result;

    public int label;

    public final ActionsViewModel owner;

    public SuspendInvokeContinuation(ActionsViewModel receiver, Continuation completion) {
        super(completion);
        owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ActionsViewModel.buildDetailsList(this.owner, this);
    }
}
