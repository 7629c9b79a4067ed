package unnamed;

/** Flow helpers the decompiled code calls on the package's FlowKt (kotlinx's FlowKt is imported where it is meant). */
public final class FlowKt {
    private FlowKt() {
    }

    /** A state flow that starts at {@code value}. */
    public static StateHolder<Object> toStateFlow(Object value) {
        return StateFactory.of(value);
    }
}
