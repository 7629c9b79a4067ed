package unnamed;

/** The context a Transformer may be given along with the value. */
public interface TransformContext {
}
