/*
 * Callback that launches a new coroutine in the owner's scope each time it is invoked. Kind 0
 * starts a FirstLaunchContinuation and any other kind a SecondLaunchContinuation, each created
 * fresh with the owner.
 */
package unnamed;

public final class ScopeLauncher extends LambdaBase implements Callback {
    public final int kind;
    public final ScopeOwner scope;

    public ScopeLauncher(ScopeOwner scope, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
    }

    public final void launchInScope() {
        int kind = this.kind;
        ScopeOwner scope = this.scope;

        switch (kind) {
            case 0:
                // Every call starts a separate coroutine, so invoking the callback twice runs two
                // launches side by side.
                CoroutineLauncher.launch(scope.coroutineScope, null, null, new FirstLaunchContinuation(scope, null), 3);
                return;
            default:
                CoroutineLauncher.launch(scope.coroutineScope, null, null, new SecondLaunchContinuation(scope, null), 3);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind){
            case 0: launchInScope(); return unit;
            default: launchInScope(); return unit;
        }
    }
}
