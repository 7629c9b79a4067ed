package unnamed;

/** What a resolver works in: the components (class finders, settings) it looks things up with. */
public class ResolutionContext {
    public final Object components;

    public ResolutionContext(Object components) {
        this.components = components;
    }
}
