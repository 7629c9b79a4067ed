/*
 * Shared no-argument function that builds a new NamedDescriptor called "unknown", with
 * ResponseFactory and no annotations, on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class UnknownDefaultProvider extends LambdaBase implements NoArgFunction {
    public static final UnknownDefaultProvider INSTANCE = new UnknownDefaultProvider();

    public UnknownDefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NamedDescriptor("unknown", ResponseFactory.INSTANCE, new Annotation[0]);
    }
}
