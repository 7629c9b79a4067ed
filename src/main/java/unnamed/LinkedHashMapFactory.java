/*
 * Zero-argument factory: each call wraps a new, empty LinkedHashMap in a SaveableStateHolder, so
 * holders never share their map; a single shared instance is exposed.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory extends ComposeLambdaBase implements Callback {
    public static final LinkedHashMapFactory factory = new LinkedHashMapFactory();

    public LinkedHashMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        return new SaveableStateHolder(linkedHashMap);
    }
}
