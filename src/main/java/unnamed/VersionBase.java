package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

/** A version of integer components: kotlin-reflect's BinaryVersion, under the name the app's versions extend. */
public abstract class VersionBase extends BinaryVersion {
    public VersionBase(int... numbers) {
        super(numbers);
    }
}
