/*
 * Holds the arguments of one ComposableHost.content call and replays it when invoked with a
 * composer. The second argument is read but ignored, flags is passed with its lowest bit forced on
 * (4 becomes 5), and Unit.a is returned. All fields are final, so every replay uses the same
 * arguments.
 */
package unnamed;

public final class ComposableUpdate extends LambdaBase implements Function2 {

    public final ComposableHost host;
    public final Modifier modifier;
    public final long valueA;
    public final long valueB;
    public final ConfigFunction config;
    public final boolean enabled;
    public final CallbackFunction callback;
    public final int flags;

    public ComposableUpdate(ComposableHost host, Modifier modifier, long valueA, long valueB,
                            ConfigFunction config, boolean enabled, CallbackFunction callback, int flags) {
        super(2);
        this.host = host;
        this.modifier = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.config = config;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        this.host.content(this.modifier, this.valueA, this.valueB,
                this.config, this.enabled, this.callback, composer, this.flags | 1);
        return Unit.a;
    }
}
