/*
 * Keeps one shared component, created when the class loads by wrapping a factory over a new module
 * with ComponentGraph.cached. provide() returns that component's result cast to ComponentInstance.
 * main() reads the main component through provide, and warmUp() calls provide and discards the
 * result.
 */
package unnamed;

public final class ComponentHolder implements ComponentProvider {
    public static final ComponentHolder INSTANCE = new ComponentHolder();
    public final ComponentProvider component;

    public ComponentHolder() {
        final ComponentModule module = new ComponentModule();
        final ComponentFactory factory = new ComponentFactory(module);
        component = ComponentGraph.cached(factory);
    }

    /** The current login's main screen component. */
    public static MainComponent main() {
        return INSTANCE.provide().getMain();
    }

    public static void warmUp() {
        INSTANCE.provide();
    }

    @Override
    public final ComponentInstance provide() {
        return (ComponentInstance) component.provide();
    }
}
