package unnamed;

/** Gives the one instance it was made with. */
public final class InstanceProvider implements ComponentProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object provide() {
        return instance;
    }
}
