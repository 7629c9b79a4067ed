/*
 * A singleton frame clock that is also a context element under FrameClockKey. awaitFrame wraps the
 * block in a FrameCallbackTask and runs it through runInContext on
 * MainDispatcherHolder.dispatcher, passing the caller's continuation along. The get, plus and
 * minusKey operations delegate to ComposeAndJsonHelpers.
 */
package unnamed;

public final class DefaultDispatcherElement implements FrameClock {
    public static final DefaultDispatcherElement INSTANCE = new DefaultDispatcherElement();

    @Override
    public final Object awaitFrame(UnaryFunction block, ContinuationRef completion) {
        DispatcherBase defaultDispatcher = DispatcherProvider.DEFAULT;
        // Whatever runInContext returns for this continuation is handed back to the caller
        // unchanged.
        return ComposeAndJsonHelpers.runInContext(MainDispatcherHolder.dispatcher, new FrameCallbackTask(block, null), completion);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        KotlinIntrinsics.checkNotNullParameter("key", key);
        return ComposeAndJsonHelpers.getElementOrDefault(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return FrameClockKey.INSTANCE;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // The operation is applied exactly once, to the initial value and this single element.
        return operation.apply(initial, this);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        KotlinIntrinsics.checkNotNullParameter("context", context);
        return ComposeAndJsonHelpers.foldContext(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        KotlinIntrinsics.checkNotNullParameter("key", key);
        return ComposeAndJsonHelpers.matchKey(this, key);
    }
}
